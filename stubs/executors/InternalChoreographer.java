// Stand-in for com.google.firebase.concurrent.CustomThreadFactory (R8-renamed; Firebase is not on the class path): priority, threadPolicy.
package executors;

public class InternalChoreographer {
    public final int priority;
    public final android.os.StrictMode.ThreadPolicy threadPolicy;

    public InternalChoreographer(int priority, android.os.StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
