/*
 * Renders the low byte of a number as two lowercase hex digits.
 */
package com.zalbetia.dxa.common.extensions

object ByteHexFormatterAlt: (Number) -> String {
    override fun invoke(number: Number): String {
        // Values outside the byte range wrap: 256 becomes "00" and -16 becomes "f0".
        return String.format("%02x", number.toByte())
    }
}
