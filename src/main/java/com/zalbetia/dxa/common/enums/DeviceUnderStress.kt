package com.zalbetia.dxa.common.enums

/**
 * Why screenshots are replaced by a placeholder, or NOT_STRESSED when they are not.
 */
enum class DeviceUnderStress(val key: String) {
    NOT_STRESSED("none"),
    LOW_BATTERY_LEVEL("battery"),
    HIGH_MEMORY_USAGE("memory"),
    HIGH_CPU_USAGE("cpu")
}
