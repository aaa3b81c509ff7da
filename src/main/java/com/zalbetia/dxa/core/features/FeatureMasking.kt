/*
 * Hides sensitive areas of a captured screenshot by painting filled rectangles over them, in place
 * on the bitmap passed to mask. mask collects rectangles from five sources. Two come from walking
 * the activity's decor view for the global and current-screen auto-masked view types. One comes
 * from dialog fragment windows. Manually registered views are keyed by the activity's simple class
 * name, and stored Rects are used as they are. Views become screen-space rectangles through
 * getLocalVisibleRect plus getLocationOnScreen. Auto-masked views whose rectangle equals that of
 * an excluded view for the activity are dropped.
 */
package com.zalbetia.dxa.core.features

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText

import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.DXAConfigurationMask.DIALOG
import com.zalbetia.dxa.common.enums.DXAConfigurationMask.EDIT_TEXT
import com.zalbetia.dxa.common.enums.DXAConfigurationMask.IMAGE_VIEW
import com.zalbetia.dxa.common.enums.DXAConfigurationMask.TEXT_VIEW
import com.zalbetia.dxa.common.enums.DXAConfigurationMask.WEB_VIEW
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.entity.MaskViewVisibleCoordinates
import com.zalbetia.dxa.core.ext.isImage
import com.zalbetia.dxa.core.ext.isInputText
import com.zalbetia.dxa.core.ext.isText
import com.zalbetia.dxa.core.ext.isWebView
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore

/**
 * This class masks the views on the captured screen.
 */
