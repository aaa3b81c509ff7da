package com.zalbetia.dxa.common.extensions

/**
 * Keeps the low 8 bits: 300 gives "2c", -1 gives "ff".
 */
object ByteHexFormatter: (Number) -> String{
    override fun invoke(p1: Number): String {
        return String.format("%02x", p1.toByte())
    }
}
