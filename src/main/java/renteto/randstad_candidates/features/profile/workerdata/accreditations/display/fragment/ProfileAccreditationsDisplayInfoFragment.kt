/*
 * Shows the accreditations list and passes lifecycle and list events to the injected presenter,
 * which answers through the View methods. Titles and the title skeleton go to the hosting activity
 * through onActivityCallback, so setActivityCallback must run before onResume triggers the
 * presenter's first load. The adapter raises edit and delete clicks in onEditClick and
 * onDeleteClick, and both go straight to the presenter.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentProfileAccreditationsDisplayBinding
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity.ProfileAccreditationsDisplayContainerContract
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.adapter.ProfileAccreditationsListAdapter
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

@AndroidEntryPoint
class ProfileAccreditationsDisplayInfoFragment :
  Hilt_ProfileAccreditationsDisplayInfoFragment(),
  ProfileAccreditationsListAdapter.OnSelectAccreditationsListener,
  ProfileAccreditationsDisplayInfoContract.OnFragmentCallback,
  ProfileAccreditationsDisplayInfoContract.View {

  private lateinit var binding: FragmentProfileAccreditationsDisplayBinding

  /**
   * Set only by setActivityCallback; any use before that throws because the lateinit is
   * uninitialised.
   */
  private lateinit var onActivityCallback: ProfileAccreditationsDisplayContainerContract.OnActivityCallback

  /**
   * Built anew on every setAccreditationsList call, so getDocumentName works only after a list has
   * been set.
   */
  private lateinit var adapter: ProfileAccreditationsListAdapter

  private lateinit var recyclerManager: LinearLayoutManager

  @Inject
  internal lateinit var presenter: ProfileAccreditationsDisplayInfoContract.Presenter

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
    binding = FragmentProfileAccreditationsDisplayBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Every resume, not only the first, asks the presenter to load the accreditations again.
    presenter.onResume()
  }

  override fun setAccreditationsTitle(numberOfElements:Int) {
    // The count is passed twice: once to pick the plural form and once as the format argument, so
    // 3 selects the plural entry for 3 and inserts "3" into it.
    val quantityString = resources.getQuantityString(R.plurals.profile_display_accreditations_list_title, numberOfElements, numberOfElements)
    val title = HtmlCompat.fromHtml(
      quantityString,
      HtmlCompat.FROM_HTML_MODE_LEGACY)
    onActivityCallback.setAccreditationsTitle(title)
  }

  override fun showAccreditationEmptyTitle() {
    val title = HtmlCompat.fromHtml(
    resources.getString(R.string.profile_display_accreditations_title),
    HtmlCompat.FROM_HTML_MODE_LEGACY)
    onActivityCallback.setAccreditationsTitle(title)
  }

  override fun showAccreditationEmpty(accreditationsEmptyBool: Boolean) {
    binding.randstadDisplaySectionSubtitleText.visibility = if (accreditationsEmptyBool) View.VISIBLE else View.GONE
  }

  override fun showAccreditationList(accreditationsContentBool: Boolean) {
    binding.accreditationsListScrollView.visibility = if (accreditationsContentBool) View.VISIBLE else View.GONE
  }

  override fun setAccreditationsList(list: java.util.ArrayList<AccreditationsResponseDto>) {
    // A fresh adapter and layout manager replace the previous ones on each call, and this is how
    // the presenter refreshes the list after a deletion.
    adapter = ProfileAccreditationsListAdapter(list, this)
    recyclerManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    with(binding.accreditationsList) {
      layoutManager = recyclerManager
      // Inside with, a bare adapter would mean the RecyclerView's own property, so the fragment's
      // field is named through the qualified this.
      adapter = this@ProfileAccreditationsDisplayInfoFragment.adapter
    }
  }

  override fun navigateToEditAccreditation(accreditation: AccreditationsResponseDto, documentName: String) {
    onActivityCallback.navigateToEditAccreditations(accreditation, documentName)
  }

  override fun showSkeleton() {
    // Pairs the list view with its skeleton layout and asks the activity to show the title
    // skeleton as well.
    addViewToSkeletonArray(binding.accreditationsList, R.layout.skeleton_accreditations_list)
    onActivityCallback.showTitleSkeleton()
  }

  fun setActivityCallback(activityCallback: ProfileAccreditationsDisplayContainerContract.OnActivityCallback) {
    onActivityCallback = activityCallback
    onActivityCallback.setFragmentCallback(this)
  }

  override fun onEditClick(accreditation: AccreditationsResponseDto, position: Int) {
    presenter.onAccreditationEdit(accreditation, position)
  }

  override fun onDeleteClick(accreditation: AccreditationsResponseDto) {
    presenter.onAccreditationDelete(accreditation)
  }

  override fun getDocumentName(position: Int) : String {
    return adapter.getDocumentNameByPosition(position)
  }

}
