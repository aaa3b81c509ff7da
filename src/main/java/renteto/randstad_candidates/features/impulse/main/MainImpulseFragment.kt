/*
 * Renders the Impulse screen as a passive view: an injected presenter decides what to show and
 * this fragment applies it to the layout binding or starts the requested navigation. The order is
 * fixed: onCreateView inflates the binding, then onViewCreated wires click listeners and calls
 * presenter.onCreate, which pushes toolbar data, feature lists and visibility flags back through
 * the contract View methods. Four activity result launchers forward wizard and document outcomes
 * to the presenter. The host supplies OnMainComns through setOnMainComns; calls to it are skipped
 * until it is set. A from-splash flag travels in the arguments: newInstance sets it and resetArgs
 * clears it.
 */
package renteto.randstad_candidates.features.impulse.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.appbar.AppBarLayout

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad.components.enums.ImpulseFeatureTypes
import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadimpulsefeatures.adapter.FeatureTypesAdapter
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad.components.randstadtoolbar.impulse.RandstadImpulseCollapsableToolbar
import renteto.randstad.components.randstadtoolbar.impulse.RandstadImpulseToolbar
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.databinding.FragmentMainImpulseBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.impulse.features.ImpulseFeatureBottomSheetDialogFragment
import renteto.randstad_candidates.features.impulse.levelup.ImpulseLevelUpActivity
import renteto.randstad_candidates.features.magnet.levelup.activity.MagnetLevelUpActivity
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataActivity
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinActivity
import renteto.randstad_candidates.model.dialog.RateFeatureBO
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadRateFeatureDialogListener
import renteto.randstad_candidates.utils.dialog.RandstadRateFeatureDialog
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex
import renteto.randstad_candidates.utils.routers.ImpulseRouting

