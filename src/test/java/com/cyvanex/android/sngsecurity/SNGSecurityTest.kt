package com.cyvanex.android.sngsecurity

import android.app.Application
import android.content.pm.PackageInfo
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckMode
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType
import com.cyvanex.android.sngsecurity.checkrooted.RootDetectorConst
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The root check that the app runs at its start (MainComposeActivity: a rooted device is sent to rootView). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SNGSecurityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun cleanDeviceIsNotRooted() {
        assertEquals(emptyList<RootCheckType>(), SNGSecurity(context).checkRootStatus(RootCheckMode.Complete))
    }

    @Test
    fun rootAppIsFoundOnlyByTheModesThatLookForIt() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = RootDetectorConst.knownRootAppsPackages.first()
        })
        assertEquals(listOf(RootCheckType.ROOT_APPS), SNGSecurity(context).checkRootStatus(RootCheckMode.Complete))
        assertEquals(listOf(RootCheckType.ROOT_APPS), SNGSecurity(context).checkRootStatus(RootCheckMode.Simple))
        assertEquals(emptyList<RootCheckType>(), SNGSecurity(context).checkRootStatus(RootCheckMode.None))
    }
}
