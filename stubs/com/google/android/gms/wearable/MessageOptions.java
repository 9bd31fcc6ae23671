// Stand-in for com.google.android.gms.wearable.MessageOptions (Play services wearable is not on the class path): the priority of a message.
package com.google.android.gms.wearable;

public class MessageOptions {
    private final int priority;

    public MessageOptions(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
