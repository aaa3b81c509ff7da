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
 * previous start's Koin graph is stopped first, and the libraries' start-up runs again.
 */
class HostApplication : RandstadApplication() {
    override fun onCreate() {
        applicationInfo.processName = applicationInfo.processName ?: packageName
        stopKoin()
        // The same for the libraries' start-up (androidx.startup, lifecycle-process): their once-per-process
        // guards would keep the new app's process lifecycle from starting.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (androidx.lifecycle.LifecycleDispatcher::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        // The same for the app's remote-config holder (bound to the first start's context) and the process lifecycle's
        // activity counts (left by the previous start, so the new start's ON_START, and with it the config fetch, never came).
        val lazyConfig = renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils::class.java.getDeclaredField("instance\$delegate")
            .apply { isAccessible = true }.get(null)
        lazyConfig.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
            .set(lazyConfig, { renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils() })
        lazyConfig.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(lazyConfig, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        // The same for FirebaseApp (its default app keeps the first start's context and components).
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        val process = androidx.lifecycle.ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
            process.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        // The same for the SOL certificate that the last login kept in memory (a new process starts without one).
        renteto.randstad_candidates.utils.managers.SOLCertificateManager.certificateSOLDto =
            renteto.randstad_candidates.model.formativepills.CertificateSOLDto(certificateStatusId =
                renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes.HAS_NO_CERTIFICATE.statusId.toInt())
        // The same for WorkManager and the local broadcasts (bound to the first start's context, so a later start's workers
        // wrote to the first start's preferences and broadcast to its receivers).
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // The same for the HTTP clients' re-login (OkHttpClientProvider builds its clients once, their AutologinInterceptor with
        // the first start's preferences: a later start's sign-up was re-logged with that start's refresh token, as its candidate).
        val http = renteto.randstad_candidates.repository.interceptors.OkHttpClientProvider
        for (f in http.javaClass.declaredFields.filter { it.type == okhttp3.OkHttpClient::class.java })
            for (i in (f.apply { isAccessible = true }.get(http) as okhttp3.OkHttpClient?)?.interceptors.orEmpty().filterIsInstance<renteto.randstad_candidates.repository.interceptors.AutologinInterceptor>()) {
                i.javaClass.getDeclaredField("preferencesManager").apply { isAccessible = true }.set(i, renteto.randstad_candidates.utils.managers.PreferencesManager(this))
                i.javaClass.getDeclaredField("candidateSessionManager").apply { isAccessible = true }.set(i, renteto.randstad_candidates.utils.managers.CandidateSessionManager(this))
            }
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info: ProviderInfo in providers) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(cls).create(info)
        }
        DeviceNetwork.install(this)
        DeviceCamera.install(this)
        super.onCreate()
    }
}
