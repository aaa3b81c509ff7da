/*
 * Stores app-wide feature flags, dates, URLs and the last remote configuration in a private
 * SharedPreferences file, and reads them back with fixed defaults. Two bulk writers fill
 * overlapping keys from different sources. setRemoteConfigData takes a RemoteConfigDto and
 * updateRandstadConfigManager takes a VersionDto, so for shared keys whichever runs last wins.
 * Every writer ends in setSharedPreferenceEditor, which commits or applies according to the
 * caller's flag. Getters read straight from the file on every call.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.VersionDto
import renteto.randstad_candidates.model.remoteconfig.RemoteConfigDto

class RandstadConfigManager(private val mContext: Context) {

    companion object {
        const val RANDSTAD_CONFIG_MANAGER = "randstadConfigManager"
        const val AVAILABLE_CALLINGS = "callingsAvailable"
        const val CONFIG_ADN_ACTIVE_KEY = "configAdnActive"
        const val CONFIG_CHECKIN_ACTIVE = "configCheckinActive"
        const val CONFIG_PRIVACY_POLITY_CODE = "configPrivacyPolityDate"
        const val CONFIG_LEGAL_TERMS_CODE = "configLegalTermsDate"
        const val CONFIG_RESIDENCE_COUNTRIES_CODE = "configResidenceCountries"
        const val CONFIG_REMOTE = "configRemote"
        const val NEW_OFFERS_API = "newOffersApi"
        const val SPAR = "spar"
        const val USE_JWT = "useJwtOffers"
        const val MAINTENANCE_DOCSIGN_URL = "maintenanceAlternativeSignUrl"
        const val JOB_CALL_RESIGNATION_VISIBLE = "jobCallResignationVisible"
        const val NEW_SIGNATURE_ACTIVE = "newSignatureActive"
        const val IMPULSE_VIDEO_ID = "impulseVideoId"
    }

    /**
     * Despite its name, this getter returns the SharedPreferences itself, fetched again on each
     * access; writers call edit() on it and getters read from it.
     */
    private val mSharedPreferenceEditor: SharedPreferences get() = mContext.getSharedPreferences(RANDSTAD_CONFIG_MANAGER, Context.MODE_PRIVATE)

