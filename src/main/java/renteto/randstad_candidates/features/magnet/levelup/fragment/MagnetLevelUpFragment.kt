/*
 * Shows the level-up message. The injected presenter, started from onViewCreated, has this view
 * wire the button, read the level from its arguments and call setLevelUpText with the result of
 * areAnimationsEnabled. That call staggers slide-in animations for the title and text and a
 * fade-in for the button. Pressing the button requests in-app review info and then leaves through
 * the activity's back handling.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentMagnetLevelUpBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper

@AndroidEntryPoint
class MagnetLevelUpFragment : Hilt_MagnetLevelUpFragment(), MagnetLevelUpFragmentContract.View {

  companion object {
    /**
     * The level goes under the same key the activity reads from its intent; a null level is stored
     * as null and read back as empty.
     */
    fun newInstance(level: String?): MagnetLevelUpFragment {
      val magnetLevelUpFragment = MagnetLevelUpFragment()
      val extras = Bundle()
      extras.putString("MAGNET_LEVEL_ID_KEY", level)
      magnetLevelUpFragment.arguments = extras
      return magnetLevelUpFragment
    }
  }

  @Inject
  lateinit var presenter: MagnetLevelUpFragmentContract.Presenter

  private lateinit var binding: FragmentMagnetLevelUpBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentMagnetLevelUpBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getExtras() {
    // Missing arguments, a missing value and a null value all yield an empty level.
    presenter.setLevel(arguments?.getString("MAGNET_LEVEL_ID_KEY") ?: "")
  }

  override fun initializeListeners() {
    binding.magnetLevelUpButton.setOnClickListener { onMagnetLevelUpButtonClick() }
  }

  override fun setLevelUpText(level: String, isAnimated: Boolean) {
    binding.magnetLevelUpTitleText.startAnimation(
      AnimationUtils.loadAnimation(context, R.anim.bottom_in).apply {
        // Each animated offset is the plain one plus 4300 ms (4500 vs 200, 4750 vs 450, 5150 vs
        // 850), so title, text and button keep the same 250 ms and 400 ms gaps in both modes.
        startOffset = if (isAnimated) 4500L else 200L
      }
    )

    binding.magnetLevelUpText.run {
      text = getString(R.string.magnet_level_up_text, level)
      startAnimation(
        AnimationUtils.loadAnimation(this@MagnetLevelUpFragment.context, R.anim.bottom_in).apply {
          startOffset = if (isAnimated) 4750L else 450L
        }
      )
    }

    binding.magnetLevelUpButton.startAnimation(
      AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
        startOffset = if (isAnimated) 5150L else 850L
      }
    )
  }

  private fun onMagnetLevelUpButtonClick() {
    InAppReviewHelper.requestReviewInfo(requireContext(), requireActivity())
    activity?.onBackPressed()
  }

  override fun areAnimationsEnabled(): Boolean {
    // Both scales default to 1.0 when unset, so only a scale of 0 turns animations off. For
    // example, an animator scale of 0 gives false and the short offsets.
    return (Settings.Global.getFloat(context?.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f) &&
      (Settings.Global.getFloat(context?.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f) != 0.0f)
  }

}
