/*
 * Holds one SoundPool with a single stream and the shutter sound loaded into it. init must come
 * before play, and after release a later init loads the sound again.
 */
package com.selsarel.etcsdk.util;

import android.content.Context;
import android.media.SoundPool;

import com.selsarel.etcsdk.R;

/**
 * 拍照快门声
 */
public class SoundPoolHelper {
    private static SoundPoolHelper instance;
    private SoundPool soundPool;
    private int soundId;

    public static synchronized SoundPoolHelper getInstance() {
        if (instance == null) {
            instance = new SoundPoolHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(1).build();
            // Loading is asynchronous, so a play before it finishes may make no sound.
            soundId = soundPool.load(context, R.raw.camera_click, 1);
        }
    }

    public void play() {
        if (soundPool != null) {
            // Full volume on both sides, no loop, normal rate.
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
