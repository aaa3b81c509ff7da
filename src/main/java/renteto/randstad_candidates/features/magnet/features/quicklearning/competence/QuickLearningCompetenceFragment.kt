/*
 * Hosts the course list screen for one CategoryDetailDto, which newInstance stores in the
 * arguments and getExtras passes to the injected presenter. onViewCreated wires the back button
 * and then calls the presenter's onCreate, and onResume is forwarded as well. The View methods
 * here are how the presenter drives the toolbar, the divider, the empty-state view and the list
 * adapter. Navigation and theme changes go out through an optional OnQuickLearningComs set by the
 * host, and while it is null those calls are silently skipped.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import renteto.randstad_candidates.databinding.FragmentQuickLearningCompetenceBinding
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import java.util.Locale
import javax.inject.Inject

class QuickLearningCompetenceFragment: Hilt_QuickLearningCompetenceFragment(), QuickLearningCompetenceContract.View {

  private lateinit var binding: FragmentQuickLearningCompetenceBinding

  /**
   * Injected by the Hilt base class before the view is created, so it is usable from onViewCreated
   * onward.
   */
  @Inject
  lateinit var quickLearningCompetencePresenter: QuickLearningCompetenceContract.Presenter

  /**
   * Stays null until the host calls setFragmentComns. Every use goes through ?. so nothing happens
   * without a host.
   */
  private var quickLearningComns: QuickLearningCompetenceContract.OnQuickLearningComs? = null
  private lateinit var quickLearningCompetenceListAdapter: QuickLearningCompetenceAdapter
  private lateinit var quickLearningCompetenceListLayoutManager: LinearLayoutManager

  companion object {

    fun newInstance(competenceDetail: CategoryDetailDto) =
      QuickLearningCompetenceFragment()
        .apply {
          arguments = Bundle()
            .apply {
              // getExtras reads this exact key, so the two strings must stay identical.
              putParcelable("QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL_EXTRA", competenceDetail)
            }
        }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Any View method called before this line would hit the uninitialized lateinit binding.
    binding = FragmentQuickLearningCompetenceBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindActions()
    // Runs after the binding exists and after the back button is wired, so any View setter the
    // presenter calls from onCreate finds the views ready.
    quickLearningCompetencePresenter.onCreate()
  }

  private fun bindActions() {
    // The tag identifies this fragment to the host for removal. onNextClick sends the same tag.
    binding.quickLearningCompetenceToolbar.quickLearningCompetenceToolbarBack.setOnClickListener { quickLearningComns?.onBackClick("QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL") }
  }

  override fun onResume() {
    super.onResume()
    quickLearningCompetencePresenter.onResume()
  }

  /**
   * If the arguments or the parcelable are missing, the presenter never receives a competence and
   * nothing reports it.
   */
  override fun getExtras() {
    arguments?.let { bundle ->
      bundle.getParcelable<CategoryDetailDto>("QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL_EXTRA")?.let {
          competenceDetailDto -> quickLearningCompetencePresenter.setCandidateCompetence(competenceDetailDto)
      }
    }
  }

  fun setFragmentComns(fragmentComns: QuickLearningCompetenceContract.OnQuickLearningComs) {
    quickLearningComns = fragmentComns
  }

  /**
   * Each call builds a new adapter, whose init registers it with the presenter, so the most recent
   * adapter is the one that gets notified. Glide is tied to the activity's lifecycle.
   */
  override fun startCompetenceListAdapter() {
    quickLearningCompetenceListAdapter = QuickLearningCompetenceAdapter(quickLearningCompetencePresenter, Glide.with(requireActivity()))
    quickLearningCompetenceListLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    with(binding.quickLearningCompetenceRecycler) {
      layoutManager = quickLearningCompetenceListLayoutManager
      adapter = quickLearningCompetenceListAdapter
    }
  }

  override fun onQuickLearningCompeteceCourseClick(course: CoursesDto) {
    // The course is handed over before onNextClick, so the host already has it when it moves to
    // the next step.
    quickLearningComns?.onCourseSelected(course)
    quickLearningComns?.onNextClick("QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL")
  }

  override fun setTitle(title: String) {
    binding.quickLearningCompetenceToolbar.quickLearningCompetenceToolbarHeaderTitle.text = title.lowercase(Locale.getDefault())
    // The same lowercased title goes to both the toolbar and the header container.
    binding.quickLearningCompetenceToolbarContainer.quickLearningCompetenceToolbarHeaderTitleContainer.text = title.lowercase(Locale.getDefault())
  }

  override fun setSubTitle(subTitle: String) {
    binding.quickLearningCompetenceToolbarContainer.quickLearningCompetenceToolbarHeaderSubTitle.text = subTitle
  }

  override fun setTitleColor(color: String) {
    // The "title" color is applied to the header divider's background. Parsing throws on a string
    // Color.parseColor cannot read.
    binding.quickLearningCompetenceHeaderDivider.setBackgroundColor(Color.parseColor(color))
  }

  override fun setThemeColor(color: String) {
    // Parsed here, so a bad color string throws even when no host is set.
    quickLearningComns?.onSetThemeColor(Color.parseColor(color))
  }

  override fun setNoResultsVisibility(visibility: Boolean) {
    // GONE removes the empty-state view from layout instead of only hiding it.
    binding.quickLearningCompetenceNoResults.notificationsNoResults.visibility = if (visibility) View.VISIBLE else View.GONE
  }

}
