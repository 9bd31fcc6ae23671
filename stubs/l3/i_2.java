// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (R8-renamed): a = set, b = setException.
package l3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    public final CallbackToFutureAdapter.Completer completer;

    public i_2(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        return completer.set(value);
    }

    public boolean b(Throwable t) {
        return completer.setException(t);
    }
}
