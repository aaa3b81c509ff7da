/*
 * Hosts the CV languages screen as the passive view of its presenter. The view-created and resume
 * callbacks are forwarded to the presenter, which calls back into the setters here to choose
 * between the empty and list containers, fill the RecyclerView and set the title. Edit and delete
 * taps on a row come in through the adapter listener and are passed to the presenter. The loaded
 * list and navigation requests go up to the host activity through OnFragmentComns. The activity
 * provides that object in setOnFragmentComns after bindActions has registered this fragment with
 * it, and it can ask for a fresh load through reloadLanguages.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileLanguagesDisplayBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayActivity
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayContract.OnActivityComns
import renteto.randstad_candidates.features.profile.cv.languages.display.activity.ProfileLanguagesDisplayContract.OnFragmentComns
import renteto.randstad_candidates.features.profile.cv.languages.display.fragment.adapter.ProfileLanguagesListAdapter
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

@AndroidEntryPoint
class ProfileLanguagesDisplayInfoFragment : Hilt_ProfileLanguagesDisplayInfoFragment(), ProfileLanguagesListAdapter.OnSelectLanguageListener, OnActivityComns, ProfileLanguagesDisplayInfoContract.View {

  // Presenter
  @Inject
  internal lateinit var presenter: ProfileLanguagesDisplayInfoContract.Presenter

  // ViewBinding
  private lateinit var binding: FragmentProfileLanguagesDisplayBinding

  /**
   * A new adapter is made on every setLanguagesList call, and updateLanguagesAdapter needs one to
   * exist, so a load must have succeeded first.
   */
  private lateinit var adapter: ProfileLanguagesListAdapter
  /**
   * Only the activity sets this, in setOnFragmentComns; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var onFragmentComns: OnFragmentComns
  private lateinit var recyclerManager: LinearLayoutManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
    binding = FragmentProfileLanguagesDisplayBinding.inflate(inflater, container!!, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter registers this fragment with the activity and reads the count from the
    // arguments here, before the first onResume.
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    // Each resume reloads the list when the known count is nonzero, so the data is fetched again
    // after returning from the edit screen.
    presenter.onResume()
  }

  override fun getExtras() {
    if (arguments != null) {
      // If the key is missing, getInt returns 0, which the presenter treats as no languages.
      presenter.setLanguages(requireArguments().getInt("PROFILE_DISPLAY_LANGUAGES_MODEL_KEY"))
    }
  }

  override fun setLanguagesTitle(languagesNumber: Int) {
    // The count picks the plural form and is also its format argument, so 1 and 3 can yield
    // differently worded titles, each containing the number; the result is parsed as HTML.
    binding.languagesListTitleText.text =
      Html.fromHtml(
        context?.resources?.getQuantityString(R.plurals.profile_display_languages_list_title, languagesNumber, languagesNumber)
      )
  }

  override fun finishActivity() {
    activity?.finish()
  }

  override fun setLanguagesVisibility(visible: Boolean) {
    // This toggles the no-languages container, so true shows the empty state, not the list.
    binding.displayNoLanguagesContainer.visibility = if (visible) VISIBLE else GONE
  }

  override fun setListVisibility(visible: Boolean) {
    binding.displayLanguagesListContainer.visibility = if (visible) VISIBLE else GONE
  }

  override fun setLanguagesList(list: List<CvLanguageResponseDto>) {
    // Builds a new adapter and layout manager on each call, replacing any earlier ones; this
    // fragment is the row listener.
    adapter = ProfileLanguagesListAdapter(list, this)
    recyclerManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.languagesList.layoutManager = recyclerManager
    binding.languagesList.adapter = adapter
  }

  override fun setLanguagesToActivity(languagesList: ArrayList<CvLanguageResponseDto>) {
    onFragmentComns.setLanguages(languagesList)
  }

  override fun navigateToEditLanguage(languagesBundle: Bundle) {
    onFragmentComns.navigateToEditLanguages(languagesBundle)
  }

  override fun setOnFragmentComns(fragmentComns: OnFragmentComns) {
    this.onFragmentComns = fragmentComns
  }

  override fun reloadLanguages() {
    // Called by the activity; the presenter shows the skeleton and fetches the list again.
    presenter.getLanguagesList()
  }

  override fun onEditClick(languageDto: CvLanguageResponseDto) {
    presenter.onLanguageEdit(languageDto)
  }

  override fun onDeleteClick(languageDto: CvLanguageResponseDto) {
    presenter.onLanguageDelete(languageDto)
  }

  override fun updateLanguagesAdapter(languagesList: List<CvLanguageResponseDto>) {
    adapter.updateList(languagesList)
  }

  override fun showSkeleton() {
    // Puts the list under the skeleton layout; the presenter calls hideSkeleton once a load,
    // delete or error has finished.
    addViewToSkeletonArray(binding.languagesList, R.layout.skeleton_languages_list)
  }

  override fun bindActions() {
    setOnActivityComns()
  }

  /**
   * The cast requires the host to be ProfileLanguagesDisplayActivity; it hands this fragment to
   * the activity as its OnActivityComns.
   */
  private fun setOnActivityComns() {
    (activity as ProfileLanguagesDisplayActivity).setOnActivityComns(this)
  }

}
