/*
 * Shows an unlocked impulse feature's detail as a passive view for an injected presenter. onStart
 * makes the presenter call back getExtras, which reads the parcelable detail from the arguments.
 * onResume then has the presenter fill in the icon, title, description and video card. Video-card
 * clicks and bottom-sheet navigate clicks go to the presenter, which answers with intents or host
 * calls. Wizard results return through an activity result launcher, and host calls go through
 * fragmentComns, which setFragmentComns must set first.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.databinding.FragmentUnlockedFeatureBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.impulse.features.ImpulseFeatureBottomSheetDialogFragment

@AndroidEntryPoint
class UnlockedFeatureFragment : Hilt_UnlockedFeatureFragment(), UnlockedFeatureContract.View, ImpulseFeatureBottomSheetDialogFragment.OnImpulseBottomSheetDialogFragmentComns {
    private lateinit var binding: FragmentUnlockedFeatureBinding
    /**
     * lateinit: forwarding a wizard result or parse-CV request before setFragmentComns throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentComns: UnlockedFeatureContract.OnImpulseFragmentActionComns

    @Inject
    internal lateinit var presenter: UnlockedFeatureContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnlockedFeatureBinding.inflate(inflater, container, false)
        bindActions()
        return binding.root
    }

    private fun bindActions() {
        // The presenter reads its lateinit feature on click, so this relies on getExtras having
        // supplied it during onStart.
        binding.impulseFeatureVideoCard.elementVideoCardLayout.setOnClickListener { presenter.onShowVideoClick() }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun getExtras() {
        // If the key is absent nothing is passed on, and the presenter keeps whatever detail it
        // already had.
        arguments?.getParcelable<ImpulseFeatureDetail>("IMPULSE_DETAIL_TOOL_FRAGMENT")?.let {
            presenter.setFeatureDetail(it)
        }
    }

    override fun setFeatureIcon(@DrawableRes iconResourceId: Int) {
        // The cast requires impulse_feature_icon to be a layer list. Only the
        // impulse_feature_image layer is swapped for the given icon, and the other layers stay as
        // the frame.
        val drawable: LayerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.impulse_feature_icon) as LayerDrawable
        drawable.setDrawableByLayerId(R.id.impulse_feature_image, ContextCompat.getDrawable(requireContext(), iconResourceId))
        binding.impulseFeatureIcon.setImageDrawable(drawable)
    }

    override fun setFeatureTitle(name: String) {
        binding.impulseFeatureTitle.text = name
    }

    override fun setFeatureDesc(description: String) {
        binding.impulseFeatureVideoCard.elementVideoCardDesc.text = description
    }

    override fun setVideoCardLayoutVisible(isVisible: Boolean) {
        // GONE also removes the card's space from the layout, not just its content.
        binding.impulseFeatureVideoCard.elementVideoCardLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun navigateToYouTubeAct(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Registered during construction, as the Activity Result API requires before the fragment is
     * created. The result is forwarded only when the code is RESULT_OK and a data intent is
     * present, so an OK result without data is ignored.
     */
    private val wizardFeatureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                presenter.onWizardFeatureResult()
            }
        }

    override fun navigateToWizardFeature(intent: Intent) {
        // An intent with no component is dropped without launching anything.
        if (intent.component != null) wizardFeatureLauncher.launch(intent)
    }

    override fun onWizardResultOk(featureId: String) {
        fragmentComns.onWizardResultOk(featureId)
    }

    override fun navigateToParseCvWizard() {
        fragmentComns.navigateToParseCvWizard()
    }

    /**
     * isEnabled is not checked, so every navigate click reaches the presenter.
     */
    override fun onFeatureNavigateClick(isEnabled: Boolean) {
        presenter.onFeatureNavigationClick()
    }

    override fun setFragmentComns(baseFragmentComns: BaseFragmentComns) {
        // Throws ClassCastException if the host does not implement OnImpulseFragmentActionComns.
        fragmentComns = baseFragmentComns as UnlockedFeatureContract.OnImpulseFragmentActionComns
    }
}
