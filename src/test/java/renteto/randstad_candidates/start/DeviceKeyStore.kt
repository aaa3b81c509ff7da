/*
 * Registers a JCA provider named AndroidKeyStore. Its KeyStore and AES KeyGenerator share one
 * in-memory alias-to-key map held by this object, so a key generated with a KeyGenParameterSpec
 * can later be read back through the KeyStore. install must run before anything asks for that
 * provider. It registers the provider only once per JVM. Keys are never written out and stay in
 * the map for the object's lifetime.
 */
package renteto.randstad_candidates.start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's Android keystore, which Robolectric does not have: the provider
 * "AndroidKeyStore" with a key store and an AES key generator, keys kept in memory. The app's
 * encrypted preferences (androidx.security.crypto) make and read their master key through it.
 */
object DeviceKeyStore {
    /**
     * Shared by every Store and AesGenerator instance.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    /**
     * JCA creates the services from these class names by reflection, so both classes stay public
     * with no-argument constructors.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "device key store stand-in") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Entries hold secret keys only, so there are never certificates or chains.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * There is no stored creation time: a present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * toList takes a snapshot, so later changes to the map don't affect the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * A no-op, so the required KeyStore.load(null) call succeeds.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * Key size in bits when no init sets one.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec with no positive size keeps the current one: keySize 128 gives 128, while -1
            // leaves 256.
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // SunJCE is named so the key material does not depend on provider order, which could
            // otherwise lead back to this provider.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            // Only spec-initialised generation stores the key; after init(keysize) the alias is
            // whatever an earlier spec set.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
