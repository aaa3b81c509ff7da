/*
 * Produces an encrypted login token: a JWT holding the lowercased email and an expiry in epoch
 * seconds 30 minutes after the instance is created, signed with HMAC-512, then AES-CBC encrypted
 * and Base64-encoded by encryptJwt. The expiry is fixed at construction, and both the key (from
 * expiry and email) and the IV (from pass and expiry) depend on it.
 */
package renteto.randstad_candidates.utils.login

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTCreationException
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class UtilsLoginJWT(private val email: String, private val pass: String) {
    var expiration = LocalDateTime.now(ZoneId.of("Europe/Madrid"))
        .plusMinutes(30)
        .atZone(ZoneId.of("Europe/Madrid"))
        .toEpochSecond()
        .toInt()
        private set

    private var key = generateKey("$expiration$email$expiration$email", 32)
    private val payload = mapOf(
        "email" to email.lowercase(),
        "exp" to expiration,
    )

    private fun generateKey(text: String, length: Int): String {
        // The substring throws if the Base64 text is shorter than length; Base64 gives 4
        // characters per 3 bytes, so 12 input bytes yield exactly the 16 an IV needs.
        return Base64.getEncoder().encodeToString(text.toByteArray()).substring(0, length)
    }

    private fun createJwt(): String {
        return try {
            JWT.create()
                .withPayload(payload)
                .sign(Algorithm.HMAC512(key))
        } catch (exception: JWTCreationException) {
            exception.printStackTrace()
            ""
        }
    }

    fun encryptJwt(): String {
        val data = createJwt().toByteArray()
        val keyEnc = SecretKeySpec(key.toByteArray(), "AES")
        val ivParameterSpec = IvParameterSpec(generateKey(pass + expiration, 16).toByteArray())
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyEnc, ivParameterSpec)

        return Base64.getEncoder().encodeToString(cipher.doFinal(data))
    }
}
