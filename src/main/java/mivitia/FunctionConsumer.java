/*
 * Adapts a MultiCaseLambda to ra.b_2: each call to c passes its argument straight to the lambda's
 * invoke.
 */
package mivitia;

import q2.MultiCaseLambda;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ra.b_2 {
    public final Function1 function;

    public FunctionConsumer(MultiCaseLambda lambda) {
        this.function = lambda;
    }

    @Override
    public final void c(Object obj) {
        Function1 fn = this.function;
        fn.invoke(obj);
    }
}
