package app.util

import java.security.MessageDigest

object HashUtils {
    fun hash(algorithm: String, input: String): ByteArray =
        MessageDigest.getInstance(algorithm).digest(input.toByteArray(Charsets.UTF_8))
}
