package com.zalbetia.dxa.common.enums

/**
 * Sampling method; the server sends the numeric value, and an unknown one is UNEXPECTED.
 */
enum class SamplingMethod(val value: Int) {
    RANDOM(0),
    WEIGHTED(1),
    PURPOSEFUL(2),
    UNEXPECTED(-1);

    companion object {
        fun from(value: Long): SamplingMethod = entries.firstOrNull { it.value.toLong() == value } ?: UNEXPECTED
    }
}
