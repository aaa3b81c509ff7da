package com.zalbetia.dxa.core.performance

import com.zalbetia.dxa.common.entity.Performance

private const val HIGH_CPU_USAGE_PERCENT = 80f
private const val HIGH_MEMORY_USAGE_RATIO = 0.8f
private const val LOW_BATTERY_LEVEL = 0.15f

/**
 * The samples of a screen show stress when their average goes over the limit: CPU per core over
 * 80 %, memory over 80 % of the maximum heap, or the last battery reading under 15 %. No samples
 * means no stress.
 */
internal fun List<Performance>.isHighCpuUsage(numberOfCores: Int): Boolean =
    isNotEmpty() && map { it.c }.average() / numberOfCores.coerceAtLeast(1) > HIGH_CPU_USAGE_PERCENT

internal fun List<Performance>.isHighMemoryUsage(maxJvmMemory: Float): Boolean =
    isNotEmpty() && maxJvmMemory > 0f && map { it.m }.average() / maxJvmMemory > HIGH_MEMORY_USAGE_RATIO

internal fun List<Performance>.isLowBatteryLevel(): Boolean =
    lastOrNull()?.b?.let { it > 0f && it < LOW_BATTERY_LEVEL } ?: false