//region custom methods

    private fun setSharedPreferenceEditor(editor: SharedPreferences.Editor, commitNow: Boolean) {
        // commit writes to disk before returning, and its Boolean result is discarded; apply
        // updates memory at once and writes in the background.
        if (commitNow) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

//endregion

//region custom setters

    /**
     * Set Remote params
     *
     * @param remoteConfigDto RemoteConfigDto
     * @param commitNow       boolean
     */
    fun setRemoteConfigData(remoteConfigDto: RemoteConfigDto, commitNow: Boolean) {
        val editor = mSharedPreferenceEditor.edit()
        editor.putBoolean(CONFIG_ADN_ACTIVE_KEY, remoteConfigDto.params.enablements.adn)
        editor.putBoolean(AVAILABLE_CALLINGS, remoteConfigDto.params.enablements.callings)
        editor.putBoolean(CONFIG_CHECKIN_ACTIVE, remoteConfigDto.params.enablements.schedule)
        editor.putString(CONFIG_PRIVACY_POLITY_CODE, remoteConfigDto.params.dates.privacyPolicyTerms)
        editor.putString(CONFIG_LEGAL_TERMS_CODE, remoteConfigDto.params.dates.legalTerms)
        // The residence country list is stored as JSON text; getConfigResidenceCountriesValue
        // parses it back with Gson.
        editor.putString(CONFIG_RESIDENCE_COUNTRIES_CODE, Gson().toJson(remoteConfigDto.params.newFeatures.residenceCountries))
        editor.putBoolean(NEW_OFFERS_API, remoteConfigDto.params.newFeatures.newOffersApi)
        editor.putBoolean(JOB_CALL_RESIGNATION_VISIBLE, remoteConfigDto.params.newFeatures.jobCallResignationVisible)
        editor.putString(SPAR, remoteConfigDto.params.security.spar)
        editor.putBoolean(USE_JWT, remoteConfigDto.params.security.offersJWT)
        editor.putString(MAINTENANCE_DOCSIGN_URL, remoteConfigDto.params.urls.docSignMaintenance)
        // The whole DTO is also saved as JSON, so getLastRemoteConfig can rebuild it later.
        editor.putString(CONFIG_REMOTE, Gson().toJson(remoteConfigDto))
        setSharedPreferenceEditor(editor, commitNow)
    }

    /**
     * Stores the configuration that arrives with the app version check.
     */
    fun updateRandstadConfigManager(versionDto: VersionDto, justReceived: Boolean) {
        // Writes the same ADN, callings, check-in, dates, maintenance URL and SPAR keys as
        // setRemoteConfigData, plus the impulse video id. It leaves USE_JWT, NEW_OFFERS_API,
        // residence countries and CONFIG_REMOTE as they were.
        val editor = mSharedPreferenceEditor.edit()
        editor.putBoolean(CONFIG_ADN_ACTIVE_KEY, versionDto.adnActive)
        editor.putBoolean(AVAILABLE_CALLINGS, versionDto.callingsAvailable)
        editor.putBoolean(CONFIG_CHECKIN_ACTIVE, versionDto.checkinActive)
        editor.putString(CONFIG_PRIVACY_POLITY_CODE, versionDto.privacyPolicyDate)
        editor.putString(CONFIG_LEGAL_TERMS_CODE, versionDto.legalTermsDate)
        editor.putString(MAINTENANCE_DOCSIGN_URL, versionDto.maintenanceSignUrl)
        editor.putString(SPAR, versionDto.sparValue)
        editor.putString(IMPULSE_VIDEO_ID, versionDto.impuleVideoId)
        setSharedPreferenceEditor(editor, justReceived)
    }

    fun setOffersWithJWT(offersWithJWT: Boolean, justReceived: Boolean) {
        // USE_JWT is also written by setRemoteConfigData; whichever call runs last decides the
        // stored value.
        setSharedPreferenceEditor(mSharedPreferenceEditor.edit().putBoolean(USE_JWT, offersWithJWT), justReceived)
    }

    fun setIsNewSignatureActive(isNewSignatureActive: Boolean, commitNow: Boolean) {
        setSharedPreferenceEditor(mSharedPreferenceEditor.edit().putBoolean(NEW_SIGNATURE_ACTIVE, isNewSignatureActive), commitNow)
    }

//endregion

//region custom getters

    val isNewSignature: Boolean get() = mSharedPreferenceEditor.getBoolean(NEW_SIGNATURE_ACTIVE, false)

    /**
     * Returns null until updateRandstadConfigManager has stored an id, since that method is the
     * only writer of this key.
     */
    fun getImpulseVideoId(): String? = mSharedPreferenceEditor.getString(IMPULSE_VIDEO_ID, null)

    /**
     * Get value for Remote config checkin params
     *
     * @return boolean
     */
    fun getConfigCheckinActive(): Boolean {
        // Defaults to true when nothing is stored, unlike this class's other Boolean getters,
        // which default to false.
        return mSharedPreferenceEditor.getBoolean(CONFIG_CHECKIN_ACTIVE, true)
    }

    /**
     * Get value for Legal terms date param
     *
     * @return String
     */
    fun getConfigLegalTermsDate(): String? {
        // Returns "" when no date has been stored yet.
        return mSharedPreferenceEditor.getString(CONFIG_LEGAL_TERMS_CODE, "")
    }

    /**
     * Get value for Residence Countries param
     *
     * @return MutableList<KeyValueDto>
     */
    fun getConfigResidenceCountriesValue(): MutableList<KeyValueDto> {
        val residenceCountries = mSharedPreferenceEditor.getString(CONFIG_RESIDENCE_COUNTRIES_CODE, "")
        val listType: Type = TypeToken.getParameterized(List::class.java, KeyValueDto::class.java).type
        // With nothing stored, Gson parses the "" default to null and the method returns an empty
        // mutable list; the cast to the list type is unchecked.
        return (Gson().fromJson<Any>(residenceCountries, listType) as MutableList<KeyValueDto>?) ?: mutableListOf()
    }

    /**
     * Get value for Privacy policy date param
     *
     * @return String
     */
    fun getConfigPrivacyPolityDate(): String? {
        return mSharedPreferenceEditor.getString(CONFIG_PRIVACY_POLITY_CODE, "")
    }

    fun getMaintenanceSignUrl(): String? {
        return mSharedPreferenceEditor.getString(MAINTENANCE_DOCSIGN_URL, "")
    }

    fun getSparValue(): String? {
        return mSharedPreferenceEditor.getString(SPAR, "")
    }

    fun getUseJwtValue(): Boolean {
        return mSharedPreferenceEditor.getBoolean(USE_JWT, false)
    }

    fun getLastRemoteConfig(): RemoteConfigDto? {
        // Before any setRemoteConfigData call the "" default parses to null, so callers must
        // handle a null result.
        return Gson().fromJson(mSharedPreferenceEditor.getString(CONFIG_REMOTE, ""), RemoteConfigDto::class.java)
    }

    /**
     * Only setRemoteConfigData writes this key, so the value stays false until a remote config has
     * been saved.
     */
    fun getNewSubscriptionApiIsActive(): Boolean = mSharedPreferenceEditor.getBoolean(NEW_OFFERS_API, false)

    fun getJobCallResignationIsVisible(): Boolean = mSharedPreferenceEditor.getBoolean(JOB_CALL_RESIGNATION_VISIBLE, false)

//endregion
}
