/*
 * Shows short toasts through the Application context, so no Activity is needed.
 */
package com.selsarel.etcsdk.util;

import android.widget.Toast;

import com.selsarel.etcsdk.EtcAppKeeper;

public class ToastUtil {

    public static void showToastShort(String msg) {
        Toast.makeText(EtcAppKeeper.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
