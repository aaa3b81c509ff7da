/*
 * Captures an activity's visible windows into one bitmap. takeScreenshot calls createBitmap, which
 * reads the window manager's root views and layout params by reflection and keeps the shown roots
 * that belong to this activity or are not base application windows. It moves each dialog's parent
 * activity ahead of it and sizes a bitmap to the farthest right and bottom edges. Roots are then
 * drawn in list order, later over earlier, each with View.draw, or with a blocking PixelCopy when
 * draw throws IllegalArgumentException. Any exception is logged and produces null.
 */
package com.zalbetia.dxa.core.utils.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import java.lang.reflect.Field
import java.util.concurrent.CountDownLatch

@Suppress("InvalidPackageDeclaration")
internal class Screenshot {

    // PixelCopy's listener runs on this thread, started at the first copy, so that the main thread
    // can wait for the copy.
    private val pixelCopyThread by lazy { HandlerThread("DXAPixelCopy").apply { start() } }

    private fun createBitmap(activity: Activity): Bitmap? {
        val viewRoots = getRootViews(activity)

        if (viewRoots.isEmpty()) {
            DXALogger.default.log("Screenshot::createBitmap -> Unable to capture any view roots in ${activity::class.java.name}")
            return null
        }

        // Starts below any real edge so the first root sets both values; frames with rights 1080
        // and 720 and bottoms 2000 and 1200 give a 1080 by 2000 bitmap, and any offset of the
        // top-left window is included.
        var width = Int.MIN_VALUE
        var height = Int.MIN_VALUE
        for (viewRoot in viewRoots) {
            if (viewRoot.winFrame.right > width) {
                width = viewRoot.winFrame.right
            }
            if (viewRoot.winFrame.bottom > height) {
                height = viewRoot.winFrame.bottom
            }
        }
        DXALogger.default.log("Screenshot::createBitmap -> maxWidth: $width | maxHeight: $height")

        return Bitmap.createBitmap(width, height, getBitmapQuality()).apply {
            drawRootsToBitmap(activity, viewRoots, this)
        }
    }

    private fun drawRootToBitmap(activity: Activity, viewRootData: ViewRootData, bitmap: Bitmap) {
        // A window that dims what's behind it first gets a translucent black fill over the roots
        // already drawn; a dimAmount of 0.6 gives alpha 153.
        if (viewRootData.layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND ==
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        ) {
            val dimAmount = (255 * viewRootData.layoutParams.dimAmount).toInt()
            Canvas(bitmap).drawARGB(dimAmount, 0, 0, 0)
        }

        try {
            Canvas(bitmap).apply {
                // Shifts the canvas to the root's screen position so each root lands where it sits
                // on the display.
                translate(viewRootData.winFrame.left.toFloat(), viewRootData.winFrame.top.toFloat())
                 viewRootData.view.draw(this)
            }
        } catch (runtimeException: IllegalArgumentException) {
            // PixelCopy copies the frame into a bitmap of the frame's size, which this method
            // waits for and then draws at the frame's position.
            val frame = viewRootData.winFrame
            val frameBitmap = Bitmap.createBitmap(frame.width(), frame.height(), bitmap.config)
            val copied = CountDownLatch(1)
            PixelCopy.request(activity.window, frame, frameBitmap, { copied.countDown() }, Handler(pixelCopyThread.looper))
            // Waits with no time limit until the listener on pixelCopyThread counts down; the
            // copy's result code is not read.
            copied.await()
            Canvas(bitmap).drawBitmap(frameBitmap, frame.left.toFloat(), frame.top.toFloat(), null)
        }
    }

    private fun drawRootsToBitmap(activity: Activity, viewRoots: List<ViewRootData>, bitmap: Bitmap) {
        viewRoots.forEach {
            drawRootToBitmap(activity, it, bitmap)
        }
    }

    private fun ensureDialogsAreAfterItsParentActivities(viewRoots: MutableList<ViewRootData>) {
        if (viewRoots.size <= 1) { // Activities (which are considered first elems in their list)
            return
        }
        // Scans every root but the last. When a dialog is found, the first later activity root
        // with the same window token is moved to the dialog's index, pushing the dialog one place
        // back so it is drawn over its activity. A dialog with a null token ends the whole pass.
        for (i in 0 until (viewRoots.size - 1)) {
            val viewRoot = viewRoots[i]
            if (!viewRoot.isDialogType) {
                continue
            }

            if (viewRoot.getWindowToken() == null) {
                return
            }

            for (j in i + 1 until viewRoots.size) {
                val laterViewRoot = viewRoots[j]
                if (laterViewRoot.isActivityType && laterViewRoot.getWindowToken() === viewRoot.getWindowToken()) {
                    viewRoots.remove(laterViewRoot)
                    viewRoots.add(i, laterViewRoot)
                    // At most one activity root is moved per dialog.
                    break
                }
            }
        }
    }

