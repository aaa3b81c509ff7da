/*
 * Hosts the documents display screen by inflating the view binding and then handing control to the
 * injected presenter, which sets up listeners, the app bar collapse handling and the info
 * fragment. Clicks on the collapsed toolbar and the filter button go straight to the presenter. A
 * filter click opens the filter activity with the current filter. An OK result from it is passed
 * both to the registered fragment, which reloads, and to the presenter, which keeps the filter for
 * the button state. fragmentComns is lateinit, so the fragment must call setOnActivityComns before
 * any filter result arrives.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad_candidates.databinding.ActivityProfileDocumentsDisplayBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity.ProfileDocumentsFilterActivity
import renteto.randstad_candidates.model.DocumentFilterBO

@AndroidEntryPoint
class ProfileDocumentsDisplayActivity :
  Hilt_ProfileDocumentsDisplayActivity(),
  ProfileDocumentsDisplayContract.OnFragmentComns,
  ProfileDocumentsDisplayContract.View {

  @Inject
  internal lateinit var presenter: ProfileDocumentsDisplayContract.Presenter

  private lateinit var binding: ActivityProfileDocumentsDisplayBinding
  private lateinit var fragmentComns: ProfileDocumentsDisplayContract.OnActivityComns
  private val fragmentManager: FragmentManager = this.supportFragmentManager

  /**
   * Registered as a property initializer so registration happens before the activity is started,
   * as the Activity Result API requires. Results other than RESULT_OK leave both the documents and
   * the stored filter unchanged.
   */
  private val filterDocumentsActivityLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (it.resultCode == Activity.RESULT_OK) {
      // The result callback runs before onResume, so the button state that onResume computes
      // already reflects the filter stored on the next line.
      fragmentComns.reloadDocuments(it.data)
      presenter.setDocumentFilterBO(it.data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileDocumentsDisplayBinding.inflate(layoutInflater)
    setContentView(this.binding.root)
    // Must follow setContentView because the presenter immediately calls view methods that use
    // binding.
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun setFilterButtonState(filterButtonStateType: RandstadFilterButton.FilterButtonTypes) {
    binding.profileDocumentsFilterButton.setFilterButtonState(filterButtonStateType)
  }

  override fun navigateBack() {
    finish()
  }

  override fun loadDisplayFragment(fragment: Fragment) {
    val transaction = fragmentManager.beginTransaction()
    // replace swaps out any fragment already in the container instead of stacking a second one.
    // commitAllowingStateLoss does not throw if the activity's state has already been saved.
    transaction.replace(getContainerId(), fragment, "PROFILE_FRAGMENT_DOCUMENTS_DISPLAY")
    transaction.commitAllowingStateLoss()
  }

  override fun onStartOffsetChangedListener() {
   binding.profileDocumentsAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
     override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
       // Forwards every app bar state change to the collapsing toolbar with the DOCUMENTS layout
       // type.
       state?.also { binding.profileDocumentsDisplayCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.DOCUMENTS) }
     }
   })
  }

  override fun initializeListeners() {
    binding.profileDocumentsDisplayCollapsedToolbar.setCallback(presenter)
    binding.profileDocumentsFilterButton.setCallback(presenter)
  }

  /**
   * Two-way wiring: the activity keeps the fragment's listener and registers itself as that
   * fragment's OnFragmentComns.
   */
  fun setOnActivityComns(fragmentComnsListener: ProfileDocumentsDisplayContract.OnActivityComns) {
    this.fragmentComns = fragmentComnsListener
    fragmentComns.setOnFragmentComns(this)
  }

  override fun getContainerId() = R.id.profile_documents_container_fragment

  override fun navigateToDocumentsFilter(documentFilterBO: DocumentFilterBO?) {
    Intent(
      this,
      ProfileDocumentsFilterActivity::class.java
      ).apply {
        // The key must match the one the presenter reads in setDocumentFilterBO. A null filter is
        // sent as a null extra.
        putExtra("DOCUMENTS_FILTER_DOCUMENT_EXTRA", documentFilterBO)
      }.also {
        filterDocumentsActivityLauncher.launch(it)
      }
  }

}
