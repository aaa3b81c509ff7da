package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
import com.zalbetia.dxa.common.enums.DXAConfigurationMask

/**
 * The members shared by native Android and React Native: manual screens, automatic masking of
 * view types and masking of given views.
 */
interface ZalbetiaDXAAndroidReact : ZalbetiaDXAAllPlatforms {

    /**
     * Ends the current screen without starting another.
     */
    fun stopScreen()

    /**
     * Ends the current screen and starts one with the given name.
     */
    fun startNewScreen(name: String)

    /**
     * Masks every view of the given types on all screens.
     */
    fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>)

    /**
     * Stops masking the given view types automatically.
     */
    fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>)

    /**
     * Masks the given views of the activity's screen.
     */
    fun mask(activity: Activity, views: List<View>)

    /**
     * Unmasks the given views of the activity's screen, also from automatic masking.
     */
    fun unmask(activity: Activity, views: List<View>)
}
