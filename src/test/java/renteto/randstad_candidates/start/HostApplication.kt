package renteto.randstad_candidates.start

import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import renteto.randstad_candidates.RandstadApplication
import org.robolectric.Robolectric

/**
 * The app as the device starts it: Android creates the manifest's content providers (here the
 * Facebook SDK's initializer) before Application.onCreate, and Robolectric does not, so this runs
 * that step and then the app's own onCreate.
 */
class HostApplication : RandstadApplication() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info: ProviderInfo in providers) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
        }
        super.onCreate()
    }
}
