// Stands for androidx.lifecycle.Observer (R8-renamed): a = onChanged.
package androidx.lifecycle;

public interface o0_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
