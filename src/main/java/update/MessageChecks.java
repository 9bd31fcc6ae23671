package update;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Whether a request push is still worth showing: not when it arrives after its time to live
 * (FCM's google.ttl, in seconds, counted from the sent time).
 */
public final class MessageChecks {
    public static boolean shouldHandle(RemoteMessage message) {
        long sentTime = message.getSentTime();
        Object ttl = message.bundle.get("google.ttl");
        if (sentTime == 0 || ttl == null) {
            return true;
        }
        long ttlSeconds = ttl instanceof Number ? ((Number) ttl).longValue() : Long.parseLong(ttl.toString());
        return System.currentTimeMillis() - sentTime <= ttlSeconds * 1000;
    }

    private MessageChecks() {
    }
}
