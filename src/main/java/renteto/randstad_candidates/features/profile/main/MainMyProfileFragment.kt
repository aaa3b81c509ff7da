/*
 * Runs the profile screen as a passive view for a presenter. The fragment forwards onStart and
 * onResume to the presenter and makes it the callback of the toolbar, the card and the avatar. The
 * presenter then calls back the setters to fill the expanded and collapsed toolbars, the level
 * card and the item list, and calls the navigate methods to open other screens. Wizard results
 * come back through Activity Result launchers, and each result is turned into a boolean for the
 * matching presenter method. Every view method reads binding, so it must run only after
 * onCreateView has inflated it.
 */
package renteto.randstad_candidates.features.profile.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.load.model.GlideUrl
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentMainMyprofileBinding
import renteto.randstad_candidates.features.profile.personaldata.display.compose.PersonalDataDisplayActivity
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.compose.ContractDataDisplayActivity
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadcard.RandstadProfileCard
import renteto.randstad_candidates.ui.components.randstadprofile.RandstadProfileItemsRecyclerView
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting

@AndroidEntryPoint
class MainMyProfileFragment : Hilt_MainMyProfileFragment(), RandstadAlertDialogInterface.OnRandstadDialogListener, MainMyProfileContract.View {

  /**
   * Assigned in onCreateView, so any View method the presenter calls before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentMainMyprofileBinding

  /**
   * Hilt injects this when the fragment attaches, so it exists before bindActions passes it to the
   * toolbar and the card as their callback.
   */
  @Inject
  internal lateinit var presenter: MainMyProfileContract.Presenter

