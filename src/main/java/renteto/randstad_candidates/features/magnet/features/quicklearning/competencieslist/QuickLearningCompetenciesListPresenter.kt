/*
 * Keeps the candidate's competence list and serves it by position to the view and to the list
 * adapter. onCreate fixes the order: getExtras fills the list, the title is taken from it, the
 * view builds the adapter, and then the adapter is notified. The adapter must already be
 * registered through onBindQuickLearningCompetenciesListAdapter by that last step, or the lateinit
 * field throws. Clicks are passed straight back to the view.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.utils.managers.StringManager

class QuickLearningCompetenciesListPresenter @Inject constructor() : QuickLearningCompetenciesListContract.Presenter {

    @Inject
    lateinit var view: QuickLearningCompetenciesListContract.View

    lateinit var adapter: QuickLearningCompetenciesListContract.OnQuickLearningCompetenciesListAdapter

    @Inject
    lateinit var stringManager: StringManager

    private var competencies: ArrayList<CategoryDto> = arrayListOf()

    override fun onCreate() {
        view.getExtras()
        processCompetenciesTitle()
        view.startCompetenciesListAdapter()
        adapter.notifyAdapter()
    }

    // The title comes from the group of the first competence only
    private fun processCompetenciesTitle() {
        competencies.forEach {
            view.setCategoryTitle(it.groupName ?: "")
            return
        }
    }

    override fun setCandidateCompetencies(competencies: ArrayList<*>) {
        this.competencies = competencies as ArrayList<CategoryDto>
    }

    override fun onBindQuickLearningCompetenciesListAdapter(adapter: QuickLearningCompetenciesListContract.OnQuickLearningCompetenciesListAdapter) {
        this.adapter = adapter
    }

    /**
     * Fills one row from the element at position, so position must be below
     * getQuickLearningCompetenciesCount.
     */
    override fun onQuickLearningCompetenciesViewHolderAtPosition(position: Int, holder: QuickLearningCompetenciesListContract.OnQuickLearningCompetenciesListViewHolder) {
        holder.setTitle(competencies[position].name)
        // A null course count counts as 0 and gets the zero text. For example, "3" becomes 3 and
        // selects the plural form for 3.
        holder.setProgress(getQuickLearningCompetenceProgress(competencies[position].courses?.toInt() ?: 0))
        holder.setBackgroundColor(competencies[position].color)
        holder.setCompetence(competencies[position])
        holder.setImage(competencies[position].image.orEmpty())
    }

    private fun getQuickLearningCompetenceProgress(coursesCount: Int): String =
        if (coursesCount > 0) {
            stringManager.getQuantityString(R.plurals.quick_learning_competencies_item_progress, coursesCount).orEmpty()
        } else {
            stringManager.getString(R.string.quick_learning_competencies_item_progress_zero)
        }

    override fun getQuickLearningCompetenciesCount(): Int = competencies.size

    override fun onQuickLearningCompetenciesListElementClick(competence: CategoryDto) {
        view.onQuickLearningCompetenciesListElementClick(competence)
    }

    /**
     * The branches are checked in order. With 3 items, position 0 gets the first layout, 2 the
     * last and 1 the middle one. With a single item, position 0 is also size minus 1, but the
     * first branch wins.
     */
    override fun getCompetenceElement(position: Int): Int = when(position) {
        0 -> R.layout.element_quick_learning_competencies_item_first
        competencies.size - 1 -> R.layout.element_quick_learning_competencies_item_last
        else -> R.layout.element_quick_learning_competencies_item
    }
}