internal class FeatureMasking(
    private val autoMaskingDataSource: AutoMaskingStore,
    private val screenMaskedDataSource: MaskedScreensStore,
    private val configService: ConfigService
) {

    /**
     * Copies the edges in the same left, top, right, bottom order, with no offset, so a stored
     * Rect must already be in the bitmap's pixel space.
     */
    private fun Rect.toRectVisibleCoordinates(): MaskViewVisibleCoordinates {
        return MaskViewVisibleCoordinates(left, top, right, bottom)
    }

    /**
     * WebView and EditText use offsetTo, which keeps the visible size but places its top-left at
     * the screen position; other views use offset, which adds the screen position to the local
     * edges. Example: local visible rect (0,50,200,150) at screen (10,300) gives (10,350,210,450)
     * with offset but (10,300,210,400) with offsetTo.
     */
    private fun View.toVisibleCoordinates(): MaskViewVisibleCoordinates {
        val visibleRect = Rect()
        // Fills visibleRect with the visible part of the view in its own coordinates; the boolean
        // result is ignored.
        getLocalVisibleRect(visibleRect)

        // Move the local visible rect to the view's position on screen
        screenLocation(
            this,
            if (this is WebView || this is EditText)
                { x: Int, y: Int -> visibleRect.offsetTo(x, y) }
            else
                { x: Int, y: Int -> visibleRect.offset(x, y) }
        )

        return MaskViewVisibleCoordinates(
            visibleRect.left,
            visibleRect.top,
            visibleRect.right,
            visibleRect.bottom
        )
    }

    private fun List<Rect>.toRectVisibleCoordinates(): List<MaskViewVisibleCoordinates> {
        return map { it.toRectVisibleCoordinates() }
    }

    /**
     * Views that are hidden themselves or through an ancestor add no rectangle.
     */
    private fun List<View>.toVisibleCoordinates(): List<MaskViewVisibleCoordinates> {
        return filter {
            getAreViewAndAncestorsVisible(it)
        }.map {
            DXALogger.default.log("🎭 FeatureMasking manual-masking: added view $it to masking list")
            it.toVisibleCoordinates()
        }
    }

    /**
     * Returns an empty list unless the activity is a FragmentActivity and DIALOG is among the
     * requested types. It covers each DialogFragment's whole dialog window, with no visibility
     * check. Fragments without a dialog or window are dropped by mapNotNull.
     */
    private fun autoMaskingDialogs(activity: Activity, autoMaskingViewTypes: List<DXAConfigurationMask>): List<MaskViewVisibleCoordinates> {
        if (activity is FragmentActivity) {
            if (autoMaskingViewTypes.contains(DIALOG)) {
                val fragments = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                val fragmentViews = fragments.mapNotNull { fragment: DialogFragment ->
                    val dialogView: View? = fragment.dialog?.window?.decorView
                    return@mapNotNull dialogView
                }.map {
                    DXALogger.default.log("FeatureMasking auto-masking dialog: added view $it to masking list")
                    it.toVisibleCoordinates()
                }
                return fragmentViews
            }
        } else {
            return listOf()
        }
        // Reached when the activity is a FragmentActivity but DIALOG was not requested.
        return listOf()
    }

    private fun autoMaskingVisibleCoordinates(
        activity: Activity, viewTypes: List<DXAConfigurationMask>
    ): List<MaskViewVisibleCoordinates> {
        // Screen Scraping the rootView hierarchy for the viewTypes specified
        val rootView = activity.window.decorView.rootView as ViewGroup
        // descendants walks the children recursively, without the root itself; toList takes a
        // snapshot so the tree is read once.
        val viewDescendants = rootView.descendants.toList()
        DXALogger.default.log("FeatureSessionReplay auto-masking rootView descendants: ${viewDescendants.map { it.javaClass.simpleName }}")
        val autoMaskingViews =
            viewDescendants
                // 1. Filter only the view types we are looking for
                .filterAreInstances(viewTypes)
                // 2. Filter only the views marked as visible
                .filter {
                    // isShown also requires every ancestor to be visible, so a VISIBLE view inside
                    // a GONE container is skipped.
                    getAreViewAndAncestorsVisible(it)
                }
                // 3. For each selected view, we turn it into coordinates to mask
                .map {
                    DXALogger.default.log("🎭 FeatureMasking auto-masking: added view $it to masking list")
                    it.toVisibleCoordinates()
                }

        // 4. Filter the views that are excluded
        val autoMaskingFilteredViews = autoMaskingViews.filter {
            // Runs once per candidate rectangle, so the excluded list is read and converted again
            // for each one.
            DXALogger.default.log("🎭 FeatureMasking auto-masking: filter coordinates $it")

            val activityName = activity.javaClass.simpleName

            // 4.1 Excluding the views on the screen
            val excludedAutoMaskingViews = autoMaskingDataSource.getExcludedViews(activityName)
            // Exclusion matches by equal coordinates, not by view identity. An excluded view
            // removes a candidate only while both produce the same visible rectangle, and a hidden
            // excluded view removes nothing.
            !excludedAutoMaskingViews.toVisibleCoordinates().contains(it)
        }

        return autoMaskingFilteredViews
    }

    /**
     * Appends matches type by type, so a view matching two requested types, or a type listed
     * twice, appears twice; that only paints the same area again. DIALOG and any other type yield
     * nothing here.
     */
    private fun List<View>.filterAreInstances(
        viewTypes: List<DXAConfigurationMask>
    ): List<View> {
        val returnList = mutableListOf<View>()
        viewTypes.forEach {
            val responseList = when (it) {
                WEB_VIEW -> this.filter { it.isWebView() }
                EDIT_TEXT -> this.filter { it.isInputText() }
                TEXT_VIEW -> this.filter { it.isText() }
                IMAGE_VIEW -> this.filter { it.isImage() }
                else -> listOf()
            }
            returnList.addAll(responseList)
        }
        return returnList
    }

    /**
     * visibility checks only this view, while isShown adds ancestors and window attachment.
     */
    private fun getAreViewAndAncestorsVisible(
        view: View
    ): Boolean = view.visibility == View.VISIBLE && view.isShown

    /**
     * Passes the view's absolute screen position, not its window position, to the callback.
     */
    private fun screenLocation(view: View, function: (Int, Int) -> Unit) {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val (locationX, locationY) = location
        function(locationX, locationY)
    }

    /**
     * Same as screenLocation but relative to the view's window.
     */
    private fun windowLocation(view: View, function: (Int, Int) -> Unit) {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val (locationX, locationY) = location
        function(locationX, locationY)
    }

    /**
     * The bitmap must be mutable, because a Canvas cannot wrap an immutable one, and its pixels
     * must match screen coordinates one to one. The same bitmap is returned, with rectangles drawn
     * on it.
     */
    fun mask(activity: Activity, bitmap: Bitmap): Bitmap {

        DXALogger.default.log("🎭 FeatureMasking::mask method called")

        val isAutoMaskingEnabled =
            autoMaskingDataSource.getIsEnabled()

        DXALogger.default.log("🎭 FeatureMasking::isAutoMaskingEnabled $isAutoMaskingEnabled")

        val autoMaskingViewTypes =
            autoMaskingDataSource.viewTypes

        DXALogger.default.log("🎭 FeatureMasking::autoMaskingViewTypes $autoMaskingViewTypes")

        val autoMaskingViewTypesForCurrentScreen =
            autoMaskingDataSource.viewTypesForCurrentScreen

        DXALogger.default.log("🎭 FeatureMasking::autoMaskingForCurrentScreen $autoMaskingViewTypesForCurrentScreen")

        val activityName = activity.javaClass.simpleName

        val manualMaskingViews =
            screenMaskedDataSource.getAll(activityName)

        DXALogger.default.log("🎭 FeatureMasking::manualMaskingViews $manualMaskingViews")

        // The call without a screen name returns the stored Rects that the replay feature's
        // mask(key, rect) puts.
        val composableMaskingCoordinates = screenMaskedDataSource.getAll()

        DXALogger.default.log("🎭 FeatureMasking::composableMaskingCoordinates $composableMaskingCoordinates")

        val autoMaskingExcludedViews =
            autoMaskingDataSource.getExcludedViews(activityName)

        DXALogger.default.log("🎭 FeatureMasking::autoMaskingExcludedViews $autoMaskingExcludedViews")

        val autoMaskingViewCoordinates = autoMaskingVisibleCoordinates(activity, autoMaskingViewTypes)
        // The global and current-screen sets are scanned separately, so a type in both gives
        // duplicate rectangles.
        val autoMaskingViewCoordinatesForScreen = autoMaskingVisibleCoordinates(activity, autoMaskingViewTypesForCurrentScreen)

        // Dialogs are masked only when DIALOG is in the global type list, not in the
        // current-screen list.
        val autoMaskingDialogsViews: List<MaskViewVisibleCoordinates> = autoMaskingDialogs(activity, autoMaskingViewTypes)

        val coordinates =
            (
                autoMaskingViewCoordinates +
                    autoMaskingViewCoordinatesForScreen +
                    autoMaskingDialogsViews +
                    manualMaskingViews.toVisibleCoordinates() +
                    composableMaskingCoordinates.toRectVisibleCoordinates()
                )
        // 4. For each coordinates, we mask the view with a rectangle in the masking color (gray by default).
        val paint = Paint().apply {
            isAntiAlias = true
            // Falls back to mid gray when no masking color is configured.
            color = configService.currentConfig.mMaskingColor ?: Color.parseColor("#808080")
            style = Paint.Style.FILL
        }

        val canvas = Canvas(bitmap)
        coordinates.forEach { viewInLayout ->
            DXALogger.default.log("FeatureMasking::coordinates ${viewInLayout.left} ${viewInLayout.top} ${viewInLayout.right} ${viewInLayout.bottom}")
            // Rectangles partly off the bitmap are clipped by the canvas.
            canvas.drawRect(
                viewInLayout.left.toFloat(),
                viewInLayout.top.toFloat(),
                viewInLayout.right.toFloat(),
                viewInLayout.bottom.toFloat(),
                paint
            )
        }
        return bitmap
    }
}
