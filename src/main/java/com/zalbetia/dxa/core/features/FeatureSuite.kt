package com.zalbetia.dxa.core.features

/**
 * Aggregate of all the Features that DXA provides:
 *
 * * [FeatureLifecycle]
 * * [FeatureScreen]
 *
 */

internal data class FeatureSuite(
    val featureLifecycle: FeatureLifecycle,
    val featureScreen: FeatureScreen
)
