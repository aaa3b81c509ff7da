package com.zalbetia.dxa.common.enums

/**
 * Screen orientation as reported on screen start: vertical top-to-bottom is upright.
 */
enum class OrientationType(val value: String) {
    VT2B("VT2B"),
    HL2R("HL2R"),
    VB2T("VB2T"),
    HR2L("HR2L")
}
