/*
 * Shows the signed-in user's pending trainings as a passive MVP view that only forwards lifecycle
 * events to an injected presenter and carries out its callbacks. onStart builds the layout and
 * asks the presenter to set up the toolbar. Each onResume makes the presenter reload the
 * trainings, and the presenter then calls back to toggle the skeleton, switch between list and
 * empty state, fill the list, or navigate. Clicks on a training card end up here as either an
 * in-app web view or an external browser intent.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityProfilePendingTrainingBinding
import renteto.randstad_candidates.features.myrandstad.training.webview.TrainingWebViewActivity
import renteto.randstad_candidates.model.TrainingDto

@AndroidEntryPoint
class ProfilePendingTrainingActivity : Hilt_ProfilePendingTrainingActivity(), ProfilePendingTrainingContract.View {

  /**
   * Injected by Hilt before onStart runs, which calls it straight away; the same object is also
   * the toolbar callback and the adapter's click listener.
   */
  @Inject
  internal lateinit var presenter: ProfilePendingTrainingContract.Presenter

  /**
   * Assigned only in onStart, so every View callback that touches it must come after onStart.
   */
  internal lateinit var binding: ActivityProfilePendingTrainingBinding
  private lateinit var adapter: ProfilePendingTrainingListAdapter
  private lateinit var recyclerManager: LinearLayoutManager

  override fun onStart() {
    super.onStart()

    // Runs on every onStart, so each time the activity becomes visible again a fresh binding is
    // inflated and set as the content view.
    binding = ActivityProfilePendingTrainingBinding.inflate(layoutInflater)
    // Pads the root's bottom by the navigation-bar inset so the last cards are not drawn under it;
    // returning the insets unchanged leaves them unconsumed for child views.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)
      insets
    }
    setContentView(binding.root)

    // Must follow setContentView because the presenter answers with onStartToolbar, which reads
    // the binding.
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    // Each resume reloads the list, so progress changed in the web view or browser shows on
    // return.
    presenter.onResume()
  }

  override fun onStartToolbar() {
    binding.profileTrainingPendingCollapsedToolbarLayout.setCallback(presenter)
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(binding.profileTrainingPendingListRecycler, R.layout.skeleton_training_list)
  }

  override fun hideSkelet() {
    hideSkeleton()
  }

  override fun navigateBack() {
    // The toolbar back path reports RESULT_OK to the caller, while onBack finishes without setting
    // a result.
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun setListVisibility(isVisible: Boolean) {
    binding.profileTrainingPendingListRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setEmptyVisibility(isVisible: Boolean) {
    binding.profileTrainingPendingEmptyLinear.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun setTrainings(trainings: MutableList<TrainingDto>) {
    // A new adapter and layout manager replace the old ones on each call; the adapter copies the
    // list, so later changes to the presenter's list appear only after another call.
    this.adapter = ProfilePendingTrainingListAdapter(trainings, presenter)
    this.recyclerManager = LinearLayoutManager(baseContext, RecyclerView.VERTICAL, false)
    binding.profileTrainingPendingListRecycler.layoutManager = recyclerManager
    binding.profileTrainingPendingListRecycler.adapter = this.adapter
  }

  override fun launchBrowserIntent(url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = Uri.parse(url)
    startActivity(browserIntent)
  }

  override fun getContainerId(): Int {
    return -1
  }

  override fun navigateToTrainingWebView(bundle: Bundle) {
    // The bundle holds the URL and title extras built by the presenter's onTrainingClick.
    startActivity(Intent(this, TrainingWebViewActivity::class.java).apply { putExtras(bundle) })
  }

  override fun onBack() {
    finish()
  }

}