  /**
   * The launchers are property initializers, so registerForActivityResult runs at construction, as
   * the Activity Result API requires. This one forwards a result only when the wizard returned a
   * data Intent, so a result without data is dropped, even RESULT_OK.
   */
  private val wizardProfileCompleteLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    result.data?.let {
      // RESULT_OK with data gives true, and RESULT_CANCELED with data gives false.
      presenter.onResultWizardJobType(result.resultCode == Activity.RESULT_OK)
    }
  }

  private val cvImportWizardActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    result.data?.let {
      // The flag here means cancelled, which is the opposite of the profile wizard's flag.
      presenter.onResultWizardImportCv(result.resultCode == Activity.RESULT_CANCELED)
    }
  }

  private val wizardParseCvLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    result.data?.let { data ->
      if(result.resultCode == Activity.RESULT_OK){
       // The rating request is made before the presenter hears of the result, and only on
       // RESULT_OK.
       showRatingDialog()
      }
      // The second argument is true whenever the returned Intent has a "goToImport" extra,
      // whatever its value.
      presenter.onResultWizardParseCv(result.resultCode == Activity.RESULT_CANCELED, data.hasExtra("goToImport"))
    }
  }

  /**
   * Unlike the other launchers, this one forwards every result, including ones that carry no data
   * Intent.
   */
  private val minWizardActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    presenter.onResultWizardMin(result.resultCode == Activity.RESULT_CANCELED)
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMainMyprofileBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindActions()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  private fun bindActions() {
    // With the presenter as the callback, taps on the toolbar and the card reach the presenter
    // without passing through this fragment.
    binding.randstadProfileToolbar.setCallback(presenter)
    binding.profileCard.setCallback(presenter)
    binding.randstadProfileToolbar.setImageCallback(presenter)
  }


  override fun onStartOffsetChangedListener() {
    // Each call adds a further listener to the same AppBarLayout.
    binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout?, state: ComponentAppBarStateChangeListener.State?) {
        // A null state is ignored, so the collapsing toolbar keeps its last state.
        state?.let {
          binding.profileCollapsingToolbar.onAppBarStateChange(it)
        }
      }
    })
  }

  override fun onStartTapBar() {
    context?.let { }
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(binding.profileItemContainer, R.layout.skeleton_profile_list)
  }

  /**
   * This sets the expanded toolbar only, and setCollapsedToolbarProfileInfo sets the separate
   * collapsed one. Both must be set for the name to show in either state.
   */
  override fun setToolbarProfileInfo(name: String) {
    binding.profileCollapsingToolbar.title = name
  }

  override fun setToolbarSubtitle(subtitle: String) {
    binding.profileCollapsingToolbar.setSubtitle(subtitle)
  }

  override fun setCollapsedToolbarProfileInfo(name: String) {
    binding.randstadProfileToolbar.setTitleText(name)
  }

  override fun setCollapsedToolbarSubtitle(subtitle: String) {
    binding.randstadProfileToolbar.setSubtitleText(subtitle)
  }

  override fun setProfileProgress(level: Int, levelTextId: RandstadProfileTypes) {
    // The same level drives both the card and the toolbar progress, and it is then passed back to
    // the presenter along with the type's typeName.
    binding.profileCard.setCard(level, levelTextId, RandstadProfileCard.ScreenCalled.MAIN_MY_PROFILE)
    binding.randstadProfileToolbar.setProgress(level)
    presenter.setCardAttrs(level, levelTextId.typeName)
  }

  override fun setLevelColor(colorIntDef: Int) {
    binding.randstadProfileToolbar.setColor(colorIntDef)
  }

  override fun setBackgroundTextResource(backgroundTextResource: Int) {
    binding.randstadProfileToolbar.setAvatarBackgroundResource(backgroundTextResource)
  }

  /**
   * Hands the list view to the presenter, which fills it directly instead of going through a
   * setter.
   */
  override fun getProfileList(): RandstadProfileItemsRecyclerView = binding.profileItemList

  override fun navigateToImportCvWizard() {
    val intent = Intent(activity, WizardImportCvActivity::class.java)
    // With CLEAR_TOP, an instance of the wizard already in the task is brought forward and the
    // activities above it are closed.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    cvImportWizardActivityLauncher.launch(intent)
  }

  override fun navigateTo(elementClass: Class<*>, elementBundle: Bundle?) {
    // Does nothing while the fragment is detached from its activity.
    activity?.let { ImpulseRouting.navigateElement(it, elementClass, elementBundle) }
  }

  override fun navigateToNews(newsletterTokenDto: String, randstadConfigManager: RandstadConfigManager) {
    // Newsletters could not be opened: ask the user to update the app
    activity?.let {
      // Any return value other than RESULT_OK shows the update alert.
      if (ImpulseRouting.navigateToNewsletters(it) != android.app.Activity.RESULT_OK) {
        this.showKillbolUpdateNeededAlert()
      }
    }
  }

  override fun navigateToParseCvWizard() {
    val intent = Intent(activity, WizardCvActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    wizardParseCvLauncher.launch(intent)
  }

  override fun navigateToSettings() {}

  /**
   * Started without a launcher, so no result returns to the presenter. The intent carries only the
   * extras in bundle.
   */
  override fun navigateToWizardPhoto(wizardPhotoMode: WizardPhotoMode, bundle: Bundle) {
    val intent = Intent(activity, WizardPhotoActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
  }

  override fun navigateToWizardMinNoResult(onWizardMinScreen: Boolean) {
  }

  override fun navigateToWizardProfileComplete() {
    val intent = Intent(activity, WizardProfileActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    wizardProfileCompleteLauncher.launch(intent)
  }

  override fun navigateToMainHome() {
  }

  override fun navigateToMyPointsActivity(intent: Intent) {
    startActivity(intent)
  }

  override fun navigateToMyTest(hasAdnJobType: Boolean) {
    startActivity(Intent(this.activity, ProfileTestsActivity::class.java))
  }

  override fun navigateToMagnet() {
    activity?.let {}
  }

  override fun navigateToMainProfileCvData(bundle: Bundle) {

  }

  override fun navigateToMainProfilePersonalData() {
    startActivity(Intent(this.activity, PersonalDataDisplayActivity::class.java))
  }

  override fun navigateToMainProfileContractData() {
    startActivity(Intent(this.activity, ContractDataDisplayActivity::class.java))
  }

  override fun navigateToMinWizard() {
  }

  override fun navigateToInformPhone() {

  }

  override fun startListener() {
    // A tap on the avatar image is sent to presenter.onPhotoClick.
    binding.randstadProfileToolbar.getToolbarProfileAvatarImageView().setOnClickListener { presenter.onPhotoClick() }
  }

  override fun navigateToYouTubeAct(openYoutube: Intent) {
    startActivity(openYoutube)
  }

  override fun navigateToBrowser(url: String?) {
    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
  }

  override fun setHeaderImage(profilePhotoUrl: GlideUrl) {
    try {
      // The isDestroyed check skips the load while the host is being torn down. If the fragment is
      // no longer attached, requireActivity throws IllegalStateException.
      if (!requireActivity().isDestroyed) binding.randstadProfileToolbar.setImageFromUrl(profilePhotoUrl)
    } catch (exception: IllegalStateException) {
      exception.message
    }
  }

  override fun setHeaderProfileSrc(bitmap: Bitmap) {
    try {
      // This follows the same guard as setHeaderImage, applied to a bitmap source.
      if (!requireActivity().isDestroyed) binding.randstadProfileToolbar.setImageFromBitmap(bitmap)
    } catch (exception: IllegalStateException) {
      exception.message
    }
  }

  override fun navigateToFundationJourney(intent: Intent) {
    startActivity(intent)
  }

  private fun navigateToStore() {
    // The market scheme is handled by the store app when one is installed.
    val storeUri = "market://details?id=" + context?.packageName
    // NEW_TASK together with the document and multiple-task flags opens the store apart from this
    // app's task. NO_HISTORY keeps the store out of the back stack.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    try {
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context?.packageName)))
    }
  }

  /**
   * Builds an error dialog with a single accept button. Its REDIRECT action comes back through
   * onRandstadActionDialogListener, because this fragment is passed as the listener.
   */
  private fun showKillbolUpdateNeededAlert() {
    val setup = DialogSetup()
    setup.alertType = DialogAlertType.ERROR
    setup.titleResourceId = R.string.alert_new_version_title
    setup.messageResourceId = R.string.alert_mandatory_version
    setup.acceptButtonTextResourceId = R.string.alert_button_update
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.accept = DialogActionType.REDIRECT
    setup.isOnlyAcceptOption = true
    showDialog(this, setup)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Only REDIRECT is handled; any other type, or null, is ignored.
    if (type == DialogActionType.REDIRECT) {
      navigateToStore()
    }
  }

  private fun showRatingDialog(){
    // requireContext and requireActivity throw if the fragment is detached. Here they run inside a
    // result callback, which is delivered while the fragment is attached.
    val context = requireContext()
    val activity = requireActivity()
    InAppReviewHelper.requestReviewInfo(context, activity)
  }

  /**
   * The host that holds this fragment (the older MainActivity), passed in through setOnMainComns.
   */
  private var callback: OnMainComns? = null

  /**
   * The stored host reference is the only state kept outside binding and presenter.
   */
  fun setOnMainComns(callback: OnMainComns) {
    this.callback = callback
  }

  interface OnMainComns

}
