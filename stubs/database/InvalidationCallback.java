// Stands for androidx.room.MultiInstanceInvalidationClient's invalidation callback (R8-renamed): tracker = its invalidationTracker.
package database;

public class InvalidationCallback {
    public final InvalidationTracker tracker;

    public InvalidationCallback(InvalidationTracker tracker) {
        this.tracker = tracker;
    }
}
