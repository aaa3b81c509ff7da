/*
 * Converts bytes to lowercase hex, two zero-padded digits per byte.
 */
package com.zalbetia.dxa.common.extensions

import java.io.IOException

@Throws(IOException::class)
internal fun ByteArray.toHex() = joinToString(separator = "", transform = { "%02x".format(it) })
