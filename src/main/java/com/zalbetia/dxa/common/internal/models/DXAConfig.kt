package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.CustomerConsentType

/**
 * What the app passes to initialize. Only the account and property are required; consent
 * defaults to analytics without recording, and tracking of activities, fragments and composables is
 * automatic unless manualTrackingEnabled is set.
 */
data class DXAConfig(
    val accountId: Long,
    val propertyId: Long,
    val customerConsent: CustomerConsentType = CustomerConsentType.ANALYTICS,
    val manualTrackingEnabled: Boolean = false,
    val mobileDataEnabled: Boolean = true,
    val enhancedLogsEnabled: Boolean = false,
    val crashReporterEnabled: Boolean = false,
    val networkAnalyticsEnabled: Boolean = false
) {
    /**
     * Built once per config, so every read gives the same session id.
     */
    val customer: Customer = Customer(accountId, propertyId)
}
