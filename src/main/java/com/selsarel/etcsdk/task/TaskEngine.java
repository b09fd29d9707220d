/*
 * Runs tasks one at a time, in submission order, on a single daemon thread that is created only
 * when first needed.
 */
package com.selsarel.etcsdk.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程: runs the device tasks one after another; stop drops what is still waiting.
 */
public class TaskEngine {
    private static ExecutorService executor;

    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            // Created on first use and again after stop, so an execute after stop starts a fresh
            // thread.
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "TaskEngine");
                thread.setDaemon(true);
                return thread;
            });
        }
        executor.execute(task);
    }

    public static synchronized void stop() {
        if (executor != null) {
            // shutdownNow interrupts the running task and discards the queued ones, which then
            // never run.
            executor.shutdownNow();
            executor = null;
        }
    }
}
