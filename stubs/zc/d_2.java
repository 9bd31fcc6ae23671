// Stands for kotlinx.coroutines.android.HandlerContext (R8-renamed; the type of Dispatchers.Main, V = immediate). Hands every call to the real dispatcher.
package zc;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class d_2 extends handlers.HandlerDispatcher {
    public static final d_2 MAIN = new d_2(kotlinx.coroutines.Dispatchers.getMain());

    public final d_2 V;

    private d_2(MainCoroutineDispatcher delegate) {
        super(delegate);
        MainCoroutineDispatcher immediate = delegate.getImmediate();
        this.V = immediate == delegate ? this : new d_2(immediate, this);
        this.immediate = this.V;
    }

    private d_2(MainCoroutineDispatcher immediate, d_2 main) {
        super(immediate);
        this.V = this;
        this.immediate = this;
    }
}
