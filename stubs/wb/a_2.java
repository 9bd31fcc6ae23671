// Stands for com.goterl.lazysodium.SodiumAndroid (R8-renamed): the loaded libsodium (on the JVM, lazysodium-java's bundled library).
package wb;

public class a_2 extends sodium.SodiumLibrary {
}
