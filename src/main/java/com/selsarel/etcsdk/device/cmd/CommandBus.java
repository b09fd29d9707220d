/*
 * A process-wide bus that passes each CmdInfo to every registered observer in registration order,
 * on the thread that calls notify.
 */
package com.selsarel.etcsdk.device.cmd;

import com.jieli.lib.dv.control.json.bean.CmdInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备指令总线: hands each device notification to every registered observer. Observers may
 * unregister while being notified.
 */
public final class CommandBus {
    /**
     * Volatile so that the double-checked getInstance never hands out a partly built bus.
     */
    private static volatile CommandBus instance;
    /**
     * Copy-on-write, so notify walks a snapshot: an observer that unregisters mid-loop neither
     * throws nor makes others be skipped, and one added during a notify first hears the next one.
     */
    private final List<IObserver<CmdInfo>> observers = new CopyOnWriteArrayList<>();

    private CommandBus() {
    }

    public static CommandBus getInstance() {
        if (instance == null) {
            synchronized (CommandBus.class) {
                if (instance == null) {
                    instance = new CommandBus();
                }
            }
        }
        return instance;
    }

    public void register(IObserver<CmdInfo> observer) {
        // A null observer or one already present is ignored, so each observer gets a notification
        // once.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(IObserver<CmdInfo> observer) {
        observers.remove(observer);
    }

    public void notify(CmdInfo data) {
        for (IObserver<CmdInfo> observer : observers) {
            observer.onCommand(data);
        }
    }
}
