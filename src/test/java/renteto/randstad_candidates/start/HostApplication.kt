package renteto.randstad_candidates.start

import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import renteto.randstad_candidates.RandstadApplication
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * The app as the device starts it: Android creates the manifest's content providers (here the
 * Facebook SDK's initializer) before Application.onCreate, and Robolectric does not, so this runs
 * that step and then the app's own onCreate. The device's package manager also names the app's process after
 * its package when the manifest gives none (WorkManager runs work only in that process); Robolectric leaves it null.
 * Each start is a new process on the device, while Robolectric keeps one class loader for many tests, so the
 * previous start's Koin graph is stopped first.
 */
class HostApplication : RandstadApplication() {
    override fun onCreate() {
        applicationInfo.processName = applicationInfo.processName ?: packageName
        stopKoin()
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info: ProviderInfo in providers) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
        }
        super.onCreate()
    }
}
