/*
 * Presenter for the Impulse level-up screen. On creation it sorts the shared feature list from
 * MainImpulseFragment.features into four fixed-size tier lists (bronze, silver, gold and platinum)
 * for the view. Tapping a feature first sends an analytics event, then opens one of three bottom
 * sheets or a job-type dialog. Closing the profile bottom sheet refetches features through the
 * interactor, which calls back into onGetFeaturesSuccess or onGetFeaturesError. Dialogs shown here
 * report back to onRandstadActionDialogListener, because the presenter passes itself as their
 * listener.
 */
package renteto.randstad_candidates.features.impulse.levelup

import android.os.Bundle

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.enums.ImpulseFeatureTypes
import renteto.randstad.components.enums.ImpulseTools
import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad.components.randstadcard.RandstadProfileCard
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail.DisabledFeatureFragment
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureFragment
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureFragment
import renteto.randstad_candidates.features.impulse.main.MainImpulseFragment
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsFragment
import renteto.randstad_candidates.interactor.impulse.ImpulseInteractor
import renteto.randstad_candidates.interactor.impulse.ImpulseInteractorContract.OnGetImpulseFeatures
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * One object serves as presenter, profile card listener, interactor callback and dialog listener.
 * Its three collaborators are lateinit fields filled by injection, so they must be set before any
 * method here runs.
 */
