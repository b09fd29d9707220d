/*
 * Holds the one shared DeviceClient, created on the first getClient.
 */
package com.selsarel.etcsdk.util;

import com.jieli.lib.dv.control.DeviceClient;

/**
 * 设备连接客户端, one per process until release.
 */
public class ClientManager {
    private static DeviceClient client;

    public static synchronized DeviceClient getClient() {
        if (client == null) {
            client = new DeviceClient();
        }
        return client;
    }

    public static synchronized void release() {
        if (client != null) {
            // The client is closed and cleared together, so the next getClient builds a new client
            // instead of returning a closed one.
            client.close();
            client = null;
        }
    }
}
