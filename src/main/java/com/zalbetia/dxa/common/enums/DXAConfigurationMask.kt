package com.zalbetia.dxa.common.enums

/**
 * View kinds that automatic masking can cover.
 */
enum class DXAConfigurationMask {
    TEXT_VIEW,
    EDIT_TEXT,
    IMAGE_VIEW,
    WEB_VIEW,
    DIALOG
}
