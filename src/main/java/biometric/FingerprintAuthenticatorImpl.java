package biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

/**
 * Fingerprint check through the platform's FingerprintManager, with a key-store cipher that only
 * an authenticated finger unlocks.
 */
public class FingerprintAuthenticatorImpl implements FingerprintAuthenticator {

    public final FingerprintManager manager;
    public CancellationSignal cancellationSignal;

    public FingerprintAuthenticatorImpl(Context context) {
        manager = context.getSystemService(FingerprintManager.class);
    }

    @Override
    public void authenticate(@NonNull BiometricHelper.AuthCallback callback) {
        FingerprintManager.CryptoObject cryptoObject;
        try {
            cryptoObject = new FingerprintCryptoHelper().getCryptoObject();
        } catch (Exception e) {
            callback.onError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, e.getMessage());
            return;
        }
        cancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailure();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError(errorCode, String.valueOf(errString));
            }
        }, null);
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        return manager != null && manager.hasEnrolledFingerprints();
    }

    @Override
    public boolean isHardwareDetected() {
        return manager != null && manager.isHardwareDetected();
    }
}
