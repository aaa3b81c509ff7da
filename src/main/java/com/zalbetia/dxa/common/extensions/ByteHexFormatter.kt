/*
 * Formats any number as two lowercase hex digits of one byte.
 */
package com.zalbetia.dxa.common.extensions

object ByteHexFormatter: (Number) -> String{
    override fun invoke(number: Number): String {
        // toByte keeps only the low 8 bits, so 300 gives "2c" and -1 gives "ff".
        return String.format("%02x", number.toByte())
    }
}
