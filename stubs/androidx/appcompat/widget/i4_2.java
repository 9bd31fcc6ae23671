// Stand-in for com.google.firebase.components.ComponentContainer (R8-merged; Firebase is not on the classpath).
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.Set;

public class i4_2 {
    /** setOf(type): no Firebase components are registered in this build, so the set is empty. */
    public Set g(Class type) {
        return Collections.emptySet();
    }
}
