/*
 * Turns a Base64 ciphertext into plain bytes, with the AES key and IV both taken from strings.
 */
package lib.page.core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts Base64 text with AES/CBC/PKCS5Padding under the given 16-character key and IV: the
 * encoding of the search server's answers.
 */
fun decrypt(text: String, key: String, iv: String): ByteArray {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // Key and IV are the strings' UTF-8 bytes, so 16 characters give 16 bytes only when each
    // character is single-byte; an IV that isn't 16 bytes, or a key that isn't 16, 24 or 32 bytes,
    // makes init throw.
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
    return cipher.doFinal(Base64.decode(text, Base64.DEFAULT))
}
