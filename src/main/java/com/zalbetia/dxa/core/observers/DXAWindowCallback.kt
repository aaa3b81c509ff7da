/*
 * Wraps a Window.Callback so that each window event is first logged through DXALogger and then
 * forwarded unchanged to the wrapped callback. Whatever the wrapped callback returns is passed
 * back to the window. The class is abstract, so it is only used through a subclass, which can
 * override a method to observe an event before forwarding it. No state is kept apart from the
 * wrapped callback.
 */
package com.zalbetia.dxa.core.observers

import android.annotation.SuppressLint
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.zalbetia.dxa.common.log.DXALogger

/**
 * Custom implementation of [android.view.Window.Callback] that overrides all interface methods to
 * use the delegated [android.view.Window.Callback] object passed as a constructor argument for
 * calling the same methods.
 **/
internal abstract class DXAWindowCallback(private val localCallback: Window.Callback) : Window.Callback {
    /**
     * Logging runs before delegation, so an entry is written even if the wrapped callback then
     * throws.
     */
    override fun onSearchRequested(): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onSearchRequested")
        return localCallback.onSearchRequested()
    }
    @SuppressLint("NewApi")
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowStartingActionMode")
        return localCallback.onWindowStartingActionMode(callback)
    }
    /**
     * This overload logs the same text as the no-argument one, so the log alone can't tell which
     * of the two ran.
     */
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onSearchRequested")
        return localCallback.onSearchRequested(searchEvent)
    }

    /**
     * The type argument is forwarded as is, and the wrapped callback's ActionMode is returned even
     * when it is null.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowStartingActionMode")
        return localCallback.onWindowStartingActionMode(callback, type)
    }

    @SuppressLint("NewApi")
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchGenericMotionEvent")
        return localCallback.dispatchGenericMotionEvent(event)
    }

    /**
     * The Boolean result means the event was consumed, so the wrapped callback alone decides
     * whether a key is handled.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchKeyEvent")
        return localCallback.dispatchKeyEvent(event)
    }

    @SuppressLint("NewApi")
    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchKeyShortcutEvent")
        return localCallback.dispatchKeyShortcutEvent(event)
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchPopulateAccessibilityEvent")
        return localCallback.dispatchPopulateAccessibilityEvent(event)
    }

    /**
     * Only this method adds the event itself to its log message, through MotionEvent.toString().
     * Touch events can arrive many times per gesture, so this line can write a large volume of log
     * output.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchTouchEvent $event")
        return localCallback.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> dispatchTrackballEvent")
        return localCallback.dispatchTrackballEvent(event)
    }

    /**
     * Like the other Unit callbacks, this has no result, so it only logs and forwards.
     */
    @SuppressLint("NewApi")
    override fun onActionModeFinished(mode: ActionMode?) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onActionModeFinished")
        localCallback.onActionModeFinished(mode)
    }

    @SuppressLint("NewApi")
    override fun onActionModeStarted(mode: ActionMode?) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onActionModeStarted")
        localCallback.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        DXALogger.default.log("🪟 DxaWindowCallback -> onAttachedToWindow")
        localCallback.onAttachedToWindow()
    }

    override fun onContentChanged() {
        DXALogger.default.log("🪟 DxaWindowCallback -> onContentChanged")
        localCallback.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onCreatePanelMenu")
        return localCallback.onCreatePanelMenu(featureId, menu)
    }

    /**
     * A null from the wrapped callback is returned unchanged, which leaves the window to build its
     * default panel view.
     */
    override fun onCreatePanelView(featureId: Int): View? {
        DXALogger.default.log("🪟 DxaWindowCallback -> onCreatePanelView")
        return localCallback.onCreatePanelView(featureId)
    }

    override fun onDetachedFromWindow() {
        DXALogger.default.log("🪟 DxaWindowCallback -> onDetachedFromWindow")
        localCallback.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onMenuItemSelected")
        return localCallback.onMenuItemSelected(featureId, item)
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onMenuOpened")
        return localCallback.onMenuOpened(featureId, menu)
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onPanelClosed")
        localCallback.onPanelClosed(featureId, menu)
    }

    /**
     * The nullable view is passed through without a check, and the Boolean that decides whether
     * the panel is shown comes from the wrapped callback.
     */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        DXALogger.default.log("🪟 DxaWindowCallback -> onPreparePanel")
        return localCallback.onPreparePanel(featureId, view, menu)
    }

    /**
     * The attrs value is neither logged nor copied; the same object reaches the wrapped callback.
     */
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowAttributesChanged")
        localCallback.onWindowAttributesChanged(attrs)
    }

    /**
     * Only the method name is logged, not hasFocus, so the log does not show which way focus
     * moved.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        DXALogger.default.log("🪟 DxaWindowCallback -> onWindowFocusChanged")
        localCallback.onWindowFocusChanged(hasFocus)
    }

}
