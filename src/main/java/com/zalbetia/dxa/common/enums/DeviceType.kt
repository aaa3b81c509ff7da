/*
 * Phone or tablet, each with its lowercase name as value.
 */
package com.zalbetia.dxa.common.enums

enum class DeviceType(val value: String) {
    PHONE("phone"),
    TABLET("tablet")
}
