package com.zalbetia.dxa.core.features

/**
 * Aggregate of all the Features that DXA provides:
 *
 * * [FeatureLifecycle]
 * * [FeatureScreen]
 *
 */

data class FeatureSuite(
    val featureLifecycle: FeatureLifecycle,
    val featureScreen: FeatureScreen
)
