/*
 * Caches the logged-in candidate's profile in an encrypted SharedPreferences file and exposes
 * typed getters and setters per value. Two bulk updates copy a CandidateRequestDto or a
 * CandidateBaseDto into one editor and write it in a single commit or apply, while the small
 * setters change one key the same way. Getters fall back to defaults (empty string, 0, -1 or
 * false) when a key was never written or after resetManager clears the file. The open job
 * application flag is one-shot: sendCandidateJobApplication sets it once and returns false
 * afterwards until the file is cleared.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import javax.inject.Inject
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto

class CandidateInfoManager @Inject constructor(context: Context) {

    /**
     * Built once in the constructor and shared by every getter and setter. Keys are encrypted
     * deterministically with AES256_SIV so the same name finds the same entry, and values with
     * AES256_GCM, under a keystore master key.
     */
    private var mSharedPreferences: SharedPreferences = securedSharedPreference(context)

    private fun securedSharedPreference(context: Context): SharedPreferences {
        val masterKey =
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        return EncryptedSharedPreferences.create(
            context,
            "preferenceCandidateManagerData",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Removes every key, including the one-shot application flag, so all getters return their
     * defaults afterwards.
     */
    fun resetManager(confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.clear()
        setSharedPreferenceEditor(editor, confirm)
    }

    /**
     * commit() writes synchronously on the calling thread, and its result is ignored here; apply()
     * writes in the background. In both cases the new values are visible to reads at once.
     */
    private fun setSharedPreferenceEditor(editor: SharedPreferences.Editor, confirm: Boolean) {
        if (confirm) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /**
     * Keys this method does not write, such as country, province, job type name, legal terms date
     * and the remaining-data flag, keep whatever an earlier call stored.
     */
    fun updateCandidateInfoManager(candidateInfo: CandidateRequestDto, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE_CANDIDATE_EMAIL, if (!TextUtils.isEmpty(candidateInfo.email)) candidateInfo.email else "")
        editor.putString(PREFERENCE_CANDIDATE_NAME, if (!TextUtils.isEmpty(candidateInfo.name)) processCandidateName(candidateInfo.name) else "")
        // Stored as text, not a boolean: cvCount 2 gives "si", 0 gives "no", and a negative count
        // would also give "si".
        editor.putString(PREFERENCE_CANDIDATE_HAS_CV, if (candidateInfo.cvCount != 0) "si" else "no")
        editor.putString(PREFERENCE_CANDIDATE_GENDER, if (!TextUtils.isEmpty(candidateInfo.sexid)) candidateInfo.sexid else "")
        // Non-positive ids are stored as -1, the same value candidateWorkerId returns when unset;
        // for example candidateid 0 gives -1.
        editor.putLong(PREFERENCE_CANDIDATE_WORKER_ID, if (candidateInfo.candidateid > 0) candidateInfo.candidateid.toLong() else -1.toLong())
        // The account id is kept only when the candidate id is positive and webaccountid is not
        // -1.0; toLong drops any fraction, so 12.7 becomes 12.
        editor.putLong(PREFERENCE_CANDIDATE_ACCOUNT_ID, if (candidateInfo.candidateid > 0 && candidateInfo.webaccountid != -1.0) candidateInfo.webaccountid.toLong() else -1.toLong())
        editor.putBoolean(PREFERNCE_CANDIDATE_HAS_ADN_JOBTYPE, candidateInfo.isHasAdnJobType)
        editor.putBoolean(PREFERNCE_CANDIDATE_HAS_ADN_TEST, candidateInfo.isHasAdnTest)
        editor.putBoolean(PREFERENCE_CANDIDATE_HAS_CHECKIN, candidateInfo.isHasCheckIn)
        editor.putBoolean(PREFERENCE_CANDIDATE_HAS_VIDEO, candidateInfo.hasVideo)
        // The minimum wizard counts as complete just when nif is non-empty; both null and "" give
        // false.
        editor.putBoolean(PREFERENCE_CANDIDATE_MIN__WIZARD_COMPLETED, !candidateInfo.nif.isNullOrEmpty())
        editor.putString(PREFERENCE_CANDIDATE_WORKER_STATE_ID, candidateInfo.workerStateId)
        editor.putBoolean(PREFERENCE_CANDIDATE_HAS_DOCUMENTS, !candidateInfo.documents.isNullOrEmpty())
        // Comparing from the literal side means a null docid gives false instead of throwing; only
        // exactly "1" gives true.
        editor.putBoolean(PREFERENCE_CANDIDATE_DOCUMENT_IS_NIF, "1" == candidateInfo.docid)
        editor.putBoolean(PREFERENCE_CANDIDATE_CAN_SUBSCRIBE, candidateInfo.canSubscribe)
        editor.putInt(PREFERENCE_CANDIDATE_CV_COUNT, candidateInfo.cvCount)
        editor.putString(PREFERENCE_CANDIDATE_JOB_TYPE_ID, candidateInfo.jobtype)
        setSharedPreferenceEditor(editor, confirm)
    }

    /**
     * Fills the same keys as updateCandidateInfoManager from CandidateBaseDto, plus country,
     * province, province description, remaining-data flag, job type name and legal terms date. The
     * ADN test, check-in, worker state, documents, document-is-NIF and can-subscribe keys are left
     * as they were.
     */
    fun updateCandidateBaseInfoManager(candidateInfo: CandidateBaseDto, confirm: Boolean) {
        val editor: SharedPreferences.Editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE_CANDIDATE_EMAIL, if (!candidateInfo.email.isNullOrEmpty()) candidateInfo.email else "")
        editor.putString(
            PREFERENCE_CANDIDATE_NAME,
            if (!candidateInfo.name.isNullOrEmpty()) processCandidateName(candidateInfo.name ?: "") else ""
        )
        editor.putString(PREFERENCE_CANDIDATE_HAS_CV, if (candidateInfo.cvCount != 0) "si" else "no")
        editor.putString(PREFERENCE_CANDIDATE_GENDER, if (!TextUtils.isEmpty(candidateInfo.sexid)) candidateInfo.sexid else "")
        // ifEmpty turns an empty id into "11", while a null id is passed on as null rather than
        // defaulted.
        editor.putString(
            PREFERENCE_CANDIDATE_COUNTRY_ID,
            candidateInfo.addressCountryId?.ifEmpty { "11" }
        )
        // As with the country, an empty province becomes "0" and a null one stays null.
        editor.putString(
            PREFERENCE_CANDIDATE_PROVINCE_ID,
            candidateInfo.addressProvince?.ifEmpty { "0" }
        )
        editor.putString(
            PREFERENCE_CANDIDATE_PROVINCE_DESC,
            if (!candidateInfo.addressProvinceModel.description.isNullOrEmpty()) candidateInfo.addressProvinceModel.description ?: "" else ""
        )
        editor.putLong(PREFERENCE_CANDIDATE_WORKER_ID, if (candidateInfo.candidateid > 0) candidateInfo.candidateid.toLong() else -1.toLong())
        editor.putLong(PREFERENCE_CANDIDATE_ACCOUNT_ID, if (candidateInfo.candidateid > 0 && candidateInfo.webaccountid != -1.0) candidateInfo.webaccountid.toLong() else -1.toLong())
        editor.putBoolean(PREFERNCE_CANDIDATE_HAS_ADN_JOBTYPE, candidateInfo.isHasAdnJobType)
        editor.putBoolean(PREFERENCE_CANDIDATE_HAS_VIDEO, candidateInfo.hasVideo)
        editor.putBoolean(PREFERENCE_CANDIDATE_MIN__WIZARD_COMPLETED, !candidateInfo.nif.isNullOrEmpty())
        // The DTO decides this flag; hasIncompleteMinData reads it back, and no other method in
        // this class writes it.
        editor.putBoolean(PREFERENCE_CANDIDATE_HAS_MIN_REMAINING_DATA, candidateInfo.hasRemainingData())
        editor.putInt(PREFERENCE_CANDIDATE_CV_COUNT, candidateInfo.cvCount)
        // Only the first job type is kept; an empty list stores null for both id and name.
        editor.putString(PREFERENCE_CANDIDATE_JOB_TYPE_ID, candidateInfo.jobTypeModel.getOrNull(0)?.id)
        editor.putString(PREFERENCE_CANDIDATE_JOB_TYPE_NAME, candidateInfo.jobTypeModel.getOrNull(0)?.description)
        editor.putString(PREFERENCE_CANDIDATE_LEGAL_TERMS_DATE, candidateInfo.acceptLegalTermsDate)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateCvCount: Int get() = mSharedPreferences.getInt(PREFERENCE_CANDIDATE_CV_COUNT, 0)

    /**
     * -1 when unset, the same value the bulk updates store for a non-positive id.
     */
    val candidateWorkerId: Long get() = mSharedPreferences.getLong(PREFERENCE_CANDIDATE_WORKER_ID, -1)

    // Keeps the text after the first comma; a name without a comma gives an empty string
    private fun processCandidateName(name: String): String {
        // For example "ab,cd" gives "cd" and "ab, cd" gives " cd" with the space kept; a lone ","
        // gives "".
        return if (name.contains(",") && name.length > 1) {
            name.substring(name.indexOf(",") + 1)
        } else {
            ""
        }
    }

    /**
     * Defaults to 0, unlike the worker and account ids, which use -1.
     */
    val candidateAdnId: Long
        get() = mSharedPreferences.getLong(PREFERENCE_CANDIDATE_ADN_ID, 0)

    fun setCandidateAdnId(adnId: Long, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putLong(PREFERENCE_CANDIDATE_ADN_ID, adnId)
        setSharedPreferenceEditor(editor, confirm)
    }

    /**
     * Only updateCandidateInfoManager writes this flag; updateCandidateBaseInfoManager leaves it
     * unchanged.
     */
    fun getCandidateDocIsNif(): Boolean = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_DOCUMENT_IS_NIF, false)

    /**
     * This class only stores the count it is given; incrementing it is up to the caller.
     */
    val timesLoggedWizardMinCompleted: Int get() = mSharedPreferences.getInt(PREFERENCE_CANDIDATE_TIMES_LOGGED_WIZARD_MIN_COMPLETED, 0)

    fun setTimesLoggedWizardMinCompleted(times: Int, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putInt(PREFERENCE_CANDIDATE_TIMES_LOGGED_WIZARD_MIN_COMPLETED, times)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateHasAdnJobType: Boolean
        get() = mSharedPreferences.getBoolean(PREFERNCE_CANDIDATE_HAS_ADN_JOBTYPE, false)

    fun setCandidateHasAdnJobType(hasAdnJobType: Boolean, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(PREFERNCE_CANDIDATE_HAS_ADN_JOBTYPE, hasAdnJobType)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateJobTypeAssigned: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_JOB_TYPE_ID, "").toString()

    fun setCandidateJobTypeAssigned(jobTypeId: String?, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE_CANDIDATE_JOB_TYPE_ID, jobTypeId)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateJobTypeNameAssigned: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_JOB_TYPE_NAME, "").toString()

    fun setCandidateJobTypeNameAssigned(jobTypeName: String?, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE_CANDIDATE_JOB_TYPE_NAME, jobTypeName)
        setSharedPreferenceEditor(editor, confirm)
    }

    /**
     * This key is separate from the level stored by setCandidateProfileInfo;
     * getCandidateMagnetLevel reads this one.
     */
    val candidateImpulseLevel: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_IMPULSE_LEVEL, "").toString()

    fun setCandidateImpulseLevel(impulseLevel: String, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE_CANDIDATE_IMPULSE_LEVEL, impulseLevel)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateHasVideo: Boolean get() = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_HAS_VIDEO, false)

    fun setCandidateHasVideo(hasVideo: Boolean, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(PREFERENCE_CANDIDATE_HAS_VIDEO, hasVideo)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateWizMinComplete: Boolean get() = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_MIN__WIZARD_COMPLETED, false)

    /**
     * True only after updateCandidateBaseInfoManager stored true from the DTO; otherwise false.
     */
    fun hasIncompleteMinData(): Boolean  = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_HAS_MIN_REMAINING_DATA, false)

    val candidateHasDocuments: Boolean get() = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_HAS_DOCUMENTS, false)

    /**
     * Derived from the stored experience and study flags; it does not read the can-subscribe key
     * that updateCandidateInfoManager writes.
     */
    fun getCandidateCanSubscribe(): Boolean = candidateHasExperience && candidateHasStudy

    private fun getCandidateOpenJobApplicationSent() =
        mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_OPEN_JOB_APPLICATION_SENT, false)

    /**
     * Always uses commit(), whatever the caller's confirm setting, so the flag is on disk before
     * true is returned.
     */
    private fun setCandidateOpenJobApplicationSent() {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(PREFERENCE_CANDIDATE_OPEN_JOB_APPLICATION_SENT, true)
        setSharedPreferenceEditor(editor, true)
    }

    /**
     * Returns true only the first time canSend is true. For example, calls with false, true and
     * then true return false, true and false.
     */
    fun sendCandidateJobApplication(canSend: Boolean): Boolean {
        return if (canSend && !getCandidateOpenJobApplicationSent()) {
            setCandidateOpenJobApplicationSent()
            true
        } else {
            false
        }
    }

    /**
     * Same one-shot rule, but the condition comes from the stored experience and study flags. It
     * shares the flag with the other overload, so whichever succeeds first blocks both.
     */
    fun sendCandidateJobApplication(): Boolean {
        return if (candidateHasExperience && candidateHasStudy && !getCandidateOpenJobApplicationSent()) {
            setCandidateOpenJobApplicationSent()
            true
        } else {
            false
        }
    }

    fun setCandidateHasExperience(hasExperience: Boolean, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(PREFERENCE_CANDIDATE_CAN_HAS_EXPERIENCE, hasExperience)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateHasExperience: Boolean
        get() = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_CAN_HAS_EXPERIENCE, false)

    fun setCandidateHasStudy(hasStudy: Boolean, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(PREFERENCE_CANDIDATE_CAN_HAS_STUDY, hasStudy)
        setSharedPreferenceEditor(editor, confirm)
    }

    fun setCandidateFoundationUrl(url: String?, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        // A null url is stored as the text "null", so candidateFoundationUrl then returns "null",
        // not null; "" comes back only when nothing was ever set.
        editor.putString(PREFERENCE_CANDIDATE_FOUNDATION_URL, if (url == null) "null" else url)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateFoundationUrl: String?
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_FOUNDATION_URL, "")

    /**
     * Points and level go into one editor, so they are written together.
     */
    fun setCandidateProfileInfo(points: Int, level: String, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putInt(PREFERENCE_CANDIDATE_IMPULSA_POINTS, points)
        editor.putString(PREFERENCE_CANDIDATE_IMPULSA_LEVEL, level)
        setSharedPreferenceEditor(editor, confirm)
    }

    fun getCandidateProfilePoints(): Int = mSharedPreferences.getInt(PREFERENCE_CANDIDATE_IMPULSA_POINTS, 0)

    /**
     * Uses the IMPULSA level key, not the IMPULSE key behind candidateImpulseLevel and
     * getCandidateMagnetLevel.
     */
    fun getCandidateProfileLevel(): String = mSharedPreferences.getString(PREFERENCE_CANDIDATE_IMPULSA_LEVEL, "").toString()

    /**
     * The stored Impulse level as its number, 1 (bronce) to 4 (platino); 0 when none is stored.
     */
    fun getCandidateMagnetLevel(): Int = RandstadProfileTypes.getProfileTypeByName(candidateImpulseLevel)?.id?.toInt() ?: 0

    val candidateHasStudy: Boolean
        get() = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_CAN_HAS_STUDY, false)

    val candidateEmail: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_EMAIL, "").toString()

    val candidateProvinceId: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_PROVINCE_ID, "").toString()

    val candidateProvinceDesc: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_PROVINCE_DESC, "").toString()

    fun setCandidateShowJobCallRejectionBottomSheet(showJobCallRejectionBottomSheet: Boolean, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(PREFERENCE_CANDIDATE_SHOW_JOB_CALL_REJECTION_BS, showJobCallRejectionBottomSheet)
        setSharedPreferenceEditor(editor, confirm)
    }

    /**
     * Defaults to false, so the sheet flag stays off until it is set to true.
     */
    val candidateShowJobCallRejectionBottomSheet: Boolean
        get() = mSharedPreferences.getBoolean(PREFERENCE_CANDIDATE_SHOW_JOB_CALL_REJECTION_BS, false)

    fun setCandidateJobCallCurrentContractDate(contractDate: String, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE_CANDIDATE_JOB_CALL_CURRENT_CONTRACT_DATE, contractDate)
        setSharedPreferenceEditor(editor, confirm)
    }

    val candidateJobCallCurrentContractDate: String
        get() = mSharedPreferences.getString(PREFERENCE_CANDIDATE_JOB_CALL_CURRENT_CONTRACT_DATE, "") ?: ""

    /**
     * These strings are the stored key names; renaming one makes any value already saved under the
     * old name unreachable.
     */
    companion object {
        private const val PREFERENCE_CANDIDATE_CV_COUNT = "preferenceCandidateCvCount"
        private const val PREFERENCE_CANDIDATE_EMAIL = "preferenceCandidateEmail"
        private const val PREFERENCE_CANDIDATE_NAME = "preferenceCandidateName"
        private const val PREFERENCE_CANDIDATE_HAS_CV = "preferenceCandidateHasCv"
        private const val PREFERENCE_CANDIDATE_GENDER = "preferenceCandidateGender"
        private const val PREFERENCE_CANDIDATE_COUNTRY_ID = "preferenceCandidateCountryId"
        private const val PREFERENCE_CANDIDATE_PROVINCE_ID = "preferenceCandidateProvinceId"
        private const val PREFERENCE_CANDIDATE_PROVINCE_DESC = "preferenceCandidateProvinceDesc"
        private const val PREFERENCE_CANDIDATE_WORKER_ID = "preferenceCandidateWorkerId"
        private const val PREFERENCE_CANDIDATE_ACCOUNT_ID = "preferenceCandidateAccountId"
        private const val PREFERENCE_CANDIDATE_HAS_VIDEO = "preferenceCandidateHasVideo"
        private const val PREFERENCE_CANDIDATE_MIN__WIZARD_COMPLETED = "preferenceManagerCandidateMinWizardCompleted"
        private const val PREFERENCE_CANDIDATE_HAS_MIN_REMAINING_DATA = "preferenceCandidateHasMinRemainingData"
        private const val PREFERENCE_CANDIDATE_HAS_DOCUMENTS = "preferenceCandidateHasDocuments"
        private const val PREFERENCE_CANDIDATE_DOCUMENT_IS_NIF = "preferenceCandidateDocumentIsNif"
        private const val PREFERENCE_CANDIDATE_CAN_HAS_EXPERIENCE = "preferenceCandidateCanHasExperience"
        private const val PREFERENCE_CANDIDATE_CAN_HAS_STUDY = "preferenceCandidateCanHasStudy"
        private const val PREFERENCE_CANDIDATE_OPEN_JOB_APPLICATION_SENT = "preferenceCandidateOpenJobApplicationSent"
        private const val PREFERENCE_CANDIDATE_CAN_SUBSCRIBE = "preferenceCandidateCanSubscribe"
        private const val PREFERENCE_CANDIDATE_JOB_TYPE_ID = "preferenceCandidateJobTypeId"
        private const val PREFERENCE_CANDIDATE_JOB_TYPE_NAME = "preferenceCandidateJobTypeName"
        private const val PREFERENCE_CANDIDATE_ADN_ID = "preferenceCandidateAdnId"
        private const val PREFERENCE_CANDIDATE_TIMES_LOGGED_WIZARD_MIN_COMPLETED = "preferenceCandidateTimesLoggedWizardMinCompleted"
        private const val PREFERNCE_CANDIDATE_HAS_ADN_JOBTYPE = "preferenceCandidateHasAdnJobType"
        private const val PREFERNCE_CANDIDATE_HAS_ADN_TEST = "preferenceCandidateHasAdnTest"
        private const val PREFERENCE_CANDIDATE_HAS_CHECKIN = "preferenceCandidateHasCheckIn"
        private const val PREFERENCE_CANDIDATE_IMPULSA_POINTS = "preferenceCandidateImpulsaPoints"
        private const val PREFERENCE_CANDIDATE_IMPULSA_LEVEL = "preferenceCandidateImpulsaLevel"
        private const val PREFERENCE_CANDIDATE_IMPULSE_LEVEL = "preferenceCandidateImpulseLevel"
        private const val PREFERENCE_CANDIDATE_FOUNDATION_URL = "preferenceCandidateFundationUrl"
        private const val PREFERENCE_CANDIDATE_WORKER_STATE_ID = "preferenceCandidateWorkerStateId"
        private const val PREFERENCE_CANDIDATE_LEGAL_TERMS_DATE = "preferenceCandidateLegalTermsDate"
        private const val PREFERENCE_CANDIDATE_SHOW_JOB_CALL_REJECTION_BS =
            "preferenceCandidateShowJobCallRejectionBottomSheet"
        private const val PREFERENCE_CANDIDATE_JOB_CALL_CURRENT_CONTRACT_DATE =
            "preferenceCandidateJobCallCurrentContractDate"
    }
}
