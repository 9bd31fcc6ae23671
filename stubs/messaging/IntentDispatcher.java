// Stand-in for com.google.firebase.messaging.WakeLockHolder (R8-renamed; Firebase is not on the class path): finishIntent = completeWakefulIntent, a no-op without wake locks.
package messaging;

public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static void finishIntent(android.content.Intent intent) {
    }
}
