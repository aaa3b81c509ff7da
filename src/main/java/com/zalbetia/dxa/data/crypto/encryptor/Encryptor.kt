package com.zalbetia.dxa.data.crypto.encryptor

/**
 * Encrypts and decrypts with a text key. The same data and key always give the same output, so
 * stored values can be looked up by their encrypted form.
 */
interface Encryptor {
    fun encrypt(data: ByteArray, key: String): ByteArray
    fun decrypt(data: ByteArray, key: String): ByteArray
}
