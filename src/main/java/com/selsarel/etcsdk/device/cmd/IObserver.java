/*
 * A single callback, called once for each value published to it.
 */
package com.selsarel.etcsdk.device.cmd;

/**
 * 设备指令观察者
 */
public interface IObserver<T> {
    void onCommand(T data);
}
