// Stands for kotlin.jvm.internal.Intrinsics (R8-renamed; m = checkNotNullParameter, l = checkNotNullExpressionValue, g = areEqual, j = checkNotNull, G = throwUninitializedPropertyAccessException); d = the app's screen-lock composable, merged in by R8 (on the Compose stand-in, see i1.o_2).; o = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create.
package d5;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    public static void m(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The app's screen-lock composable: while the state is locked it shows the subtitle and a
     * button; the button asks for the device credential (or a biometric) and unlocks, and then
     * the content is shown. A device with no screen lock set up unlocks at once.
     */
    public static void d(i7.e_2 lockState, String buttonText, String subtitle, Object modifier, q1.c_2 content,
            i1.k_2 composer, int changed, int defaults) {
        i1.o_2 composerImpl = (i1.o_2) composer;
        if (!(Boolean) lockState.sources.getValue()) {
            content.j(composer, 0);
            return;
        }
        f1.c4_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
        android.content.Context context = composerImpl.applier().context();
        kotlin.jvm.functions.Function0<kotlin.Unit> unlock = () -> {
            lockState.sources.setValue(false);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = () -> {
            android.app.KeyguardManager keyguard = context.getSystemService(android.app.KeyguardManager.class);
            if (keyguard == null || !keyguard.isDeviceSecure() || !(context instanceof androidx.fragment.app.FragmentActivity)) {
                unlock.invoke();
                return kotlin.Unit.INSTANCE;
            }
            androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) context;
            new androidx.biometric.BiometricPrompt(activity, androidx.core.content.ContextCompat.getMainExecutor(activity),
                    new androidx.biometric.BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
                            unlock.invoke();
                        }
                    }).authenticate(new androidx.biometric.BiometricPrompt.PromptInfo.Builder()
                    .setTitle(buttonText)
                    .setSubtitle(subtitle)
                    .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
                            | androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build());
            return kotlin.Unit.INSTANCE;
        };
        oc.i_2.H(onClick, null, false, null, null, null, null, null, new q1.c_2(0,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    f1.c4_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (i1.k_2) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, false), composer, 0, 510);
    }

    private a_2() {
    }

    /** o = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create. */
    public static io.sentry.instrumentation.file.c_2 o(java.io.FileInputStream delegate, java.io.File file) throws java.io.FileNotFoundException {
        return new io.sentry.instrumentation.file.c_2(delegate, file);
    }
}
