/*
 * Drives a screen for one competence category: a header with the category's name, description and
 * color, and a list of its courses. onCreate asks the view for its extras, then sends a
 * screen-view event whose path embeds the category name as it stands at that point. onResume fills
 * the header, then refreshes the course list through the bound adapter. The adapter callbacks read
 * the course count and each row from the same competence object.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.StringManager

class QuickLearningCompetencePresenter @Inject constructor() : QuickLearningCompetenceContract.Presenter {

  @Inject
  lateinit var view: QuickLearningCompetenceContract.View
  @Inject
  lateinit var stringManager: StringManager
  lateinit var adapter: QuickLearningCompetenceContract.OnQuickLearningCompetenceAdapter
  /**
   * Starts as an empty CategoryDto rather than null; setCandidateCompetence replaces it. Every
   * read goes through safe calls, so missing parts are simply skipped.
   */
  private var competence: CategoryDetailDto? = CategoryDetailDto()

  override fun onCreate() {

    view.getExtras()
    view.sendAnalyticsEvent(
      ScreenViewEvent(
        "/area-privada/candidatos/perfil/impulsa/quick-learning/competencia/${competence?.category?.name}",
        PageType.DOUBLE
      )
    )
  }

  override fun onResume() {

    startView()
  }

  override fun setCandidateCompetence(competence: CategoryDetailDto) {

    this.competence = competence
  }

  private fun startView() {
    loadHeader()
    // The adapter must already be bound when this runs, because reading the lateinit adapter in
    // loadList throws otherwise.
    loadList()
  }

  private fun loadHeader() {
    competence?.category?.name?.let { view.setTitle(it) }
    competence?.category?.description?.let { view.setSubTitle(it) }
    // One category color sets both the title color and the theme color.
    competence?.category?.color?.let {
      view.setTitleColor(it)
      view.setThemeColor(it)
    }
  }

  private fun loadList() {

    view.startCompetenceListAdapter()
    adapter.notifyAdapter()
    checkNoResults()
  }

  private fun checkNoResults() {

    // The elvis binds tighter than <=, so this is (size ?: 0) <= 0. It is true when the course
    // list is null or empty.
    val noElems = competence?.courses?.size ?: 0 <= 0
    view.setNoResultsVisibility(noElems)
  }

  override fun onBindQuickLearningCompetenceAdapter(adapter: QuickLearningCompetenceContract.OnQuickLearningCompetenceAdapter) {

    this.adapter = adapter
  }

  override fun onQuickLearningCompetenceViewHolderAtPosition(position: Int, holder: QuickLearningCompetenceContract.OnQuickLearningCompetenceViewHolder) {

    // position must be below getQuickLearningCompetenceCount. List.get throws when it is out of
    // range. A null field skips only its own setter.
    competence?.courses?.get(position)?.let { holder.setElement(it) }
    competence?.courses?.get(position)?.color?.let { holder.setBackgroundColor(it) }
    competence?.courses?.get(position)?.name?.let { holder.setTitle(it) }
    competence?.courses?.get(position)?.image?.let { holder.setImage(it) }
    competence?.courses?.get(position)?.let { holder.setProgress(getCourseProgress(it)) }
  }

  /**
   * The format resource gets lessons, or an empty string when lessons is null, plus advance. The %
   * is appended after formatting, so it is never read as a format specifier.
   */
  private fun getCourseProgress(courses: CoursesDto): String {
    return "${
      stringManager.getString(
        R.string.quick_learning_competence_item_progress, courses.lessons ?: "", courses.advance
      )
    }%"
  }

  override fun getQuickLearningCompetenceCount(): Int {
    // Returns 0 when the competence or its course list is null, which matches checkNoResults.
    return competence?.courses?.size ?: 0
  }

  override fun onQuickLearningCourseElementClick(course: CoursesDto) {

    view.onQuickLearningCompeteceCourseClick(course)
  }

  override fun getCompetenceViewType(position: Int): Int {
    // Every position uses the same item layout, whatever the position.
    return R.layout.element_quick_learning_competence_item
  }
}
