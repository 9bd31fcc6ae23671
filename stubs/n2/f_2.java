// Stands for kotlin.jvm.functions.Function2 as the type of the ComposeUiNode setters (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). invoke(node, value).
package n2;

public interface f_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
