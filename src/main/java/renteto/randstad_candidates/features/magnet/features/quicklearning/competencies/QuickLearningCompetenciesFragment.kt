/*
 * Hosts the competence list as a child fragment and relays its events to the host. newInstance
 * stores a CompetenceBO in the arguments. onViewCreated wires the back button, then starts the
 * presenter, whose onCreate calls getExtras to hand that object over. The presenter also adds and
 * removes list fragments through one shared transaction: beginFragmentTransaction opens it,
 * loadCompetenceFragment and removeCompetenceFragment queue changes, and endFragmentTransaction
 * commits them. A list fragment attached here reports selections back to this fragment. Those
 * selections go to the host callback set by setFragmentComns.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FragmentQuickLearningCompetenciesBinding
import renteto.randstad_candidates.features.magnet.features.quicklearning.CompetenceBO
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListContract
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListFragment
import renteto.randstad_candidates.model.formativepills.CategoryDto

@AndroidEntryPoint
class QuickLearningCompetenciesFragment : Hilt_QuickLearningCompetenciesFragment(), QuickLearningCompetenciesContract.View, QuickLearningCompetenciesListContract.OnQuickLearningComs {

  /**
   * Host callbacks, set through setFragmentComns. While this is null, back, theme and selection
   * events are dropped.
   */
  private var quickLearningComns: QuickLearningCompetenciesContract.OnQuickLearningComs? = null

  @Inject
  lateinit var quickLearningCompetenciesPresenter: QuickLearningCompetenciesContract.Presenter
    
  private lateinit var binding: FragmentQuickLearningCompetenciesBinding
  /**
   * Add and remove calls use whichever transaction was assigned here most recently. Nothing in it
   * takes effect until endFragmentTransaction commits it.
   */
  private var fragmentTransaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()


  companion object {

    private const val QUICK_LEARNING_FRAGMENT_COMPETENCIES_EXTRA = "QUICK_LEARNING_FRAGMENT_COMPETENCIES_EXTRA"

    // The CompetenceBO travels as a Parcelable argument, which getExtras reads back under the same
    // key.
    fun newInstance(competencies: CompetenceBO): QuickLearningCompetenciesFragment{
      val competencesFragment = QuickLearningCompetenciesFragment()

      val args = Bundle()
      args.putParcelable(QUICK_LEARNING_FRAGMENT_COMPETENCIES_EXTRA, competencies)
      competencesFragment.arguments = args

      return competencesFragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
    View
      {
    binding = FragmentQuickLearningCompetenciesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindActions()

    quickLearningCompetenciesPresenter.onCreate()

  }

  private fun bindActions() {

    // The same fixed id is used for onNextClick, so the host can tell which step sent the event.
    binding.quickLearningCompetenciesBack.setOnClickListener { quickLearningComns?.onBackClick("QUICK_LEARNING_FRAGMENT_COMPETENCIES") }
  }

  override fun getExtras() {
    // If the arguments or the parcel are missing, the presenter never receives competencies.
    arguments?.getParcelable<CompetenceBO>(QUICK_LEARNING_FRAGMENT_COMPETENCIES_EXTRA)?.let { quickLearningCompetenciesPresenter.setCandidateCompetencies(it) }
  }

  override fun onAttachFragment(childFragment: Fragment) {
    super.onAttachFragment(childFragment)
    // Only the list fragment is wired back to this one. Its competence selections then arrive in
    // onCompetenceSelected.
    if (childFragment is QuickLearningCompetenciesListFragment) {
      childFragment.setFragmentComns(this)
    }
  }

  override fun onResume() {
    super.onResume()
    quickLearningCompetenciesPresenter.onResume()
  }

  fun setFragmentComns(fragmentComns: QuickLearningCompetenciesContract.OnQuickLearningComs) {
    this.quickLearningComns = fragmentComns
  }

  override fun setThemeColor(color: Int) {

    // Turns the color resource id into an actual color value. It uses the application context when
    // the fragment has no context.
    quickLearningComns?.onSetThemeColor(ContextCompat.getColor(context ?: RandstadApplication.getContext(), color))
  }

  override fun loadCompetenceFragment(fragmentTag: String, competencies: ArrayList<*>) {
    // The tag is stored with the fragment. removeCompetenceFragment later finds it by that same
    // tag in the activity's fragment manager.
    fragmentTransaction?.add(R.id.quick_learning_competencies_fragment_container, QuickLearningCompetenciesListFragment.newInstance(competencies as ArrayList<CategoryDto>), fragmentTag)
  }

  override fun removeCompetenceFragment(fragmentTag: String) {
    // The fragment is looked up right away, but only queued for removal. If no fragment has the
    // tag, nothing is queued.
    activity?.supportFragmentManager?.findFragmentByTag(fragmentTag)?.let { fragmentTransaction?.remove(it) }
  }

  override fun beginFragmentTransaction() {
    this.fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
  }

  override fun endFragmentTransaction() {
    // Commits even after the activity's state has been saved, where commit would throw. Changes
    // made then can be lost if the state is restored.
    fragmentTransaction?.commitAllowingStateLoss()
  }

  override fun clearAllFragmentView() {
    // Removes the container's child views directly, without requesting a layout pass.
    binding.quickLearningCompetenciesFragmentContainer.removeAllViewsInLayout()
  }

  override fun onCompetenceSelected(competence: CategoryDto) {

    // The host gets the chosen category first, then the request to move past this step.
    quickLearningComns?.onCompetenceSelected(competence)
    quickLearningComns?.onNextClick("QUICK_LEARNING_FRAGMENT_COMPETENCIES")
  }

  override fun setCompetenciesTitle(text: String, startSpan: Int, endSpan: Int, colorValue: Int) {
    val spanArray = SpannableString(text)
    // Example: for the text "Elige tu competencia" with startSpan 9 and endSpan 20, only
    // "competencia" is colored. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays
    // uncolored. requireContext throws if the fragment is detached.
    spanArray.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorValue)), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.quickLearningCompetenciesTitleText.text = spanArray
  }

}
