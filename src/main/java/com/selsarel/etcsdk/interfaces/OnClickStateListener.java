/*
 * Reports whether the user confirmed or cancelled.
 */
package com.selsarel.etcsdk.interfaces;

public interface OnClickStateListener {
    void onConfirm();

    void onCancel();
}
