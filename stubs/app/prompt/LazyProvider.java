// Stands for androidx.biometric.BiometricManager (R8-renamed; see biometric.AuthCapability), built from its injector.
package app.prompt;

public final class LazyProvider extends biometric.AuthCapability {
    public LazyProvider(app.di.ContextProvider injector) {
        super(new injection.ContextInjector(injector.context, injector.kind));
    }
}
