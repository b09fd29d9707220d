/*
 * Worker thread that takes thumbnail requests from a blocking queue one at a time and hands each
 * to a RequestCallback. When the callback returns true, the thread waits on the queue until wake
 * or stopRunning notifies it, so the next request starts only after the current one reports back.
 * A request with a null list, added by stopRunning, ends the loop, and the rest of the queue is
 * then cleared.
 */
package com.selsarel.etcsdk.device.thumb;

import com.selsarel.etcsdk.util.Dbug;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

//视频文件 缩略图线程任务
public final class VideoThumbQueueTask extends Thread {

    private String tag = getClass().getSimpleName();
    private final BlockingQueue<ThumbRequest> queue = new LinkedBlockingQueue<>();
    private volatile boolean isRunning = false; //线程是否执行
    private boolean isWaiting = false; //是否等待
    private RequestCallback<ThumbRequest> requestCallback;

    public VideoThumbQueueTask(RequestCallback<ThumbRequest> callback) {
        requestCallback = callback;
    }


    /**
     * 依次取出队列中的请求并交给回调处理
     */
    @Override
    public void run() {
        isRunning = true;
        Dbug.i(tag, "VideoThumbTask running...");
        while (isRunning) {
            synchronized (queue) {
                try {
                    // The size check keeps take from blocking while the queue lock is held,
                    // because wake and stopRunning need that lock too.
                    if (queue.size() > 0) {   //队列里还有数据的时候
                        ThumbRequest request = queue.take();     //take() 检索并移除此队列的头，如果此队列为空，则一直等待
                        if (request.list == null) {   //空列表的请求表示停止线程
                            break;
                        }
                        if (null != requestCallback) {
                            if (requestCallback.onRequest(request)) {
                                //根据情况判断是否需要等待
                                Dbug.i(tag, "Wait...");
                                isWaiting = true;
                                // wait releases the queue lock, so add, wake and stopRunning can
                                // run in the meantime.
                                queue.wait();   //等待唤醒
                                isWaiting = false;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        Dbug.i(tag, "VideoThumbTask stopping...");
        queue.clear();
    }

    public void wake() {
        synchronized (queue) {
            queue.notify();
        }
    }

    public void add(ThumbRequest request) {
        Dbug.i(tag, "VideoThumbTask size=" + queue.size() + ", isWaiting=" + isWaiting);
        boolean ret = queue.add(request);
        Dbug.w(tag, "VideoThumbTask size=" + queue.size() + ", ret=" + ret + ", isWaiting=" + isWaiting);
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void stopRunning() {
        isRunning = false;
        // The null-list request makes the loop break even when it is past the isRunning check, and
        // notifyAll frees a thread blocked in wait.
        add(new ThumbRequest(null, null));
        synchronized (queue) {
            queue.notifyAll();
        }
    }
}
