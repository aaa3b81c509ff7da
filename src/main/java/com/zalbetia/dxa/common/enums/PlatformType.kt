/*
 * Host platforms of the SDK; Multiplatform defaults to ANDROID.
 */
package com.zalbetia.dxa.common.enums

enum class PlatformType {
    ANDROID,
    REACT_NATIVE,
    FLUTTER
}
