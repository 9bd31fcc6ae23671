// Stands for kotlin.jvm.functions.Function0 as the type of ComposeUiNode.Constructor (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package app.ui;

public interface p0_2 extends kotlin.jvm.functions.Function0<Object> {
}
