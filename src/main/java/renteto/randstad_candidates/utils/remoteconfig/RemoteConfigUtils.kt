/*
 * Loads remote configuration through Firebase Remote Config and publishes it to the app. Building
 * an instance initialises Firebase, applies fetch settings and XML defaults, and registers a
 * real-time update listener; fetchRemoteData then fetches and activates. A successful fetch, or an
 * activation that changed values, parses the "parameters" and "appVersions" JSON with Gson, stores
 * the result through the config manager and notifies. A failed fetch reports to Crashlytics and
 * notifies with the last stored config or an empty one. Notifying sends a local broadcast and
 * updates the companion StateFlows, which every instance shares.
 */
package renteto.randstad_candidates.utils.remoteconfig

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

import es.randstad.empleo.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.remoteconfig.RemoteConfigAppVersionsDto
import renteto.randstad_candidates.model.remoteconfig.RemoteConfigDto
import renteto.randstad_candidates.model.remoteconfig.RemoteConfigParametersDto
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

class RemoteConfigUtils {

    private val remoteConfig = Firebase.remoteConfig
    /**
     * Within 3600 seconds (one hour) of a fetch, fetchAndActivate may serve cached values instead
     * of contacting the server.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 3600
    }
    private val context = RandstadApplication.context
    private val configManager = RandstadConfigManager(context)
    /**
     * When false, the next notifyConfig call sends nothing and only sets this back to true, so one
     * false setting suppresses exactly one notification.
     */
    var notifyRemoteConfig = true


    companion object {

        /**
         * Creating it runs init, so the first access initialises Firebase and starts listening for
         * updates.
         */
        val instance : RemoteConfigUtils by lazy { RemoteConfigUtils() }

        /**
         * Holds an empty RemoteConfigDto until notifyConfig publishes a real one.
         */
        private val _remoteConfigData: MutableStateFlow<RemoteConfigDto> = MutableStateFlow(RemoteConfigDto())
        val remoteConfigData: StateFlow<RemoteConfigDto> = _remoteConfigData.asStateFlow()

        /**
         * Only setAppContinue sets this to true; every notification resets it to false.
         */
        private val _appContinue: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val appContinue: StateFlow<Boolean> = _appContinue.asStateFlow()

        fun setAppContinue(continueApp: Boolean) {
            _appContinue.value = continueApp
        }
    }

    /**
     * Neither setter is awaited, so the listener is added while settings and defaults may still be
     * applying.
     */
    init {
        FirebaseApp.initializeApp(context)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        listenForUpdates()
    }

    /**
     * On success, readConfig runs whether or not activation changed anything (the result is only
     * that flag). On failure, the candidate id is set as the Crashlytics user id before the error
     * is recorded, and the last stored config is sent instead.
     */
    fun fetchRemoteData() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                val updated = it.result
                "Config params updated: $updated"
                readConfig()
            } else {
                Firebase.crashlytics.setUserId(RandstadApplication.candidateId.toString())
                Firebase.crashlytics.recordException(Exception("Firebase Remote Config fetch failed, using local data..."))
                getLastConfig()
            }
        }
    }

    private fun listenForUpdates() {
        // Real-time updates are only fetched, so activate() is needed before getValue sees them;
        // readConfig runs only when activation actually changed the active values.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {

                "Updated keys: ${configUpdate.updatedKeys}"

                remoteConfig.activate().addOnCompleteListener {
                    if(it.isSuccessful) {
                        val updated = it.result
                        if (updated) {
                            readConfig()
                        }
                    }
                }

            }

            override fun onError(error: FirebaseRemoteConfigException) {
                "Config update error with code: ${error.code}"
            }
        })
    }

    /**
     * Both values are read through FirebaseRemoteConfig.getInstance() and saved before notifying,
     * so the stored copy matches what is published.
     */
    private fun readConfig() {
        val parameters = FirebaseRemoteConfig.getInstance().getValue("parameters")
        val appVersions = FirebaseRemoteConfig.getInstance().getValue("appVersions")
        val parametersObject = Gson().fromJson(parameters.asString(), RemoteConfigParametersDto::class.java)
        val appVersionsObject = Gson().fromJson(appVersions.asString(), RemoteConfigAppVersionsDto::class.java)
        saveConfig(RemoteConfigDto(params = parametersObject, versions = appVersionsObject))
        notifyConfig(RemoteConfigDto(params = parametersObject, versions = appVersionsObject))
    }

    private fun getLastConfig() {
        // Falls back to an empty RemoteConfigDto when nothing was stored yet.
        val remoteConfigData = configManager.getLastRemoteConfig() ?: RemoteConfigDto()
        notifyConfig(remoteConfigData)
    }

    private fun saveConfig(remoteConfig: RemoteConfigDto) {
        configManager.setRemoteConfigData(remoteConfig, true)
    }

    /**
     * putExtra needs RemoteConfigDto to be Serializable or Parcelable; receivers listen for action
     * "remoteConfig" and read extra "remoteConfigDto".
     */
    private fun notifyConfig(remoteConfig: RemoteConfigDto) {
        if (notifyRemoteConfig) {
            val intent = Intent("remoteConfig")
            intent.putExtra("remoteConfigDto", remoteConfig)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            // appContinue is cleared before the new data is emitted, so collectors reacting to
            // remoteConfigData find it false.
            _appContinue.value = false
            _remoteConfigData.value = remoteConfig
        } else {
            notifyRemoteConfig = true
        }
    }

}
