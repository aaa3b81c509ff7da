package renteto.randstad_candidates.start

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.WeakHashMap

/**
 * The device's network broadcast: the system keeps the last CONNECTIVITY_ACTION as a sticky broadcast and hands it
 * to each receiver that registers for it, on the main thread soon after registerReceiver returns. Robolectric keeps
 * no such broadcast (and would hand a sticky one over inside registerReceiver), so after each activity's creation this
 * hands the current one to the receivers registered since (the YouTube player starts its page on it).
 */
object DeviceNetwork {
    private val told = Collections.newSetFromMap(WeakHashMap<BroadcastReceiver, Boolean>())

    fun install(app: Application) = app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
            for (r in shadowOf(app).registeredReceivers) {
                if (!r.intentFilter.matchAction(ConnectivityManager.CONNECTIVITY_ACTION) || !told.add(r.broadcastReceiver)) continue
                Handler(Looper.getMainLooper()).post { r.broadcastReceiver.onReceive(r.context, Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
            }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
