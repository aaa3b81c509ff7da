/*
 * Shows the candidate's course list inside its activity and hands every user action to the
 * injected presenter. On view creation it first registers with the host activity and then starts
 * the presenter. The presenter reads the arguments back through getExtras and decides between the
 * empty state and a fetch. Edit and delete clicks from the adapter go to the presenter. Edit
 * navigation leaves through the activity callback stored by setOnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileCoursesDisplayBinding
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract.OnActivityComns
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract.OnFragmentComns
import renteto.randstad_candidates.features.profile.cv.courses.display.fragment.adapter.ProfileCvCoursesListAdapter
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

@AndroidEntryPoint
class ProfileCvCoursesDisplayInfoFragment : Hilt_ProfileCvCoursesDisplayInfoFragment(),
  ProfileCvCoursesListAdapter.OnSelectCourseListener,
  OnFragmentComns,
  ProfileCvCoursesDisplayInfoContract.View {
  private lateinit var binding: FragmentProfileCoursesDisplayBinding
  /**
   * Set only through setOnFragmentComns, so it must be assigned before navigateToEditCourse runs,
   * or the lateinit access throws.
   */
  private lateinit var onActivityComns: OnActivityComns
  @Inject
  internal lateinit var presenter: ProfileCvCoursesDisplayInfoContract.Presenter
  private lateinit var adapter: ProfileCvCoursesListAdapter
  private lateinit var recyclerManager: LinearLayoutManager
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentProfileCoursesDisplayBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registration with the activity comes before presenter.onCreate, so the activity link exists
    // before any presenter-driven work starts.
    bindActions()
    presenter.onCreate()
  }

  private fun bindActions() {
    setOnActivityComns()
  }

  /**
   * The cast requires the host to be ProfileCvCoursesDisplayActivity; any other host throws
   * ClassCastException here.
   */
  private fun setOnActivityComns() {
    (activity as ProfileCvCoursesDisplayActivity).setOnActivityComns(this)
  }

  /**
   * getInt returns 0 for a missing key, and null arguments skip setCoursesModel entirely, so in
   * both cases the presenter keeps 0 and shows the empty state without fetching.
   */
  override fun getExtras() {
    arguments?.let {
      val cvCourses = it.getInt("PROFILE_DISPLAY_COURSES_MODEL_KEY")
      presenter.setCoursesModel(cvCourses)
    }
  }

  /**
   * The plural form is chosen by coursesSize and the same number fills the format argument; the
   * result is parsed as HTML, so the resource can carry markup.
   */
  override fun setCoursesTitle(coursesSize: Int) {
    binding.coursesListTitleText.text = Html.fromHtml(
      resources.getQuantityString(
        R.plurals.profile_display_courses_list_title,
        coursesSize,
        coursesSize
      )
    )
  }

  override fun navigateBack() {
    activity?.finish()
  }

  /**
   * The presenter always pairs this with setListVisibility using the opposite value, so only one
   * of the two views shows.
   */
  override fun setCoursesVisibility(visibility: Boolean) {
    binding.randstadCoursesDisplayNotWork.visibility =
      if (visibility) View.VISIBLE
      else View.GONE
  }

  override fun setListVisibility(visibility: Boolean) {
    binding.randstadCoursesDisplayList.visibility =
      if (visibility) View.VISIBLE
      else View.GONE
  }

  /**
   * Each call builds a fresh adapter and layout manager from the given list instead of updating
   * the old ones; the presenter calls it after every fetch and every deletion with the whole list.
   */
  override fun setCoursesList(list: List<CvCourseResponseDto>) {
    adapter = ProfileCvCoursesListAdapter(list, this)
    recyclerManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.coursesList.layoutManager = recyclerManager
    binding.coursesList.adapter = adapter
  }

  override fun navigateToEditCourse(courseDto: CvCourseResponseDto) {
    onActivityComns.navigateToEditCourses(courseDto)
  }

  override fun setOnFragmentComns(activityComns: OnActivityComns) {
    this.onActivityComns = activityComns
  }

  /**
   * Lets the activity ask for a refetch; the presenter hides the empty state and loads the list
   * again.
   */
  override fun reloadCourses() {
    presenter.reloadCourses()
  }

  override fun onEditClick(courseDto: CvCourseResponseDto) {
    presenter.onCourseEdit(courseDto)
  }

  override fun onDeleteClick(courseDto: CvCourseResponseDto) {
    presenter.onCourseDelete(courseDto)
  }

  /**
   * Registers the list and the title for skeleton placeholders with the inherited helper; the
   * presenter clears them through hideSkeleton after a load, a deletion or an error.
   */
  override fun showSkeleton() {
    addViewToSkeletonArray(binding.coursesList, R.layout.skeleton_experience_list)
    addViewToSkeletonArray(binding.coursesListTitleText, R.layout.skeleton_experience_header)
  }
}
