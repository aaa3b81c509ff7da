package com.zalbetia.dxa.data.crypto.encryptor

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 in CBC mode. Both the key and the IV are derived from the text key, so the output is
 * deterministic for a given key.
 */
class EncryptorAesImpl : Encryptor {

    override fun encrypt(data: ByteArray, key: String): ByteArray = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data)

    override fun decrypt(data: ByteArray, key: String): ByteArray = cipher(Cipher.DECRYPT_MODE, key).doFinal(data)

    private fun cipher(mode: Int, key: String): Cipher {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        val iv = MessageDigest.getInstance("MD5").digest(digest)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(digest, "AES"), IvParameterSpec(iv))
        }
    }
}
