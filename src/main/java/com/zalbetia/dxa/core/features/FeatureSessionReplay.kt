package com.zalbetia.dxa.core.features

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val NO_SCREENSHOT_AVAILABLE = "no-screenshot-available"
/**
 * Each flow starts with an empty placeholder or a ratio of 1.0, and only this file can emit to it.
 */
private val originalBitmapStateFlow: MutableStateFlow<OriginalBitmap> = MutableStateFlow(OriginalBitmap())
private val scaledBitmapStateFlow: MutableStateFlow<ScaledBitmap> = MutableStateFlow(ScaledBitmap())
private val devicePixelRatioFlow: MutableStateFlow<Float> = MutableStateFlow(1.0f)

val originalBitmapFlow: StateFlow<OriginalBitmap> = originalBitmapStateFlow
val scaledBitmapFlow: StateFlow<ScaledBitmap> = scaledBitmapStateFlow
val devicePixelRatio: StateFlow<Float> = devicePixelRatioFlow
