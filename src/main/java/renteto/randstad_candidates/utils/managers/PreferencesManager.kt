/*
 * Keeps the candidate's session, profile and app flags in one encrypted SharedPreferences file
 * that is opened once when the class is constructed. Each setter opens an editor, puts one or more
 * keys and hands the editor to setSharedPreferenceEditor, which either commits at once or applies
 * in the background, unless the setter writes the editor itself. Each getter reads one key and
 * supplies a default when the key is absent, so callers see "", -1, 0 or false rather than null.
 * The save methods copy a DTO into many keys within a single edit, so those keys are written
 * together. resetUserDatas writes empty or default values over the candidate-scoped keys in one
 * applied edit. Every key string is defined in the companion object and is shared by the matching
 * setter, getter and reset.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey

import java.io.ByteArrayOutputStream
import java.util.Date
import javax.inject.Inject

import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString

/**
 * Receives a Context through injection; the encrypted store is built from it during construction,
 * so construction fails if the encryption key or the file cannot be set up.
 */
class PreferencesManager @Inject constructor(context: Context) {

  /**
   * Single backing store for every accessor below, created once per instance; all reads and writes
   * go through this reference.
   */
  private val mSharedPreferences: SharedPreferences = securedSharedPreference(context)

  /**
   * Builds a MasterKey with the AES256-GCM scheme, which lives in the Android Keystore, and opens
   * the encrypted file named below with it.
   */
  private fun securedSharedPreference(context: Context): SharedPreferences {
    val key = MasterKey.Builder(context)
      .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
      .build()

    // Keys are encrypted with AES256-SIV, which is deterministic, so the same plain key always
    // maps to the same stored key and lookups work; values use AES256-GCM.
    return EncryptedSharedPreferences.create(
      context,
      "preferenceManagerData",
      key,
      PrefKeyEncryptionScheme.AES256_SIV,
      PrefValueEncryptionScheme.AES256_GCM
    )
  }

  /**
   * Central write step: commit blocks the calling thread until the file is written and returns a
   * success flag that is ignored here, while apply updates memory at once and writes the disk
   * later, so a read straight after either call already sees the new value.
   */
  private fun setSharedPreferenceEditor(mEditor: Editor, mSynchronous: Boolean) {
    //if it must be synchronous
    if (mSynchronous) {
      mEditor.commit()
    } else {
      mEditor.apply()
    }
  }

