package renteto.randstad_candidates.start

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.IdentityHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Stand-in for the device's Google Play services, which Robolectric does not have: the phone's Google account,
 * the Play services and Play Store packages (system apps, signed with the Google certificate that the library
 * itself checks for), and Play services' sign-in activity, which answers the library's GOOGLE_SIGN_IN request with
 * the device's account and an id token for the app's server from the stand-in server's Google token service.
 * Its push registration answers the messaging library's token request (through the Messenger of the service it
 * binds) with a registration token from the stand-in server's push service. Its other services don't bind.
 * A test that signs in with Google adds the account first, as a user signed in on the phone; a test of push
 * registration installs Play services alone.
 */
object DeviceGoogleServices {
    private const val GMS = "com.google.android.gms"
    private const val SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    private const val C2DM_SEND = "com.google.android.c2dm.permission.SEND"

    /** Signs [email] in on the phone (a Google account in its settings) and installs Play services to answer with it. */
    fun addAccount(email: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
        install()
        val pm = shadowOf(app.packageManager)
        val chooser = ComponentName(GMS, "$GMS.auth.api.signin.ui.SignInActivity")
        pm.addActivityIfNotPresent(chooser)
        pm.addIntentFilterForActivity(chooser, IntentFilter(SIGN_IN))
        app.registerActivityLifecycleCallbacks(SignInActivity())
    }

    /** Installs Play services (and the Play Store) with its push registration. */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        for (name in listOf(GMS, "com.android.vending")) {
            pm.installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = 244_000_000
                longVersionCode = 244_000_000
                signatures = arrayOf(Signature(googleCertificate()))
                // Play services sends push messages to apps (the library checks it holds this permission).
                requestedPermissions = arrayOf(C2DM_SEND)
                requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    flags = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_INSTALLED
                    enabled = true
                }
            })
        }
        // Its other services (here the advertising id that analytics SDKs ask for) don't bind.
        shadowOf(app).declareActionUnbindable("$GMS.ads.identifier.service.START")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent("com.google.android.c2dm.intent.REGISTER").setPackage(GMS),
            ComponentName(GMS, "$GMS.c2dm.Register"), Messenger(Handler(Looper.getMainLooper(), PushRegistration())).binder)
    }

    /** The certificate that the library takes for Google's (its verifier's first known one), read from the library. */
    private fun googleCertificate(): ByteArray {
        val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }
            .get(null) as Array<*>
        return Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }
            .invoke(known[0]) as ByteArray
    }

    /**
     * Play services' push registration, the service the library binds to (c2dm REGISTER) and messages: each request
     * (what 1, arg1 its id, data: the app's package "pkg" and the request "data" with sender, appid, the installation
     * auth token) gets the reply with its id and data "data" holding the registration_id.
     */
    private class PushRegistration : Handler.Callback {
        override fun handleMessage(request: Message): Boolean {
            val asked = request.data.getBundle("data")!!
            val body = JsonObject().apply {
                addProperty("app", request.data.getString("pkg"))
                addProperty("sender", asked.getString("sender"))
                addProperty("appid", asked.getString("appid"))
                addProperty("auth", asked.getString("Goog-Firebase-Installations-Auth"))
            }
            val call = URL(StubServer.url() + "/c2dm/register3").openConnection() as HttpURLConnection
            call.requestMethod = "POST"
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toString().toByteArray()) }
            val answer = Bundle()
            if (call.responseCode != 200) answer.putString("error", "AUTHENTICATION_FAILED")
            else answer.putString("registration_id", call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject["token"].asString })
            request.replyTo.send(Message.obtain().apply { arg1 = request.arg1; data = Bundle().apply { putBundle("data", answer) } })
            return true
        }
    }

    /** Play services' side of the request: it answers, once, each GOOGLE_SIGN_IN request that an activity of the app made. */
    private class SignInActivity : Application.ActivityLifecycleCallbacks {
        private val answered = Collections.newSetFromMap(IdentityHashMap<Intent, Boolean>())

        override fun onActivityResumed(activity: Activity) {
            val request = shadowOf(activity).peekNextStartedActivityForResult()?.intent ?: return
            if (request.action != SIGN_IN || request.`package` != GMS || !answered.add(request)) return
            Handler(Looper.getMainLooper()).post { answer(activity, request) }
        }

        private fun answer(caller: Activity, request: Intent) {
            val account = AccountManager.get(caller).getAccountsByType("com.google").firstOrNull()
                ?: return shadowOf(caller).receiveResult(request, Activity.RESULT_CANCELED, null)
            @Suppress("DEPRECATION")
            val options = request.getParcelableExtra<SignInConfiguration>("config")!!.zba()
            // Google's token service: the id token (audience: the app's server) and the server's one-time code.
            val call = URL(StubServer.url() + "/oauth2/token").openConnection() as HttpURLConnection
            call.requestMethod = "POST"
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write("""{"email":"${account.name}","audience":"${options.serverClientId}"}""".toByteArray()) }
            val token = call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
            val user = token["sub"].asString
            // The account as Play services hands it over, in the library's parcel format.
            val google = parcel(GoogleSignInAccount.CREATOR) {
                SafeParcelWriter.writeInt(it, 1, 3)
                SafeParcelWriter.writeString(it, 2, user, false)
                if (options.isIdTokenRequested) SafeParcelWriter.writeString(it, 3, token["id_token"].asString, false)
                SafeParcelWriter.writeString(it, 4, account.name, false)
                if (options.isServerAuthCodeRequested) SafeParcelWriter.writeString(it, 7, token["code"].asString, false)
                SafeParcelWriter.writeLong(it, 8, System.currentTimeMillis() / 1000 + 3600)
                SafeParcelWriter.writeString(it, 9, user, false)
                SafeParcelWriter.writeTypedList(it, 10, options.scopes, false)
            }
            val signedIn = parcel(SignInAccount.CREATOR) {
                SafeParcelWriter.writeString(it, 4, account.name, false)
                SafeParcelWriter.writeParcelable(it, 7, google, 0, false)
                SafeParcelWriter.writeString(it, 8, user, false)
            }
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("signInAccount", signedIn))
        }

        private fun <T : Parcelable> parcel(creator: Parcelable.Creator<T>, write: (Parcel) -> Unit): T {
            val p = Parcel.obtain()
            val header = SafeParcelWriter.beginObjectHeader(p)
            write(p)
            SafeParcelWriter.finishObjectHeader(p, header)
            p.setDataPosition(0)
            return creator.createFromParcel(p).also { p.recycle() }
        }

        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
