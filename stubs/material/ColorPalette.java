// Stands for androidx.compose.material.Colors (R8-renamed; the name the confirmation screen uses): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package material;

public class ColorPalette extends f1.n0_2 {
}
