/*
 * Screen listing finished trainings in an MVP setup. It inflates its layout and calls
 * presenter.onStart in onStart, then presenter.onResume in onResume. The presenter drives it back
 * through the contract to show the skeleton, toggle the list and empty views, fill the list, ask
 * for permissions and start an intent. The presenter also serves as the toolbar callback and the
 * item listener.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished

import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityProfileFinishedTrainingBinding
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil

@AndroidEntryPoint
class ProfileFinishedTrainingActivity : Hilt_ProfileFinishedTrainingActivity(), ProfileFinishedTrainingContract.View {

  @Inject
  internal lateinit var permissionsUtil: PermissionsUtil

  internal lateinit var binding: ActivityProfileFinishedTrainingBinding

  @Inject
  internal lateinit var presenter: ProfileFinishedTrainingContract.Presenter

  private lateinit var recyclerManager: LinearLayoutManager

  private lateinit var adapter: ProfileFinishedTrainingListAdapter

  /**
   * Registered as a property initializer because registerForActivityResult must be called before
   * the activity reaches STARTED; registering it inside onStart would throw.
   */
  private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsUtil.requestPermission(it) }

  override fun onStart() {
    super.onStart()
    // Inflating here runs on every onStart, so coming back to the activity builds a new view tree
    // and the presenter's onStart runs again.
    binding = ActivityProfileFinishedTrainingBinding.inflate(layoutInflater)
    /** Edge-to-edge: el root aplica un padding inferior con la altura de la barra de navegación.
     *  El contenido hijo (collapsing toolbar, list, empty) sigue igual.
     */
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val sysBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom = sysBars.bottom)
      // Returning the insets unconsumed lets the children still receive them. For a 48 px
      // navigation bar, the root gets 48 px of bottom padding.
      insets
    }
    setContentView(binding.root)
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getContainerId(): Int = -1

  override fun onStartToolbar() {
    binding.profileTrainingFinishedCollapsedToolbarLayout.setCallback(presenter)
  }

  override fun showSkeleton() = addViewToSkeletonArray(binding.profileTrainingFinishedListRecycler, R.layout.skeleton_training_list)

  override fun hideSkelet() = hideSkeleton()

  override fun setListVisibility(visibility: Boolean) {
    binding.profileTrainingFinishedListRecycler.isVisible = visibility
  }

  override fun setEmptyVisibility(visibility: Boolean) {
    binding.profileTrainingFinishedEmptyLinear.isVisible = visibility
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // RESULT_OK is set before finish so a caller that launched this screen for a result receives
    // it.
    setResult(RESULT_OK)
    finish()
  }

  override fun setTrainings(trainings: MutableList<TrainingDto>) {
    // Each call builds a new adapter and layout manager, replacing any earlier list; the presenter
    // doubles as the row click listener.
    adapter = ProfileFinishedTrainingListAdapter(trainings, presenter)
    recyclerManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
    binding.profileTrainingFinishedListRecycler.layoutManager = recyclerManager
    binding.profileTrainingFinishedListRecycler.adapter = adapter
  }

  override fun askForPermissions() {
    // Only the granted callback reaches the presenter; the rationale callback shows a long
    // snackbar instead.
    permissionsUtil.checkPermissions(
      Permissions.basicPermissions(),
      launcher,
      this::onGrantedPermission,
      this::onDeniedPermission,
      this::onRationalePermission
    )
  }

  private fun onGrantedPermission() {
    presenter.onGrantedPermission()
  }

  private fun onDeniedPermission() {
  }

  private fun onRationalePermission() {
    Snackbar.make(window.decorView.rootView, getString(R.string.profile_documents_permission_snack_bar_text), Snackbar.LENGTH_LONG).show()
  }

  override fun showTraining(pdfIntent: Intent) {
    startActivity(pdfIntent)
  }
}
