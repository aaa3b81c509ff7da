/*
 * Defines how the competencies fragment, its presenter and the host talk to each other. The
 * presenter drives the View. The host gets back, next, theme and selection events through
 * OnQuickLearningComs.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.magnet.features.quicklearning.CompetenceBO
import renteto.randstad_candidates.model.formativepills.CategoryDto

interface QuickLearningCompetenciesContract {

  interface View: BaseView {

    fun getExtras()

    fun setThemeColor(color: Int)

    /**
     * The fragment only queues this and removeCompetenceFragment on the open transaction. Call
     * them between beginFragmentTransaction and endFragmentTransaction.
     */
    fun loadCompetenceFragment(fragmentTag: String, competencies: ArrayList<*>)

    fun removeCompetenceFragment(fragmentTag: String)

    fun beginFragmentTransaction()

    fun endFragmentTransaction()

    fun clearAllFragmentView()

    /**
     * The color covers the characters from startSpan up to, but not including, endSpan. colorValue
     * is a color resource id.
     */
    fun setCompetenciesTitle(text: String, startSpan: Int, endSpan: Int, colorValue: Int)
  }

  interface Presenter {

    fun onCreate()

    fun onResume()

    fun setCandidateCompetencies(candidateCompetencies: CompetenceBO)
  }

  interface OnQuickLearningComs {

    /**
     * The fragment id names the step that is reporting the event.
     */
    fun onBackClick(fragmentID: String)

    fun onNextClick(currentFragmentID: String)

    fun onSetThemeColor(color: Int)

    fun onCompetenceSelected(categoryDto: CategoryDto)
  }
}
