/*
 * Shows the detail of one impulse feature in a bottom sheet dialog that wraps a child fragment
 * with an action button and an unlock hint. Before the dialog is shown, the caller hands over the
 * child through addFragment and the activity listener through setActivityComns. onCreateView reads
 * the feature from the arguments and adds the child with that feature, then sets up the sheet, its
 * button and its texts. The attach listener links a locked or unlocked child in both directions:
 * the child reports wizard results here, and the button click goes to the child. Cancelling,
 * hiding or a finished wizard dismiss the sheet and notify the activity.
 */
package renteto.randstad_candidates.features.impulse.features

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.databinding.ImpulseFeatureBottomSheetContainerBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureContract
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureFragment
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureContract
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureFragment

@AndroidEntryPoint
class ImpulseFeatureBottomSheetDialogFragment :
  Hilt_ImpulseFeatureBottomSheetDialogFragment(),
  UnlockedFeatureContract.OnImpulseFragmentActionComns,
  LockedFeatureContract.OnImpulseFragmentActionComns {

  private lateinit var binding: ImpulseFeatureBottomSheetContainerBinding

  /**
   * Nullable, so every activity notification is skipped if setActivityComns was never called.
   */
  private var activityComns: OnImpulseBottomSheetDialogActivityComns? = null

  /**
   * If no fragment was given through addFragment, setFragmentView adds nothing and the container
   * stays empty.
   */
  private var fragment: BaseFragment? = null

  /**
   * Set only when an UnlockedFeatureFragment or LockedFeatureFragment attaches as a child; a
   * button click before that throws UninitializedPropertyAccessException.
   */
  private lateinit var featureFragmentComns: OnImpulseBottomSheetDialogFragmentComns

  /**
   * Assigned only when the arguments hold the parcelable, yet the visibility and text setters read
   * it, so missing detail makes onCreateView throw.
   */
  private lateinit var feature: ImpulseFeatureDetail

  private var fromLevelUp = false

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
    // Tapping outside doesn't close the sheet; only back, swiping it hidden or the wizard
    // callbacks do.
    it.setCanceledOnTouchOutside(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogImpulseFeature)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ImpulseFeatureBottomSheetContainerBinding.inflate(inflater, container, false)
    // Order matters: the feature must be read before setFragmentView passes it on and before the
    // setup reads its flags.
    getFeatureDetail()
    setFragmentView()
    setupBottomSheetDialog()
    return binding.root
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    this.dismiss()
    activityComns?.onImpulseBottomSheetCancel()
  }

  fun addFragment(fragment: BaseFragment) = apply {
    this.fragment = fragment
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered in onAttach, before onCreateView adds the child, so the added child fires it;
    // children of other types are not wired.
    childFragmentManager.addFragmentOnAttachListener { _, fragment ->
      when (fragment) {
        is UnlockedFeatureFragment -> {
          fragment.setFragmentComns(this)
          setFragmentComns(fragment)
        }
        is LockedFeatureFragment -> {
          fragment.setFragmentComns(this)
          setFragmentComns(fragment)
        }
      }
    }
  }

  private val dialogCallback = object : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // Swiping the sheet away is treated like a cancel.
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        dismiss()
        activityComns?.onImpulseBottomSheetCancel()
      }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
  }

  private fun getFeatureDetail() {
    arguments?.apply {
      val feature: ImpulseFeatureDetail? = getParcelable("IMPULSE_DETAIL_TOOL_FRAGMENT")
      if (feature != null) {
        this@ImpulseFeatureBottomSheetDialogFragment.feature = feature
      }
      // Defaults to false when the key is absent.
      fromLevelUp = getBoolean("DETAIL_TOOL_FRAGMENT_FROM_LEVEL_UP")
    }
  }

  private fun setFragmentView() {
    val args = Bundle().apply {
      putParcelable("IMPULSE_DETAIL_TOOL_FRAGMENT", feature)
    }
    fragment?.let { fragment ->
      childFragmentManager.beginTransaction().apply {
        // The arguments are replaced before the add is committed, so the child always gets the
        // same feature this sheet shows.
        fragment.arguments = args
        add(binding.bottomSheetContainer.id, fragment)
        commit()
      }
    }
  }

  private fun setupBottomSheetDialog() {
    // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the dialog
    // exists by the time onCreateView runs.
    val bottomSheetDialog = dialog as BottomSheetDialog
    bottomSheetDialog.behavior.apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      // With the collapsed state skipped, dragging down hides the sheet, which dialogCallback
      // turns into a dismiss.
      skipCollapsed = true
      isDraggable = true
      // Keep a 95dp gap between the top of the screen and the sheet
      maxHeight = Resources.getSystem().displayMetrics.heightPixels - dpToPixel(95)
    }
    bottomSheetDialog.behavior.addBottomSheetCallback(dialogCallback)
    bindActions()
    setItemsVisibility()
    setDescText()
    setButtonsText()
  }

  /**
   * Truncates toward zero: 95dp at density 2.625 gives 249.375, so 249 pixels; a 2400px screen
   * then allows 2151px of sheet.
   */
  private fun dpToPixel(dp: Int): Int =
    (dp * Resources.getSystem().displayMetrics.density).toInt()

  private fun bindActions() {
    binding.applyFeatureButton.setOnClickListener {
      featureFragmentComns.onFeatureNavigateClick(fromLevelUp)
    }
  }

  private fun setItemsVisibility() {
    setButtonVisibility()
    setInfoTextVisibility()
  }

  private fun setButtonVisibility() {
    // INVISIBLE keeps the button's space in the layout when the feature is disabled.
    binding.applyFeatureButton.visibility = if (!feature.isEnabled) View.INVISIBLE else View.VISIBLE
  }

  private fun setInfoTextVisibility() {
    // The hint shows only for a feature that is locked and still enabled.
    binding.impulseFeatureHowToUnlockDescription.visibility = if (feature.isLocked && feature.isEnabled) View.VISIBLE else View.INVISIBLE
  }

  private fun setDescText() = with(binding.impulseFeatureHowToUnlockDescription) {
    text = when (fromLevelUp) {
      true -> getString(R.string.levep_up_detail_how_to_unlock_desc)
      false -> getString(R.string.impulse_detail_how_to_unlock_desc)
    }
  }

  private fun setButtonsText() {
    if (fromLevelUp) {
      // Unlocked features get the navigate text on both paths; only the locked text depends on
      // fromLevelUp.
      binding.applyFeatureButton.text = when (feature.isLocked.not()) {
        true -> getString(R.string.impulse_detail_navigate_to_feature)
        else -> getString(R.string.level_up_detail_improve_candidature)
      }
    } else {
      binding.applyFeatureButton.text = when (feature.isLocked.not()) {
        true -> getString(R.string.impulse_detail_navigate_to_feature)
        else -> getString(R.string.impulse_detail_improve_candidature)
      }
    }
  }

  fun setActivityComns(activityComns: OnImpulseBottomSheetDialogActivityComns) {
    this.activityComns = activityComns
  }

  private fun setFragmentComns(featureFragmentComns: OnImpulseBottomSheetDialogFragmentComns) {
    this.featureFragmentComns = featureFragmentComns
  }

  interface OnImpulseBottomSheetDialogFragmentComns {
    fun onFeatureNavigateClick(fromLevelUp: Boolean)
  }

  interface OnImpulseBottomSheetDialogActivityComns {
    fun onImpulseBottomSheetCancel()
    fun onImpulseWizardResultOk(featureId: String)
    fun navigateToParseCvWizard()
  }

  override fun onWizardResultOk(featureId: String) {
    // The sheet closes only when an activity listener is set; without one it stays open.
    activityComns?.let {
      it.onImpulseWizardResultOk(featureId)
      dismiss()
    }
  }

  override fun navigateToParseCvWizard() {
    activityComns?.let {
      it.navigateToParseCvWizard()
      dismiss()
    }
  }

}
