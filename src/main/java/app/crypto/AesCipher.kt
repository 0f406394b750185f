/*
 * Encrypts strings to Base64 text and decrypts raw byte arrays with AES in CBC mode, using a key
 * and IV derived by hashing caller-supplied strings. The constructor fixes key, iv and a shared
 * cipher. encrypt builds a fresh Cipher on each call, while decrypt re-initializes the shared one,
 * so decrypt calls on one instance share that cipher's state.
 */
package app.crypto

import android.util.Base64
import android.util.Log

import app.util.HashUtils

import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCipher {

    lateinit var key: SecretKeySpec
    lateinit var cipher: Cipher
    lateinit var iv: IvParameterSpec

    constructor(key: String, iv: String?) {
        // The key string is hashed through HashUtils with SHA-256, so text of any length yields
        // the fixed-size key material AES needs.
        this.key = SecretKeySpec(
            HashUtils.hash("SHA-256", key), "AES"
        )

        // A null iv falls back to DEFAULT_IV; otherwise the string is hashed with MD5, whose
        // 16-byte digest matches the CBC block size.
        this.iv =  if (iv != null) IvParameterSpec(
            HashUtils.hash("MD5", iv)
        ) else DEFAULT_IV

        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        } catch (e: Exception) {
            throw RuntimeException(e.message)
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun encrypt(input: String): String {
        val input_encr = input.toByteArray(charset = StandardCharsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        val cipherText = cipher.doFinal(input_encr)
        val encryptedText = Base64.encodeToString(cipherText, Base64.NO_WRAP)
        Log.e("TAG", "encryptedTextEASYAES ----------> $encryptedText")
        return encryptedText
    }

    /**
     * Expects the raw ciphertext bytes, so Base64 text from encrypt must be decoded first; any
     * failure, including a wrong key or iv, surfaces as a RuntimeException carrying the original
     * message.
     */
    fun decrypt(blobToDecrypt: ByteArray): String {
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            val bytes = cipher.doFinal(blobToDecrypt)
            return String(bytes, charset = StandardCharsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException(e.message)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_IV: IvParameterSpec = IvParameterSpec(ByteArray(16)) // Pad all zeroes
    }

}
