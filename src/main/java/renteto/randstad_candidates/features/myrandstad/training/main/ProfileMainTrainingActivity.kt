/*
 * Hosts the training summary screen that shows the pending and finished counts and opens the
 * matching list screens. The presenter drives it: onStart inflates the layout and then lets the
 * presenter wire listeners and the toolbar, and onResume, like a return from either list screen,
 * makes the presenter show the skeleton and reload the counts.
 */
package renteto.randstad_candidates.features.myrandstad.training.main

import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityProfileMainTrainingBinding
import renteto.randstad_candidates.features.myrandstad.training.finished.ProfileFinishedTrainingActivity
import renteto.randstad_candidates.features.myrandstad.training.pending.ProfilePendingTrainingActivity
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener

@AndroidEntryPoint
class ProfileMainTrainingActivity : Hilt_ProfileMainTrainingActivity(), ProfileMainTrainingContract.View {
  @Inject
  internal lateinit var presenter: ProfileMainTrainingContract.Presenter

  internal lateinit var binding: ActivityProfileMainTrainingBinding

  /**
   * Shared by both list screens; whatever result comes back, the counts are reloaded through
   * presenter.onResume.
   */
  private val pendingTrainingLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()) {
    presenter.onResume()
  }

  override fun onStart() {
    super.onStart()
    // The binding is created in onStart, so each start replaces the content view, and
    // presenter.onStart must follow so listeners and the toolbar attach to the new views.
    binding = ActivityProfileMainTrainingBinding.inflate(layoutInflater)

    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
      // Pads the bottom by the navigation-bar inset; returning the insets unchanged lets child
      // views still receive them.
      view.updatePadding(bottom = insets.bottom)
      windowInsets
    }

    setContentView(binding.root)
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getContainerId(): Int {
    return -1
  }

  override fun onStartToolbar() {
    binding.trainingCollapsedToolbar.startToolbar(presenter)
  }

  override fun navigateBack() {
    finish()
  }

  override fun initializeListeners() {
    binding.trainingAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
        // Null states are skipped; others are forwarded to the collapsing toolbar with the
        // TRAINING style.
        state?.let { binding.trainingCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.TRAINING) }
      }
    })

    binding.pendingTrainingCard.setOnClickListener {
      presenter.onPendingTrainingCardClick()
    }
    binding.finishedTrainingCard.setOnClickListener {
      presenter.onFinishedTrainingCardClick()
    }
  }

  override fun setPendingTrainingsCountText(number: String) {
    binding.pendingTrainingCardValue.text = number
  }

  override fun setFinishedTrainingsCountText(number: String) {
    binding.finishedTrainingCardValue.text = number
  }

  override fun showSkeleton() {
    // Hands the scroll view and the training skeleton layout to the inherited skeleton helper.
    addViewToSkeletonArray(binding.trainingScrollView, R.layout.skeleton_training_list)
  }

  override fun hideSkelet() {
    hideSkeleton()
  }

  override fun navigateToPendingTrainings() {
    val intent = Intent(this, ProfilePendingTrainingActivity::class.java)
    pendingTrainingLauncher.launch(intent)
  }

  override fun navigateToFinishedTrainings() {
    val intent = Intent(this, ProfileFinishedTrainingActivity::class.java)
    pendingTrainingLauncher.launch(intent)
  }

}
