/*
 * Drives MainActivity under Robolectric with synthetic touches and checks bead views, lift
 * feedback, the clock, buttons, keys and the list. Each test gets a freshly set-up activity from
 * start, and touch positions are given in dp and scaled by the screen density, so the band
 * constants hold on any display. Bead state is read from the static pairs of rest and moved views
 * on MainActivity: a bead counts as moved when its bb_ view is visible.
 */
package kr.melvono.hanbit.jusan_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Column centres and band centres in dp, from the hit bands in ClickAnim.
    static final int HUNDREDS = 40, TENS = 120, ONES = 200, GAP = 80;
    /**
     * FIVE is the five-bead's band; BAND_1 to BAND_5 are the one-bead slots from top down; NO_BEAD
     * lies between them; GAP falls between the hundreds and tens columns, where taps move nothing.
     */
    static final int FIVE = 15, NO_BEAD = 70, BAND_1 = 105, BAND_2 = 140, BAND_3 = 180, BAND_4 = 220, BAND_5 = 260;

    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * Pixels per dp of the test display, read once per test and used by event() for every
     * coordinate.
     */
    float density;

    @Before
    public void start() {
        // setup() creates, starts, resumes and shows the activity, so views are laid out and
        // receive touches.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Builds one MotionEvent with a pointer per point; pointer i always gets id i, so a finger
     * keeps its id across the events of one gesture.
     */
    private MotionEvent event(int action, float[]... pointsDp) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointsDp.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointsDp.length];
        for (int i = 0; i < pointsDp.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointsDp[i][0] * density;
            coords[i].y = pointsDp[i][1] * density;
        }
        // The pointer count is the number of points, so a POINTER_DOWN or POINTER_UP event must
        // list every finger still down, the first included.
        return MotionEvent.obtain(0, 0, action, pointsDp.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private void touch(int action, float[]... pointsDp) {
        // Dispatches through the activity, the path a real touch takes, rather than to a single
        // view.
        activity.dispatchTouchEvent(event(action, pointsDp));
    }

    private static float[] at(float xDp, float yDp) {
        return new float[] {xDp, yDp};
    }

    /**
     * Down and up at the same point with no move between, so the travel is zero.
     */
    private void tap(float xDp, float yDp) {
        touch(MotionEvent.ACTION_DOWN, at(xDp, yDp));
        touch(MotionEvent.ACTION_UP, at(xDp, yDp));
    }

    /**
     * A single move straight to the end point on the same x; the swipe tests treat a one-finger
     * downward travel of more than 100 dp as a swipe.
     */
    private void swipe(float xDp, float fromDp, float toDp) {
        touch(MotionEvent.ACTION_DOWN, at(xDp, fromDp));
        touch(MotionEvent.ACTION_MOVE, at(xDp, toDp));
        touch(MotionEvent.ACTION_UP, at(xDp, toDp));
    }

    private boolean moved(View moved) {
        return moved.getVisibility() == View.VISIBLE;
    }

    /** Moved beads of the ones column, as "1234" for bead 1 to 4 and "5" for the five-bead. */
    private String ones() {
        StringBuilder s = new StringBuilder();
        // The first five entries of both arrays are the ones column, bead 1 to 4 then the
        // five-bead, so index i gives digit i + 1; with bb_1, bb_2 and bb_5 shown the result is
        // "125".
        View[] twins = allMoved(), rests = allRest();
        for (int i = 0; i < 5; i++) {
            // Every read also fails if a bead shows in both places or in neither.
            assertEquals("one of each pair shows", moved(twins[i]), rests[i].getVisibility() == View.GONE);
            if (moved(twins[i])) s.append(i + 1);
        }
        return s.toString();
    }

    private View[] allRest() {
        // Column order ones, tens, hundreds, matching allMoved index by index.
        return new View[] {MainActivity.b_1, MainActivity.b_2, MainActivity.b_3, MainActivity.b_4, MainActivity.b_5,
                MainActivity.b_10, MainActivity.b_20, MainActivity.b_30, MainActivity.b_40, MainActivity.b_50,
                MainActivity.b_100, MainActivity.b_200, MainActivity.b_300, MainActivity.b_400, MainActivity.b_500};
    }

    private View[] allMoved() {
        return new View[] {MainActivity.bb_1, MainActivity.bb_2, MainActivity.bb_3, MainActivity.bb_4, MainActivity.bb_5,
                MainActivity.bb_10, MainActivity.bb_20, MainActivity.bb_30, MainActivity.bb_40, MainActivity.bb_50,
                MainActivity.bb_100, MainActivity.bb_200, MainActivity.bb_300, MainActivity.bb_400, MainActivity.bb_500};
    }

    private void assertAllAtRest() {
        for (View b : allRest()) assertEquals(View.VISIBLE, b.getVisibility());
        for (View bb : allMoved()) {
            assertEquals(View.GONE, bb.getVisibility());
            // A moved view must also be disabled while gone, the counterpart of the enabled check
            // made after a bead moves.
            assertFalse(bb.isEnabled());
        }
    }

    @Test
    public void startsWithEveryBeadAtRest() {
        assertAllAtRest();
    }

    @Test
    public void touchesMoveTheBeadsUnderThem() {
        // With nothing raised, beads 1 to 4 rest in BAND_2 to BAND_5, so BAND_4 holds bead 3 and
        // tapping it pushes beads 1 to 3 up.
        tap(TENS, BAND_4);
        assertTrue(moved(MainActivity.bb_10) && moved(MainActivity.bb_20) && moved(MainActivity.bb_30));
        assertFalse(moved(MainActivity.bb_40));

        tap(HUNDREDS, FIVE);
        assertTrue(moved(MainActivity.bb_500));
        assertTrue(MainActivity.bb_500.isEnabled());

        touch(MotionEvent.ACTION_DOWN, at(TENS, NO_BEAD));
        // The action's index bits name pointer 1 as the new finger; the first finger at NO_BEAD
        // moves nothing, while the new one at BAND_2 raises ones bead 1, so each new pointer is
        // hit-tested on its own.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at(TENS, NO_BEAD), at(ONES, BAND_2));
        assertEquals("1", ones());
    }

    @Test
    public void swipeDownDropsTheOneBeadsUnderASetFiveBead() {
        tap(ONES, FIVE);
        // BAND_3 holds bead 2 at rest, so with the five-bead set this raises beads 1 and 2 as
        // well.
        tap(ONES, BAND_3);
        assertEquals("125", ones());

        // A 150 dp drop lowers the one-beads and keeps the set five-bead.
        swipe(ONES, NO_BEAD, NO_BEAD + 150);
        assertEquals("5", ones());
    }

    @Test
    public void everyLiftVibratesAndClicks() {
        // The tap at the gap moves no bead but is still a lift, so with the bead tap it makes two
        // clicks.
        tap(GAP, NO_BEAD);
        tap(ONES, BAND_2);

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow keeps the last vibration's duration, so this checks the length, not how many
        // vibrations ran.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        // mSoundPool is private in SoundManager, so reflection reads it to reach the shadow's
        // playback record.
        SoundPool pool = ReflectionHelpers.getField(activity.mSoundManager_k, "mSoundPool");
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(R.raw.key).size());
    }

    @Test
    public void clockShowsMinutesAndPaddedSeconds() {
        TextView minutes = activity.findViewById(R.id.time_m);
        TextView seconds = activity.findViewById(R.id.time_s);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("0", minutes.getText().toString());
        assertEquals("00", seconds.getText().toString());

        // Sixty more seconds add one minute and bring the seconds back to 00, the rollover at 60.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("1", minutes.getText().toString());
        assertEquals("00", seconds.getText().toString());

        // Once destroyed the activity must stop its ticks; five more seconds leave the text
        // unchanged.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("the clock stops with the screen", "00", seconds.getText().toString());
    }

    @Test
    public void resetButtonPutsEveryBeadBackAndCountsFromZero() {
        // Beads in all three columns are moved first, so the reset has state to clear in every
        // group.
        tap(HUNDREDS, BAND_5);
        tap(TENS, FIVE);
        tap(ONES, BAND_3);
        tap(ONES, FIVE);

        activity.findViewById(R.id.b_re).performClick();
        assertAllAtRest();

        // BAND_2 holds bead 1 again, showing the column's own state went back to zero, not only
        // its views.
        tap(ONES, BAND_2);
        assertEquals("1", ones());
    }

    @Test
    public void marketButtonOpensTheStorePage() {
        activity.findViewById(R.id.go_market).performClick();

        // The shadow records intents passed to startActivity instead of launching them; this takes
        // the oldest one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=kr.melvono.hanbit.jusan_base_01"), started.getData());
    }

    @Test
    public void okButtonResetsPos() {
        // Any nonzero start shows that the button clears pos.
        activity.pos = 3;
        activity.findViewById(R.id.b_ok).performClick();
        assertEquals(0, activity.pos);
    }

    @Test
    public void optionsMenuIsCreated() {
        // RoboMenu stands alone, so only the return value is checked.
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
    }

    @Test
    public void keysCloseAdjustVolumeOrAreConsumed() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A mid-range start keeps one step up and two down inside the stream's range: 3, then 4,
        // then 2.
        int volume = 3;
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // KEYCODE_A stands for any key other than volume and back.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(activity.isFinishing());

        // Back goes last because it finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearListEmptiesTheShownRows() {
        ListView list = activity.findViewById(R.id.list);
        activity.Adapter.add("first");
        activity.Adapter.add("second");
        // Idling lets the ListView lay out again so its child rows reflect the adapter.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Child count is the row views made, which equals the item count only while every row fits
        // on screen.
        assertEquals(2, list.getChildCount());

        activity.Clear_list();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void beadTableRules() {
        tap(ONES, BAND_1);
        assertEquals("with none raised the slot above bead 1 raises it", "1", ones());
        tap(ONES, BAND_2);
        assertEquals("the empty slot does nothing", "1", ones());

        // BAND_5 holds bead 4 at rest and raises all four; raised beads then sit in BAND_1 to
        // BAND_4 with BAND_5 empty.
        tap(ONES, BAND_5);
        assertEquals("1234", ones());
        tap(ONES, BAND_4);
        assertEquals("raised bead 4 is lowered alone", "123", ones());

        // Bead 4 is raised again, then tapping raised bead 2 lowers beads 2 to 4.
        tap(ONES, BAND_5);
        tap(ONES, BAND_2);
        assertEquals("raised bead 2 leaves bead 1", "1", ones());

        // Between columns nothing moves, even in the five-bead band.
        tap(GAP, BAND_1);
        tap(GAP, FIVE);
        assertEquals("1", ones());
        for (View bb : allMoved()) {
            if (bb != MainActivity.bb_1) assertEquals(View.GONE, bb.getVisibility());
        }
    }

    @Test
    public void swipeRules() {
        tap(ONES, FIVE);
        tap(ONES, BAND_1);
        swipe(ONES, NO_BEAD, NO_BEAD + 100);
        // So a swipe needs a drop of more than 100 dp.
        assertEquals("exactly 100 dp is no swipe", "15", ones());

        touch(MotionEvent.ACTION_DOWN, at(ONES, NO_BEAD));
        // A second finger going down and up marks the gesture as multi-finger, so the final lift
        // 150 dp lower is ignored though it passes the distance rule.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at(ONES, NO_BEAD), at(GAP, NO_BEAD));
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at(ONES, NO_BEAD), at(GAP, NO_BEAD));
        touch(MotionEvent.ACTION_UP, at(ONES, NO_BEAD + 150));
        assertEquals("after two fingers the lift is no swipe", "15", ones());

        tap(TENS, BAND_1);
        // The tens five-bead is at rest, so the swipe leaves raised bead 10; dropping one-beads
        // needs the five-bead set.
        swipe(TENS, NO_BEAD, NO_BEAD + 150);
        assertTrue("a five-bead at rest keeps its one-beads", moved(MainActivity.bb_10));
        assertFalse(moved(MainActivity.bb_50));
    }
}
