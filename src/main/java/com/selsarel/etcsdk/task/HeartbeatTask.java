/*
 * Each loop sleeps first, then checks the miss count before sending. With the defaults (1000 ms,
 * 12) and no replies, the count reaches 12 after the twelfth send. The thirteenth wake, about 13 s
 * in, then broadcasts the timeout.
 */
package com.selsarel.etcsdk.task;

import android.content.Context;
import android.content.Intent;

import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.Dbug;
import com.selsarel.etcsdk.util.IActions;

/**
 * 心跳任务: sends a keep-alive every period ms and counts the ones left unanswered (CTP_KEEP_ALIVE
 * resets the count). After timeoutCount misses in a row it broadcasts ACTION_HEARTBEAT_TIMEOUT and
 * ends.
 */
public class HeartbeatTask extends Thread {
    private static final String tag = "HeartbeatTask";
    private final Context mContext;
    private volatile boolean isRunning = true;
    private volatile int period = 1000;
    private volatile int timeoutCount = 12;
    /**
     * Incremented on this thread and zeroed from others through resetTimeoutCount; volatile makes
     * each write visible across them.
     */
    private volatile int missCount = 0;

    public HeartbeatTask(Context context) {
        super(tag);
        mContext = context;
    }

    /**
     * Takes effect on the next loop; a sleep already under way keeps the old period.
     */
    public void setPeriodAndTimeout(int period, int timeoutCount) {
        this.period = period;
        this.timeoutCount = timeoutCount;
    }

    public void resetTimeoutCount() {
        missCount = 0;
    }

    public void stopRunning() {
        isRunning = false;
        // The interrupt cuts the current sleep short, so the thread ends without waiting out the
        // period.
        interrupt();
    }

    @Override
    public void run() {
        while (isRunning) {
            try {
                Thread.sleep(period);
            } catch (InterruptedException e) {
                break;
            }
            // Checked again after waking, so a stop during the sleep sends no further keep-alive.
            if (!isRunning) {
                break;
            }
            if (missCount >= timeoutCount) {
                Dbug.e(tag, "heartbeat timeout: " + missCount + " keep-alives unanswered");
                isRunning = false;
                mContext.sendBroadcast(new Intent(IActions.ACTION_HEARTBEAT_TIMEOUT));
                break;
            }
            missCount++;
            ClientManager.getClient().tryToKeepAlive(new SendResponse() {
                @Override
                public void onResponse(Integer code) {
                    // A failed send is only logged; the miss was already counted before sending.
                    if (code != 1) {
                        Dbug.e(tag, "Send keep-alive failed");
                    }
                }
            });
        }
    }
}
