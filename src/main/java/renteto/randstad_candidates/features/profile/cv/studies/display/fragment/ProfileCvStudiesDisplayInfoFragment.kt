/*
 * Acts as the view half of the studies display contract, between the presenter and the hosting
 * activity. On view creation it registers itself with ProfileCvStudiesDisplayActivity before
 * calling presenter.onCreate. Switch and list-adapter events go to the presenter. The presenter's
 * view calls either update the layout or pass to the activity through the OnActivityComns handle
 * that the activity supplies via setOnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentProfileStudiesDisplayBinding
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayContract.OnActivityComns
import renteto.randstad_candidates.features.profile.cv.studies.display.activity.ProfileCvStudiesDisplayContract.OnFragmentComns
import renteto.randstad_candidates.features.profile.cv.studies.display.fragment.adapter.ProfileCvStudiesListAdapter
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

class ProfileCvStudiesDisplayInfoFragment : Hilt_ProfileCvStudiesDisplayInfoFragment(), ProfileCvStudiesListAdapter.OnSelectStudiesListener, OnFragmentComns,
  ProfileCvStudiesDisplayInfoContract.View {

  private lateinit var binding: FragmentProfileStudiesDisplayBinding

  /**
   * Assigned only in setOnFragmentComns; enableAddStudiesButton, navigateToEditStudies and
   * setCvStudiesResponseDto throw UninitializedPropertyAccessException if called before that.
   */
  private lateinit var onActivityComns: OnActivityComns

  private lateinit var adapter: ProfileCvStudiesListAdapter

  @Inject
  internal lateinit var presenter: ProfileCvStudiesDisplayInfoContract.Presenter

  private lateinit var recyclerManager: LinearLayoutManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
    binding = FragmentProfileStudiesDisplayBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before presenter.onCreate so the activity link is in place before the presenter starts
    // issuing view calls.
    bindActions()
    presenter.onCreate()
  }

  override fun getExtras() {
    arguments?.let {
      // A missing model key skips setStudiesModel, and a missing campaign flag reads as false from
      // Bundle.getBoolean; with no arguments at all, neither presenter setter is called.
      it.getParcelable<ProfileCvSectionCountModelDto>("PROFILE_DISPLAY_STUDY_MODEL_KEY")?.let { studiesModel ->
        presenter.setStudiesModel(studiesModel)
      }
      presenter.isFromImproveCampaign(it.getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN"))
    }
  }

  override fun initListeners() {
    binding.profileStudiesDisplayNoStudiesHeaderSwitch.setOnCheckedChangeListener { _, isChecked ->
      presenter.onCheckChangedListener(isChecked)
    }
  }

  override fun setStudiesTitle(studiesCount: Int) {
    // getQuantityString picks the plural form for studiesCount and also substitutes it as the
    // format argument, so a count of 3 fills the plural text with 3; the result is then parsed as
    // HTML.
    binding.studiesListTitleText.text =
      HtmlCompat.fromHtml(resources.getQuantityString(es.randstad.empleo.R.plurals.profile_display_studies_list_title, studiesCount, studiesCount), HtmlCompat.FROM_HTML_MODE_LEGACY)
  }

  override fun navigateBack() {
    // Finishes the whole host activity, not just this fragment, and does nothing when the fragment
    // is detached.
    activity?.finish()
  }

  override fun enableAddStudiesButton(hasStudies: Boolean) {
    onActivityComns.enableSaveButton(hasStudies)
  }

  override fun setStudiesEmptyStateVisibility(isVisible: Boolean) {
    binding.randstadStudiesDisplayEmpty.visibility = if (isVisible) {
      android.view.View.VISIBLE
    } else {
      android.view.View.GONE
    }
  }

  override fun setListVisibility(visibility: Boolean) {
    binding.randstadStudiesDisplayList.visibility = if (visibility) {
      android.view.View.VISIBLE
    } else {
      android.view.View.GONE
    }
  }

  override fun setHasStudiesSwitch(hasStudies: Boolean) {
    // Setting isChecked from code also fires the listener from initListeners whenever the state
    // changes, so the presenter gets onCheckChangedListener for this update too.
    binding.profileStudiesDisplayNoStudiesHeaderSwitch.isChecked = hasStudies
  }

  override fun setStudiesList(studies: ArrayList<CvStudiesResponseDetailDto>) {
    // Each call builds a new adapter and layout manager and swaps them in, so the list is replaced
    // rather than updated; this fragment receives the edit and delete clicks.
    adapter = ProfileCvStudiesListAdapter(studies, this)
    recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.studiesList.layoutManager = recyclerManager
    binding.studiesList.adapter = adapter
  }

  override fun navigateToEditStudies(cvStudiesResponseDetailDto: CvStudiesResponseDetailDto, studiesDto: CvStudiesResponseDto) {
    onActivityComns.navigateToEditStudies(cvStudiesResponseDetailDto, studiesDto)
  }

  override fun setOnFragmentComns(onActivityComns: OnActivityComns) {
    this.onActivityComns = onActivityComns
  }

  override fun reloadStudies() {
    presenter.reloadStudies()
  }

  override fun onEditClick(studiesDetailDto: CvStudiesResponseDetailDto) {
    presenter.onStudiesEdit(studiesDetailDto)
  }

  override fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto) {
    onActivityComns.setCvStudiesResponseDto(cvStudiesResponseDto)
  }

  override fun onDeleteClick(studyDto: CvStudiesResponseDetailDto) {
    presenter.onStudiesDelete(studyDto)
  }

  private fun bindActions() {
    setOnActivityComns()
  }

  private fun setOnActivityComns() {
    (activity as ProfileCvStudiesDisplayActivity).setOnActivityComns(this)
  }

  override fun showSkeleton() {
    // Registers the title and the list with skeleton placeholder layouts through the inherited
    // addViewToSkeletonArray.
    addViewToSkeletonArray(binding.studiesListTitleText, R.layout.skeleton_edit_block_header_item)
    addViewToSkeletonArray(binding.studiesList, R.layout.skeleton_experience_list)
  }

}
