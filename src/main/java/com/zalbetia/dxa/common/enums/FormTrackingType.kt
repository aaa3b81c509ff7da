package com.zalbetia.dxa.common.enums

/**
 * ALL tracks every form field on screen; NONE tracks only the listed ones.
 */
enum class FormTrackingType {
    ALL,
    NONE
}
