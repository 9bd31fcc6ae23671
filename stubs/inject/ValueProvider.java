// Stand-in for com.google.firebase.inject.Provider (R8-renamed; Firebase is not on the class path): get.
package inject;

public interface ValueProvider {
    Object get();
}
