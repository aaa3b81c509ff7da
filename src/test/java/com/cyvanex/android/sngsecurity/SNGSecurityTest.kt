/*
 * Tests the root check under Robolectric by installing the first package of the known root-app
 * list into the shadow package manager, so that the device looks rooted. One test launches the app
 * from its own launch intent and expects the unsafe-device screen. The other test calls
 * SNGSecurity directly in each check mode.
 */
package com.cyvanex.android.sngsecurity

import android.content.pm.PackageInfo
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckMode
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType
import com.cyvanex.android.sngsecurity.checkrooted.RootDetectorConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** The root check that the app runs at its start (MainComposeActivity: a rooted device is sent to rootView). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SNGSecurityTest : AppHost() {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun rootedDeviceGetsTheRootViewAtStart() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = RootDetectorConst.knownRootAppsPackages.first()
        })
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the !! then throws before any screen starts.
        val s = Screen().start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // On failure, the message lists the texts on screen; Siguiente must also stay hidden, so
        // the app did not go past the check.
        assertTrue(s.texts().toString(), s.await("Dispositivo no seguro") && !s.shows("Siguiente"))
    }

    @Test
    fun rootAppIsFoundOnlyByTheModesThatLookForIt() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = RootDetectorConst.knownRootAppsPackages.first()
        })
        // Complete and Simple must each return ROOT_APPS alone, so no other check finds anything
        // here, while None must return an empty list.
        assertEquals(listOf(RootCheckType.ROOT_APPS), SNGSecurity(context).checkRootStatus(RootCheckMode.Complete))
        assertEquals(listOf(RootCheckType.ROOT_APPS), SNGSecurity(context).checkRootStatus(RootCheckMode.Simple))
        assertEquals(emptyList<RootCheckType>(), SNGSecurity(context).checkRootStatus(RootCheckMode.None))
    }
}