    private fun findField(name: String, clazz: Class<*>): Field? {
        var currentClass: Class<*> = clazz
        // Walks from the given class up through its superclasses, stopping before Object, and
        // returns the first field with that name, so a subclass field shadows a same-named one
        // above it.
        while (currentClass != Any::class.java) {
            for (field in currentClass.declaredFields) {
                if (name == field.name) {
                    return field
                }
            }
            currentClass = currentClass.superclass
        }
        return null
    }

    private fun getBitmapQuality(): Bitmap.Config =
        if (isLowMemoryAvailable()) {
            Bitmap.Config.RGB_565
        } else {
            Bitmap.Config.ARGB_8888
        }

    private fun getFieldValue(fieldName: String, targetObject: Any): Any? {
        return try {
            getFieldValueUnchecked(fieldName, targetObject)
        } catch (exception: Exception) {
            DXALogger.default.log("Screenshot::getFieldValue error: $exception")
            null
        }
    }

    private fun getFieldValueUnchecked(fieldName: String, targetObject: Any): Any? {
        val field = findField(fieldName, targetObject.javaClass)
        field?.isAccessible = true
        // Yields null when no class in the chain declares the field.
        return field?.get(targetObject)
    }

    /**
     * Get the shown root views for a given [Activity], skipping base application windows that belong to other activities.
     */
    private fun getRootViews(activity: Activity): List<ViewRootData> {
        val windowManager = activity.windowManager
        val windowManagerGlobalObj = getFieldValue("mGlobal", windowManager)
        val roots = windowManagerGlobalObj?.let { getFieldValue("mRoots", it) }
        val params = windowManagerGlobalObj?.let { getFieldValue("mParams", it) }
        // mRoots and mParams are read as parallel lists, item i of one matching item i of the
        // other; if either lookup gave null, these casts throw and takeScreenshot returns null.
        val viewRootImpls = (roots as List<*>).map { it as Any }
        val layoutParams = params as List<WindowManager.LayoutParams>

        val viewRootData = viewRootData(viewRootImpls.toTypedArray(), layoutParams.toTypedArray(), activity)
        if (viewRootData.isEmpty()) {
            return emptyList()
        }

        // Ensure any dialog is placed after its parent activity
        ensureDialogsAreAfterItsParentActivities(viewRootData as MutableList<ViewRootData>)
        return viewRootData
    }

    private fun isLowMemoryAvailable(): Boolean {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        val usedMemInBytes = runtime.totalMemory() - runtime.freeMemory()
        // This is the fraction of the maximum heap not yet used: 250 MB used of 256 MB gives about
        // 0.023, or 2.3 percent, which is at or below the 5 percent threshold.
        val usedMemInPercentage = 1f - usedMemInBytes.toFloat() / maxMemory.toFloat()
        val availableMemPercentage = usedMemInPercentage * 100f

        return availableMemPercentage <= LOW_MEMORY_THRESHOLD_PERCENT
    }

    private fun viewRootData(
        viewRootImpls: Array<Any>,
        rootLayoutParams: Array<WindowManager.LayoutParams>,
        activity: Activity
    ): List<ViewRootData> {
        val viewRootData = mutableListOf<ViewRootData>()
        for (i in viewRootImpls.indices) {
            // ViewRootImpl#getView
            var view = getFieldValue("mView", viewRootImpls[i]) as View

            
            // Hidden roots are skipped. A shown root is kept when its view's string contains the
            // activity's simple class name or when its window isn't a base application window, so
            // other activities' base windows are dropped while dialogs and other window types
            // stay.
            if (view.isShown) {
                if (!(view.toString().contains(activity::class.java.simpleName)
                            || rootLayoutParams[i].type != TYPE_BASE_APPLICATION)
                ) {
                    continue
                }
                val location = IntArray(2).apply {
                    view.getLocationOnScreen(this)
                }

                val left = location[0]
                val top = location[1]
                // The frame is the view's own size placed at its screen location; a 600 by 400
                // dialog at (240, 800) gives Rect(240, 800, 840, 1200).
                val winFrame = Rect(left, top, left  + view.width, top + view.height)

                viewRootData.add(ViewRootData(view, winFrame, rootLayoutParams[i]))
            }
        }
        return viewRootData
    }

    /**
     * Creates a [Bitmap] of `activity`'s window using [android.view.View.draw].
     * When draw throws an [IllegalArgumentException] it falls back to [PixelCopy.request].
     */
    fun takeScreenshot(activity: Activity?): Bitmap? {
        // A null activity, no shown roots or any thrown exception all end in null.
        var result: Bitmap? = null
        if (activity != null) {
            try {
                result = createBitmap(activity)
            } catch (exception: Exception) {
                DXALogger.default.log("Screenshot::takeScreenshot -> Unable to take screenshot of activity ${activity::class.java.name}", exception)
                DXALogger.default.log("screenshot ${activity::class.java.name} failed", exception, level = LogLevel.TESTS)
            }
        }

        return result
    }

    companion object {
        /**
         * Percentage of the maximum heap still free at or below which bitmaps switch to RGB_565.
         */
        const val LOW_MEMORY_THRESHOLD_PERCENT = 5f
        const val PIXEL_COPY_EXCEPTION_MESSAGE = "PixelCopy not available for API level < 26"
    }
}
