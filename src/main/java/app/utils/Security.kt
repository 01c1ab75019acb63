/*
 * Creates and reads an RSA signing key pair in the Android key store, and hashes text with
 * SHA-256.
 */
package app.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest

/**
 * Keeps a key pair in the Android key store under an alias (the package name); the Base64 text of
 * its public key serves as the password of the encrypted preferences.
 */
object AliasUtils {
    private const val KEY_STORE = "AndroidKeyStore"

    fun storeAlias(context: Context, alias: String) {
        // The AndroidKeyStore must be loaded, with a null parameter, before any alias can be
        // queried.
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        // An existing alias returns early, so repeated calls never replace the key pair, and its
        // public key stays the same.
        if (keyStore.containsAlias(alias)) return
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )
        generator.generateKeyPair()
    }

    fun getKey(alias: String): String? {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        // A missing alias yields null instead of an exception.
        val certificate = keyStore.getCertificate(alias) ?: return null
        // NO_WRAP keeps the Base64 text on one line, with no line breaks.
        return Base64.encodeToString(certificate.publicKey.encoded, Base64.NO_WRAP)
    }
}

/**
 * Lower-case hex of the SHA-256 digest of the UTF-8 text.
 */
fun String.toSha256(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
