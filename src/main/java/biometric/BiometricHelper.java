/*
 * Wraps a FingerprintAuthenticator to decide whether fingerprint sign-in can be used and to start
 * it. The constructor creates the authenticator only when isSdkSupported() is true, and that
 * method always returns true here. The enrollment, hardware and authenticate methods delegate to
 * it directly. Results of an attempt arrive through AuthCallback.
 */
package biometric;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;

public class BiometricHelper {

    public Context context;
    public FingerprintAuthenticator authenticator;


    public BiometricHelper(Context context) {
        this.context = context;
        if (isSdkSupported()) {
            authenticator = new FingerprintAuthenticatorImpl(context);
        }
    }

    public boolean canAuthenticate() {
        // The checks short-circuit in order: hardware first, then enrollment, then a secure lock
        // screen.
        return isFingerprintReady() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    public boolean isFingerprintReady() {
        return isSdkSupported() && isHardwareDetected();
    }

    public boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service gives false instead of throwing.
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    public static BiometricHelper create(Context context) {
        return new BiometricHelper(context);
    }

    public boolean isSdkSupported() {
        return true;
    }

    public void authenticate(@NonNull AuthCallback callback) {
        authenticator.authenticate(callback);
    }

    public boolean hasEnrolledFingerprints() {
        return authenticator.hasEnrolledFingerprints();
    }

    public boolean isHardwareDetected() {
        return authenticator.isHardwareDetected();
    }

    public interface AuthCallback {
        void onSuccess();
        void onFailure();
        void onError(int errorCode, String errString);
    }
}