class ImpulseLevelUpPresenter @Inject constructor() : ImpulseLevelUpContract.Presenter, RandstadProfileCard.OnRandstadProfileCardListener,
    OnGetImpulseFeatures, OnRandstadDialogListener {

  @Inject
  internal lateinit var view: ImpulseLevelUpContract.View
  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager
  @Inject
  internal lateinit var impulseInteractor: ImpulseInteractor

  /**
   * The view's actions and card are set up before any tier list is filled. The lists start from
   * the feature list already held by MainImpulseFragment, with no network call.
   */
  override fun onCreate() {
    view.bindActions()
    view.initCard()
    organizeFeaturesByLevel(MainImpulseFragment.features)
  }

  override fun onSelectFeature(feature: ImpulseFeatureDetail) {
    // The same bundle goes to whichever fragment is chosen. It carries the feature plus a flag
    // naming this screen as the origin.
    val bundle = Bundle()
    bundle.putParcelable("IMPULSE_DETAIL_TOOL_FRAGMENT", feature)
    bundle.putBoolean("DETAIL_TOOL_FRAGMENT_FROM_LEVEL_UP", true)
    sendSelectContentFeatureAnalytics(feature.name)
    // Branch order matters. Locked and enabled opens the locked sheet, and locked but not enabled
    // opens the disabled sheet. An unlocked feature opens its sheet only when the job-type check
    // passes; otherwise the job-type dialog is shown. For example, a locked feature with isEnabled
    // false falls to the second branch.
    when {
      (feature.isLocked && feature.isEnabled) -> {
        view.showFeatureBottomSheetDialog(LockedFeatureFragment(), "IMPULSE_LOCKED_FEATURE_FRAGMENT", bundle)
      }
      feature.isLocked -> {
        view.showFeatureBottomSheetDialog(DisabledFeatureFragment(), "IMPULSE_DISABLED_FEATURE_FRAGMENT", bundle)
      }
      !cantAccessToThisTool(feature) -> {
        view.showFeatureBottomSheetDialog(UnlockedFeatureFragment(), "IMPULSE_UNLOCKED_FEATURE_FRAGMENT", bundle)
      }
      else -> {
        showJobtypeNeededDialog(getAlertBodyMessage(feature))
      }
    }
  }

  /**
   * Both outcomes of this fetch hide the progress dialog again. Success does it directly, and
   * failure does it through showGenericErrorDialog.
   */
  override fun onProfileBottomSheetCancel() {
    view.showProgressDialog(true)
    impulseInteractor.getImpulseFeatures(this)
  }

  private fun sendSelectContentFeatureAnalytics(featureName: String) {
    // Tags the tapped feature name with the candidate's current impulse level.
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "select_content", "/area-privada/candidatos/perfil/impulsa/home",
        GA4Parameters(
          "impulsa_item",
          featureName,
          candidateInfoManager.candidateImpulseLevel
        )
      )
    )
  }

  override fun onResume() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/informacion"))
  }

  override fun onCardButtonClick() {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "select_content", "/area-privada/candidatos/perfil/impulsa/informacion",
        GA4Parameters(
          "impulsa_informacion",
          "descubre"
        )
      )
    )
    view.showBottomSheetDialog(
      ActionsPointsFragment(),
      "IMPULSE_LOCKED_FEATURE_FRAGMENT",
      Bundle()
    )
  }

  override fun onMyPointsButtonClick() {
  }

  /**
   * errorType plays no part here. The message text goes straight into the error dialog.
   */
  override fun onGetFeaturesError(errorMessage: String, errorType: Int) {
    showGenericErrorDialog(errorMessage)
  }

  override fun onGetFeaturesSuccess(features: ImpulseResponseDto) {
    view.showProgressDialog(false)
    // The stored profile level is matched against each type's typeName. With no match, the
    // progress card is left as it was, but the tier lists are still rebuilt.
    val candidateProfileLevel = RandstadProfileTypes.values().firstOrNull {
      it.typeName == candidateInfoManager.getCandidateProfileLevel()
    }
    candidateProfileLevel?.let {
      view.updateProgressCard(candidateInfoManager.getCandidateProfilePoints(), candidateProfileLevel)
    }
    // Locked features go in first and unlocked ones after. If a name appears in both groups, the
    // unlocked entry wins, because organizeFeaturesByLevel keeps the last match.
    val completeFeatureList = createImpulseFeatureList(
      features.lockedFeatures,
      true
    )
    completeFeatureList.addAll(
      createImpulseFeatureList(
        features.unlockedFeatures,
        false
      )
    )
    organizeFeaturesByLevel(completeFeatureList)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.NAVIGATE) {
      view.navigateToCareerGoals()
    }
  }

  /**
   * Each tier's slot index is the position of the feature's name in that tier's features list. If
   * BRONZE.features holds three names and a feature matches the second, it lands at index 1, and
   * unmatched slots keep the placeholder. A feature whose name belongs to no tier is dropped. If
   * no type is found for the autocomplete id, none of the four lists is sent.
   */
  private fun organizeFeaturesByLevel(featureList: ArrayList<ImpulseFeatures>) {
    ImpulseFeatureTypes.getFeatureTypeById(ImpulseFeatureTypes.IMPULSE_AUTOCOMPLETE_PROFILE.id)?.let { featureType ->
      // Every slot starts with the same placeholder until a matching feature replaces it
      val emptyFeature = ImpulseFeatures(featureType, ImpulseFeatureDetail(), false)
      // All slots hold one shared placeholder instance. They are only ever replaced by assignment,
      // never changed in place.
      val emptyFeatureBronze = MutableList(ImpulseTools.BRONZE.features.size) {
        emptyFeature
      }
      val emptyFeatureSilver = MutableList(ImpulseTools.SILVER.features.size) {
        emptyFeature
      }
      val emptyFeatureGold = MutableList(ImpulseTools.GOLD.features.size) {
        emptyFeature
      }
      val emptyFeaturePlatinum = MutableList(ImpulseTools.PLATINUM.features.size) {
        emptyFeature
      }
      // A name listed in several tiers fills a slot in each of them. A later feature with the same
      // name overwrites an earlier one.
      featureList.forEach { feature ->
        if (ImpulseTools.BRONZE.features.contains(feature.detail.name)) {
          emptyFeatureBronze[ImpulseTools.BRONZE.features.indexOf(feature.detail.name)] = feature
        }
        if (ImpulseTools.SILVER.features.contains(feature.detail.name)) {
          emptyFeatureSilver[ImpulseTools.SILVER.features.indexOf(feature.detail.name)] = feature
        }
        if (ImpulseTools.GOLD.features.contains(feature.detail.name)) {
          emptyFeatureGold[ImpulseTools.GOLD.features.indexOf(feature.detail.name)] = feature
        }
        if (ImpulseTools.PLATINUM.features.contains(feature.detail.name)) {
          emptyFeaturePlatinum[ImpulseTools.PLATINUM.features.indexOf(feature.detail.name)] = feature
        }
      }

      view.initBronzeList(emptyFeatureBronze)
      view.initSilverList(emptyFeatureSilver)
      view.initGoldList(emptyFeatureGold)
      view.initPlatinumList(emptyFeaturePlatinum)
    }
  }

  /**
   * Returns true only for the five listed tool ids, and only when the candidate lacks an ADN job
   * type. Every other feature is always accessible.
   */
  private fun cantAccessToThisTool(feature: ImpulseFeatureDetail): Boolean {
    return ((feature.id == ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING.id || feature.id == ImpulseFeatureTypes.IMPULSE_GENERATE_ALERT.id ||
      feature.id == ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR.id || feature.id == ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK_REPORT.id ||
      feature.id == ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK.id) &&
      !candidateInfoManager.candidateHasAdnJobType)
  }

  /**
   * Both reference-check ids share one message. The fallback is unreachable from onSelectFeature,
   * since this is called there only for the five ids checked above.
   */
  private fun getAlertBodyMessage(feature: ImpulseFeatureDetail): Int {
    return when (feature.id) {
      ImpulseFeatureTypes.IMPULSE_QUICK_LEARNING.id -> R.string.impulse_jobtype_needed_quick_body
      ImpulseFeatureTypes.IMPULSE_GENERATE_ALERT.id -> R.string.impulse_jobtype_needed_alert_body
      ImpulseFeatureTypes.IMPULSE_SALARY_CALCULATOR.id -> R.string.impulse_jobtype_needed_salary_body
      ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK.id,
      ImpulseFeatureTypes.IMPULSE_REFERENCE_CHECK_REPORT.id -> R.string.impulse_jobtype_needed_reference_check_body
      else -> R.string.impulse_empty_message
    }
  }

  /**
   * The lock flag is written both on the detail and on the wrapper. Any entry whose id maps to no
   * ImpulseFeatureTypes value is skipped by return@forEach, so the result can be shorter than the
   * input.
   */
  private fun createImpulseFeatureList(featuresList: ArrayList<ImpulseFeatureInfoDto>, isLocked: Boolean):
    ArrayList<ImpulseFeatures> {
    val featureList = ArrayList<ImpulseFeatures>()
    featuresList.forEach {
      val impulseDetailFeature = ImpulseFeatureDetail(it.id, it.name, it.description, it.video, it.pointsToUnlock, it.isRated, it.isEnabled)
      impulseDetailFeature.isLocked = isLocked
      val feature = ImpulseFeatures(
        ImpulseFeatureTypes.getFeatureTypeById(it.id)
          ?: return@forEach, impulseDetailFeature, isLocked
      )
      featureList.add(feature)
    }

    return featureList
  }

  /**
   * Accepting returns NAVIGATE to onRandstadActionDialogListener, which opens career goals.
   * Cancelling returns NO_ACTION, which that listener ignores.
   */
  private fun showJobtypeNeededDialog(bodyType: Int) {
    view.hideSkeleton()
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.impulse_jobtype_needed_title
        messageResourceId = bodyType
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
        cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
        accept = DialogActionType.NAVIGATE
        cancel = DialogActionType.NO_ACTION
      }
    )
  }

  /**
   * The dialog offers only an accept button. It returns NO_ACTION, so closing it triggers nothing
   * further.
   */
  private fun showGenericErrorDialog(errorMessage: String) {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.profile_skills_alert_error_dialog_title
        messageText = errorMessage
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
        accept = DialogActionType.NO_ACTION
      }
    )
  }
}
