package com.zalbetia.dxa.core.performance

/**
 * Capacity of the running process: the processors it may use and its maximum heap in MB.
 */
internal class RuntimeInfo(private val runtime: Runtime) {
    val numberOfCores: Int
        get() = runtime.availableProcessors()

    val maxJvmMemory: Float
        get() = runtime.maxMemory() / (1024f * 1024f)
}
