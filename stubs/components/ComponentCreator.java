// Stand-in for com.google.firebase.components.ComponentFactory (Firebase is not on the classpath).
package components;

import androidx.appcompat.widget.i4_2;

public interface ComponentCreator {
    Object createComponent(i4_2 container);
}
