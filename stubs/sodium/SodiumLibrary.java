// Stands for com.goterl.lazysodium.Sodium (R8-renamed): libsodium's functions, here through lazysodium's JVM loader SodiumJava.
package sodium;

public class SodiumLibrary extends com.goterl.lazysodium.SodiumJava {
}
