package com.zalbetia.dxa.common.extensions

import com.zalbetia.dxa.common.enums.CustomerConsentType

/**
 * Analytics is accepted by either analytics consent; recording only by the one that includes it.
 */
fun CustomerConsentType.acceptAnalytics(): Boolean =
    this == CustomerConsentType.ANALYTICS || this == CustomerConsentType.ANALYTICS_AND_RECORDING

fun CustomerConsentType.acceptAnalyticsAndRecording(): Boolean =
    this == CustomerConsentType.ANALYTICS_AND_RECORDING
