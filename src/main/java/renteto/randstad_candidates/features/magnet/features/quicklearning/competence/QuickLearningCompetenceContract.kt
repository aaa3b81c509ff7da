/*
 * Declares the interfaces for a screen listing courses: the fragment implements View, the
 * presenter drives both the View and the list adapter, and each row receives its data through
 * OnQuickLearningCompetenceViewHolder. OnQuickLearningComs is the outward channel to the hosting
 * component for navigation, the chosen course and the theme color. Colors reach View and holders
 * as strings that those classes parse themselves, but reach onSetThemeColor as an already parsed
 * Int.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CoursesDto

interface QuickLearningCompetenceContract {

  interface View : BaseView {
    fun getExtras()
    fun setTitle(title: String)
    fun setSubTitle(subTitle: String)
    fun setTitleColor(color: String)
    fun setThemeColor(color: String)
    fun setNoResultsVisibility(visibility: Boolean)
    fun startCompetenceListAdapter()
    fun onQuickLearningCompeteceCourseClick(coursesDto: CoursesDto)
  }

  /**
   * The adapter hands its count, view type and row binding to these methods, so the presenter owns
   * the course list and its order.
   */
  interface Presenter {
    fun onCreate()
    fun onResume()
    fun setCandidateCompetence(competenceDetailDto: CategoryDetailDto)
    fun onBindQuickLearningCompetenceAdapter(onQuickLearningCompetenceAdapter: OnQuickLearningCompetenceAdapter)
    fun onQuickLearningCompetenceViewHolderAtPosition(position: Int, holder: OnQuickLearningCompetenceViewHolder)
    /**
     * The adapter inflates the returned value as a layout resource id, not as an arbitrary type
     * tag.
     */
    fun getCompetenceViewType(position: Int): Int
    fun getQuickLearningCompetenceCount(): Int
    fun onQuickLearningCourseElementClick(coursesDto: CoursesDto)
  }

  interface OnQuickLearningComs {
    /**
     * The fragment passes its own tag string as fragmentToRemove, so the host knows which fragment
     * to take down.
     */
    fun onBackClick(fragmentToRemove: String)
    fun onNextClick(fragmentToRemove: String)
    fun onCourseSelected(coursesDto: CoursesDto)
    fun onSetThemeColor(color: Int)
  }

  interface OnQuickLearningCompetenceAdapter {
    fun notifyAdapter()
  }

  interface OnQuickLearningCompetenceViewHolder {
    fun setElement(coursesDto: CoursesDto)
    fun setTitle(title: String)
    fun setProgress(progress: String)
    fun setImage(imageUrl: String)
    fun setBackgroundColor(color: String)
  }

}
