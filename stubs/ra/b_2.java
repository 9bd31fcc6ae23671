// Stands for com.google.android.play.core.tasks.OnSuccessListener (R8-renamed: c = onSuccess).
package ra;

public interface b_2 {
    void c(Object result);
}
