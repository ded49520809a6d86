/*
 * The operations BiometricHelper delegates to: authenticate, check enrollment, check hardware.
 */
package biometric;

import androidx.annotation.NonNull;

public interface FingerprintAuthenticator {
    void authenticate(@NonNull BiometricHelper.AuthCallback callback);

    boolean hasEnrolledFingerprints();

    boolean isHardwareDetected();
}