class MainImpulseFragment : Hilt_MainImpulseFragment(), MainImpulseContract.View,
    ImpulseFeatureBottomSheetDialogFragment.OnImpulseBottomSheetDialogActivityComns,
    RandstadImpulseToolbar.OnRandstadImpulseToolbarListener, OnRandstadRateFeatureDialogListener,
    FeatureTypesAdapter.SelectFeatureListener {

  /**
   * Registered as a property initializer so registration happens before the fragment is created,
   * as registerForActivityResult requires. The presenter is called only when the result carries an
   * Intent; a result without data is dropped. The flag is true only for RESULT_CANCELED.
   */
  private val firmDocumentsLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      result.data?.let {
        presenter.onResultFirmDocuments(result.resultCode == AppCompatActivity.RESULT_CANCELED)
      }
    }

  /**
   * Forwards every result, with or without data. RESULT_OK or any custom code yields false; only
   * RESULT_CANCELED yields true.
   */
  private val cvImportWizardActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      presenter.onResultWizardImportCv(result.resultCode == AppCompatActivity.RESULT_CANCELED)
    }

  /**
   * Acts only when the result has data and RESULT_OK. It then reports success for the
   * autocomplete-profile feature id, so a cancel never reaches the presenter.
   */
  private val wizardParseCvLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      result.data?.let {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
          presenter.onWizardResultOk(ImpulseFeatureTypes.IMPULSE_AUTOCOMPLETE_PROFILE.id)
        }
      }
    }

  /**
   * Like the import launcher, forwards every result with a cancelled flag.
   */
  private val minWizardActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      presenter.onResultWizardMin(result.resultCode == AppCompatActivity.RESULT_CANCELED)
    }

  /**
   * Assigned in onCreateView; any view method reached before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentMainImpulseBinding

  /**
   * Holds only the most recently shown sheet; each showBottomSheetDialog call replaces it.
   */
  private lateinit var impulseFeatureBottomSheetDialogFragment: ImpulseFeatureBottomSheetDialogFragment

  /**
   * Set only through setOnMainComns. Every use checks isInitialized and does nothing when the host
   * has not set it.
   */
  private lateinit var callback: OnMainComns

  /**
   * Injected through the Hilt base class; the launcher lambdas read it only when a result arrives,
   * after injection.
   */
  @Inject
  internal lateinit var presenter: MainImpulseContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMainImpulseBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are bound before presenter.onCreate so they exist before the presenter starts
    // driving the view.
    bindActions()
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getExtras() {
    // With null arguments setFromSplash is never called; with arguments but no key, getBoolean
    // yields false.
    arguments?.apply {
      presenter.setFromSplash(getBoolean("IMPULSE_FROM_SPLASH_EXTRA"))
    }
  }

  private fun bindActions() {
    DrawableCompat.setTint(
      binding.impulseIntroductionIcon.drawable,
      ContextCompat.getColor(requireContext(), R.color.white)
    )
    binding.randstadImpulseToolbar.setCallback(this)
    binding.impulseAccountHomeLogin.setOnClickListener { presenter.onLoginButtonClick() }
    binding.impulseEmptyLayout.showVideoLayout.setOnClickListener { presenter.onVideoLinkClick() }
    // The presenter may return null, in which case nothing is started.
    binding.levelUpButton.setOnClickListener { requireActivity().let { activity -> presenter.onLevelUpClick(activity)?.let { startActivity(it) } } }
    binding.impulseIntroductionIcon.setOnClickListener { presenter.onInfoButtonClicked() }
  }

  override fun navigateToImpulseLevelUpActivity() {
    // The presenter's current point total is passed under the "points" extra.
    Intent(RandstadApplication.getContext(), ImpulseLevelUpActivity::class.java).apply {
      putExtra("points", presenter.getUserPoints())
    }.let { startActivity(it) }
  }

  override fun onStartOffsetChangedListener() {
    // Each call adds another listener, so calling it twice forwards each state change twice. Null
    // states are skipped before reaching the collapsing toolbar.
    binding.impulseAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        state?.let { binding.impulseCollapsingToolbar.onAppBarStateChange(it) }
      }
    })
  }

  override fun setLockedList(featureList: ArrayList<ImpulseFeatures>) {
    // Passing this as the listener routes item taps to onSelectFeature and on to the presenter.
    binding.blockedToolsList.initList(RandstadApplication.getContext(), featureList.toTypedArray(), false, this, R.color.white)
  }

  override fun setUnlockedList(featureList: ArrayList<ImpulseFeatures>) {
    // Same setup as the locked list but fills the available-tools list.
    binding.availableToolsList.initList(RandstadApplication.getContext(), featureList.toTypedArray(), false, this, R.color.white)
  }

  override fun setToolbarImpulseInfo(name: String) {
    binding.randstadImpulseToolbar.setTitleText(name)
  }

  override fun setCollapsedToolbarImpulseInfo(name: String) {
    binding.impulseCollapsingToolbar.setTitle(name)
  }

  /**
   * Exposes the header views so the presenter can work with them directly.
   */
  override val collapsingHeader: RandstadImpulseCollapsableToolbar get() = binding.impulseCollapsingToolbar

  override val collapsedHeader: RandstadImpulseToolbar get() = binding.randstadImpulseToolbar

  override fun showRateMagnetFeature(featureId: Int, featureTitle: String) {
    // The user's choice comes back through onRandstadRateFeatureActionDialogListener. The
    // screen-view path ends with the raw title, so a title of "Cursos" is logged as
    // ".../impulsa/valoracion/Cursos".
    RandstadRateFeatureDialog(requireContext(), this, RateFeatureBO(featureTitle, featureId)).show()
    sendAnalyticsEvent(
      ScreenViewEvent(
        "/area-privada/candidatos/perfil/impulsa/valoracion/$featureTitle"
      )
    )
  }

  override fun setProfileTypeDesc(description: String) {
    binding.impulseCollapsingToolbar.setSubtitle(description)
  }

  override fun setProfileTypeIcon(iconRes: Int) {
    binding.impulseCollapsingToolbar.setToolbarProfileIcon(iconRes)
  }

  override fun setCollapsedProfileTypeDesc(description: String) {
    binding.randstadImpulseToolbar.setSubtitleText(description)
  }

  override fun setCollapsedProfileTypeIcon(iconRes: Int) {
    binding.randstadImpulseToolbar.setImageProfileIcon(iconRes)
  }

  override fun showEmpty(show: Boolean) {
    // The empty layout and the login button always share one visibility.
    binding.impulseEmptyLayout.impulseEmptyLayout.visibility = if (show) View.VISIBLE else View.GONE
    binding.impulseAccountHomeLogin.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showLoggedToolbar(logged: Boolean) {
    // Both headers receive every update so the expanded and collapsed states stay consistent when
    // the app bar moves; the progress, colour and avatar setters below follow the same rule.
    binding.randstadImpulseToolbar.showLogged(logged)
    binding.impulseCollapsingToolbar.showLogged(logged)
  }

  override fun showToolsList(show: Boolean) {
    binding.impulseToolListLayout.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun navigateToHelp() {
    // Help reuses the presenter's video-link path.
    presenter.onVideoLinkClick()
  }

  override fun onSelectFeature(feature: ImpulseFeatureDetail) {
    presenter.onSelectFeature(feature)
  }

  override fun setTapBarColor() {
    if (::callback.isInitialized) {
      // Passes false for showNavigation and true for checkApplicationTheme to the host.
      callback.setNavigationBackground(false, true)
    }
  }

  override fun showSkeleton() {
    // Both lists get the same skeleton layout and colour through the base class.
    addViewToSkeletonArray(
      binding.blockedToolsList,
      R.layout.skeleton_impulse_list,
      R.color.randstadImpulseSkeleton
    )
    addViewToSkeletonArray(
      binding.availableToolsList,
      R.layout.skeleton_impulse_list,
      R.color.randstadImpulseSkeleton
    )
  }

  override fun showBottomSheetDialog(fragment: BaseFragment, tag: String, feature: Bundle?) {
    // Making this fragment the sheet's comns receiver routes wizard success and cancel back here.
    // The feature bundle, possibly null, becomes the sheet's arguments.
    impulseFeatureBottomSheetDialogFragment = ImpulseFeatureBottomSheetDialogFragment().addFragment(fragment).apply {
      setActivityComns(this@MainImpulseFragment)
      arguments = feature
    }
    // Shown on the parent manager under the caller's tag.
    impulseFeatureBottomSheetDialogFragment.show(parentFragmentManager, tag)
  }

  override fun showUnlockedListTitle(show: Boolean) {
    binding.availableToolsTitle.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showUnlockedListBody(show: Boolean) {
    binding.availableToolsList.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showLockedListTitle(show: Boolean) {
    binding.blockedToolsTitle.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showLockedListBody(show: Boolean) {
    binding.blockedToolsList.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun onRandstadRateFeatureActionDialogListener(type: DialogActionType?, rateFeatureBO: RateFeatureBO) {
    // The action type is ignored; every callback sends the rating data to the presenter.
    presenter.rateMagnetFeature(
      rateFeatureBO.featureId,
      rateFeatureBO.rating.toInt(),
      rateFeatureBO.comment,
      rateFeatureBO.title
    )
  }

  override fun showImpulseVideo(videoId: String) {
    Intent(
      context,
      YoutubeVideoActivity::class.java
    ).apply {
      // The video id is read by the player activity under this key.
      putExtra("YOU_TUBE_VIDEO_ID", videoId)
    }.let { startActivity(it) }
  }

  override fun navigateToMainLoginScreen() {
    if (::callback.isInitialized) {
      // The Impulse index is passed as both the screen and the menu index.
      callback.navigateToStartSession(NavigationMainHomeMenuIndex.IMPULSE, NavigationMainHomeMenuIndex.IMPULSE)
    }
  }

  override fun navigateToMinWizard() {
    // The outcome returns through minWizardActivityLauncher.
    minWizardActivityLauncher.launch(Intent(activity, WizardMinActivity::class.java))
  }

  override fun launchLevelUpAnimation(level: String) {
    Intent(
      context,
      MagnetLevelUpActivity::class.java
    ).apply {
      // The level is passed as a String under the magnet level key.
      putExtra("MAGNET_LEVEL_ID_KEY", level)
    }.let { startActivity(it) }
  }

  override fun navigateToCareerGoals() {
    startActivity(Intent(activity, ProfileProfessionalDataActivity::class.java))
  }

  override fun navigateToBrowser(url: String) {
    // An implicit ACTION_VIEW intent, so the system chooses which app opens the URL.
    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
  }

  override fun navigateToFirmDocuments(intent: Intent) {
    // The presenter builds the intent; the result is handled by firmDocumentsLauncher.
    firmDocumentsLauncher.launch(intent)
  }

  override val currentActivity: FragmentActivity?
    get() = activity

  override fun resetArgs() {
    // Replaces the whole arguments bundle, so a later getExtras reports not-from-splash and any
    // other keys are dropped.
    arguments = Bundle().apply {
      putBoolean("IMPULSE_FROM_SPLASH_EXTRA", false)
    }
  }

  override fun navigateToImportCvWizard() {
    // CLEAR_TOP is added to the wizard intent, and the result returns through
    // cvImportWizardActivityLauncher.
    cvImportWizardActivityLauncher.launch(
      Intent(activity, WizardImportCvActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }
    )
  }

  override fun navigateToParseCvWizard() {
    // The extra marks the wizard as opened from this feature. Only a RESULT_OK with data is acted
    // on, through wizardParseCvLauncher.
    wizardParseCvLauncher.launch(Intent(activity, WizardCvActivity::class.java).apply {
      putExtra("WIZARD_CV_FROM_MAGNET", true)
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    })

  }

  override fun navigateToFirmDocumentsWebview() {
    // Does nothing when the fragment has no context.
    context?.let { ImpulseRouting.navigateToFirmAccessNavigator(it) }
  }

  /**
   * Cancelling the bottom sheet needs no handling here.
   */
  override fun onImpulseBottomSheetCancel() {}

  override fun onImpulseWizardResultOk(featureId: String) {
    // Wizard success reported by the bottom sheet reaches the presenter the same way as a launcher
    // result.
    presenter.onWizardResultOk(featureId)
  }

  override fun initToolbar(progress: Int, type: RandstadProfileTypes) {
    // Applies the progress plus the profile type's colour and avatar background to both headers
    // through the three setters below.
    setImpulseProgress(progress)
    setLevelColor(type.color)
    setBackgroundTextResource(type.backgroundRsc)
  }

  override fun setImpulseProgress(progress: Int) {
    binding.randstadImpulseToolbar.setProgress(progress)
    binding.impulseCollapsingToolbar.setProgress(progress)
  }

  override fun setLevelColor(color: Int) {
    binding.randstadImpulseToolbar.setColor(color)
    binding.impulseCollapsingToolbar.setColor(color)
  }

  override fun setBackgroundTextResource(resId: Int) {
    binding.randstadImpulseToolbar.setAvatarBackgroundResource(resId)
    binding.impulseCollapsingToolbar.setAvatarBackgroundResource(resId)
  }

  override fun showInAppRating() {
    // Hands the review request to InAppReviewHelper with the current context and activity.
    InAppReviewHelper.requestReviewInfo(requireContext(), requireActivity())
  }

  fun setOnMainComns(callback: OnMainComns) {
    this.callback = callback
  }

  /**
   * These values live on the companion, so they are shared by every instance and outlive any
   * single fragment.
   */
  companion object {

    var points: Int = 0

    var profileLevel: RandstadProfileTypes = RandstadProfileTypes.BRONZE

    var features = arrayListOf<ImpulseFeatures>()

    @JvmStatic
    fun newInstance(fromSplash: Boolean) = MainImpulseFragment().apply {
      val extras = Bundle().apply {
        putBoolean("IMPULSE_FROM_SPLASH_EXTRA", fromSplash)
      }
      arguments = extras
    }

  }

  /**
   * Implemented by the host to handle the login redirect and navigation bar styling requested by
   * this fragment.
   */
  interface OnMainComns {
    fun navigateToStartSession(screen: NavigationMainHomeMenuIndex, index: NavigationMainHomeMenuIndex)

    fun setNavigationBackground(showNavigation: Boolean, checkApplicationTheme: Boolean)
  }

}
