package com.zalbetia.dxa.core.performance

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import com.zalbetia.dxa.common.entity.Performance
import com.zalbetia.dxa.common.enums.DeviceUnderStress
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
internal class MonitorAppPerformance(
    private val sdkSession: CoroutineScope,
    private val coreSdk: DXASdkCore,
    private val runtimeInfo: RuntimeInfo,
    private val devicePerformanceStore: DevicePerformanceStore,
    private val screenInfoDataSource: ScreenMemoryDataSource
) {
    /**
     * Monitors the application's performance by collecting and analyzing device metrics.
     *
     * This function configures and starts a coroutine to periodically collect various performance
     * metrics for the application on the device. The collected metrics are then processed to determine
     * if the device is under stress i. e: CPU usage, memory usage; and if so they are stored and emitted for further
     * analysis.
     *
     * @param screenId The id of the screen the collected metrics belong to.
     * @param timeInMillis The time interval, in milliseconds, between successive collections of
     *                     performance metrics. The default value is 5000 milliseconds (5 seconds).
     *
     * @return A `Job` representing the coroutine responsible for performance monitoring. This job can
     *         be cancelled to stop the performance monitoring.
     */
    fun start(screenId: Long, timeInMillis: Long = 5000): Job {
        return sdkSession.launch {
            // The battery level is read once per job and reused for every sample in the loop.
            batteryLevelPercentage = getBatteryLevel()
            // The loop ends only when the job is cancelled. When the screen is not found the
            // sample is skipped and the loop keeps polling.
            while (isActive) {
                val screen = screenInfoDataSource.get(screenId)
                if (screen != null) {
                    val devicePerformance = Performance(
                        b = batteryLevelPercentage,
                        c = getRelativeCpuUsage(),
                        m = getAllocatedJvmMemoryInMb(),
                        nC = runtimeInfo.numberOfCores,
                        mM = runtimeInfo.maxJvmMemory,
                        offset = System.currentTimeMillis() - screen.startTime,
                        uS = null
                    )

                    // Evaluates the stored history plus this sample, which is not stored yet. The
                    // list keeps every stress condition except NOT_STRESSED.
                    val unstressedDevices = getDeviceUnderStress(
                        screenId,
                        devicePerformance
                    ).filter { deviceUnderStress ->
                        deviceUnderStress != DeviceUnderStress.NOT_STRESSED
                    }

                    // Only the first condition found (CPU, then memory, then battery) becomes the
                    // key. Nothing is stored or emitted when the device is not stressed.
                    unstressedDevices.map {
                        it.key
                    }.firstOrNull()?.let { key ->
                        devicePerformanceStore.put(
                            screenId,
                            devicePerformance.copy(uS = key)
                        )
                        // tryEmit never suspends and its result is ignored. With replay = 1, a
                        // late collector receives the latest stressed sample.
                        mutableDevicePerformanceFlow.tryEmit(devicePerformance.copy(uS = key))
                    }
                }

                delay(timeInMillis)
            }
        }
    }

    /**
     * A mutable shared flow that emits `Performance` objects when device performance monitoring (`DevicePerformance`)
     * is active and the recorded metrics show that the device is under stress.
     *
     * This flow allows collectors to listen for and respond to new performance data as it becomes available.
     */
    private val mutableDevicePerformanceFlow: MutableSharedFlow<Performance> =
        MutableSharedFlow(replay = 1)

    /**
     * A shared flow that emits `Performance` objects when device performance monitoring (DevicePerformance) is active
     * and the recorded metrics show that the device is under stress.
     *
     * This flow allows external collectors to observe and react to performance data in real-time.
     * It is derived from an internal mutable shared flow and is read-only for consumers.
     */
    @Suppress("unused")
    val devicePerformanceFlow: Flow<Performance> =
        mutableDevicePerformanceFlow

    /**
     * Calculates all the SC_CLK_TCK or amount of ticks that a second has in the underlying device
     * used to convert time in ticks to time in seconds in the Linux OS.
     */
    private val clockSpeedHz = Os.sysconf(OsConstants._SC_CLK_TCK).toFloat()

    /**
     * Returns the time the process has spent executing Java application code.
     *
     * Index represents: utime (index 11).
     */
    private fun utimeInClockTicks(statusFields: List<String>) = statusFields[11].toLong()

    /**
     * Returns the time the process has spent executing kernel code in the OS.
     *
     * Index represents: stime (index 12).
     */
    private fun stimeInClockTicks(statusFields: List<String>) = statusFields[12].toLong()

    /**
     * Returns the time the process has spent executing Java application code plus the children processes this process spawns from the Java application.
     *
     * Index represents: cutime (index 13).
     */
    private fun cutimeInClockTicks(statusFields: List<String>) = statusFields[13].toLong()

    /**
     * Returns the time the process has spent executing kernel code in the OS plus the children processes this process spawns from the Java application.
     *
     * Index represents: cstime (index 14).
     */
    private fun cstimeInClockTicks(statusFields: List<String>) = statusFields[14].toLong()

    /**
     * The variable is used to hold the last cpu time which is calculated by adding up utimeInClockTicks, stimeInClockTicks, cutimeInClockTicks & cstimeInClockTicks and then dividing the result by clockSpeedHz.
     */
    private var lastCpuTimeInSeconds = 0.0f

    /**
     * The variable is used to hold the last process time, calculated as SystemClock.elapsedRealtime() divided by 1000.0 minus startTimeInClockTicks divided by clockSpeedHz.
     */
    private var lastProcessTimeInSeconds = 0.0f

    /**
     * Returns the process start time in clock ticks, read from the "starttime" field of the status file.
     *
     * Index represents: starttime (index 19).
     */
    private fun startTimeInClockTicks(statusFields: List<String>) = statusFields[19].toLong()

    /**
     * Reads the first line of /proc/self/stat and returns the values after the process name in a List<String>. On this file the values go in ascending order separated by a white space.
     * So in order to get the value of specific metric we just need to index the resulting List<String> which each one of the values that we are looking for.
     */
    private fun readMyProcessStatus() =
        BufferedReader(FileReader("/proc/self/stat")).use { reader ->
            reader.readLine()
        }.substringAfter(") ").split(" ")


    /**
     * This variable is used to hold the battery level percentage.
     */
    private var batteryLevelPercentage: Float = 0.0f

    /**
     * Returns the battery level percentage of the application in a scale from 0.0 to 1.0.
     *
     * @return Float battery level percentage of the application in a scale from 0.0 to 1.0, or 0.0 when unavailable.
     */
    private fun getBatteryLevel(): Float {

        // Registering a null receiver for the sticky battery intent returns its last value without
        // keeping a registration.
        val batteryStatus: Intent? =
            IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { filter ->
                coreSdk.appContext.registerReceiver(null, filter)
            }

        // The battery level is returned as a fraction of the battery scale.
        val batteryPct = if (batteryStatus != null) {
            batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) /
                batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 0).toFloat()
        } else {
            0.0f
        }

        return batteryPct
    }


    /**
     * This functions returns the total memory usage for the application in megabytes.
     *
     * Approximate piechar representing JVM memory at this level:
     *
     *
     *                          #######################################
     *                          ###########################max allocated memory
     *                          ###############total memory (actual used memory)
     *                          ###############
     *                          .......
     *          .................
     *          ..free memory..
     *          ..uknown memory
     *          .................
     *
     */
    private fun getAllocatedJvmMemoryInMb(): Float {
        // Get the Java runtime
        val runtime = Runtime.getRuntime()

        // Used heap, not the heap limit. For example, 64 MiB total minus 16 MiB free gives 48.0.
        val totalMemory = (runtime.totalMemory() - runtime.freeMemory()) / (1024f * 1024f)

        return totalMemory
    }

    /**
     * This functions determines the relative CPU usage of the current process in terms of amount of cores it takes to execute
     * in a second measured.
     *
     * This function relative cpu usage in seconds in terms of amount of cores it takes to execute.
     * if is 1 then it takes 1 core per second.
     */
    private fun getRelativeCpuUsage(): Float {
        // Fields are read after ") ", so index 0 is the state field (field 3 of /proc/self/stat)
        // and index n is field n + 3. Index 11 is therefore utime, field 14.
        val statusFields = readMyProcessStatus()
        // elapsedRealtime() is in milliseconds, so dividing by 1000 gives seconds since boot.
        val processUptimeNanos = SystemClock.elapsedRealtime() / 1000.0f
        // Dividing ticks by clockSpeedHz gives seconds. For example, 250 ticks at 100 Hz is 2.5 s.
        val processStartTimeNanos = startTimeInClockTicks(statusFields) / clockSpeedHz
        val utime = utimeInClockTicks(statusFields) / clockSpeedHz
        val stime = stimeInClockTicks(statusFields) / clockSpeedHz
        val cutime = cutimeInClockTicks(statusFields) / clockSpeedHz
        val cstime = cstimeInClockTicks(statusFields) / clockSpeedHz
        val currentCpuTime = utime + stime + cutime + cstime
        val processTime = processUptimeNanos - processStartTimeNanos

        // On the first call the previous values are 0, so the ratio is the average over the whole
        // process life. After that it covers only the time since the last call.
        val cpuTimeDelta = currentCpuTime - lastCpuTimeInSeconds
        val processTimeDelta = processTime - lastProcessTimeInSeconds

        lastCpuTimeInSeconds = currentCpuTime
        lastProcessTimeInSeconds = processTime

        // For example, 3 s of CPU in 6 s of process time gives 0.5. If the next call sees 4 s in
        // 11 s, it gives 1 / 5 = 0.2. Zero CPU time or zero elapsed time yields 0.
        val relativeCpuUsage = if (currentCpuTime != 0f && processTimeDelta != 0f) {
            (cpuTimeDelta) / (processTimeDelta)
        } else {
            0.0f
        }

        return relativeCpuUsage
    }

    fun getDeviceUnderStress(screenId: Long, performance: Performance? = null): List<DeviceUnderStress> {
        val memoryMetrics: MutableList<DeviceUnderStress> = mutableListOf()
        // The optional sample is only added for this check and is never written to the store.
        val devicePerformance = run {
            if (performance != null) {
                devicePerformanceStore.get(screenId).plus(performance)
            } else {
                devicePerformanceStore.get(screenId)
            }
        }

        if (devicePerformance.isHighCpuUsage(runtimeInfo.numberOfCores)) {
            memoryMetrics.add(DeviceUnderStress.HIGH_CPU_USAGE)
        }

        if (devicePerformance.isHighMemoryUsage(runtimeInfo.maxJvmMemory)) {
            memoryMetrics.add(DeviceUnderStress.HIGH_MEMORY_USAGE)
        }

        if (devicePerformance.isLowBatteryLevel()) {
            memoryMetrics.add(DeviceUnderStress.LOW_BATTERY_LEVEL)
        }

        // NOT_STRESSED is returned only when no other condition matched, so the result is never
        // empty.
        return memoryMetrics.ifEmpty {
            listOf(DeviceUnderStress.NOT_STRESSED)
        }
    }

    fun isDeviceUnderStress(screenId: Long): Boolean {
        // Uses the stored samples only, so it can differ from getDeviceUnderStress when that is
        // given a pending sample.
        val devicePerformance = devicePerformanceStore.get(screenId)
        return devicePerformance.isHighCpuUsage(runtimeInfo.numberOfCores) ||
                devicePerformance.isHighMemoryUsage(runtimeInfo.maxJvmMemory) ||
                devicePerformance.isLowBatteryLevel()
    }
}
