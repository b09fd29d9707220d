/*
 * Keeps at most one RealtimeStream for the whole process, tied to the net mode it was created
 * with. A request for another mode closes the old stream and builds a new one.
 */
package com.selsarel.etcsdk.util;

import com.jieli.lib.dv.control.player.RealtimeStream;

/**
 * 实时流: one stream for the net mode the device describes (0:TCP 1:UDP).
 */
public class LiveStreamManager {
    private static RealtimeStream realtimeStream;
    private static int mode = -1;

    public static synchronized RealtimeStream getInstance(int netMode) {
        // Switching mode, e.g. from 0 to 1, closes the open stream before a new one is built.
        if (realtimeStream != null && mode != netMode) {
            release();
        }
        if (realtimeStream == null) {
            realtimeStream = new RealtimeStream();
            mode = netMode;
        }
        return realtimeStream;
    }

    public static synchronized void release() {
        if (realtimeStream != null) {
            realtimeStream.close();
            realtimeStream = null;
            mode = -1;
        }
    }
}
