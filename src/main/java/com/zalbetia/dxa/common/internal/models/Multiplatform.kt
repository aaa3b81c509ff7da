package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.logic.providers.SDKVersionProvider

/**
 * The platform the SDK runs under and that platform's SDK version; native Android by default.
 */
data class Multiplatform(
    val type: PlatformType = PlatformType.ANDROID,
    val version: String = SDKVersionProvider.sdkVersion
)
