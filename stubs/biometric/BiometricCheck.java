// Stands for androidx.core.hardware.fingerprint.FingerprintManagerCompat (R8-renamed): isAvailable = isHardwareDetected, isEnabled = hasEnrolledFingerprints, authenticate without flags or handler.
package biometric;

import android.content.Context;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import handles.CancelHandle;

@SuppressWarnings("deprecation")
public final class BiometricCheck {
    private final FingerprintManagerCompat manager;

    // R8 left a marker argument on the constructor.
    public BiometricCheck(Context context, int marker) {
        this.manager = FingerprintManagerCompat.from(context);
    }

    public boolean isAvailable() {
        return manager.isHardwareDetected();
    }

    public boolean isEnabled() {
        return manager.hasEnrolledFingerprints();
    }

    public void authenticate(FingerprintManagerCompat.CryptoObject crypto, CancelHandle cancel, FingerprintManagerCompat.AuthenticationCallback callback) {
        manager.authenticate(crypto, 0, cancel != null ? cancel.signal : null, callback, null);
    }
}
