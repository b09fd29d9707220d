/*
 * A single-method callback that receives a result of type T when work ends.
 */
package com.selsarel.etcsdk.util.json.listener;

public interface OnCompletedListener<T> {
    void onCompleted(T result);
}
