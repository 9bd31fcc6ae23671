// Stand-in for com.google.android.gms.wearable.MessageClient (Play services wearable is not on the class path): sends go to the watches connected through Wearable.connectWatch.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public class MessageClient {
    MessageClient() {
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return sendMessage(nodeId, path, data, new MessageOptions(0));
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data, MessageOptions options) {
        return Wearable.deliver(nodeId, path, data);
    }
}
