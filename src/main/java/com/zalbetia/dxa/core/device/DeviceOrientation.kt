/*
 * Tracks the screen orientation as a StateFlow of OrientationType. The starting value comes from
 * the display rotation, or from a tablet or phone default when no display is reachable. Afterwards
 * the sensor listener, active between listen and stopListen, converts raw degrees and publishes
 * only when the type changes. Subscribers read onOrientationChangedFlow.
 */
package com.zalbetia.dxa.core.device

import android.content.Context
import android.view.OrientationEventListener
import android.view.WindowManager
import com.zalbetia.dxa.common.enums.OrientationType
import com.zalbetia.dxa.common.extensions.isTablet
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.toOrientationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

class DeviceOrientation internal constructor(
    private val coreSdk: DXASdkCore
) {

    /**
     * If the window manager or its display is unavailable, tablets start horizontal (HR2L) and
     * other devices start vertical (VT2B).
     */
    private val initialOrientationType: OrientationType =
        ((coreSdk.appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation?.toOrientationType()
            ?: if (coreSdk.appContext.isTablet) OrientationType.HR2L else OrientationType.VT2B)

    private val orientationStateFlow =
        MutableStateFlow<OrientationType>(initialOrientationType)

    private val orientationEventListener = object : OrientationEventListener(coreSdk.appContext) {
        override fun onOrientationChanged(degrees: Int) {
            val orientationType = degrees.toOrientationType()

            // StateFlow already ignores equal values, so this check mainly keeps the log from
            // repeating on every sensor tick that stays within the same range.
            if (orientationStateFlow.value != orientationType) {
                DXALogger.default.log("DeviceOrientation::onOrientationChanged -> ${orientationType.value}")
                // tryEmit on a MutableStateFlow always succeeds, so no change is lost.
                orientationStateFlow.tryEmit(orientationType)
            }
        }

        // Maps sensor degrees to an orientation; anything outside the known ranges counts as upright
        private fun Int.toOrientationType(): OrientationType = when (this) {
            in com.zalbetia.dxa.common.enums.DeviceOrientation.VT2B_FIRST.range,
            in com.zalbetia.dxa.common.enums.DeviceOrientation.VT2B_SECOND.range -> OrientationType.VT2B


            in com.zalbetia.dxa.common.enums.DeviceOrientation.HL2R.range -> OrientationType.HL2R
            in com.zalbetia.dxa.common.enums.DeviceOrientation.VB2T.range -> OrientationType.VB2T
            in com.zalbetia.dxa.common.enums.DeviceOrientation.HR2L.range -> OrientationType.HR2L
            else -> OrientationType.VT2B

        }

    }

    val onOrientationChangedFlow: StateFlow<OrientationType> = orientationStateFlow

    private var listenJob: Job? = null

    /**
     * Each call starts a collection in a new scope, replacing any earlier one, and stopListen cancels it.
     */
    fun listen() {
        // enable does nothing if the listener is already enabled, so a repeated listen call only
        // swaps the job.
        orientationEventListener.enable()

        listenJob?.cancel()
        listenJob = onOrientationChangedFlow.launchIn(CoroutineScope(coreSdk.dispatchers.background))
    }

    fun stopListen() {
        // Disabling stops sensor callbacks, so the flow keeps its last value until listen is
        // called again.
        orientationEventListener.disable()
        listenJob?.cancel()
        listenJob = null
    }
}
