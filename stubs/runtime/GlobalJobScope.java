// Stands for kotlinx.coroutines.GlobalScope (R8-renamed).
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class GlobalJobScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;
}
