/*
 * Holds the auto-masking settings: a list of view types used for every screen, a list for the
 * current screen only, and the views excluded per screen name. Every method that writes is
 * synchronized. Both type lists are replaced with new lists rather than changed in place, so
 * reading viewTypes always gives a whole list.
 */
package com.zalbetia.dxa.core.screen.stores

import android.view.View
import com.zalbetia.dxa.common.enums.DXAConfigurationMask

/**
 * View types masked automatically, for every screen and for the current screen only, and the
 * views of each screen excluded from it. Nothing is masked automatically until types are enabled.
 */
class AutoMaskingStore {

    var viewTypes: List<DXAConfigurationMask> = emptyList()
        private set

    var viewTypesForCurrentScreen: List<DXAConfigurationMask> = emptyList()
        private set

    private val excludedViews = mutableMapOf<String, List<View>>()

    fun getIsEnabled(): Boolean = viewTypes.isNotEmpty() || viewTypesForCurrentScreen.isNotEmpty()

    @Synchronized
    fun enableViewTypes(types: List<DXAConfigurationMask>) {
        // distinct keeps each type only once. For example, enabling [A, B] and then [B, C] gives
        // [A, B, C].
        viewTypes = (viewTypes + types).distinct()
    }

    @Synchronized
    fun disableViewTypes(types: List<DXAConfigurationMask>) {
        viewTypes = viewTypes - types.toSet()
    }

    @Synchronized
    fun setViewTypesForCurrentScreen(types: List<DXAConfigurationMask>) {
        // Replaces the whole list instead of merging, unlike enableViewTypes. An empty list here
        // turns off masking for the current screen.
        viewTypesForCurrentScreen = types
    }

    @Synchronized
    fun deleteViewTypesForCurrentScreen() {
        viewTypesForCurrentScreen = emptyList()
    }

    @Synchronized
    fun getExcludedViews(screenName: String): List<View> = excludedViews[screenName].orEmpty()

    @Synchronized
    fun putExcludedViews(screenName: String, views: List<View>) {
        // Views are held by reference, and this store keeps them until removeExcludeViews is
        // called.
        excludedViews[screenName] = (excludedViews[screenName].orEmpty() + views).distinct()
    }

    @Synchronized
    fun removeExcludeViews(screenName: String, views: List<View>) {
        // Removing every view leaves an empty list stored under the name, and the name's key stays
        // in the map.
        excludedViews[screenName] = excludedViews[screenName].orEmpty() - views.toSet()
    }
}
