/*
 * Plays short clips through a SoundPool of up to four streams on the music stream. initSounds must
 * run first to create the pool and the key map. addSound stores each loaded clip's pool ID under
 * the caller's key, and playSound looks that ID up.
 */
package kr.melvono.hanbit.jusan_ad;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Short sounds on the music stream, the stream that MainActivity's volume keys adjust. Each sound
 * is loaded from a raw resource and kept under the key its caller chooses.
 */
public class SoundManager {

    private SoundPool mSoundPool;
    private HashMap<Integer, Integer> mSoundPoolMap;
    private Context mContext;

    public void initSounds(Context theContext) {
        mContext = theContext;
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSoundPoolMap = new HashMap<Integer, Integer>();
    }

    public void addSound(int index, int soundID) {
        mSoundPoolMap.put(index, mSoundPool.load(mContext, soundID, 1));
    }

    public void playSound(int index) {
        // Plays once at full left and right volume, priority 1, no loop, normal rate; an index
        // never passed to addSound gives null, and unboxing it throws NullPointerException.
        mSoundPool.play(mSoundPoolMap.get(index), 1f, 1f, 1, 0, 1f);
    }
}
