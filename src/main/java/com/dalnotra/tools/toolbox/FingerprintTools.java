/*
 * Guards a fingerprint prompt. supportFingerprint tells whether the phone can take one, and
 * initKey puts an AES key that needs user authentication into the Android key store.
 * showFingerPrintDialog builds a cipher from that key, shows a dialog and asks FingerprintManager
 * to check a finger. The dialog's text and its closing follow the system's callbacks, which are
 * passed on to the caller's callback. initKey should run first, because keyStore stays null until
 * then.
 */
package com.dalnotra.tools.toolbox;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.dalnotra.tools.R;
import com.dalnotra.tools.set.Log;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 指纹识别: a key in the Android key store that only a fingerprint unlocks, and a dialog that
 * asks for the finger while the system checks it.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintTools {

    private static final String TAG = "FingerprintTools";
    /**
     * The alias the key is stored and fetched under; initKey and cryptoObject must use the same
     * one.
     */
    private static final String KEY_NAME = "com.dalnotra.tools.fingerprint";
    /**
     * Must match the block mode and padding the key was made with, or cipher.init rejects the key.
     */
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private final Context context;
    /**
     * Null until initKey succeeds, and set back to null when it fails, which cryptoObject reads as
     * no key.
     */
    private KeyStore keyStore;
    /**
     * The dialog shown now or last; a second call while it shows starts no second check.
     */
    private AlertDialog dialog;

    public FingerprintTools(Context context) {
        this.context = context;
    }

    /** Whether the phone has a fingerprint reader, a screen lock and at least one finger enrolled. */
    public static boolean supportFingerprint(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        // A secure screen lock is required as well, because the key store refuses to make keys
        // that need user authentication without one.
        return manager != null && manager.isHardwareDetected()
                && keyguard != null && keyguard.isKeyguardSecure()
                && manager.hasEnrolledFingerprints();
    }

    /** Makes the key. Without a key store the check still runs, with no key bound to it. */
    public void initKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android key store must be loaded with a null stream before keys can be made or
            // read in it.
            keyStore.load(null);
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKey();
        } catch (Exception e) {
            Log.e(TAG, "initKey: " + e);
            keyStore = null;
        }
    }

    private FingerprintManager.CryptoObject cryptoObject() {
        if (keyStore == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Because the key requires user authentication, the cipher can be set up here but only
            // works after the fingerprint check succeeds through the CryptoObject.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(KEY_NAME, null));
            return new FingerprintManager.CryptoObject(cipher);
        } catch (Exception e) {
            Log.e(TAG, "cipher: " + e);
            return null;
        }
    }

    /**
     * Shows the dialog and starts the check; the callback hears its outcome. The dialog closes on
     * success, on an error, or by its cancel button, which also stops the check.
     */
    public void showFingerPrintDialog(final FingerprintManager.AuthenticationCallback callback) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Each check gets its own signal, and the cancel button cancels it, which stops the
        // reader.
        final CancellationSignal signal = new CancellationSignal();
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.tools_fingerprint_title)
                .setMessage(R.string.tools_fingerprint_touch)
                .setCancelable(false)
                .setNegativeButton(R.string.tools_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        signal.cancel();
                    }
                })
                .create();
        dialog.show();
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // The trailing null handler delivers the callbacks on the main thread, where the dialog
        // may be changed.
        manager.authenticate(cryptoObject(), signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dialog.dismiss();
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // Help and failed reads keep the dialog open and only change its text, so the
                // check goes on.
                dialog.setMessage(helpString);
                callback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dialog.dismiss();
                callback.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                dialog.setMessage(context.getString(R.string.tools_fingerprint_retry));
                callback.onAuthenticationFailed();
            }
        }, null);
    }
}
