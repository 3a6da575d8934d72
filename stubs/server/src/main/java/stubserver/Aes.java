/*
 * Stand-in for the app's backend (stub server): AES helper for the encrypted request fields
 * (userPass, phone of api/verificationCode, oldPassword, newPassword, payPass).
 * Scheme shared with the app: AES/ECB/PKCS5Padding, key = the 16 UTF-8 bytes of KEY, standard Base64.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Aes {
    /** The app's key: the same value as the KEY of com.bradetro.basic.pages.aes.AESUtils. */
    public static final String KEY = "BradetroBasicKey";

    private Aes() {}

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    public static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the plain text, or null when the value is not a valid cipher text. */
    public static String decrypt(String b64) {
        if (b64 == null) return null;
        try {
            byte[] raw = Base64.getMimeDecoder().decode(b64.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
