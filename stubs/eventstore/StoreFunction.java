// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
// (datatransport is not on the classpath).
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
