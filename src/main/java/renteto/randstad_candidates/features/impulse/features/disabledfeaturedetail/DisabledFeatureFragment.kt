/*
 * Shows the detail screen of a disabled impulse feature as a passive view driven by the injected
 * presenter. onStart makes the presenter call getExtras, which hands the feature from the
 * arguments back to it. onResume makes the presenter fill the screen through the setters below.
 * Every setter needs the binding created in onCreateView, and a click on the video card goes to
 * the presenter.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad_candidates.databinding.FragmentDisabledFeatureBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns

@AndroidEntryPoint
class DisabledFeatureFragment :
	Hilt_DisabledFeatureFragment(),
	DisabledFeatureContract.View {

	private var fragmentComns: DisabledFeatureContract.OnImpulseFragmentActionComns? = null
	@Inject internal lateinit var presenter: DisabledFeatureContract.Presenter
	private lateinit var binding: FragmentDisabledFeatureBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// This inflates without attaching, because the fragment manager adds the returned root to
		// the container itself.
		binding = FragmentDisabledFeatureBinding.inflate(inflater, container, false)
		bindActions()

		return binding.root
	}

	private fun bindActions() {
		binding.impulseFeatureVideoCard.elementVideoCardLayout.setOnClickListener {
			presenter.onShowVideoClick()
		}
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
		// If the arguments or this key's entry are missing, the presenter's feature stays unset,
		// and its onResume then reads an uninitialized lateinit property.
		arguments?.let { bundle ->
			bundle.getParcelable<ImpulseFeatureDetail>(
				"IMPULSE_DETAIL_TOOL_FRAGMENT"
			)?.let {
				presenter.setFeatureDetail(it)
			}
		}
	}

	override fun setFeatureIcon(@DrawableRes iconResourceId: Int) {
		val icon: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.impulse_feature_icon)
		// The cast throws ClassCastException unless the resource inflates to a LayerDrawable. Only
		// the layer with id impulse_feature_image is swapped for the requested icon.
		val layers: LayerDrawable = icon as LayerDrawable

		layers.setDrawableByLayerId(
			R.id.impulse_feature_image,
			ContextCompat.getDrawable(requireContext(), iconResourceId)
		)

		binding.impulseFeatureIcon.setImageDrawable(layers)
	}

	override fun setFeatureTitle(name: String) {
		binding.impulseFeatureTitle.text = name
	}

	override fun setFeatureDesc(description: String) {
		binding.impulseFeatureVideoCard.elementVideoCardDesc.text = description
	}

	override fun setVideoCardTitle(title: String) {
		binding.impulseFeatureVideoCard.elementVideoCardTitle.text = title
	}

	override fun setVideoCardLayoutVisible(visible: Boolean) {
		// GONE, unlike INVISIBLE, also frees the card's space in the layout.
		binding.impulseFeatureVideoCard.elementVideoCardLayout.visibility =
			if (visible) View.VISIBLE else View.GONE
	}

	override fun setVideoCardTitleGravity() {
		// These fresh params replace whatever the layout file set, so only the wrap-content size,
		// the centering and the margin below remain.
		val layoutParams = LinearLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT
		)

		layoutParams.gravity = Gravity.CENTER_HORIZONTAL
		// This converts 20 dp to pixels for the current density, e.g. 20 × 2.0 = 40 px, and toInt
		// truncates any fraction.
		layoutParams.topMargin =
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics)
				.toInt()

		binding.impulseFeatureVideoCard.elementVideoCardTitle.layoutParams = layoutParams
	}

	override fun setVideoCardDescGravity() {
		val layoutParams = LinearLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT
		)

		// 5 dp is 15 px at density 3.0. At density 1.5 it is 7.5, which toInt truncates to 7.
		layoutParams.topMargin =
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, resources.displayMetrics)
				.toInt()

		binding.impulseFeatureVideoCard.elementVideoCardDesc.layoutParams = layoutParams
		// Unlike the title, this centers the text inside the view rather than the view within its
		// parent.
		binding.impulseFeatureVideoCard.elementVideoCardDesc.gravity = Gravity.CENTER_HORIZONTAL
	}

	override fun navigateToYouTubeAct(intent: Intent) {
		startActivity(intent)
	}

	override fun setFragmentComns(baseFragmentComns: BaseFragmentComns) {
		// This throws ClassCastException if the argument does not implement
		// OnImpulseFragmentActionComns.
		fragmentComns = baseFragmentComns as DisabledFeatureContract.OnImpulseFragmentActionComns
	}
}
