// Stands for androidx.room.InvalidationTracker (R8-renamed): observers = observerMap (internal to Room, read through its mangled getter).
package database;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public final androidx.arch.core.internal.SafeIterableMap observers;

    public InvalidationTracker(androidx.room.RoomDatabase database, String... tableNames) {
        super(database, tableNames);
        observers = getObserverMap$room_runtime_release();
    }
}
