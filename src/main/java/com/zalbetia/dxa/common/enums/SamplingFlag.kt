package com.zalbetia.dxa.common.enums

/**
 * Sampling decision; the server sends the numeric value.
 */
enum class SamplingFlag(val value: Int) {
    SERVER_DECISION(0),
    SERVER_IN_SAMPLE(1),
    SERVER_OUT_OFF_SAMPLE(2),
    APP_IN_SAMPLE(3),
    APP_OUT_OFF_SAMPLE(4);

    companion object {
        fun from(value: Long): SamplingFlag = entries.firstOrNull { it.value.toLong() == value } ?: SERVER_DECISION
    }
}
