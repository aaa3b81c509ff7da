package com.zalbetia.dxa.core.observers

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import java.lang.ref.WeakReference

/**
 * A custom implementation of [FragmentManager.FragmentLifecycleCallbacks]
 * It is used to capture Fragments' lifecycle events and track start/end times of each fragment.
 *
 * @property preResumedFragments represents fragments that called `onFragmentStarted` but have
 * not `onFragmentResumed` yet
 */
internal class FragmentLifecycleListener(
    private val parentId: Long,
    private val appContext: Context,
    private val fragmentScreenTracking: FragmentScreenTracking,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val coreSdk: DXASdkCore
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * `preResumedFragments` is used to track fragments which have been pre-resumed but not yet for real
     * When `onFragmentStarted` is called, we create a "pre-started fragment". Once `onFragmentResumed`
     * is called, we take the respective pre-started fragment and start the tracking time for it.
     */
    private val preResumedFragments: MutableMap<WeakReference<Fragment>, Screen> = mutableMapOf()

    /**
     * Both checks must pass. A fragment that hosts a ViewPager or ViewPager2 is never timed here.
     */
    private fun isAllowedFragment(fragment: Fragment): Boolean {
        return isWithinAppPackage(fragment) && isNotViewPager(fragment)
    }

    /**
     * A fragment with no view, or with a view that is not a ViewGroup, counts as allowed. Any
     * pager anywhere below the root view excludes it.
     */
    private fun isNotViewPager(fragment: Fragment): Boolean {
        val viewGroup = fragment.view as? ViewGroup
        val viewPagers = viewGroup?.descendants?.toList()
        return viewPagers == null || (viewPagers.filterIsInstance<ViewPager>().isEmpty() && viewPagers.filterIsInstance<ViewPager2>().isEmpty())
    }

    /**
     * For the package "com.example.app", the prefix is "com.example.". The class string "class
     * com.example.feature.HomeFragment" contains it, so the fragment is allowed.
     */
    private fun isWithinAppPackage(fragment: Fragment): Boolean {
        val name = fragment.javaClass.toString()
        val packageName = appContext.packageName
        return name.contains(packageName.replaceAfterLast(".", ""))
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        // While the SDK is stopped, nothing runs, not even the super call.
        if (!coreSdk.running) return
        // The time is read before the allowed check walks the view tree, so the check's cost does
        // not shift the end time.
        val bestEffortEndTime = System.currentTimeMillis()

        // Only track time for "allowed" fragments.
        if (isAllowedFragment(f)) {
            DXALogger.default.log("♻️ FragmentLifecycleListener -> onFragmentPaused method called. ${f.javaClass.simpleName} for activity " +
                    "${f.activity?.javaClass?.simpleName}")
            fragmentScreenTracking.end(f, bestEffortEndTime)
        }

        // Call the super method
        super.onFragmentPaused(fm, f)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (!coreSdk.running) return
        val bestEffortStartTime = System.currentTimeMillis()

        // Try to get a pre-started fragment for the fragment passed in
        // `onFragmentResumed` method.
        val preStartedFragment =
            preResumedFragments.keys.find { it.get().hashCode() == f.hashCode() }
                .let { preResumedFragments[it] }?.copy(preResumedHandled = true, lastLifeCycleState = Lifecycle.Event.ON_RESUME)

        // Return if a fragment not found.
        if (preStartedFragment == null) {
            // A resume with no earlier start entry, for example one that started while the SDK was
            // stopped, tracks nothing and skips the super call.
            DXALogger.default.log("♻️ FragmentLifecycleListener -> onFragmentResumed method called. ${f.javaClass.simpleName} for activity " +
                    "${f.activity?.javaClass?.simpleName} not found started fragment. current: $preResumedFragments")
            return
        }

        // Call the super method.
        super.onFragmentResumed(fm, f)

        // Only track time for "allowed" fragments.
        if (isAllowedFragment(f)) {
            DXALogger.default.log("♻️ FragmentLifecycleListener -> onFragmentResumed method called. ${f.javaClass.simpleName} for activity " +
                    "${f.activity?.javaClass?.simpleName} pre-resumed: $preStartedFragment")

            // The screen id created in onFragmentStarted is reused, so this tracked screen matches
            // the one registered as pre-resumed.
            fragmentScreenTracking.start(f, bestEffortStartTime, preStartedFragment.id)

            // Remove the fragment from the list of pre-started fragments once the fragment
            // is properly resumed.
            preResumedFragments.keys.first { it.get() == f }.let {
                preResumedFragments.remove(it)
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (!coreSdk.running) return
        super.onFragmentStarted(fm, f)
        // When the fragment is just about to start, we link its
        // instance with the associated screen object.
        val screen = Screen(
            id = System.nanoTime(),
            name = f.javaClass.simpleName,
            parent = parentId,
            startTime = System.currentTimeMillis(),
            lastLifeCycleState = Lifecycle.Event.ON_START
        )

        // The screen is registered under parentId before the local map entry is made.
        screenInfoDataSource.addScreenToPreResumedScreens(parentId, screen)

        // The weak key avoids keeping the fragment alive. WeakReference compares by identity, so
        // every start adds a new entry, even for the same fragment.
        preResumedFragments[WeakReference(f)] = screen
        DXALogger.default.log("♻️ FragmentLifecycleListener -> onFragmentStarted method called. ${f.javaClass.simpleName} for activity " +
                "${f.activity?.javaClass?.simpleName} pre-resumed: $screen")
    }
}
