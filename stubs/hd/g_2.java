// Stands for kotlinx.serialization.Serializable (R8-renamed class annotation of decompiled models).
package hd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface g_2 {
}
