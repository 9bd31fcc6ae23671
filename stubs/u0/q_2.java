// Stands for androidx.compose.animation.AnimatedContentScope (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README). The stand-in shows the target content at once.
package u0;

public class q_2 {
    public static final q_2 INSTANCE = new q_2();
}
