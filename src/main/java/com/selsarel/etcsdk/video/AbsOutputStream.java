package com.selsarel.etcsdk.video;

import com.selsarel.etcsdk.interfaces.OnRecordStateListener;

/**
 * 视频输出流: writes the frames of a device stream into a file at path.
 */
public abstract class AbsOutputStream {
    /**
     * Fixed at construction. One instance writes one file.
     */
    protected final String path;
    protected OnRecordStateListener listener;

    protected AbsOutputStream(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setOnRecordStateListener(OnRecordStateListener listener) {
        this.listener = listener;
    }

    /**
     * In FrameFileOutputStream, this opens the file and the listener hears onPrepared, or onError
     * when the file cannot be opened.
     */
    public abstract void start();

    /**
     * false when the frame was not written
     */
    public abstract boolean write(int type, byte[] data);

    /**
     * Closes the file; the listener hears onStop, then onCompletion when frames were written.
     */
    public abstract void destroy();
}
