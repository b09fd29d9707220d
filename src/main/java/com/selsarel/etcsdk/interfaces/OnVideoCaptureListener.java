/*
 * Reports whether a video capture completed or failed, with no details.
 */
package com.selsarel.etcsdk.interfaces;

public interface OnVideoCaptureListener {
    void onCompleted();

    void onFailed();
}
