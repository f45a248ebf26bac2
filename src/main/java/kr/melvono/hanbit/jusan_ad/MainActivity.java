/*
 * Drives an on-screen counting frame of three rods, worked by touch, with a running minute and
 * second clock. Each rod keeps two counters: a t_num field that is 0 or 5 for its single upper
 * bead, and a num field from 0 to 4 for its lower beads. Each bead is drawn as a pair of Buttons,
 * where the b_ one shows the bead at rest and the bb_ one shows it moved. onTouch converts pointer
 * positions to dp and hands them to ClickAnim, which picks the rod by x and the bead by y, swaps
 * the pair and updates the counters, while a long downward stroke ends in Click_5. Set must run
 * after setContentView because it looks up every bead, and Reset returns every pair and counter to
 * the rest state.
 */
package kr.melvono.hanbit.jusan_ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends Activity implements View.OnTouchListener {
		
    TextView m_tv;
    /**
     * Holds the bell clip, registered in onCreate under the number key 100000000.
     */
    SoundManager mSoundManager;
    /**
     * Holds the key-click clip under the number key 1000000000; onTouch passes that same number to
     * playSound on every finger lift, so the two literals must stay equal.
     */
    SoundManager mSoundManager_k;
    Display display;
    /**
     * Filled from the launching Intent's "Page" extra, or 0 when the extra is absent.
     */
    int C_PAGE=0;
    int list_id=0;
    
    PointF start = new PointF();
    Animation up = null, won = null, down=null;

    /**
     * Upper-bead counter of the rod at dp x 165 to 235: 0 while b_5 shows and 5 after ClickAnim
     * swaps in bb_5. ClickAnim switches on exactly these two values, so any other value makes a
     * tap on the upper bead do nothing.
     */
    private int t_num_1=0;
    /**
     * Count of moved lower beads on the same rod, 0 to 4. ClickAnim uses it both as the amount
     * shown and as the selector of which y bands to test, so it has to match which of bb_1 to bb_4
     * are visible.
     */
    private int num_1=0;
    /**
     * Upper-bead counter of the rod at dp x 85 to 155, with the same 0 or 5 rule as t_num_1.
     */
    private int t_num_10=0;
    /**
     * Moved lower beads on the rod at dp x 85 to 155, 0 to 4, kept in step with bb_10 to bb_40.
     */
    private int num_10=0;
    /**
     * Upper-bead counter of the rod at dp x 0 to 75, 0 or 5, tied to the b_500 and bb_500 pair.
     */
    private int t_num_100=0;
    /**
     * Moved lower beads on the rod at dp x 0 to 75, 0 to 4, kept in step with bb_100 to bb_400.
     */
    private int num_100=0;

    /**
     * Gives a 50 ms buzz on every finger lift in onTouch.
     */
    private Vibrator mVib;
    
    DisplayMetrics metrics = new DisplayMetrics();
    
    /**
     * Screen density in pixels per dp. Every touch coordinate is divided by it so that the fixed
     * bead bands work in dp on any screen; for example, a tap at pixel y 300 on a density 2.0
     * screen becomes dp 150.
     */
    float scale;
    /**
     * 30 dp converted to whole pixels, for example 90 at density 3.0; the int cast drops any
     * fraction, so density 1.33 gives 39 rather than 39.9.
     */
    int mov_d;
    
    int next=1;
    
    float vol = 0.5f;
    
    /**
     * dp position of the latest finger to land while another is down, captured at
     * ACTION_POINTER_DOWN.
     */
    private int x_2;
    private int y_2;
    
    /**
     * Lower and upper beads of the rod at dp x 165 to 235. b_1 is the first lower bead to move and
     * b_4 the last, while b_5 is the upper bead. They are static, so they belong to the class
     * rather than to one activity instance, and each onCreate reassigns them through Set.
     */
    static Button b_1, b_2, b_3, b_4, b_5;
    /**
     * Moved-state twins of the row above. Set starts each one hidden and disabled, and a bead
     * counts as moved while its bb_ twin is the visible one.
     */
    static Button bb_1, bb_2, bb_3, bb_4, bb_5;
    
    /**
     * Beads of the rod at dp x 85 to 155, with b_10 to b_40 below and b_50 above, shared
     * statically like the first row.
     */
    static Button b_10, b_20, b_30, b_40, b_50;
    /**
     * Moved-state twins for the rod at dp x 85 to 155.
     */
    static Button bb_10, bb_20, bb_30, bb_40, bb_50;
    
    /**
     * Beads of the rod at dp x 0 to 75, with b_100 to b_400 below and b_500 above.
     */
    static Button b_100, b_200, b_300, b_400, b_500;
    /**
     * Moved-state twins for the rod at dp x 0 to 75.
     */
    static Button bb_100, bb_200, bb_300, bb_400, bb_500;
    
    /**
     * Created in onCreate on the main thread so that timerTask runs there and may write to the
     * clock TextViews. It is static, so a later onCreate replaces it.
     */
    static Handler mHandler;
    /**
     * Self-reposting one-second tick that advances m_iTime and s_iTime and writes them to the two
     * clock views.
     */
    private Runnable timerTask;
    
    /**
     * Elapsed minutes shown by the clock; nothing caps it.
     */
    public int m_iTime=0;
    /**
     * Seconds within the current minute, held in 0 to 59 between ticks.
     */
    public int s_iTime=0;
    
    TextView time_tv_m;
    TextView time_tv_s;
    
    private ListView list;
    /**
     * Backing list of the ListView. Adding or removing strings here changes the rows only after
     * Adapter.notifyDataSetChanged is called.
     */
    ArrayList<String> data;
    ArrayAdapter<String> Adapter;
    
    /**
     * Set reads it from the "Table" extra, default 1, and folds it into page.
     */
    int table_num=1;
    /**
     * Set reads it from the "Mun" extra, default 1, to choose which label it builds.
     */
    int mun_num=0;
    
    int[][] num_ = new int[11][6];
    int[] dap = new int[11];
    int[] right = new int[11];
    
    /**
     * Layout that receives every touch. onCreate has to assign it before Add_onClickListner
     * registers this activity on it.
     */
    private RelativeLayout t_lay;
    
    /**
     * Label built by Set from mun_num and table_num. It stays null when mun_num is outside 0 to
     * 50.
     */
    String page;
    
    int pos=0;
    
    /**
     * Gesture modes for onTouch. ZOOM is set when two pointers are down during any event other
     * than a finger landing, and while mode is ZOOM the downward-stroke check at ACTION_UP is
     * skipped.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    
    /**
     * startY is the first finger's dp y at ACTION_DOWN. ACTION_UP subtracts the lift y from it, so
     * a downward stroke gives a negative deltaY.
     */
    private float startY=0, moveY=0, deltaY=0;
    float startX, moveX, deltaX;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        // Full screen with no title bar. requestWindowFeature has to come before setContentView,
        // because Android throws once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates the layout that Set, t_lay, the clock views and the list all look up, so every
        // findViewById below depends on this call running first.
        setContentView(R.layout.activity_main);
            
		// The default display is kept here; the touch math itself uses scale.
		display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		
		scale = getResources().getDisplayMetrics().density;
		
		mov_d=(int) (30*scale);
		
		// Each of the two managers is given the base context by initSounds and then one raw clip
		// under a number key; playback later refers to a clip only by that key.
		mSoundManager = new SoundManager();  
		mSoundManager.initSounds(getBaseContext());  
		mSoundManager.addSound(100000000, R.raw.bell);  
		
		mSoundManager_k = new SoundManager();  
		mSoundManager_k.initSounds(getBaseContext());  
		mSoundManager_k.addSound(1000000000, R.raw.key);
		
		// Missing extra gives 0.
		C_PAGE = getIntent().getIntExtra("Page", 0);
		
		// Needs the inflated layout, and reads mun_num and table_num from the same Intent as
		// C_PAGE.
		Set();
		
		// Must be non-null before the next line, which calls setOnTouchListener on it.
		t_lay = (RelativeLayout)findViewById(R.id.touch_layout);
		
		Add_onClickListner();
		
		// Assigned after the listener is registered. Touch events are dispatched on this same
		// thread only after onCreate returns, so onTouch still finds it set.
		mVib = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		
		time_tv_m = (TextView)findViewById(R.id.time_m);
		time_tv_s = (TextView)findViewById(R.id.time_s);
		
		list = (ListView)findViewById(R.id.list);
		data = new ArrayList<String>();
		// Wraps data directly, so Clear_list and any other change to data show up once the adapter
		// is notified.
		Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
		list.setAdapter(Adapter);
		
		mHandler = new Handler();
		
		// Keeps counting until onDestroy removes it, independent of touches or Reset.
		timerTask = new Runnable() { 
			@Override
			public void run() {
		
				// Schedules the next tick before updating, so the task repeats about every second
				// however long the update takes.
				mHandler.postDelayed(timerTask, 1000);
		
				// Pads single-digit seconds with a leading 0, so 7 shows as 07 while 42 shows as
				// 42.
				String ss = Integer.toString(s_iTime);
				
				if(ss.length()==1)
					time_tv_s.setText("0"+s_iTime);
				else
					time_tv_s.setText(""+s_iTime);
		
				// Minutes are not padded, so 3 shows as 3 and 12 as 12.
				time_tv_m.setText(m_iTime+"");
		
				// Counting happens after display, so the shown value trails by one tick: the first
				// run, 2 s after onCreate, shows minute 0 and seconds 00.
				if(s_iTime<60)
					s_iTime++;
		
				// Rolls over at 60: from 59 the increment gives 60, which becomes the next minute
				// and second 0, so after showing 2 and 59 the next tick shows 3 and 00.
				if(s_iTime==60)
				{
					m_iTime++;
					s_iTime=0;	
				}
			}
		}; 
		// First tick after 2 seconds; the repost inside run supplies every later one.
		mHandler.postDelayed(timerTask, 2000);
	}

    @Override
    protected void onDestroy() {
    	// timerTask reposts itself, so it is removed here or it ticks on after the screen is gone.
    	mHandler.removeCallbacks(timerTask);
    	super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true so that the inflated menu is shown.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
    
    /**
     * Dispatches on the clicked view's id, and ignores ids not listed here. One id opens a fixed
     * web address, b_re returns the whole frame to rest through Reset, and b_ok zeroes pos.
     */
    public void mOnClick(View v) {
    	
		switch (v.getId()) {
		
		case R.id.go_market:
			
			// The fixed address is wrapped in an ACTION_VIEW Intent. startActivity throws
			// ActivityNotFoundException if no installed app handles it.
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=kr.melvono.hanbit.jusan_base_01");
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(i);
			
			break;
			
		case R.id.b_re:
			
			// Restores every bead pair and all six counters, so the next tap on any rod uses the
			// count-0 bands.
			Reset();
			
			break;	
			
		case R.id.b_ok:
			
			pos=0;
			
			break;
			
		}
		
    }
    
	/**
	 * Empties the list: removeAll with the list itself as argument removes every element,
	 * clearChoices drops any checked rows, and notifyDataSetChanged makes the ListView redraw.
	 * Without that last call the view keeps showing the old rows.
	 */
	public void Clear_list() {
		data.removeAll(data);
		list.clearChoices();
		Adapter.notifyDataSetChanged();
	}
    
	/**
	 * Turns raw touch events on t_lay into bead taps and strokes. Each finger landing goes to
	 * ClickAnim in dp, and the lift of the last finger checks for a long downward stroke, then
	 * buzzes and clicks. Returning true for every event keeps the whole gesture coming here,
	 * because a listener that returns false on ACTION_DOWN receives none of the later events.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		// Masking drops the pointer-index bits that multi-touch actions carry, so a finger landing
		// compares equal to ACTION_POINTER_DOWN whichever index it has.
		int pureaction = action & MotionEvent.ACTION_MASK;
		// First pointer's position in dp, truncated to int: for example, x 201.6 px at density 1.5
		// gives 134, which falls in the middle rod's range.
		int x_1 = (int) (event.getX(0)/scale);
		int y_1 = (int) (event.getY(0)/scale);


		// Once two fingers are down and one of them moves or lifts, the gesture is marked ZOOM.
		// Only the ACTION_DOWN branch can set mode away from ZOOM again.
		if(event.getPointerCount()==2&&pureaction!=MotionEvent.ACTION_POINTER_DOWN )	{
			mode=ZOOM;
		}
		switch (pureaction) {
		  
		
		// First finger down: remembers its dp y as the stroke start and taps the bead under it at
		// once, so a bead moves on touch rather than on release.
		case MotionEvent.ACTION_DOWN :
			startY = event.getY(0)/scale;

			// Puts a new gesture back in DRAG, clearing a ZOOM left from the previous one, unless
			// the raw x and y happen to be exactly equal.
			if(event.getX()!=event.getY())
				mode=DRAG;		
		    
		    ClickAnim(x_1, y_1);
		    break;
		    
		// A further finger toggles the bead under it as well, so two beads can be moved at once.
		case MotionEvent.ACTION_POINTER_DOWN :
			
			// Reads the pointer that landed, which is not always index 1 when three fingers are down.
			x_2 = (int) (event.getX(event.getActionIndex())/scale);
			y_2 = (int) (event.getY(event.getActionIndex())/scale);
			
			// Uses the same ClickAnim as the first finger, so a finger on another rod changes that
			// rod independently of the first.
			ClickAnim(x_2, y_2);
			
			break;
			
		// Last finger lifted: compares the lift y with startY. A deltaY below -100 means the
		// finger ended more than 100 dp lower than it started; for example, a start of 40 and an
		// end of 160 give -120, which calls Click_5 for the rod under the lift x.
		case MotionEvent.ACTION_UP :
			
			moveX = event.getX(0)/scale;
			moveY =  event.getY(0)/scale;
			deltaY = startY - moveY;
			deltaX = startX - moveX;
			
			// Skipped for gestures that had two fingers moving together, so such gestures never
			// reach Click_5.
			if(mode != ZOOM){
				if (deltaY < -100 && event.getPointerCount() == 1) 
				{
						
					Click_5(x_1, deltaY);
					
				}
			}
			
			// Feedback on every lift, whether or not a stroke was recognised: a 50 ms vibration
			// and the key clip. ACTION_MOVE and other actions fall out of the switch with no
			// effect.
			mVib.vibrate(50);
			mSoundManager_k.playSound(1000000000);
			
		}
		
		return true;
	}

	/**
	 * Registers this activity's onTouch on t_lay. It must run after t_lay is found, or
	 * setOnTouchListener is called on null.
	 */
	public void Add_onClickListner()
	{	
		
		t_lay.setOnTouchListener(this);
	}

    // On a downward swipe, clears the one-beads of a column whose five-bead is set
    public void Click_5(int x_1, float dy)
    {
	    // Rod at dp x 0 to 75, with the same exclusive bounds ClickAnim uses. A lift at x 80 lands
	    // in the gap before the middle rod and clears nothing.
	    if((x_1>0)&&(x_1<75))
	    {	
	    	// With the upper bead at rest (0), the stroke only re-shows b_500 and keeps t_num_100
	    	// at 0. With it set (5), the upper bead stays moved and all four lower beads return to
	    	// rest, so counters of 5 and 3 become 5 and 0. The pairs here are switched with
	    	// setClickable, whereas ClickAnim and Reset use setEnabled; the two flags are
	    	// separate, so each keeps whatever its own method last set.
	    	switch(t_num_100)
	    	{
	    	case 0:
	    		b_500.setClickable(true);
 		
	    		b_500.setVisibility(View.VISIBLE);
	    		bb_500.setVisibility(View.GONE);
	    		bb_500.setClickable(false);
				
	    		t_num_100=0;

				break;
				
	    	case 5:
	    		
	    		// onTouch only calls with dy below -100. A direct caller passing a shorter stroke
	    		// leaves this rod unchanged.
	    		if(dy < -100)
	    		{
	    			b_500.setClickable(false);
	    			
	    		b_500.setVisibility(View.GONE);
	    		bb_500.setVisibility(View.VISIBLE);
	    		bb_500.setClickable(true);
	    		
					t_num_100=5;
					
					b_400.setClickable(true);
					b_400.setVisibility(View.VISIBLE);
					bb_400.setVisibility(View.GONE);
					bb_400.setClickable(false);
					
					b_300.setClickable(true);
					b_300.setVisibility(View.VISIBLE);
					bb_300.setVisibility(View.GONE);
					bb_300.setClickable(false);
					
					b_200.setClickable(true);
					b_200.setVisibility(View.VISIBLE);
					bb_200.setVisibility(View.GONE);
					bb_200.setClickable(false);

					b_100.setClickable(true);
					b_100.setVisibility(View.VISIBLE);
					bb_100.setVisibility(View.GONE);
					bb_100.setClickable(false);

					// Zeroed together with the four swaps so that ClickAnim's next tap on this rod
					// uses the count-0 band layout, which matches the beads now shown at rest.
					num_100 = 0;
	    		}
				
	    		break;
	    	}

	    }
	    // Rod at dp x 85 to 155, handled in the same way with t_num_10, the 50 pair and the 10 to
	    // 40 pairs. The three ifs are independent, but their x ranges do not overlap, so at most
	    // one rod changes per stroke.
	    if(x_1>85&&x_1<155)
	    {	
	    	switch(t_num_10)
	    	{
	    	case 0:
	    				
		    		b_50.setClickable(true);
	    		b_50.setVisibility(View.VISIBLE);
	    		bb_50.setVisibility(View.GONE);
	    		bb_50.setClickable(false);
				
	    		t_num_10=0;

				break;
				
	    	case 5:
	    		
	    		if(dy < -100)
				{
		    		b_50.setClickable(false);
		    		
	    		b_50.setVisibility(View.GONE);
	    		bb_50.setVisibility(View.VISIBLE);
	    		bb_50.setClickable(true);
	    		
					t_num_10=5;
					
					b_40.setClickable(true);
					b_40.setVisibility(View.VISIBLE);
					bb_40.setVisibility(View.GONE);
					bb_40.setClickable(false);
					
					b_30.setClickable(true);
					b_30.setVisibility(View.VISIBLE);
					bb_30.setVisibility(View.GONE);
					bb_30.setClickable(false);
					
					b_20.setClickable(true);
					b_20.setVisibility(View.VISIBLE);
					bb_20.setVisibility(View.GONE);
					bb_20.setClickable(false);

					b_10.setClickable(true);
					b_10.setVisibility(View.VISIBLE);
					bb_10.setVisibility(View.GONE);
					bb_10.setClickable(false);

					num_10 = 0;
	    		}
				
	    		break;
	    	}

	    }
	    // Rod at dp x 165 to 235, using t_num_1, the 5 pair and the 1 to 4 pairs. A lift beyond x
	    // 235 matches no rod.
	    if((x_1>165)&&(x_1<235))
	    {
	    	switch(t_num_1)
	    	{
	    	case 0:
	    				
		    		b_5.setClickable(true);
	    		b_5.setVisibility(View.VISIBLE);
	    		bb_5.setVisibility(View.GONE);
	    		bb_5.setClickable(false);
				
	    		t_num_1=0;

				break;
				
	    	case 5:
	    		
	    		if(dy < -100)
	    		{
		    		b_5.setClickable(false);
		    		
	    		b_5.setVisibility(View.GONE);
	    		bb_5.setVisibility(View.VISIBLE);
	    		bb_5.setClickable(true);
	    		
					t_num_1=5;
					
					b_4.setClickable(true);
					b_4.setVisibility(View.VISIBLE);
					bb_4.setVisibility(View.GONE);
					bb_4.setClickable(false);
					
					b_3.setClickable(true);
					b_3.setVisibility(View.VISIBLE);
					bb_3.setVisibility(View.GONE);
					bb_3.setClickable(false);
					
					b_2.setClickable(true);
					b_2.setVisibility(View.VISIBLE);
					bb_2.setVisibility(View.GONE);
					bb_2.setClickable(false);

					b_1.setClickable(true);
					b_1.setVisibility(View.VISIBLE);
					bb_1.setVisibility(View.GONE);
					bb_1.setClickable(false);

					num_1 = 0;
	    		}
				
	    		break;
	    	}

	    	
	    }
    }
     

    // Toggles the beads of the column under the touch point
    public void ClickAnim(int x_1, int y_1)
    {
        // Rod at dp x 0 to 75. The upper-bead band and the lower-bead bands do not overlap in y,
        // so one call moves at most one group of beads on this rod.
        if((x_1>0)&&(x_1<75))
        {
            // The upper-bead band is dp y 0 to 65 on this rod and 0 to 60 on the other two. A tap
            // there flips t_num_100 between 0 and 5 and swaps the 500 pair.
            switch(t_num_100)
            {
            case 0:
                if((y_1>0)&&(y_1<65))
                {
                    b_500.setEnabled(false);
                    b_500.setVisibility(View.GONE);
                    bb_500.setVisibility(View.VISIBLE);
                    bb_500.setEnabled(true);
                    t_num_100=5;
                }
                break;

            case 5:
                if((y_1>0)&&(y_1<65))
                {
                    b_500.setEnabled(true);
                    b_500.setVisibility(View.VISIBLE);
                    bb_500.setVisibility(View.GONE);
                    bb_500.setEnabled(false);
                    t_num_100=0;
                }
                break;
            }

            // The branch is chosen by the lower-bead count before the tap, because moved beads sit
            // higher and shift the bands. With 1 moved, bead 1 answers at y 90 to 125 and beads 2,
            // 3 and 4 still rest at 165, 205 and 245, so taps between 125 and 165 hit nothing in
            // this state.
            if(num_100==1)
            {
                // Tapping a moved bead sends it back along with every moved bead after it, so the
                // count becomes that bead's number minus one. The case labels fall through from 4
                // down to 1 to lower beads 4, 3, 2 and 1 in turn. From count 1 this lowers bead 1
                // and gives 0.
                if((y_1>90)&&(y_1<125))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                        num_100 = 1;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                    case 1:
                        b_100.setEnabled(true);
                        b_100.setVisibility(View.VISIBLE);
                        bb_100.setVisibility(View.GONE);
                        bb_100.setEnabled(false);
                        num_100 = 0;
                        break;
                    }
                }

                // Tapping a resting bead pushes it up along with every resting bead before it; the
                // fall-through from case 0 into case 1 would move bead 1 and then bead 2. From
                // count 1 only bead 2 moves, giving 2.
                if((y_1>165)&&(y_1<195))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                        num_100 = 2;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                        num_100 = 1;
                        break;
                    }
                }

                // Resting bead 3 from count 1: case 1 moves bead 2, falls into case 2 for bead 3,
                // and ends with count 3.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        num_100 = 3;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                        num_100 = 2;
                        break;
                    }
                }

                // Resting bead 4: cases 0 to 2 fall through, moving beads up to 3, and then break,
                // and the lines after the switch move bead 4 and set the count to 4. From count 1
                // that moves beads 2, 3 and 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        break;
                    // From count 3 only bead 4 still has to move, so this case goes straight to
                    // the lines after the switch.
                    case 3:
                        break;
                    // Bead 4 already moved means this tap lowers it. The return leaves ClickAnim
                    // at once so that the lines after the switch cannot raise it again; skipping
                    // the other rods' blocks loses nothing, because their x ranges exclude this
                    // tap.
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                        num_100 = 3;
                        return;
                    }

                    // Reached for counts 0 to 3: bead 4 ends up moved and the count is 4.
                    b_400.setEnabled(false);
                    b_400.setVisibility(View.GONE);
                    bb_400.setVisibility(View.VISIBLE);
                    bb_400.setEnabled(true);
                    num_100 = 4;
                }
            }

            else if(num_100==2)
            {
                // With 2 moved, beads 1 and 2 sit at y 90 to 120 and 125 to 155 and beads 3 and 4
                // rest at 205 and 245, so no band is tested at 165 to 195. Tapping bead 1 enters
                // case 2 and falls through to case 1, lowering both beads and giving 0.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                        num_100 = 1;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                    case 1:
                        b_100.setEnabled(true);
                        b_100.setVisibility(View.VISIBLE);
                        bb_100.setVisibility(View.GONE);
                        bb_100.setEnabled(false);
                        num_100 = 0;
                        break;
                    }
                }

                // Bead 2 from count 2: only case 2 runs, lowering that bead and setting 1.
                if((y_1>125)&&(y_1<155))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                        num_100 = 2;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                        num_100 = 1;
                        break;
                    }
                }

                // Bead 3 from count 2: case 2 moves it alone and sets 3.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        num_100 = 3;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                        num_100 = 2;
                        break;
                    }
                }

                // Bead 4 from count 2: case 2 moves bead 3 and breaks, then the shared lines move
                // bead 4 and set 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                        num_100 = 3;
                        return;
                    }

                    b_400.setEnabled(false);
                    b_400.setVisibility(View.GONE);
                    bb_400.setVisibility(View.VISIBLE);
                    bb_400.setEnabled(true);
                    num_100 = 4;
                }
            }

            else if(num_100==3)
            {
                // With 3 moved, beads 1 to 3 fill y 90 to 195 and bead 4 rests at 245, so the 205
                // to 235 band is left out. A tap on bead 1 enters case 3 and falls through cases 2
                // and 1, lowering three beads and giving 0.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                        num_100 = 1;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                    case 1:
                        b_100.setEnabled(true);
                        b_100.setVisibility(View.VISIBLE);
                        bb_100.setVisibility(View.GONE);
                        bb_100.setEnabled(false);
                        num_100 = 0;
                        break;
                    }
                }

                // Bead 2 from count 3: case 3 lowers bead 3 and falls into case 2 for bead 2,
                // giving 1.
                if((y_1>125)&&(y_1<155))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                        num_100 = 2;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                        num_100 = 1;
                        break;
                    }
                }

                // Bead 3 from count 3: case 3 lowers it alone, giving 2.
                if((y_1>165)&&(y_1<195))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        num_100 = 3;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                        num_100 = 2;
                        break;
                    }
                }

                // Bead 4 from count 3: case 3 only breaks, so just bead 4 moves and the count
                // becomes 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                        num_100 = 3;
                        return;
                    }

                    b_400.setEnabled(false);
                    b_400.setVisibility(View.GONE);
                    bb_400.setVisibility(View.VISIBLE);
                    bb_400.setEnabled(true);
                    num_100 = 4;
                }
            }

            else if(num_100==4)
            {
                // With all four moved, the bands are at 90, 125, 165 and 205, and nothing is
                // tested at 245 to 275. Bead 1 from count 4 runs cases 4 down to 1, leaving no
                // lower bead moved.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                        num_100 = 1;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                    case 1:
                        b_100.setEnabled(true);
                        b_100.setVisibility(View.VISIBLE);
                        bb_100.setVisibility(View.GONE);
                        bb_100.setEnabled(false);
                        num_100 = 0;
                        break;
                    }
                }

                // Bead 2 from count 4: cases 4, 3 and 2 lower beads 4, 3 and 2, giving 1.
                if((y_1>125)&&(y_1<155))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                        num_100 = 2;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                        num_100 = 1;
                        break;
                    }
                }

                // Bead 3 from count 4: cases 4 and 3 lower two beads, giving 2.
                if((y_1>165)&&(y_1<195))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        num_100 = 3;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                        num_100 = 2;
                        break;
                    }
                }

                // Bead 4 from count 4 takes the early return in case 4 and ends at 3.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                        num_100 = 3;
                        return;
                    }

                    b_400.setEnabled(false);
                    b_400.setVisibility(View.GONE);
                    bb_400.setVisibility(View.VISIBLE);
                    bb_400.setEnabled(true);
                    num_100 = 4;
                }
            }

            else
            {
                // With nothing moved, five bands are tested. Both 90 to 120 and 125 to 155 move
                // bead 1, so a tap just above the resting beads also counts as bead 1.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                        num_100 = 1;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                    case 1:
                        b_100.setEnabled(true);
                        b_100.setVisibility(View.VISIBLE);
                        bb_100.setVisibility(View.GONE);
                        bb_100.setEnabled(false);
                        num_100 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                        num_100 = 1;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                    case 1:
                        b_100.setEnabled(true);
                        b_100.setVisibility(View.VISIBLE);
                        bb_100.setVisibility(View.GONE);
                        bb_100.setEnabled(false);
                        num_100 = 0;
                        break;
                    }
                }

                // Bead 2 from count 0: case 0 moves bead 1 and falls into case 1 for bead 2,
                // giving 2.
                if((y_1>165)&&(y_1<195))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                        num_100 = 2;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                    case 2:
                        b_200.setEnabled(true);
                        b_200.setVisibility(View.VISIBLE);
                        bb_200.setVisibility(View.GONE);
                        bb_200.setEnabled(false);
                        num_100 = 1;
                        break;
                    }
                }

                // Bead 3 from count 0: cases 0, 1 and 2 move three beads, giving 3.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        num_100 = 3;
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                    case 3:
                        b_300.setEnabled(true);
                        b_300.setVisibility(View.VISIBLE);
                        bb_300.setVisibility(View.GONE);
                        bb_300.setEnabled(false);
                        num_100 = 2;
                        break;
                    }
                }

                // Bead 4 from count 0: cases 0 to 2 move beads 1 to 3, then the shared lines move
                // bead 4, giving 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_100)
                    {
                    case 0:
                        b_100.setEnabled(false);
                        b_100.setVisibility(View.GONE);
                        bb_100.setVisibility(View.VISIBLE);
                        bb_100.setEnabled(true);
                    case 1:
                        b_200.setEnabled(false);
                        b_200.setVisibility(View.GONE);
                        bb_200.setVisibility(View.VISIBLE);
                        bb_200.setEnabled(true);
                    case 2:
                        b_300.setEnabled(false);
                        b_300.setVisibility(View.GONE);
                        bb_300.setVisibility(View.VISIBLE);
                        bb_300.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_400.setEnabled(true);
                        b_400.setVisibility(View.VISIBLE);
                        bb_400.setVisibility(View.GONE);
                        bb_400.setEnabled(false);
                        num_100 = 3;
                        return;
                    }

                    b_400.setEnabled(false);
                    b_400.setVisibility(View.GONE);
                    bb_400.setVisibility(View.VISIBLE);
                    bb_400.setEnabled(true);
                    num_100 = 4;
                }
            }
        }

        // Rod at dp x 85 to 155, with the same band layouts as the first rod, driven by t_num_10,
        // num_10 and the 10 to 50 pairs.
        if((x_1>85)&&(x_1<155))
        {
            switch(t_num_10)
            {
            case 0:
                // The upper band here is y 0 to 60, 5 dp shorter than on the first rod, so a tap
                // at y 62 flips the first rod's upper bead but misses this one.
                if((y_1>0)&&(y_1<60))
                {
                    b_50.setEnabled(false);
                    b_50.setVisibility(View.GONE);
                    bb_50.setVisibility(View.VISIBLE);
                    bb_50.setEnabled(true);
                    t_num_10=5;
                }
                break;

            case 5:
                if((y_1>0)&&(y_1<60))
                {
                    b_50.setEnabled(true);
                    b_50.setVisibility(View.VISIBLE);
                    bb_50.setVisibility(View.GONE);
                    bb_50.setEnabled(false);
                    t_num_10=0;
                }
                break;
            }

            if(num_10==1)
            {
                // Band edges are exclusive: at count 1 a tap at exactly y 125 is outside this band
                // and below the next one at 165, so no bead moves.
                if((y_1>90)&&(y_1<125))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                        num_10 = 1;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                    case 1:
                        b_10.setEnabled(true);
                        b_10.setVisibility(View.VISIBLE);
                        bb_10.setVisibility(View.GONE);
                        bb_10.setEnabled(false);
                        num_10 = 0;
                        break;
                    }
                }

                // Because dp values are truncated before the open-interval test, at density 2.0
                // any raw y from 332 to 389 lands in this band.
                if((y_1>165)&&(y_1<195))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                        num_10 = 2;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                        num_10 = 1;
                        break;
                    }
                }

                // Bead 3 from count 1 on this rod makes bb_20 and bb_30 visible and hides b_20 and
                // b_30; bb_10 was already showing, so the count becomes 3.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        num_10 = 3;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                        num_10 = 2;
                        break;
                    }
                }

                if((y_1>245)&&(y_1<275))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                        num_10 = 3;
                        // Lowering bead 4 here also returns from ClickAnim, so the ones rod's
                        // block is not reached; x already rules it out.
                        return;
                    }

                    b_40.setEnabled(false);
                    b_40.setVisibility(View.GONE);
                    bb_40.setVisibility(View.VISIBLE);
                    bb_40.setEnabled(true);
                    num_10 = 4;
                }
            }

            else if(num_10==2)
            {
                // Once two beads are moved, the bead-1 band narrows to 90 to 120 and a new 125 to
                // 155 band belongs to bead 2. The same y of 140 that did nothing at count 1 now
                // lowers bead 2.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                        num_10 = 1;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                    case 1:
                        b_10.setEnabled(true);
                        b_10.setVisibility(View.VISIBLE);
                        bb_10.setVisibility(View.GONE);
                        bb_10.setEnabled(false);
                        num_10 = 0;
                        break;
                    }
                }

                // Bead 2 at count 2 gives 1, and only the 20 pair changes.
                if((y_1>125)&&(y_1<155))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                        num_10 = 2;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                        num_10 = 1;
                        break;
                    }
                }

                if((y_1>205)&&(y_1<235))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        num_10 = 3;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                        num_10 = 2;
                        break;
                    }
                }

                // From count 2 a tap at y 250 moves the 30 pair inside the switch and the 40 pair
                // after it.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                        num_10 = 3;
                        return;
                    }

                    b_40.setEnabled(false);
                    b_40.setVisibility(View.GONE);
                    bb_40.setVisibility(View.VISIBLE);
                    bb_40.setEnabled(true);
                    num_10 = 4;
                }
            }

            else if(num_10==3)
            {
                // At count 3 a tap at y 100 lowers the 30, 20 and 10 pairs in that order and
                // leaves num_10 at 0.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                        num_10 = 1;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                    case 1:
                        b_10.setEnabled(true);
                        b_10.setVisibility(View.VISIBLE);
                        bb_10.setVisibility(View.GONE);
                        bb_10.setEnabled(false);
                        num_10 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                        num_10 = 2;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                        num_10 = 1;
                        break;
                    }
                }

                if((y_1>165)&&(y_1<195))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        num_10 = 3;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                        num_10 = 2;
                        break;
                    }
                }

                // Bead 4 at count 3: case 3 breaks at once, and only the 40 pair changes.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                        num_10 = 3;
                        return;
                    }

                    b_40.setEnabled(false);
                    b_40.setVisibility(View.GONE);
                    bb_40.setVisibility(View.VISIBLE);
                    bb_40.setEnabled(true);
                    num_10 = 4;
                }
            }

            else if(num_10==4)
            {
                // At count 4 a y of 250 matches no band, so tapping where bead 4 used to rest
                // changes nothing.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                        num_10 = 1;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                    case 1:
                        b_10.setEnabled(true);
                        b_10.setVisibility(View.VISIBLE);
                        bb_10.setVisibility(View.GONE);
                        bb_10.setEnabled(false);
                        num_10 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                        num_10 = 2;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                        num_10 = 1;
                        break;
                    }
                }

                if((y_1>165)&&(y_1<195))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        num_10 = 3;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                        num_10 = 2;
                        break;
                    }
                }

                // Tapping bead 4 while all four are moved ends in the early return, with num_10 at
                // 3.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                        num_10 = 3;
                        return;
                    }

                    b_40.setEnabled(false);
                    b_40.setVisibility(View.GONE);
                    bb_40.setVisibility(View.VISIBLE);
                    bb_40.setEnabled(true);
                    num_10 = 4;
                }
            }

            else
            {
                // At count 0 this band and the next both give 1, so any tap from y 91 to 154 apart
                // from exactly 120 to 125 moves the 10 pair.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                        num_10 = 1;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                    case 1:
                        b_10.setEnabled(true);
                        b_10.setVisibility(View.VISIBLE);
                        bb_10.setVisibility(View.GONE);
                        bb_10.setEnabled(false);
                        num_10 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                        num_10 = 1;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                    case 1:
                        b_10.setEnabled(true);
                        b_10.setVisibility(View.VISIBLE);
                        bb_10.setVisibility(View.GONE);
                        bb_10.setEnabled(false);
                        num_10 = 0;
                        break;
                    }
                }

                if((y_1>165)&&(y_1<195))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                        num_10 = 2;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                    case 2:
                        b_20.setEnabled(true);
                        b_20.setVisibility(View.VISIBLE);
                        bb_20.setVisibility(View.GONE);
                        bb_20.setEnabled(false);
                        num_10 = 1;
                        break;
                    }
                }

                if((y_1>205)&&(y_1<235))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        num_10 = 3;
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                    case 3:
                        b_30.setEnabled(true);
                        b_30.setVisibility(View.VISIBLE);
                        bb_30.setVisibility(View.GONE);
                        bb_30.setEnabled(false);
                        num_10 = 2;
                        break;
                    }
                }

                // From count 0 a tap at y 250 moves the 10, 20 and 30 pairs in the switch and then
                // the 40 pair, leaving num_10 at 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_10)
                    {
                    case 0:
                        b_10.setEnabled(false);
                        b_10.setVisibility(View.GONE);
                        bb_10.setVisibility(View.VISIBLE);
                        bb_10.setEnabled(true);
                    case 1:
                        b_20.setEnabled(false);
                        b_20.setVisibility(View.GONE);
                        bb_20.setVisibility(View.VISIBLE);
                        bb_20.setEnabled(true);
                    case 2:
                        b_30.setEnabled(false);
                        b_30.setVisibility(View.GONE);
                        bb_30.setVisibility(View.VISIBLE);
                        bb_30.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_40.setEnabled(true);
                        b_40.setVisibility(View.VISIBLE);
                        bb_40.setVisibility(View.GONE);
                        bb_40.setEnabled(false);
                        num_10 = 3;
                        return;
                    }

                    b_40.setEnabled(false);
                    b_40.setVisibility(View.GONE);
                    bb_40.setVisibility(View.VISIBLE);
                    bb_40.setEnabled(true);
                    num_10 = 4;
                }
            }
        }

        // Third rod, dp x 165 to 235. A tap at x 160 lands in the gap after the middle rod and
        // changes nothing.
        if((x_1>165)&&(x_1<235))
        {
            switch(t_num_1)
            {
            case 0:
                // Upper band 0 to 60, as on the middle rod; the 5 pair flips t_num_1 between 0 and
                // 5.
                if((y_1>0)&&(y_1<60))
                {
                    b_5.setEnabled(false);
                    b_5.setVisibility(View.GONE);
                    bb_5.setVisibility(View.VISIBLE);
                    bb_5.setEnabled(true);
                    t_num_1=5;
                }
                break;

            case 5:
                if((y_1>0)&&(y_1<60))
                {
                    b_5.setEnabled(true);
                    b_5.setVisibility(View.VISIBLE);
                    bb_5.setVisibility(View.GONE);
                    bb_5.setEnabled(false);
                    t_num_1=0;
                }
                break;
            }

            // The upper and lower checks are separate ifs, but y below 60 and y above 90 never
            // both hold, so one tap moves only one group.
            if(num_1==1)
            {
                // At count 1, y 100 lowers bead 1: case 1 shows b_1 again, hides bb_1 and sets 0.
                if((y_1>90)&&(y_1<125))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                        num_1 = 1;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                    case 1:
                        b_1.setEnabled(true);
                        b_1.setVisibility(View.VISIBLE);
                        bb_1.setVisibility(View.GONE);
                        bb_1.setEnabled(false);
                        num_1 = 0;
                        break;
                    }
                }

                // At density 1.5, a raw y of 270 gives dp 180, which lands here and raises bead 2
                // from count 1.
                if((y_1>165)&&(y_1<195))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                        num_1 = 2;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                        num_1 = 1;
                        break;
                    }
                }

                if((y_1>205)&&(y_1<235))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        num_1 = 3;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                        num_1 = 2;
                        break;
                    }
                }

                // From count 1, y 250 raises beads 2 and 3 inside the switch and bead 4 after it,
                // so num_1 goes from 1 to 4 in one tap.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                        num_1 = 3;
                        return;
                    }

                    b_4.setEnabled(false);
                    b_4.setVisibility(View.GONE);
                    bb_4.setVisibility(View.VISIBLE);
                    bb_4.setEnabled(true);
                    num_1 = 4;
                }
            }

            else if(num_1==2)
            {
                // At count 2 a tap on bead 1 lowers beads 2 and then 1, leaving num_1 at 0.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                        num_1 = 1;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                    case 1:
                        b_1.setEnabled(true);
                        b_1.setVisibility(View.VISIBLE);
                        bb_1.setVisibility(View.GONE);
                        bb_1.setEnabled(false);
                        num_1 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                        num_1 = 2;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                        num_1 = 1;
                        break;
                    }
                }

                if((y_1>205)&&(y_1<235))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        num_1 = 3;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                        num_1 = 2;
                        break;
                    }
                }

                // From count 2, bead 4 raises the 3 pair in the switch and the 4 pair after it.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                        num_1 = 3;
                        return;
                    }

                    b_4.setEnabled(false);
                    b_4.setVisibility(View.GONE);
                    bb_4.setVisibility(View.VISIBLE);
                    bb_4.setEnabled(true);
                    num_1 = 4;
                }
            }

            else if(num_1==3)
            {
                // At count 3, y 100 runs cases 3, 2 and 1, lowering three beads.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                        num_1 = 1;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                    case 1:
                        b_1.setEnabled(true);
                        b_1.setVisibility(View.VISIBLE);
                        bb_1.setVisibility(View.GONE);
                        bb_1.setEnabled(false);
                        num_1 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                        num_1 = 2;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                        num_1 = 1;
                        break;
                    }
                }

                if((y_1>165)&&(y_1<195))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        num_1 = 3;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                        num_1 = 2;
                        break;
                    }
                }

                // From count 3 only bead 4 moves, giving 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                        num_1 = 3;
                        return;
                    }

                    b_4.setEnabled(false);
                    b_4.setVisibility(View.GONE);
                    bb_4.setVisibility(View.VISIBLE);
                    bb_4.setEnabled(true);
                    num_1 = 4;
                }
            }

            else if(num_1==4)
            {
                // At count 4, y 100 runs cases 4 down to 1 and lowers every lower bead on this
                // rod.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                        num_1 = 1;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                    case 1:
                        b_1.setEnabled(true);
                        b_1.setVisibility(View.VISIBLE);
                        bb_1.setVisibility(View.GONE);
                        bb_1.setEnabled(false);
                        num_1 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                        num_1 = 2;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                        num_1 = 1;
                        break;
                    }
                }

                if((y_1>165)&&(y_1<195))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        num_1 = 3;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                        num_1 = 2;
                        break;
                    }
                }

                // Lowering bead 4 from count 4 sets num_1 to 3 and returns before the shared lines
                // that would raise it again.
                if((y_1>205)&&(y_1<235))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                        num_1 = 3;
                        return;
                    }

                    b_4.setEnabled(false);
                    b_4.setVisibility(View.GONE);
                    bb_4.setVisibility(View.VISIBLE);
                    bb_4.setEnabled(true);
                    num_1 = 4;
                }
            }

            else
            {
                // At count 0 the five bands start with two that both give 1.
                if((y_1>90)&&(y_1<120))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                        num_1 = 1;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                    case 1:
                        b_1.setEnabled(true);
                        b_1.setVisibility(View.VISIBLE);
                        bb_1.setVisibility(View.GONE);
                        bb_1.setEnabled(false);
                        num_1 = 0;
                        break;
                    }
                }

                if((y_1>125)&&(y_1<155))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                        num_1 = 1;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                    case 1:
                        b_1.setEnabled(true);
                        b_1.setVisibility(View.VISIBLE);
                        bb_1.setVisibility(View.GONE);
                        bb_1.setEnabled(false);
                        num_1 = 0;
                        break;
                    }
                }

                if((y_1>165)&&(y_1<195))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                        num_1 = 2;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                    case 2:
                        b_2.setEnabled(true);
                        b_2.setVisibility(View.VISIBLE);
                        bb_2.setVisibility(View.GONE);
                        bb_2.setEnabled(false);
                        num_1 = 1;
                        break;
                    }
                }

                if((y_1>205)&&(y_1<235))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        num_1 = 3;
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                    case 3:
                        b_3.setEnabled(true);
                        b_3.setVisibility(View.VISIBLE);
                        bb_3.setVisibility(View.GONE);
                        bb_3.setEnabled(false);
                        num_1 = 2;
                        break;
                    }
                }

                // From count 0, y 250 raises all four lower beads, giving 4.
                if((y_1>245)&&(y_1<275))
                {
                    switch(num_1)
                    {
                    case 0:
                        b_1.setEnabled(false);
                        b_1.setVisibility(View.GONE);
                        bb_1.setVisibility(View.VISIBLE);
                        bb_1.setEnabled(true);
                    case 1:
                        b_2.setEnabled(false);
                        b_2.setVisibility(View.GONE);
                        bb_2.setVisibility(View.VISIBLE);
                        bb_2.setEnabled(true);
                    case 2:
                        b_3.setEnabled(false);
                        b_3.setVisibility(View.GONE);
                        bb_3.setVisibility(View.VISIBLE);
                        bb_3.setEnabled(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        b_4.setEnabled(true);
                        b_4.setVisibility(View.VISIBLE);
                        bb_4.setVisibility(View.GONE);
                        bb_4.setEnabled(false);
                        num_1 = 3;
                        return;
                    }

                    b_4.setEnabled(false);
                    b_4.setVisibility(View.GONE);
                    bb_4.setVisibility(View.VISIBLE);
                    bb_4.setEnabled(true);
                    num_1 = 4;
                }
            }
        }
    }
  
    /**
     * Looks up every bead pair, hides and disables the moved twins, and then builds page from the
     * Intent extras. It must run after setContentView, since each findViewById searches the
     * inflated layout.
     */
    public void Set()
    {
    	// The ids must exist in activity_main; a missing one returns null and the setVisibility
    	// calls below would throw NullPointerException.
    	b_1 = (Button) findViewById(R.id.b_1);
    	b_2 = (Button) findViewById(R.id.b_2);
    	b_3 = (Button) findViewById(R.id.b_3);
    	b_4 = (Button) findViewById(R.id.b_4);
    	b_5 = (Button) findViewById(R.id.b_5);
    	
    	bb_1 = (Button) findViewById(R.id.bb_1);
    	bb_2 = (Button) findViewById(R.id.bb_2);
    	bb_3 = (Button) findViewById(R.id.bb_3);
    	bb_4 = (Button) findViewById(R.id.bb_4);
    	bb_5 = (Button) findViewById(R.id.bb_5);
    	
    		// Every bb_ twin starts hidden and disabled, so the frame opens with all beads at
    		// rest, matching the counters' initial 0.
    		bb_1.setVisibility(View.GONE);
    		bb_2.setVisibility(View.GONE);
    		bb_3.setVisibility(View.GONE);
    		bb_4.setVisibility(View.GONE);
    		bb_5.setVisibility(View.GONE);
    		
    		bb_1.setEnabled(false);
    		bb_2.setEnabled(false);
    		bb_3.setEnabled(false);
    		bb_4.setEnabled(false);
    		bb_5.setEnabled(false);
    	
    	// Middle rod, looked up and reset in the same way.
    	b_10 = (Button) findViewById(R.id.b_10);
    	b_20 = (Button) findViewById(R.id.b_20);
    	b_30 = (Button) findViewById(R.id.b_30);
    	b_40 = (Button) findViewById(R.id.b_40);
    	b_50 = (Button) findViewById(R.id.b_50);
    	
       	bb_10 = (Button) findViewById(R.id.bb_10);
    	bb_20 = (Button) findViewById(R.id.bb_20);
    	bb_30 = (Button) findViewById(R.id.bb_30);
    	bb_40 = (Button) findViewById(R.id.bb_40);
    	bb_50 = (Button) findViewById(R.id.bb_50);
    	
    		bb_10.setVisibility(View.GONE);
    		bb_20.setVisibility(View.GONE);
    		bb_30.setVisibility(View.GONE);
    		bb_40.setVisibility(View.GONE);
    		bb_50.setVisibility(View.GONE);
    		
    		bb_10.setEnabled(false);
    		bb_20.setEnabled(false);
    		bb_30.setEnabled(false);
    		bb_40.setEnabled(false);
    		bb_50.setEnabled(false);
    	
    	// First rod, looked up and reset in the same way.
    	b_100 = (Button) findViewById(R.id.b_100);
    	b_200 = (Button) findViewById(R.id.b_200);
    	b_300 = (Button) findViewById(R.id.b_300);
    	b_400 = (Button) findViewById(R.id.b_400);
    	b_500 = (Button) findViewById(R.id.b_500);
    	
    	bb_100 = (Button) findViewById(R.id.bb_100);
    	bb_200 = (Button) findViewById(R.id.bb_200);
    	bb_300 = (Button) findViewById(R.id.bb_300);
    	bb_400 = (Button) findViewById(R.id.bb_400);
    	bb_500 = (Button) findViewById(R.id.bb_500);
    	
    		bb_100.setVisibility(View.GONE);
    		bb_200.setVisibility(View.GONE);
    		bb_300.setVisibility(View.GONE);
    		bb_400.setVisibility(View.GONE);
    		bb_500.setVisibility(View.GONE);
    		
    		bb_100.setEnabled(false);
    		bb_200.setEnabled(false);
    		bb_300.setEnabled(false);
    		bb_400.setEnabled(false);
    		bb_500.setEnabled(false);
    	
		// The same Intent that gave C_PAGE also carries "Mun" and "Table", and both default to 1
		// when missing.
		Intent intent = getIntent();
	    
		mun_num = intent.getIntExtra("Mun", 1);
		table_num = intent.getIntExtra("Table", 1);
		
		// Even mun_num values give a label numbered mun_num/2 + 1 followed by table_num, and odd
		// values give the number (mun_num - 1)/2 + 1 followed by table_num + 3. For example, Mun 5
		// with Table 2 gives number 3 followed by 5. Values below 0 or above 50 match no case, and
		// page keeps its previous value.
		switch(mun_num)
		{
		case 0:
			page="1회 "+table_num;
			break;
			
		case 1:
			page="1회 "+(table_num+3);
			break;
			
		case 2:
			page="2회 "+table_num;
			break;
			
		case 3:
			page="2회 "+(table_num+3);
			break;
			
		case 4:
			page="3회 "+table_num;
			break;
			
		case 5:
			page="3회 "+(table_num+3);
			break;
			
		case 6:
			page="4회 "+table_num;
			break;
			
		case 7:
			page="4회 "+(table_num+3);
			break;
			
		case 8:
			page="5회 "+table_num;
			break;

		case 9:
			page="5회"+(table_num+3);
			break;			
			
		case 10:
			page="6회 "+table_num;
			break;
			
		case 11:
			page="6회 "+(table_num+3);
			break;			

		case 12:
			page="7회 "+table_num;
			break;
			
		case 13:
			page="7회 "+(table_num+3);
			break;			
		 
		case 14:
			page="8회 "+table_num;
			break;
			
		case 15:
			page="8회 "+(table_num+3);
			break;			

		case 16:
			page="9회 "+table_num;
			break;
			
		case 17:
			page="9회 "+(table_num+3);
			break;			
			
		case 18:
			page="10회 "+table_num;
			break;
			
		case 19:
			page="10회 "+(table_num+3);
			break;			

		case 20:
			page="11회 "+table_num;
			break;
			
		case 21:
			page="11회 "+(table_num+3);
			break;			
		 
		case 22:
			page="12회 "+table_num;
			break;
			
		case 23:
			page="12회 "+(table_num+3);
			break;			

		case 24:
			page="13회 "+table_num;
			break;
			
		case 25:
			page="13회 "+(table_num+3);
			break;		
			
		case 26:
			page="14회 "+table_num;
			break;
			
		case 27:
			page="14회 "+(table_num+3);
			break;

		case 28:
			page="15회 "+table_num;
			break;
			
		case 29:
			page="15회 "+(table_num+3);
			break;			
			
		case 30:
			page="16회 "+table_num;
			break;
			
		case 31:
			page="16회 "+(table_num+3);
			break;			

		case 32:
			page="17회 "+table_num;
			break;
			
		case 33:
			page="17회 "+(table_num+3);
			break;			
		 
		case 34:
			page="18회 "+table_num;
			break;
			
		case 35:
			page="18회 "+(table_num+3);
			break;			

		case 36:
			page="19회 "+table_num;
			break;
			
		case 37:
			page="19회 "+(table_num+3);
			break;			
    		
		case 38:
			page="20회 "+table_num;
			break;
			
		case 39:
			page="20회 "+(table_num+3);
			break;

		case 40:
			page="21회 "+table_num;
			break;
			
		case 41:
			page="21회 "+(table_num+3);
			break;			
			
		case 42:
			page="22회 "+table_num;
			break;
			
		case 43:
			page="22회 "+(table_num+3);
			break;			

		case 44:
			page="23회 "+table_num;
			break;
			
		case 45:
			page="23회 "+(table_num+3);
			break;			
		 
		case 46:
			page="24회 "+table_num;
			break;
			
		case 47:
			page="24회 "+(table_num+3);
			break;			

		case 48:
			page="25회 "+table_num;
			break;
			
		case 49:
			page="25회 "+(table_num+3);
			break;		
			
		// Case 50 is the last label and has no odd partner, so Mun 51 already falls outside the
		// switch.
		case 50:
			page="26회 "+table_num;
			break;			
			
		}
    }

    /**
     * Returns the frame to rest: each b_ shown and enabled, each bb_ hidden and disabled, and all
     * six counters set to 0. Both halves are needed, because zeroing only the counters would leave
     * moved beads on screen while ClickAnim uses the count-0 bands.
     */
    public void Reset()
    {
    	b_4.setEnabled(true);
		
	    b_4.setVisibility(View.VISIBLE);
	    bb_4.setVisibility(View.GONE);
	    bb_4.setEnabled(false);
  
    	b_3.setEnabled(true);
		
	    b_3.setVisibility(View.VISIBLE);
	    bb_3.setVisibility(View.GONE);
	    bb_3.setEnabled(false);

    	b_2.setEnabled(true);
		
	    b_2.setVisibility(View.VISIBLE);
	    bb_2.setVisibility(View.GONE);
	    bb_2.setEnabled(false);
  
    	b_1.setEnabled(true);
		
	    b_1.setVisibility(View.VISIBLE);
	    bb_1.setVisibility(View.GONE);
	    bb_1.setEnabled(false);
  
    	b_5.setEnabled(true);
		
	    b_5.setVisibility(View.VISIBLE);
	    bb_5.setVisibility(View.GONE);
	    bb_5.setEnabled(false);
  
    	b_50.setEnabled(true);
		
	    b_50.setVisibility(View.VISIBLE);
	    bb_50.setVisibility(View.GONE);
	    bb_50.setEnabled(false);
  
    	b_40.setEnabled(true);
		
	    b_40.setVisibility(View.VISIBLE);
	    bb_40.setVisibility(View.GONE);
	    bb_40.setEnabled(false);

    	b_30.setEnabled(true);
		
	    b_30.setVisibility(View.VISIBLE);
	    bb_30.setVisibility(View.GONE);
	    bb_30.setEnabled(false);
  
    	b_20.setEnabled(true);
		
	    b_20.setVisibility(View.VISIBLE);
	    bb_20.setVisibility(View.GONE);
	    bb_20.setEnabled(false);
  
    	b_10.setEnabled(true);
		
	    b_10.setVisibility(View.VISIBLE);
	    bb_10.setVisibility(View.GONE);
	    bb_10.setEnabled(false);
  
    	
    	b_500.setEnabled(true);
		
	    b_500.setVisibility(View.VISIBLE);
	    bb_500.setVisibility(View.GONE);
	    bb_500.setEnabled(false);
  
    	b_400.setEnabled(true);
		
	    b_400.setVisibility(View.VISIBLE);
	    bb_400.setVisibility(View.GONE);
	    bb_400.setEnabled(false);

    	b_300.setEnabled(true);
		
	    b_300.setVisibility(View.VISIBLE);
	    bb_300.setVisibility(View.GONE);
	    bb_300.setEnabled(false);
  
    	b_200.setEnabled(true);
		
	    b_200.setVisibility(View.VISIBLE);
	    bb_200.setVisibility(View.GONE);
	    bb_200.setEnabled(false);
  
    	b_100.setEnabled(true);
		
	    b_100.setVisibility(View.VISIBLE);
	    bb_100.setVisibility(View.GONE);
	    bb_100.setEnabled(false);
	    
	    // Zeroed last, after every pair is at rest, so the counters again match what is drawn.
	    t_num_1=0;
		num_1=0;
		
		t_num_10=0;
		num_10=0;
		
		t_num_100=0;
		num_100=0;
		  
    }

    /**
     * Consumes every key. Back, power and home close the activity with finish, the volume keys
     * step the media stream one notch with the system volume panel shown, and any other key
     * returns true with no action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Looked up on each key press; only the volume cases use it.
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
        switch(keyCode)
        {
        	
        // These three labels share one body, so each of them finishes the activity and marks the
        // key handled.
        case KeyEvent.KEYCODE_BACK:
        case KeyEvent.KEYCODE_POWER:
        case KeyEvent.KEYCODE_HOME:
        	
        	finish();
        	
        	
            return true;
            
        case KeyEvent.KEYCODE_VOLUME_UP:
            
            // Adjusts STREAM_MUSIC by one step up, and FLAG_SHOW_UI shows the system volume panel.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 
                    AudioManager.FLAG_SHOW_UI);
            
            return true;
            
            
        case KeyEvent.KEYCODE_VOLUME_DOWN:
            
            // Same stream and panel as above, one step down.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 
                    AudioManager.FLAG_SHOW_UI);
            
            return true;
        }
        
        // Keys without a case are consumed too, so the default Activity handling never runs for
        // them.
        return true;
    }
    
}
