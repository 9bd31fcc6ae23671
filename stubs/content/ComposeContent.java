// Stands for androidx.activity.compose.ComponentActivityKt (R8-renamed; setContent; the name the backup-code screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package content;

public final class ComposeContent {
    public static i1.o_2 setContent(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function2 content) {
        return ComposeHost.setContent(activity, content);
    }

    private ComposeContent() {
    }
}
