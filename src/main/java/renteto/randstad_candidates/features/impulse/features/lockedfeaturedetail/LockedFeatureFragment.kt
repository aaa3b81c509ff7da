/*
 * Shows a locked feature's icon, title, description, points still needed and an optional video
 * card, with all content pushed in by the injected presenter. The fragment forwards onStart and
 * onResume to the presenter. In onStart the presenter pulls the feature from the arguments through
 * getExtras, and in onResume it calls the setters. A click on the video card goes back to the
 * presenter. The fragment also serves as the callback target for the impulse and profile bottom
 * sheets, opening the points screen or a profile sheet of actions.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.databinding.FragmentLockedFeatureBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.impulse.features.ImpulseFeatureBottomSheetDialogFragment
import renteto.randstad_candidates.features.impulse.main.MainImpulseFragment
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsFragment
import renteto.randstad_candidates.features.profile.main.ProfileBottomSheetDialogFragment
import renteto.randstad_candidates.features.profile.mypoints.MyPointsActivity

@AndroidEntryPoint
class LockedFeatureFragment : Hilt_LockedFeatureFragment(),
    ImpulseFeatureBottomSheetDialogFragment.OnImpulseBottomSheetDialogFragmentComns,
    ProfileBottomSheetDialogFragment.OnProfileBottomSheetDialogActivityComns,
    LockedFeatureContract.View {

    @Inject
    internal lateinit var presenter: LockedFeatureContract.Presenter

    private lateinit var fragmentComns: LockedFeatureContract.OnImpulseFragmentActionComns

    private lateinit var profileBottomSheetDialogFragment: ProfileBottomSheetDialogFragment

    private lateinit var binding: FragmentLockedFeatureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentLockedFeatureBinding.inflate(inflater, container, false)
        bindActions()
        return binding.root
    }

    private fun bindActions() {
        // The listener only notifies the presenter, which decides whether a video opens based on
        // feature.video.
        binding.impulseFeatureVideoCard.elementVideoCardLayout.setOnClickListener { presenter.onShowVideoClick() }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super so the arguments are read before onResume fills the views, since
        // Android calls onStart before onResume.
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun getExtras(){
        arguments?.let {
            // If the arguments or the key are missing, nothing reaches the presenter and it has no
            // feature.
            val feature = it.getParcelable("IMPULSE_DETAIL_TOOL_FRAGMENT") as ImpulseFeatureDetail?

            feature?.let { feature ->
                presenter.setFeatureDetail(feature)
            }
        }
    }

    override fun setFeatureIcon(iconRes: Int) {
        // Loads the layered drawable and swaps only the impulse_feature_image layer for the given
        // icon, keeping the other layers. The cast throws ClassCastException if the resource is
        // not a LayerDrawable.
        val featureIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.impulse_feature_icon) as LayerDrawable
        featureIconDrawable.setDrawableByLayerId(
            R.id.impulse_feature_image,
            ContextCompat.getDrawable(requireContext(), iconRes)
        )
        binding.impulseFeatureIcon.setImageDrawable(featureIconDrawable)
    }

    override fun setFeatureTitle(name: String) {
        binding.impulseFeatureTitle.text = name
    }

    override fun setFeatureDesc(description: String) {
        binding.impulseFeatureVideoCard.elementVideoCardDesc.text = description
    }

    override fun setVideoCardLayoutVisible(isVisible: Boolean) {
        binding.impulseFeatureVideoCard.elementVideoCardLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun navigateToYouTubeAct(intent: Intent) {
        startActivity(intent)
    }

    override fun setFeatureRemainingPoints(remainingPoints: Int) {
        // remainingPoints both selects the locale's plural form and fills the format argument, so
        // 3 yields the plural text containing 3. The result is parsed as HTML so markup in the
        // resource shows styled.
        binding.impulseFeaturePointsNeeded.text =
            HtmlCompat.fromHtml(
                resources
                    .getQuantityString(R.plurals.impulse_detail_points_to_unlock_text, remainingPoints, remainingPoints),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // The cast throws ClassCastException if the passed object does not implement
        // OnImpulseFragmentActionComns.
        this.fragmentComns = fragmentComns as LockedFeatureContract.OnImpulseFragmentActionComns
    }

    /**
     * True opens the points screen, and false opens a profile sheet listing actions.
     */
    override fun onFeatureNavigateClick(isMyPointsNavigation: Boolean) {
        if (isMyPointsNavigation) {
            navigateToMyPoints()
        } else {
            showBottomSheet()
        }
    }

    override fun onProfileBottomSheetCancel() {
        // Not necessary.
    }

    private fun navigateToMyPoints() {
        // Passes the points and level that MainImpulseFragment holds at the moment of the click.
        val myPointsIntent = Intent(activity, MyPointsActivity::class.java)
        myPointsIntent.putExtra("points", MainImpulseFragment.points)
        myPointsIntent.putExtra("level", MainImpulseFragment.profileLevel.typeName)
        startActivity(myPointsIntent)
    }

    private fun showBottomSheet() {
        // Each call builds a new sheet and replaces the previous reference.
        profileBottomSheetDialogFragment = ProfileBottomSheetDialogFragment()
            .addFragment(ActionsPointsFragment())
        profileBottomSheetDialogFragment.run {
            // Registers this fragment as the sheet's callback target before showing it under the
            // given tag.
            setActivityComns(this@LockedFeatureFragment)
            show(parentFragmentManager, "IMPULSE_LOCKED_FEATURE_FRAGMENT")
        }
    }

}
