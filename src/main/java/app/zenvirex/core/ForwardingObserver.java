/*
 * Wraps a Function1 so it can be registered where an o0_2 or f_2 is expected: each call to a
 * passes its argument straight to the wrapped function and discards the result. Equality and
 * hashing both go through the wrapped function, so two wrappers around the same function count as
 * the same observer whatever their kind.
 */
package app.zenvirex.core;

import androidx.lifecycle.o0_2;
import oc.f_2;

public final class ForwardingObserver implements o0_2, f_2 {
    public final kotlin.jvm.functions.Function1 function;
    public final int kind;

    public ForwardingObserver(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every branch runs the same test, so kind never changes the result: obj must implement both
     * o0_2 and f_2, and its function is passed with this one to d5.a_2.g.
     */
    public final boolean equals(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        int kind = this.kind;
        boolean equal = false;
        switch (kind) {
            case 0:
                equal = obj instanceof o0_2 && obj instanceof f_2 && d5.a_2.g(function, ((ForwardingObserver) obj).function);
                break;
            case 1:
                equal = obj instanceof o0_2 && obj instanceof f_2 && d5.a_2.g(function, ((ForwardingObserver) obj).function);
                break;
            case 2:
                equal = obj instanceof o0_2 && obj instanceof f_2 && d5.a_2.g(function, ((ForwardingObserver) obj).function);
                break;
            case 3:
                equal = obj instanceof o0_2 && obj instanceof f_2 && d5.a_2.g(function, ((ForwardingObserver) obj).function);
                break;
            default:
                equal = obj instanceof o0_2 && obj instanceof f_2 && d5.a_2.g(function, ((ForwardingObserver) obj).function);
                break;
        }
        return equal;
    }

    /**
     * Uses only the wrapped function, matching the function-based test in equals.
     */
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void a(Object obj) {
        this.function.invoke(obj);
    }
}
