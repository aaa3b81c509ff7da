package com.zalbetia.dxa.common.enums

/**
 * Sensor degree ranges of each orientation; upright wraps around 0, so it has two ranges.
 */
enum class DeviceOrientation(val range: IntRange) {
    VT2B_FIRST(0..44),
    HL2R(45..134),
    VB2T(135..224),
    HR2L(225..314),
    VT2B_SECOND(315..359)
}
