/*
 * Entry point for root checks. Each call builds a fresh RootChecksProvider from the stored context
 * and device info provider, wraps it in a RootDetector, and passes it to RootChecker with the
 * mode. It returns the check types that detected root.
 */
package com.cyvanex.android.sngsecurity

import android.content.Context
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckMode
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType
import com.cyvanex.android.sngsecurity.checkrooted.RootChecker
import com.cyvanex.android.sngsecurity.checkrooted.RootChecksProvider
import com.cyvanex.android.sngsecurity.checkrooted.RootDetector
import com.cyvanex.android.sngsecurity.common.IDeviceInfoProvider
import com.cyvanex.android.sngsecurity.common.deviceInfoProvider

class SNGSecurity(private val context: Context) {

    /**
     * Created once per instance and shared by every detector built here; it supplies the OS
     * version that picks the package lookup API.
     */
    private val deviceInfoProvider: IDeviceInfoProvider = deviceInfoProvider()

    fun checkRootStatus(mode: RootCheckMode): List<RootCheckType> {
        with(context) {
            return RootChecker.checkRootStatus(
                mode,
                RootDetector(RootChecksProvider(this, deviceInfoProvider))
            )
        }
    }
}
