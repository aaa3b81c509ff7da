package com.zalbetia.dxa.common.enums

/**
 * What the customer lets the SDK collect; recording includes analytics.
 */
enum class CustomerConsentType {
    NONE,
    ANALYTICS,
    ANALYTICS_AND_RECORDING
}