  fun setFirstLaunch(pValue: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerAppFirstLaunch, pValue)
    if (mSynchronous) {
      mEditor.apply()
    } else {
      mEditor.commit()
    }
  }

  /**
   * Reads true when the key has never been written, so a fresh install counts as a first launch
   * until a setter stores false.
   */
  val isFirstLaunch: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerAppFirstLaunch, true)

  fun setOfferDetailLoginFlow(pValue: Boolean, mSynchronous: Boolean = true) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(OfferDetailLoginFlow, pValue)
    if (mSynchronous) {
      mEditor.apply()
    } else {
      mEditor.commit()
    }
  }

  /**
   * Defaults to false, so the flag only reads true after a setter has stored it.
   */
  fun isOfferDetailLoginFlow(): Boolean =
    mSharedPreferences.getBoolean(OfferDetailLoginFlow, false)


  fun setFirstLoginNavigation(pValue: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerFirstLoginNavigation, pValue)
    if (mSynchronous) {
      mEditor.apply()
    } else {
      mEditor.commit()
    }
  }

  /**
   * Defaults to false; resetUserDatas writes false back to this key.
   */
  val isFirstLoginNavigation: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerFirstLoginNavigation, false)

  /**
   * Strips leading and trailing characters up to and including a space, then capitalises the first
   * letters through UtilsString; a missing key yields "" before trimming.
   */
  val preferenceManagerCandidateName: String
    get() {
      val rawMName = mSharedPreferences.getString(PreferenceManagerCandidateName, "")
      // toString turns the nullable result into a String, and the default "" keeps it from ever
      // being the text "null".
      val mName = rawMName.toString().trim { it <= ' ' }
      return UtilsString.capitalizeFirstLettersInString(mName)
    }

  /**
   * Copies the profile fields of a CandidateBaseDto into the store in one edit; it writes the same
   * keys, with the same rules, as savePreferenceManagerCandidateStateData, but takes a non-null
   * DTO.
   */
  fun savePreferenceManagerCandidateBaseStateData(
    candidateRequestDto: CandidateBaseDto,
    mSynchronous: Boolean
  ) {
    val mEditor = mSharedPreferences.edit()
    // A zero or negative id is stored as -1, the same default getPreferenceManagerCandidateId
    // returns, so "no candidate" reads the same whether the key is unset or was saved.
    mEditor.putLong(
      PreferenceManagerCandidateId, if (candidateRequestDto.candidateid > 0)
      candidateRequestDto.candidateid
    else -1
    )
    // The name is trimmed and then cut after its first comma by processCandidateName; an empty or
    // null name is stored as "".
    mEditor.putString(
      PreferenceManagerCandidateName, if (!TextUtils.isEmpty(candidateRequestDto.name)) candidateRequestDto.name?.trim { it <= ' ' }
                                        ?.let { processCandidateName(it) } else ""
    )
    // Stores both surnames joined with no separator, for example "Ab" and "Cd" become "AbCd".
    mEditor.putString(
      PreferenceManagerCandidateSurname,
      processSurnames(candidateRequestDto.surname1, candidateRequestDto.surname2)
    )
    mEditor.putString(
      PreferenceManagerCandidateFirstSurname,
      processFirstSurname(candidateRequestDto.surname1)
    )
    // processFirstSurname only maps an empty or null value to "", so it works for the second
    // surname as well.
    mEditor.putString(
      PreferenceManagerCandidateSecondSurname,
      processFirstSurname(candidateRequestDto.surname2)
    )
    // A cvCount of exactly 0 stores "no"; any other count, negative ones included, stores "si".
    // resetUserDatas writes "" here, so the key has three possible values.
    mEditor.putString(
      PreferenceManagerCandidateHasCv,
      if (candidateRequestDto.cvCount == 0) PreferenceManagerNo else PreferenceManagerYes
    )
    mEditor.putString(
      PreferenceManagerCandidateSexId,
      if (!TextUtils.isEmpty(candidateRequestDto.sexid)) candidateRequestDto.sexid else ""
    )
    // Only records whether a picture URL exists; the image data itself is kept under a separate
    // key by setCandidateProfileImage.
    mEditor.putBoolean(
      PreferenceManagerCandidateHasImage,
      !TextUtils.isEmpty(candidateRequestDto.pictureUrl)
    )
    mEditor.putBoolean(PreferenceManagerCandidateHasVideo, candidateRequestDto.hasVideo)

    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Stores the tokens and identity from a login response in one edit; with a null DTO nothing is
   * put, and the empty edit is still committed or applied.
   */
  fun savePreferenceManagerCandidateLoginData(
    oauthAccessReturnDto: OAuthAccessReturnDto?,
    session: Int,
    mSynchronous: Boolean
  ) {
    val mEditor = mSharedPreferences.edit()

    if (oauthAccessReturnDto != null) {
      // Access token, privacy policy date, token type and refresh token each fall back to "" when
      // empty, so getters never see null for these keys.
      mEditor.putString(
        PreferenceManagerCandidateAccessToken,
        if (!TextUtils.isEmpty(oauthAccessReturnDto.accessToken)) oauthAccessReturnDto.accessToken else ""
      )
      mEditor.putString(
        PreferenceManagerPrivacyPolicyDate, if (!TextUtils.isEmpty(
            oauthAccessReturnDto.privacyPolicyDate
          )
        ) oauthAccessReturnDto.privacyPolicyDate else ""
      )
      mEditor.putString(
        PreferenceManagerCandidateAccessTokenType,
        if (!TextUtils.isEmpty(oauthAccessReturnDto.tokenType)) oauthAccessReturnDto.tokenType else ""
      )
      mEditor.putString(
        PreferenceManagerCandidateRefreshToken,
        if (!TextUtils.isEmpty(oauthAccessReturnDto.refreshToken)) oauthAccessReturnDto.refreshToken else ""
      )
      mEditor.putLong(
        PreferenceManagerCandidateId, if (oauthAccessReturnDto.candidateId > 0)
        oauthAccessReturnDto.candidateId
      else -1
      )
      // The account id is kept only when the candidate id is positive and the account id is not
      // -1; otherwise -1. For example candidateId 0 with accountId 7 stores -1.
      mEditor.putLong(
        PreferenceManagerCandidateAccountId,
        if (oauthAccessReturnDto.candidateId > 0 && oauthAccessReturnDto.accountId != -1L)
          oauthAccessReturnDto.accountId
        else -1
      )
      // Here the name field holds both parts: the text after the first comma becomes the name and
      // the text before it becomes the surname. "Surname, Given" stores " Given" with its leading
      // space, because the trim runs before the cut, and stores "Surname" as the surname.
      mEditor.putString(
        PreferenceManagerCandidateName,
        if (!TextUtils.isEmpty(oauthAccessReturnDto.name)) oauthAccessReturnDto.name?.trim { it <= ' ' }
          ?.let { processCandidateName(it) } else ""
      )
      mEditor.putString(
        PreferenceManagerCandidateSurname,
        if (!TextUtils.isEmpty(oauthAccessReturnDto.name)) oauthAccessReturnDto.name
          ?.let { processCandidateSurname(it) } else ""
      )
      // A negative session value is clamped to 0, the same value as DefaultSession, which the
      // getter also returns when the key is unset.
      mEditor.putInt(
        PreferenceManagerCandidateSessionType,
        if (session < 0) 0 else session
      )
      mEditor.putString(
        PreferenceManagerPlanDayAccessToken, if (TextUtils.isEmpty(oauthAccessReturnDto.jwt)) "" else oauthAccessReturnDto.jwt
      )
      // Email and password are written only when not empty, so an empty value leaves any earlier
      // stored value in place instead of clearing it.
      if (!TextUtils.isEmpty(oauthAccessReturnDto.email)) {
        mEditor.putString(PreferenceManagerCandidateUser, oauthAccessReturnDto.email)
      }
      if (!TextUtils.isEmpty(oauthAccessReturnDto.pass)) {
        mEditor.putString(PreferenceManagerCandidatePass, oauthAccessReturnDto.pass)
      }
    }

    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Same profile mapping as savePreferenceManagerCandidateBaseStateData, but for a nullable
   * CandidateRequestDto; a null DTO leads to an empty edit that is still written.
   */
  fun savePreferenceManagerCandidateStateData(
    candidateRequestDto: CandidateRequestDto?,
    mSynchronous: Boolean
  ) {
    val mEditor = mSharedPreferences.edit()
    if (candidateRequestDto != null) {
      mEditor.putLong(
        PreferenceManagerCandidateId, if (candidateRequestDto.candidateid > 0) candidateRequestDto.candidateid else -1
      )
      mEditor.putString(
        PreferenceManagerCandidateName,
        if (!TextUtils.isEmpty(candidateRequestDto.name)) candidateRequestDto.name?.trim { it <= ' ' }
          ?.let { processCandidateName(it) } else ""
      )
      mEditor.putString(
        PreferenceManagerCandidateSurname,
        processSurnames(candidateRequestDto.surname1, candidateRequestDto.surname2)
      )
      mEditor.putString(
        PreferenceManagerCandidateFirstSurname,
        processFirstSurname(candidateRequestDto.surname1)
      )
      mEditor.putString(
        PreferenceManagerCandidateSecondSurname,
        processFirstSurname(candidateRequestDto.surname2)
      )
      mEditor.putString(
        PreferenceManagerCandidateHasCv,
        if (candidateRequestDto.cvCount == 0) PreferenceManagerNo else PreferenceManagerYes
      )
      mEditor.putString(
        PreferenceManagerCandidateSexId,
        if (!TextUtils.isEmpty(candidateRequestDto.sexid)) candidateRequestDto.sexid else ""
      )
      mEditor.putBoolean(
        PreferenceManagerCandidateHasImage,
        !TextUtils.isEmpty(candidateRequestDto.pictureUrl)
      )
      mEditor.putBoolean(PreferenceManagerCandidateHasVideo, candidateRequestDto.hasVideo)
    }
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun setPreferenceManagerAvailabilityFirstLaunch(pValue: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerAvailabilityFirstLaunch, pValue)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Defaults to true, and resetUserDatas writes true again, so this flag starts over for each new
   * candidate.
   */
  val preferenceManagerAvailabilityFirstLaunch: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerAvailabilityFirstLaunch, true)

  fun setPreferenceManagerDidomiBannerAppear(pValue: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerDidomiBannerAppear, pValue)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  val preferenceManagerDidomiBannerAppear: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerDidomiBannerAppear, false)

  fun setPreferenceManagerAppsFlyerConsent(pValue: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerAppsFlyerConsent, pValue)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun getPreferenceManagerAppsFlyerConsent(): Boolean =
    mSharedPreferences.getBoolean(PreferenceManagerAppsFlyerConsent, false)

  fun setPreferenceManagerCandidateIsWorker(pValue: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerCandidateIsWorker, pValue)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  val preferenceManagerCandidateIsWorker: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerCandidateIsWorker, false)

  fun setPreferenceManagerNotificationLastReadDate(lastReadDate: Long, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putLong(PreferenceManagerAppNotificationLastReadDate, lastReadDate)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Stored as epoch milliseconds; when the key is absent, UtilsDate.getDefaultDateInMilis supplies
   * the value that is wrapped in the Date.
   */
  val preferenceManagerNotificationLastReadDate: Date
    get() = Date(
      mSharedPreferences.getLong(
        PreferenceManagerAppNotificationLastReadDate,
        UtilsDate.getDefaultDateInMilis()
      )
    )

  /**
   * Joins the type and token with a space, for example type "Bearer" and token "abc" give "Bearer
   * abc". An empty token gives "", while an empty type with a token gives " abc", keeping the
   * leading space.
   */
  val preferenceManagerCandidateAccessToken: String
    get() {
      val accessToken =
        mSharedPreferences.getString(PreferenceManagerCandidateAccessToken, "")
      val tokenType =
        mSharedPreferences.getString(PreferenceManagerCandidateAccessTokenType, "")
      return if (!TextUtils.isEmpty(accessToken)) "$tokenType $accessToken" else ""
    }

  /**
   * Declared nullable, but both branches return a non-null String.
   */
  val preferenceManagerPrivacyPolicy: String?
    get() {
      val privacyPolicyDate =
        mSharedPreferences.getString(PreferenceManagerPrivacyPolicyDate, "")
      return if (!TextUtils.isEmpty(privacyPolicyDate)) privacyPolicyDate.toString() else ""
    }

  val preferenceManagerCandidateRefreshToken: String
    get() = mSharedPreferences.getString(PreferenceManagerCandidateRefreshToken, "").toString()

  /**
   * Returns -1 when no id is stored, matching the -1 the save methods write for ids that are not
   * positive.
   */
  fun getPreferenceManagerCandidateId(): Long {
    return mSharedPreferences.getLong(PreferenceManagerCandidateId, -1)
  }

  /**
   * A null id is stored as -1, the same value used for "no candidate".
   */
  fun setPreferenceManagerCandidateId(candidateId: Long?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putLong(PreferenceManagerCandidateId, candidateId ?: -1)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Always writes synchronously through commit, since it passes true to setSharedPreferenceEditor.
   */
  fun setPreferencesManagerUserPoints(points: Int) {
    val sharedPreferences = mSharedPreferences.edit()
    sharedPreferences.putInt(PreferencesManagerUserPoints, points)
    setSharedPreferenceEditor(sharedPreferences, true)
  }

  val preferencesManagerUserPoints: Int
    get() = mSharedPreferences.getInt(PreferencesManagerUserPoints, 0)

  fun setPreferencesManagerUserLevel(type: String) {
    val sharedPreferences = mSharedPreferences.edit()
    sharedPreferences.putString(PreferencesManagerUserLevel, type)
    setSharedPreferenceEditor(sharedPreferences, true)
  }

  /**
   * Falls back to the BRONZE type name when unset, the same value resetUserDatas writes.
   */
  val preferencesManagerUserLevel: String
    get() = mSharedPreferences.getString(
      PreferencesManagerUserLevel,
      RandstadProfileTypes.BRONZE.typeName
    ).toString()

  /**
   * Capitalises through UtilsString before storing, so the stored value matches what
   * preferenceManagerCandidateName returns.
   */
  fun setPreferenceManagerCandidateName(candidateName: String, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(
      PreferenceManagerCandidateName,
      UtilsString.capitalizeFirstLettersInString(candidateName)
    )
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * The JvmName gives this property's getter a different JVM name, because by default it would
   * compile to getPreferenceFirstCandidateSurname and clash with the explicit function below.
   */
  @get:JvmName("preferenceFirstCandidateSurnameValue")
  val preferenceFirstCandidateSurname: String
    get() = getPreferenceFirstCandidateSurname().orEmpty()

  /**
   * Declared nullable, but toString over the default "" means it always returns a non-null String.
   */
  fun getPreferenceFirstCandidateSurname(): String? {
    return mSharedPreferences.getString(PreferenceManagerCandidateFirstSurname, "").toString()
  }

  fun setPreferenceManagerCandidateFirstSurname(firstSurname: String, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(
      PreferenceManagerCandidateFirstSurname,
      UtilsString.capitalizeFirstLettersInString(firstSurname)
    )
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun getPreferenceSecondCandidateSurname(): String? {
    return mSharedPreferences.getString(PreferenceManagerCandidateSecondSurname, "").toString()
  }

  fun setPreferenceManagerCandidateSecondSurname(secondSurname: String, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(
      PreferenceManagerCandidateSecondSurname,
      UtilsString.capitalizeFirstLettersInString(secondSurname)
    )
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun setPreferenceManagerCandidateProfileCompleted(value: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerCandidateProfileCompleted, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * The user key holds the email saved at login or by setPreferenceManagerCandidateEmail; it is ""
   * when unset.
   */
  fun getPreferenceManagerCandidateUser(): String {
    return mSharedPreferences.getString(PreferenceManagerCandidateUser, "").toString()
  }

  /**
   * A null email is stored as "", which reads the same as an unset key.
   */
  fun setPreferenceManagerCandidateEmail(email: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerCandidateUser, email ?: "")
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  val preferenceManagerCandidatePass: String?
    get() = mSharedPreferences.getString(PreferenceManagerCandidatePass, "").toString()

  val preferenceManagerCandidateSexId: String?
    get() = mSharedPreferences.getString(PreferenceManagerCandidateSexId, "").toString()

  /**
   * Defaults to false; it reads true only after setPreferenceManagerCandidateProfileCompleted
   * stores true.
   */
  val profileCompleted: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerCandidateProfileCompleted, false)

  val preferenceManagerCandidateHasImage: Boolean
    get() = mSharedPreferences.getBoolean(PreferenceManagerCandidateHasImage, false)

  fun setPreferencesManagerCandidateHasImage(value: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerCandidateHasImage, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun setPreferenceManagerCandidateSessionType(sessionType: Int, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putInt(PreferenceManagerCandidateSessionType, sessionType)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Falls back to DefaultSession (0) when the key is unset.
   */
  val preferenceManagerCandidateSessionType: Int
    get() = mSharedPreferences.getInt(PreferenceManagerCandidateSessionType, DefaultSession)

  /**
   * Passing null to putString removes the key under the SharedPreferences contract, so the getters
   * then return the "" default.
   */
  fun setPreferenceManagerCandidateSessionSocialToken(
    socialToken: String?,
    mSynchronous: Boolean
  ) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerCandidateSessionSocialToken, socialToken)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Same JvmName pattern as the first surname, so this getter does not clash with
   * getPreferenceManagerCandidateSessionSocialToken.
   */
  @get:JvmName("preferenceManagerCandidateSessionSocialTokenValue")
  val preferenceManagerCandidateSessionSocialToken: String
    get() = getPreferenceManagerCandidateSessionSocialToken().orEmpty()

  fun getPreferenceManagerCandidateSessionSocialToken(): String? {
    return mSharedPreferences.getString(PreferenceManagerCandidateSessionSocialToken, "").toString()
  }

  /**
   * Also written by the login save from the DTO's jwt field; a null argument here removes the key.
   */
  fun setPreferenceManagerPlanDayAccessToken(accessToken: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerPlanDayAccessToken, accessToken)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  val preferenceManagerPlanDayAccessToken: String
    get() = mSharedPreferences.getString(PreferenceManagerPlanDayAccessToken, "").toString()

  fun setPreferenceManagerPlanDayCandidateId(planDayCandidateId: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerPlanDayCandidateId, planDayCandidateId)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun getPreferenceManagerPlanDayCandidateId(): String? {
    return mSharedPreferences.getString(PreferenceManagerPlanDayCandidateId, "").toString()
  }

  fun setPreferenceManagerReferenceCheckUrl(referenceCheckUrl: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerReferenceCheckReportUrl, referenceCheckUrl)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun preferenceManagerReferenceCheckUrl(): String {
    return mSharedPreferences.getString(PreferenceManagerReferenceCheckReportUrl, "").toString()
  }

  fun setPreferenceManagerBusinessIdFilterEnabled(enabled: Boolean, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putBoolean(PreferenceManagerBusinessIdFilterEnabled, enabled)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun getPreferenceManagerBusinessIdFilter(): Boolean {
    return mSharedPreferences.getBoolean(PreferenceManagerBusinessIdFilterEnabled, false)
  }

  /**
   * The drawable must be a BitmapDrawable, or the cast throws ClassCastException. The bitmap is
   * encoded as PNG, a lossless format for which the quality argument of 100 is ignored, then as
   * Base64 text and committed synchronously.
   */
  fun storeProfileImage(drawable: Drawable) {
    val bitmap = (drawable as BitmapDrawable).bitmap
    val byteArrayBitmapStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream)
    val byteArray = byteArrayBitmapStream.toByteArray()
    val instanceOfData = Base64.encodeToString(byteArray, Base64.DEFAULT)
    setCandidateProfileImage(instanceOfData, true)
  }

  /**
   * With a null bitmap nothing goes into the stream, so the Base64 of zero bytes, an empty string,
   * is stored, which reads the same as an unset or reset image.
   */
  fun storeProfileImage(bitmap: Bitmap?) {
    val byteArrayBitmapStream = ByteArrayOutputStream()
    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream)
    val byteArray = byteArrayBitmapStream.toByteArray()
    val instanceOfData = Base64.encodeToString(byteArray, Base64.DEFAULT)
    setCandidateProfileImage(instanceOfData, true)
  }

  fun setCandidateProfileImage(imageData: String, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceCandidateProfileImage, imageData)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Reverses storeProfileImage: decodes the Base64 text with the same DEFAULT flags, which accept
   * the line breaks DEFAULT encoding adds, then decodes the PNG bytes back into a Bitmap.
   */
  val candidateProfileImageBitmap: Bitmap
    get() {
      val decodedString = Base64.decode(getCandidateProfileImage(), Base64.DEFAULT)
      return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

  /**
   * JvmName keeps this getter from clashing with getCandidateProfileImage at the JVM level.
   */
  @get:JvmName("candidateProfileImageValue")
  val candidateProfileImage: String
    get() = getCandidateProfileImage()

  fun getCandidateProfileImage(): String =
    mSharedPreferences.getString(PreferenceCandidateProfileImage, "").toString()

  /**
   * Always applied in the background; writes the same key that the login save fills from
   * privacyPolicyDate.
   */
  fun savePrivacyPolicyDateString(date: String) {
    val editor = mSharedPreferences.edit()
    editor.putString(PreferenceManagerPrivacyPolicyDate, date)
    editor.apply()
  }

  /**
   * Writes only a non-null DTO with a non-empty token, so otherwise any earlier token stays
   * stored; the edit is applied either way.
   */
  fun saveNewsletterLoginToken(newsletterTokenDto: NewsletterTokenDto?) {
    val editor = mSharedPreferences.edit()
    if (newsletterTokenDto != null && !TextUtils.isEmpty(newsletterTokenDto.newsLetterAccessToken)) {
      editor.putString(
        PereferenceManagerCandidateNewsTokenKey,
        newsletterTokenDto.newsLetterAccessToken
      )
    }
    editor.apply()
  }

  fun getNewsletterLoginToken(): String =
    mSharedPreferences.getString(PereferenceManagerCandidateNewsTokenKey, "").toString()

  /**
   * A null token leaves the stored one unchanged, while an empty string does overwrite it.
   * resetUserDatas does not touch this key.
   */
  fun saveWorkerCallingLoginToken(loginToken: String?) {
    val editor = mSharedPreferences.edit()
    if (loginToken != null) {
      editor.putString(PereferenceManagerCandidateWorkerCallingTokenKey, loginToken)
    }
    editor.apply()
  }

  fun getWorkerCallingLoginToken(): String =
    mSharedPreferences.getString(PereferenceManagerCandidateWorkerCallingTokenKey, "").toString()

  /**
   * Appends each surname that is not empty, with no separator between them; two empty or null
   * inputs give "".
   */
  private fun processSurnames(firstSurname: String?, secondSurname: String?): String {
    var candidateSurname = ""
    candidateSurname += if (TextUtils.isEmpty(firstSurname)) "" else firstSurname
    candidateSurname += if (TextUtils.isEmpty(secondSurname)) "" else secondSurname
    return candidateSurname
  }

  /**
   * Turns an empty or null surname into "", otherwise returns it as given.
   */
  private fun processFirstSurname(firstSurname: String?): String {
    var candidateSurname = ""
    candidateSurname += if (TextUtils.isEmpty(firstSurname)) "" else firstSurname
    return candidateSurname
  }

  /**
   * Keeps the text after the first comma; without a comma indexOf gives -1, so substring(0)
   * returns the whole string. "Surname, Given" becomes " Given".
   */
  private fun processCandidateName(candidateName: String): String =
    candidateName.substring(candidateName.indexOf(",") + 1)

  /**
   * Keeps the text before the first comma, or the whole string when there is none; "Surname,
   * Given" becomes "Surname".
   */
  private fun processCandidateSurname(candidateSurname: String): String {
    val commaIdex = if (candidateSurname.contains(",")) candidateSurname.indexOf(",")
    else candidateSurname.length
    return candidateSurname.substring(0, commaIdex)
  }

  /**
   * Overwrites candidate tokens, identity, profile fields, points and level with empty or default
   * values in one applied edit. Keys outside that list, such as first launch, the consent flags
   * and the link values, keep their stored values.
   */
  fun resetUserDatas() {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PereferenceManagerCandidateNewsTokenKey, "")
    mEditor.putString(PreferenceManagerCandidateAccessToken, "")
    mEditor.putString(PreferenceManagerCandidateAccessTokenType, "")
    mEditor.putString(PreferenceManagerCandidateRefreshToken, "")
    // Both ids go back to -1, matching the defaults used when reading them.
    mEditor.putLong(PreferenceManagerCandidateId, -1)
    mEditor.putLong(PreferenceManagerCandidateAccountId, -1)
    mEditor.putString(PreferenceManagerCandidateName, "")
    mEditor.putString(PreferenceManagerCandidateSurname, "")
    mEditor.putString(PreferenceManagerCandidateFirstSurname, "")
    mEditor.putString(PreferenceManagerCandidateSecondSurname, "")
    mEditor.putBoolean(PreferenceManagerCandidateProfileCompleted, false)
    mEditor.putBoolean(PreferenceManagerCandidateHasImage, false)
    mEditor.putString(PreferenceCandidateProfileImage, "")
    mEditor.putBoolean(PreferenceManagerCandidateHasVideo, false)
    mEditor.putString(PreferenceManagerCandidateUser, "")
    mEditor.putBoolean(PreferenceManagerCandidateIsWorker, false)
    mEditor.putString(PreferenceManagerCandidatePass, "")
    mEditor.putString(PreferenceManagerCandidateSexId, "")
    mEditor.putString(PreferenceManagerCandidateHasCv, "")
    // DefaultSession is the same 0 that the login save clamps negative sessions to.
    mEditor.putInt(PreferenceManagerCandidateSessionType, DefaultSession)
    // A null value removes the key instead of storing "", so later reads fall back to the getter's
    // default.
    mEditor.putString(PreferenceManagerCandidateSessionSocialToken, null)
    mEditor.putString(PreferenceManagerPlanDayAccessToken, "")
    mEditor.putString(PreferenceManagerPlanDayCandidateId, "")
    mEditor.putString(PreferenceManagerReferenceCheckReportUrl, "")
    mEditor.putBoolean(PreferenceManagerBusinessIdFilterEnabled, false)
    mEditor.putBoolean(PreferenceManagerAppThemeChange, false)
    mEditor.putInt(PreferencesManagerUserPoints, 0)
    mEditor.putString(PreferencesManagerUserLevel, RandstadProfileTypes.BRONZE.typeName)
    mEditor.putString(PreferencesManagerUpdateProfileCardLastClose, null)
    // Written as true, the same as this key's unset default, so the flag starts over.
    mEditor.putBoolean(PreferenceManagerAvailabilityFirstLaunch, true)
    mEditor.putBoolean(PreferenceManagerFirstLoginNavigation, false)
    mEditor.apply()
  }

  /**
   * Stores a caller-supplied integer status; the getter returns 0 when it was never set.
   */
  fun setMobileServicesAvailable(value: Int, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putInt(PreferenceManagerMobileServicesAvailable, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun getMobileServicesAvailable(): Int {
    return mSharedPreferences.getInt(PreferenceManagerMobileServicesAvailable, 0)
  }

  fun setMaxPoints(value: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferencesManagerMaxPoints, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  /**
   * Uses "1400" as the fallback when the key is unset; a null passed to setMaxPoints removes the
   * key, so this fallback comes back.
   */
  fun maxPoints(): String? {
    return mSharedPreferences.getString(PreferencesManagerMaxPoints, "1400").toString()
  }

  /**
   * Campaign, medium and source are each stored under their own key; a null value removes the key,
   * and the matching getter then returns "".
   */
  fun setLinkCampaign(value: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerDynamicLinkCampaign, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun linkCampaign(): String? {
    return mSharedPreferences.getString(PreferenceManagerDynamicLinkCampaign, "").toString()
  }

  fun setLinkMedium(value: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerDynamicLinkMedium, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun linkMedium(): String? {
    return mSharedPreferences.getString(PreferenceManagerDynamicLinkMedium, "").toString()
  }

  fun setLinkSource(value: String?, mSynchronous: Boolean) {
    val mEditor = mSharedPreferences.edit()
    mEditor.putString(PreferenceManagerDynamicLinkSource, value)
    setSharedPreferenceEditor(mEditor, mSynchronous)
  }

  fun linkSource(): String? {
    return mSharedPreferences.getString(PreferenceManagerDynamicLinkSource, "").toString()
  }

  /**
   * These strings are the names persisted in the encrypted file, so renaming one makes its stored
   * value unreachable by the new key; setters, getters and resetUserDatas must all use the same
   * constant.
   */
  companion object {
    private const val PreferenceManagerAppFirstLaunch = "preferenceManagerAppFirstLaunch"
    private const val OfferDetailLoginFlow = "offerDetailLoginFlow"
    private const val PreferenceManagerFirstLoginNavigation = "preferenceManagerFirstLoginNavigation"
    private const val PreferenceManagerCandidateName = "preferenceManagerCandidateName"
    private const val PreferenceManagerCandidateId = "preferenceManagerCandidateId"
    private const val PreferenceManagerCandidateAccountId = "preferenceManagerCandidateAccountId"
    private const val PreferenceManagerCandidateSurname = "preferenceManagerCandidateSurname"
    private const val PreferenceManagerCandidateFirstSurname = "preferenceManagerCandidateFirstSurname"
    private const val PreferenceManagerCandidateSecondSurname = "preferenceManagerCandidateSecondSurname"
    private const val PreferenceManagerCandidateHasCv = "preferenceManagerCandidateHasCv"
    /**
     * Stored text values of the has-CV key; any reader must compare against these exact strings.
     */
    private const val PreferenceManagerYes = "si"
    private const val PreferenceManagerNo = "no"
    private const val PreferenceManagerCandidateSexId = "preferenceManagerCandidateSexId"
    private const val PreferenceManagerCandidateHasImage = "preferenceManagerCandidateHasImage"
    private const val PreferenceManagerCandidateHasVideo = "preferenceManagerCandidateHasVideo"
    private const val PreferenceManagerCandidateAccessToken = "preferenceManagerCandidateAccessToken"
    private const val PreferenceManagerPrivacyPolicyDate = "preferenceManagerPrivacyPolicy"
    private const val PreferenceManagerCandidateAccessTokenType = "preferenceManagerCandidateAccessTokenType"
    private const val PreferenceManagerCandidateRefreshToken = "preferenceManagerCandidateRefreshToken"
    private const val PreferenceManagerCandidateSessionType = "preferenceManagerCandidateSessionType"
    private const val PreferenceManagerPlanDayAccessToken = "preferenceManagerPlanDayAccessToken"
    private const val PreferenceManagerCandidateUser = "preferenceManagerCandidateUser"
    private const val PreferenceManagerCandidatePass = "preferenceManagerCandidatePass"
    private const val PreferenceManagerAvailabilityFirstLaunch = "preferenceManagerAvailabilityFirstLaunch"
    private const val PreferenceManagerDidomiBannerAppear = "preferenceManagerDidomiBannerAppear"
    private const val PreferenceManagerAppsFlyerConsent = "preferenceManagerAppsFlyerConsent"
    private const val PreferenceManagerCandidateIsWorker = "preferenceManagerCandidateIsWorker"
    private const val PreferenceManagerAppNotificationLastReadDate = "preferenceManagerAppNotificationLastReadDate"
    private const val PreferencesManagerUserPoints = "preferencesManagerUserPoints"
    private const val PreferencesManagerUserLevel = "preferencesManagerUserLevel"
    private const val PreferenceManagerCandidateProfileCompleted = "preferenceManagerCandidateProfileCompleted"
    /**
     * Default and clamp value for the session type, used by its getter, by the login save and by
     * resetUserDatas.
     */
    private const val DefaultSession = 0
    private const val PreferenceManagerCandidateSessionSocialToken = "preferenceManagerCandidateSessionSocialToken"
    private const val PreferenceManagerPlanDayCandidateId = "preferenceManagerPlanDayCandidateId"
    private const val PreferenceManagerReferenceCheckReportUrl = "preferenceManagerReferenceCheckReportUrl"
    private const val PreferenceManagerBusinessIdFilterEnabled = "preferenceManagerBusinessIdFilterEnabled"
    private const val PreferenceCandidateProfileImage = "preferenceCandidateProfileImage"
    private const val PereferenceManagerCandidateNewsTokenKey = "preferenceManagerCandidateNewsletterToken"
    private const val PereferenceManagerCandidateWorkerCallingTokenKey = "preferenceManagerCandidateWorkerCallingToken"
    private const val PreferenceManagerAppThemeChange = "preferenceManagerAppThemeChange"
    private const val PreferencesManagerUpdateProfileCardLastClose = "preferencesManagerUpdateProfileCardLastClose"
    private const val PreferenceManagerMobileServicesAvailable = "preferenceManagerMobileServicesAvailable"
    private const val PreferencesManagerMaxPoints = "preferencesManagerMaxPoints"
    private const val PreferenceManagerDynamicLinkCampaign = "preferenceManagerDynamicLinkCampaign"
    private const val PreferenceManagerDynamicLinkMedium = "preferenceManagerDynamicLinkMedium"
    private const val PreferenceManagerDynamicLinkSource = "preferenceManagerDynamicLinkSource"
  }
}
