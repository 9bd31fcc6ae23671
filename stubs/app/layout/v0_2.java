// Stands for androidx.compose.foundation.layout.RowScope (R8-renamed): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package app.layout;

public interface v0_2 {
}
