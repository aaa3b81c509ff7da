/*
 * Shows a horizontal list of competence categories passed in through its arguments, while an
 * injected presenter makes every decision. newInstance stores the list in a Bundle. onViewCreated
 * starts the presenter, and the presenter then calls back getExtras, setCategoryTitle and
 * startCompetenciesListAdapter in that order. A tapped item travels from the presenter to this
 * fragment and on to whatever listener setFragmentComns registered. The presenter's callbacks
 * touch binding, so they only work once onCreateView has run, which holds because onCreate is
 * triggered from onViewCreated.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentQuickLearningCompetenciesListBinding
import renteto.randstad_candidates.model.formativepills.CategoryDto

@AndroidEntryPoint
class QuickLearningCompetenciesListFragment : Hilt_QuickLearningCompetenciesListFragment(),
    QuickLearningCompetenciesListContract.View {

    @Inject
    lateinit var quickLearningCompetenciesListPresenter: QuickLearningCompetenciesListContract.Presenter

    /**
     * The listener stays null until setFragmentComns is called, and clicks made before then are
     * silently dropped by the safe call below.
     */
    private var quickLearningComns: QuickLearningCompetenciesListContract.OnQuickLearningComs? = null

    private lateinit var binding: FragmentQuickLearningCompetenciesListBinding

    lateinit var quickLearningCompetenciesListAdapter: QuickLearningCompetenciesListAdapter

    lateinit var quickLearningCompetenciesListLayoutManager: LinearLayoutManager

    fun setFragmentComns(fragmentComns: QuickLearningCompetenciesListContract.OnQuickLearningComs) {
        quickLearningComns = fragmentComns
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuickLearningCompetenciesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run after binding is inflated, because the presenter's callbacks write
        // straight into binding.
        quickLearningCompetenciesListPresenter.onCreate()
    }

    override fun getExtras() {
        if (arguments != null) {
            // The key must match the one newInstance writes. If the key is absent or holds null,
            // the presenter keeps its empty list and nothing is shown.
            val candidateCompetencies = requireArguments().getParcelableArrayList<CategoryDto>("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_EXTRA")

            if (candidateCompetencies != null) {
                quickLearningCompetenciesListPresenter.setCandidateCompetencies(candidateCompetencies)
            }
        }
    }

    /**
     * The presenter calls this after it has set the title and before it notifies the adapter.
     * Calling it again replaces both the adapter and the layout manager.
     */
    override fun startCompetenciesListAdapter() {
        quickLearningCompetenciesListAdapter =
            QuickLearningCompetenciesListAdapter(quickLearningCompetenciesListPresenter, Glide.with(requireActivity()))
        quickLearningCompetenciesListLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.quickLearningCompetenciesRecycler.layoutManager = quickLearningCompetenciesListLayoutManager
        binding.quickLearningCompetenciesRecycler.adapter = quickLearningCompetenciesListAdapter
    }

    override fun setCategoryTitle(title: String) {
        binding.quickLearningCompetenciesTitle.text = title
    }

    override fun onQuickLearningCompetenciesListElementClick(competence: CategoryDto) {
        quickLearningComns?.onCompetenceSelected(competence)
    }

    companion object {
        /**
         * The list goes into the arguments Bundle instead of a field, so getExtras reads it back
         * through requireArguments.
         */
        fun newInstance(competencies: ArrayList<CategoryDto>) = QuickLearningCompetenciesListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_EXTRA", competencies)
                }
        }
    }
}
