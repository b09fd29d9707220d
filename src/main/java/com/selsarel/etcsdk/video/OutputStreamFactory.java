/*
 * Builds the writer that saves a device stream's frames to a file. Each frame's bytes are appended
 * raw in arrival order, whatever the frame type. The caller sets the listener, calls start to open
 * the file, writes the frames, then calls destroy. destroy closes the file and reports the outcome
 * through the listener.
 */
package com.selsarel.etcsdk.video;

import com.jieli.lib.dv.control.player.PlaybackStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamFactory {

    /**
     * An output stream for the frames stream receives, written as they come into config (the file
     * VideoUtil.getDownloadStreamConfig names).
     */
    public static AbsOutputStream createOutputStream(PlaybackStream stream, File config) {
        return new FrameFileOutputStream(config.getPath());
    }

    private static final class FrameFileOutputStream extends AbsOutputStream {
        private OutputStream out;
        /**
         * Counts the bytes of frames written. destroy uses it to choose between onCompletion and
         * the no-frames error.
         */
        private long written;

        FrameFileOutputStream(String path) {
            super(path);
        }

        @Override
        public void start() {
            try {
                // FileOutputStream truncates any existing file at path.
                out = new FileOutputStream(path);
                if (listener != null) listener.onPrepared();
            } catch (IOException e) {
                if (listener != null) listener.onError(e.getMessage());
            }
        }

        @Override
        public boolean write(int type, byte[] data) {
            // Frames that arrive before start, after a failed start, or after destroy are refused.
            if (out == null) return false;
            try {
                out.write(data);
                written += data.length;
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public void destroy() {
            if (out == null) return;
            try {
                out.close();
            } catch (IOException e) {
                if (listener != null) listener.onError(e.getMessage());
            }
            out = null;
            if (listener == null) return;
            listener.onStop();
            if (written > 0) {
                listener.onCompletion(path);
            } else {
                listener.onError("no frames received");
            }
        }
    }
}
