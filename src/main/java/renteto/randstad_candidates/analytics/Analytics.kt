/*
 * Routes app events to Firebase Analytics and, for AppsFlyerEvent instances, to AppsFlyer as well.
 * Every Firebase send runs in a fixed order. First it refreshes the user id and user properties
 * from the login state and candidate data. Then it logs the event with any stored link source,
 * campaign and medium added as utm parameters, and finally it blanks those stored values so they
 * go out with this one event only. Both SDK instances are fetched lazily on first use, and the
 * consent and collection settings are passed straight to Firebase.
 */
package renteto.randstad_candidates.analytics

import android.content.Context
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AppsFlyerEvent
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class Analytics(private val context: Context, private val candidateInfoManager: CandidateInfoManager) {

    private var preferencesManager: PreferencesManager = PreferencesManager(context)
    /**
     * Created on first use, so constructing Analytics does not touch Firebase.
     */
    private val firebase: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
    private val appsFlyer: AppsFlyerLib by lazy { AppsFlyerLib.getInstance() }

    fun sendEvent(event: Event) {
        if (event is AppsFlyerEvent) {
            // AppsFlyer is sent first, and Firebase then always receives the event as well, so an
            // AppsFlyerEvent is recorded in both.
            sendAppsFlyerEvent(event)
        }
        sendFirebaseEvent(event)
    }

    fun setConsentMode(consentMap: MutableMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>) {
        firebase.setConsent(consentMap)
    }

    /**
     * Only turns collection on; nothing in this class turns it back off.
     */
    fun setAnalyticsCollectionEnabled() {
        firebase.setAnalyticsCollectionEnabled(true)
    }

    private fun sendFirebaseEvent(event: Event) {
        "Enviando evento de tipo ${event.type} a Firebase con los parametros: ${event.getParametersAsBundle()}"
        // Runs before logEvent so the event carries the current user state, for example a login
        // that happened since the previous event.
        generateFirebaseUserProperties()
        firebase.logEvent(event.type, addDynamicBundleParameters(event))
        // Runs after logging, so stored link values tag only the first event sent after they are
        // saved; later events carry none until new values are stored.
        resetDynamicBundlePreferences()
    }

    private fun sendAppsFlyerEvent(event: AppsFlyerEvent) {
        "Enviando evento de tipo ${event.afEventType} a AppsFlyer con los parametros: ${event.getAppsFlyerParametersAsBundle()}"
        appsFlyer.logEvent(context, event.afEventType, event.afParameters)
    }

    private fun addDynamicBundleParameters(event: Event): Bundle {
        val bundle = event.getParametersAsBundle()
        val source = preferencesManager.linkSource()
        val campaign = preferencesManager.linkCampaign()
        val medium = preferencesManager.linkMedium()

        // Null or empty values are left out of the bundle instead of being sent as empty strings.
        if (!source.isNullOrEmpty()) {
            bundle.putString("utm_source", source)
        }
        if (!campaign.isNullOrEmpty()) {
            bundle.putString("utm_campaign", campaign)
        }
        if (!medium.isNullOrEmpty()) {
            bundle.putString("utm_medium", medium)
        }
        return bundle
    }

    private fun resetDynamicBundlePreferences() {
        preferencesManager.setLinkSource("", true)
        preferencesManager.setLinkCampaign("", true)
        preferencesManager.setLinkMedium("", true)
    }

    private fun generateFirebaseUserProperties() {
        firebase.setUserId(getUserId())

        // Repeats the user id as a user property, so it is also null when the user is logged out
        // or the id is -1.
        firebase.setUserProperty("im_user_id", getUserId())

        val usrLevel = candidateInfoManager.candidateImpulseLevel
        if (usrLevel != "") {
            firebase.setUserProperty("im_level", usrLevel)
        }

        // The business id filter preference is reported as "si" when set and "no" otherwise.
        val stem = if (preferencesManager.getPreferenceManagerBusinessIdFilter()) "si" else "no"
        firebase.setUserProperty("im_stem", stem)

        firebase.setUserProperty("im_gender",getGenderText())

        val usrJTAssigned = candidateInfoManager.candidateJobTypeNameAssigned
        if (usrJTAssigned != "") {
            // The job type property is set only when the value is neither empty nor null.
            usrJTAssigned?.let { firebase.setUserProperty("im_jobtype", it) }
        }
    }

    private fun getGenderText() : String? {
         return when
        {
            // Sex id "0" maps to "men" and "1" to "woman". Any other id, a null id or a logged-out
            // user gives null.
            isLogged() && RandstadApplication.candidateSexId != null -> when (RandstadApplication.candidateSexId) {
                "0" -> "men"
                "1" -> "woman"
                else -> null
            }
            else -> null

        }
    }

    private fun getUserId(): String? {
         // Needs both a non-blank access token and a candidate id other than -1; for example, a
         // logged-in user with id -1 gets null.
         return when (isLogged() && RandstadApplication.candidateId.toInt() != -1) {
            true -> RandstadApplication.candidateId.toString()
            else -> null
        }
    }

    private fun isLogged(): Boolean {
        // Login is judged only from the access token being non-blank.
        return RandstadApplication.accessToken.isNotBlank()
    }

    companion object
}
