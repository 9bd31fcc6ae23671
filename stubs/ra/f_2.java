// Stands for the Play Core TaskCompletionSource (R8-renamed: a = its task).
package ra;

public class f_2 {
    public final h1.a0_2 a = new h1.a0_2();
}
