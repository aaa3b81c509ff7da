/*
 * Declares the MVP contract for the competence category list. Besides the view and the presenter,
 * it defines small callback interfaces for the adapter and for each row holder. Through these the
 * presenter can refresh the list and fill rows, while the adapter and the holders only forward
 * calls to it.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.CategoryDto

interface QuickLearningCompetenciesListContract {

    interface View : BaseView {
        fun getExtras()
        fun startCompetenciesListAdapter()
        fun setCategoryTitle(title: String)
        fun onQuickLearningCompetenciesListElementClick(competence: CategoryDto)
    }

    interface Presenter {
        fun onCreate()
        /**
         * Takes a star-projected ArrayList, so the element type is not checked at compile time.
         */
        fun setCandidateCompetencies(competencies: ArrayList<*>)
        fun onBindQuickLearningCompetenciesListAdapter(adapter: OnQuickLearningCompetenciesListAdapter)
        fun getQuickLearningCompetenciesCount(): Int
        fun onQuickLearningCompetenciesViewHolderAtPosition(position: Int, holder: OnQuickLearningCompetenciesListViewHolder)
        /**
         * The adapter uses this result as the row's view type and inflates it directly as a layout
         * id.
         */
        fun getCompetenceElement(position: Int): Int
        fun onQuickLearningCompetenciesListElementClick(competence: CategoryDto)
    }

    interface OnQuickLearningCompetenciesListAdapter {
        fun notifyAdapter()
    }

    interface OnQuickLearningCompetenciesListViewHolder {
        fun setTitle(title: String)
        fun setProgress(progress: String)
        fun setImage(imageUrl: String)
        fun setCompetence(competence: CategoryDto)
        fun setBackgroundColor(color: String)
    }

    interface OnQuickLearningComs {
        fun onCompetenceSelected(competenceSelected: CategoryDto)
    }
}
