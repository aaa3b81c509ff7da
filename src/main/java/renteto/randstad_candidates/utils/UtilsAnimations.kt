/*
 * Reports whether the device's system animation scales let animations play, reading global
 * settings through the application context.
 */
package renteto.randstad_candidates.utils

import android.provider.Settings

import renteto.randstad_candidates.RandstadApplication

object UtilsAnimations {

    /**
     * Each scale defaults to 1 when unset. Any one set to 0, as when animations are turned off in
     * developer options, makes this return false.
     */
    fun areSystemAnimationsEnabled(): Boolean {
        val windowAnimationDuration = Settings.Global.getFloat(
            RandstadApplication.context.contentResolver,
            Settings.Global.WINDOW_ANIMATION_SCALE, 1F
        )
        val animatorDuration = Settings.Global.getFloat(
            RandstadApplication.context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1F
        )
        val transitionDuration = Settings.Global.getFloat(
            RandstadApplication.context.contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE, 1F
        )
        return animatorDuration != 0F && transitionDuration != 0F && windowAnimationDuration != 0F
    }
}
