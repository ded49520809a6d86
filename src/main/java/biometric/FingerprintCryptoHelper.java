/*
 * Keeps an AES key in the Android Keystore that needs user authentication, and wraps a cipher
 * initialised with it in a FingerprintManager.CryptoObject for fingerprint sign-in. Each
 * constructor call loads the keystore and deletes any key under the alias. getKey then creates the
 * key lazily on first use. getCryptoObject calls initCipher, which gets the key and initialises
 * the cipher. If the key has been permanently invalidated, initCipher deletes it and tries once
 * more with a newly generated key. Needs API level M or higher.
 */
package biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

@RequiresApi(Build.VERSION_CODES.M)
public class FingerprintCryptoHelper {

    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    private static final String ALIAS_NAME = "messenger.sms.launcher.home.screen.android.uikit.biometric.CryptoObjectHelper";
    private static final String KEY_ALGORITHM = "AES";
    private static final String BLOCK_MODE = "CBC";
    private static final String ENCRYPTION_PADDING = "PKCS7Padding";
    /**
     * Resolves to "AES/CBC/PKCS7Padding", matching the block mode and padding the key is generated
     * with.
     */
    private static final String TRANSFORMATION = KEY_ALGORITHM + "/" + BLOCK_MODE + "/" + ENCRYPTION_PADDING;

    public final KeyStore keyStore;

    public FingerprintCryptoHelper() throws Exception {
        keyStore = KeyStore.getInstance(KEYSTORE_NAME);
        // The Android Keystore is loaded with no input stream because its entries live in system
        // storage.
        keyStore.load(null);

        // Every instance starts without a previously stored key
        keyStore.deleteEntry(ALIAS_NAME);
    }

    public void createKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM, KEYSTORE_NAME);
        keyGenerator.init(new KeyGenParameterSpec.Builder(ALIAS_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(BLOCK_MODE)
                        .setEncryptionPaddings(ENCRYPTION_PADDING)
                        .setUserAuthenticationRequired(true)
                        .build());
        keyGenerator.generateKey();
    }

    public Key getKey() throws Exception {
        if (!keyStore.isKeyEntry(ALIAS_NAME)) {
            createKey();
        }
        // Keystore entries here carry no password, so null is passed.
        return keyStore.getKey(ALIAS_NAME, null);
    }

    public FingerprintManager.CryptoObject getCryptoObject() throws Exception {
        Cipher cipher = initCipher(true);
        return new FingerprintManager.CryptoObject(cipher);
    }

    public Cipher initCipher(boolean repeat) throws Exception {
        Key key = getKey();
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        try {
            // A permanently invalidated key is reported here, at cipher initialisation, not when
            // the key is fetched.
            cipher.init(Cipher.WRAP_MODE, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            // The key was invalidated (e.g. new enrollment): drop it and retry once with a fresh key
            keyStore.deleteEntry(ALIAS_NAME);
            if (repeat) {
                // Because the entry was just deleted, getKey generates a fresh key. Passing false
                // makes a second invalidation throw instead of recursing again.
                return initCipher(false);
            } else {
                throw new Exception("Could not create the cipher for fingerprint authentication.", e);
            }
        }
        return cipher;
    }
}
