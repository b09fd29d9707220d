/*
 * Lazily creates one process-wide PlaybackStream and releases it on demand. After release, the
 * next getInstance builds a fresh one.
 */
package com.selsarel.etcsdk.util;

import com.jieli.lib.dv.control.player.PlaybackStream;

/**
 * 回放流
 */
public class PlaybackManager {
    private static PlaybackStream playbackStream;

    public static synchronized PlaybackStream getInstance() {
        if (playbackStream == null) {
            playbackStream = new PlaybackStream();
        }
        return playbackStream;
    }

    public static synchronized void release() {
        if (playbackStream != null) {
            playbackStream.release();
            playbackStream = null;
        }
    }
}
