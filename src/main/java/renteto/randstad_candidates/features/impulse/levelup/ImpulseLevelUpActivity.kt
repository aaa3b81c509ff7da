/*
 * Runs the impulse level-up screen, which shows a profile progress card and four feature lists for
 * the bronze, silver, gold and platinum tiers, all driven by an injected presenter. In onCreate
 * and onResume the activity inflates its layout and hands control to the presenter. The contract's
 * View methods fill the lists, wire the actions, set or refresh the card, open bottom sheets and
 * start the career goals screen. User events go the other way: feature taps from any list, card
 * events and profile-sheet cancellation are forwarded to the presenter.
 */
package renteto.randstad_candidates.features.impulse.levelup

import android.content.Intent
import android.os.Bundle

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad.components.randstadcard.RandstadProfileCard
import renteto.randstad.components.randstadimpulsefeatures.adapter.FeatureTypesAdapter
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ActivityImpulseLevelUpBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.impulse.features.ImpulseFeatureBottomSheetDialogFragment
import renteto.randstad_candidates.features.impulse.main.MainImpulseFragment
import renteto.randstad_candidates.features.profile.careergoals.display.activity.ProfileProfessionalDataActivity
import renteto.randstad_candidates.features.profile.main.ProfileBottomSheetDialogFragment

class ImpulseLevelUpActivity :
  Hilt_ImpulseLevelUpActivity(),
  ImpulseLevelUpContract.View,
  ProfileBottomSheetDialogFragment.OnProfileBottomSheetDialogActivityComns,
  ImpulseFeatureBottomSheetDialogFragment.OnImpulseBottomSheetDialogActivityComns,
  FeatureTypesAdapter.SelectFeatureListener {

  /**
   * Assigned in onCreate before presenter.onCreate, so any View method that touches it earlier
   * would throw because it is lateinit.
   */
  private lateinit var binding: ActivityImpulseLevelUpBinding

  /**
   * Reassigned on every showFeatureBottomSheetDialog call, so it always refers to the most
   * recently shown feature sheet.
   */
  private lateinit var impulseFeatureBottomSheetDialogFragment: ImpulseFeatureBottomSheetDialogFragment

  /**
   * Reassigned on every showBottomSheetDialog call, the same way as the feature sheet field.
   */
  private lateinit var profileBottomSheetDialogFragment: ProfileBottomSheetDialogFragment

  private val fragmentManager = supportFragmentManager

  override fun getContainerId(): Int = 0

  /**
   * Filled by injection during super.onCreate, so it is usable only after that call.
   */
  @Inject internal lateinit var presenter: ImpulseLevelUpContract.Presenter

  /**
   * The four init list methods differ only in which list view they fill. Each passes this as the
   * selection listener, so a tap in any tier arrives at onSelectFeature. The list is converted to
   * an array because initList takes one.
   */
  override fun initBronzeList(bronze: List<ImpulseFeatures>) {
    binding.impulseToolListBronzeList.initList(
      RandstadApplication.getContext(),
      bronze.toTypedArray(),
      true,
      this,
      R.color.randstadDarkBlue00
    )
  }

  override fun initGoldList(gold: List<ImpulseFeatures>) {
    binding.impulseToolListGoldList.initList(
      RandstadApplication.getContext(),
      gold.toTypedArray(),
      true,
      this,
      R.color.randstadDarkBlue00
    )
  }

  override fun initPlatinumList(platinum: List<ImpulseFeatures>) {
    binding.impulseToolListPlatinumList.initList(
      RandstadApplication.getContext(),
      platinum.toTypedArray(),
      true,
      this,
      R.color.randstadDarkBlue00
    )
  }

  override fun initSilverList(silver: List<ImpulseFeatures>) {
    binding.impulseToolListSilverList.initList(
      RandstadApplication.getContext(),
      silver.toTypedArray(),
      true,
      this,
      R.color.randstadDarkBlue00
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding must exist before presenter.onCreate, since the presenter's callbacks reach the
    // views through it.
    binding = ActivityImpulseLevelUpBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun bindActions() {
    binding.impulseToolListCloseIcon.setOnClickListener { onBackPressed() }
    // The contract makes the presenter a card listener, so card events go straight to it without
    // passing through the activity.
    binding.impulseToolListCard.setCallback(presenter)
  }

  override fun initCard() {
    // Points come from the "points" intent extra, defaulting to 0 when it is absent. The level is
    // read from MainImpulseFragment's shared profileLevel at the moment the card is built.
    binding.impulseToolListCard.setCard(
      this.intent.getIntExtra("points", 0),
      MainImpulseFragment.profileLevel,
      RandstadProfileCard.ScreenCalled.IMPULSE_LEVEL_UP
    )
  }

  /**
   * Rebuilds the same card with fresh values instead of the intent-derived ones.
   */
  override fun updateProgressCard(points: Int, level: RandstadProfileTypes) {
    binding.impulseToolListCard.setCard(points, level, RandstadProfileCard.ScreenCalled.IMPULSE_LEVEL_UP)
  }

  override fun showBottomSheetDialog(fragment: BaseFragment, tag: String, bundle: Bundle) {
    // Each call builds a new sheet wrapping the given fragment. Registering this as its listener
    // lets a cancel reach onProfileBottomSheetCancel. The arguments are set before show so the
    // sheet has them when created.
    profileBottomSheetDialogFragment = ProfileBottomSheetDialogFragment().addFragment(fragment)
    profileBottomSheetDialogFragment.setActivityComns(this)
    profileBottomSheetDialogFragment.arguments = bundle
    profileBottomSheetDialogFragment.show(supportFragmentManager, tag)
  }

  override fun showFeatureBottomSheetDialog(fragment: BaseFragment, tag: String, bundle: Bundle) {
    impulseFeatureBottomSheetDialogFragment = ImpulseFeatureBottomSheetDialogFragment().addFragment(fragment)
    impulseFeatureBottomSheetDialogFragment.setActivityComns(this)
    impulseFeatureBottomSheetDialogFragment.arguments = bundle
    impulseFeatureBottomSheetDialogFragment.show(supportFragmentManager, tag)
  }

  override fun onImpulseWizardResultOk(featureId: String) {

  }

  override fun onImpulseBottomSheetCancel() {

  }

  override fun onProfileBottomSheetCancel() {
    // Cancellation is forwarded to the presenter.
    presenter.onProfileBottomSheetCancel()
  }

  override fun navigateToCareerGoals() {
    // Starts the career goals screen with no extras.
    startActivity(Intent(this, ProfileProfessionalDataActivity::class.java))
  }

  override fun navigateToParseCvWizard() {

  }

  override fun onSelectFeature(feature: ImpulseFeatureDetail) {
    // Selection from any tier list is passed unchanged to the presenter.
    presenter.onSelectFeature(feature)
  }

}
