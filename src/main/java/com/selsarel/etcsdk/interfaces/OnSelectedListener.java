/*
 * Generic callback that delivers the selected item of type T.
 */
package com.selsarel.etcsdk.interfaces;

public interface OnSelectedListener<T> {
    void onSelected(T data);
}
