/*
 * Generates RSA key pairs, and encrypts with a public key data that the matching private key
 * decrypts. getPublicKey and getPrivateKey return raw X.509 and PKCS#8 bytes. Callers
 * Base64-encode those bytes before passing them back as text to encryptByPublicKey and
 * decryptByPrivateKey, which decode them with Base64.DEFAULT.
 */
package com.dalnotra.tools.toolbox;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密: key pairs, and encryption with a public key that a private key undoes. Keys travel
 * as Base64 text (X.509 for the public key, PKCS#8 for the private one).
 */
public class RSAUtils {

    /**
     * ECB here means a single RSA block per call: with PKCS#1 v1.5 padding, doFinal accepts at
     * most the modulus length in bytes minus 11, for example 245 bytes for a 2048-bit key.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static KeyPair generateRSAKeyPair(int keyLength) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // keyLength is the modulus size in bits; a size the provider rejects throws
        // InvalidParameterException.
        generator.initialize(keyLength);
        return generator.generateKeyPair();
    }

    public static byte[] getPublicKey(KeyPair keyPair) {
        return keyPair.getPublic().getEncoded();
    }

    public static byte[] getPrivateKey(KeyPair keyPair) {
        return keyPair.getPrivate().getEncoded();
    }

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        // Malformed Base64 throws IllegalArgumentException, and bytes that are not an X.509 key
        // throw InvalidKeySpecException; both reach the caller through throws Exception.
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public static byte[] decryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Data that was not encrypted under the matching public key fails in doFinal with a
        // BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
