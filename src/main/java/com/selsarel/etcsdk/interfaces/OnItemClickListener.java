/*
 * Receives the clicked view and its list position for taps and long presses.
 */
package com.selsarel.etcsdk.interfaces;

import android.view.View;

/**
 * 列表的每一项点击事件
 */
public interface OnItemClickListener {
    void onItemClick(View v, int pos);

    void onItemLongClick(View v, int pos);
}
