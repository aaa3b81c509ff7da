/*
 * String helpers that strip everything except letters and digits from a screen name and hash text
 * into a lowercase hex MD5 digest.
 */
package com.zalbetia.dxa.common.extensions

import java.security.MessageDigest

internal fun String.getValidScreenName(): String {
    return this.filter { it.isLetterOrDigit() }
}

internal fun String.toMD5Hash(): String {
    val md = MessageDigest.getInstance("MD5")
    return md.digest(this.toByteArray())
        .joinToString("", transform = { "%02x".format(it) })
}
