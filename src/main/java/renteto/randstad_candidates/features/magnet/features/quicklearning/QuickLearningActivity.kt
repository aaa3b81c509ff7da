/*
 * Runs the quick-learning flow on one screen, swapping flow fragments in a single container
 * through the load methods of the contract's View, and opening video and evaluation as separate
 * activities. Every fragment callback and back press goes straight to the injected presenter. The
 * activity tracks the tags of fragments it has shown, so back handling can name the visible one.
 * onCreate sets the content view before calling presenter.onCreate, so the container exists before
 * anything is shown.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityQuickLearningBinding
import renteto.randstad_candidates.features.magnet.features.quicklearning.competence.QuickLearningCompetenceContract
import renteto.randstad_candidates.features.magnet.features.quicklearning.competence.QuickLearningCompetenceFragment
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencies.QuickLearningCompetenciesContract
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencies.QuickLearningCompetenciesFragment
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListFragment
import renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation.QuickLearningEvaluationActivity
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathContract
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathFragment
import renteto.randstad_candidates.features.magnet.features.quicklearning.videoplayer.QuickLearningVideoPlayerActivity
import renteto.randstad_candidates.features.magnet.features.quicklearning.welcome.QuickLearningWelcomeContract
import renteto.randstad_candidates.features.magnet.features.quicklearning.welcome.QuickLearningWelcomeFragment
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

/**
 * Acts as both the MVP view and the callback target for the welcome, competencies, competence and
 * path fragments.
 */
@AndroidEntryPoint class QuickLearningActivity : Hilt_QuickLearningActivity(), QuickLearningContract.View,
	QuickLearningWelcomeContract.OnQuickLearningComs, QuickLearningCompetenciesContract.OnQuickLearningComs,
	QuickLearningCompetenceContract.OnQuickLearningComs, QuickLearningPathContract.OnQuickLearningComs {

	/**
	 * Hilt injects this during super.onCreate, so it must not be used before that call.
	 */
	@Inject
	lateinit var quickLearningPresenter: QuickLearningContract.Presenter

	private lateinit var binding: ActivityQuickLearningBinding

	/**
	 * Tags in the order they were first loaded, with no duplicates; getCurrentFragmentTag scans
	 * it.
	 */
	private val fragmentsQuickLearningLoaded: ArrayList<String> = arrayListOf()

	override fun getContainerId() = R.id.quick_learning_container

	/**
	 * Theme color changes are ignored on this screen.
	 */
	override fun onSetThemeColor(color: Int) {}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityQuickLearningBinding.inflate(LayoutInflater.from(this))

		// Pads the root by the navigation bar height, and returns the insets unconsumed so child
		// views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
			val bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
			root.updatePadding(bottom = bottom)
			windowInsets
		}
		setContentView(binding.root)
		quickLearningPresenter.onCreate()
	}

	/**
	 * Hands this activity to each flow fragment as its callback target. The nested competencies
	 * list is routed to the fragment tagged QUICK_LEARNING_FRAGMENT_COMPETENCIES instead, so that
	 * tag must match the one used in loadCompetenciesFragment.
	 */
	override fun onAttachFragment(fragment: Fragment) {
		super.onAttachFragment(fragment)
		when (fragment) {
			is QuickLearningWelcomeFragment -> fragment.setFragmentComns(fragmentComns = this)
			is QuickLearningCompetenciesFragment -> fragment.setFragmentComns(fragmentComns = this)
			is QuickLearningCompetenceFragment -> fragment.setFragmentComns(fragmentComns = this)
			is QuickLearningPathFragment -> fragment.setFragmentComns(fragmentComns = this)
			is QuickLearningCompetenciesListFragment -> processChildFragmentComns("QUICK_LEARNING_FRAGMENT_COMPETENCIES", fragment)
		}
	}

	/**
	 * If no fragment has that tag, the safe call makes this a no-op.
	 */
	private fun processChildFragmentComns(fragmentTag: String, fragment: Fragment) {
		(supportFragmentManager.findFragmentByTag(fragmentTag))?.onAttachFragment(fragment)
	}

	override fun loadWelcomeFragment() {
		// The tag is recorded and then passed to show under the same string, so findFragmentByTag
		// can find the fragment later. The other load methods follow the same pattern.
		addFragmentLoadedToFlow("QUICK_LEARNING_FRAGMENT_WELCOME")
		show(QuickLearningWelcomeFragment(), false, "QUICK_LEARNING_FRAGMENT_WELCOME", true)
	}

	override fun loadCompetenciesFragment(competencies: CompetenceBO) {
		addFragmentLoadedToFlow("QUICK_LEARNING_FRAGMENT_COMPETENCIES")
		show(QuickLearningCompetenciesFragment.newInstance(competencies), false, "QUICK_LEARNING_FRAGMENT_COMPETENCIES", true)
	}

	override fun loadCompetenceDetailFragment(competenceDetail: CategoryDetailDto) {
		addFragmentLoadedToFlow("QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL")
		show(QuickLearningCompetenceFragment.newInstance(competenceDetail = competenceDetail), false, "QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL", true)
	}

	override fun loadPathFragment(course: CoursesDto) {
		addFragmentLoadedToFlow("QUICK_LEARNING_FRAGMENT_PATH")
		show(QuickLearningPathFragment.newInstance(course = course), false, "QUICK_LEARNING_FRAGMENT_PATH", true)
	}

	/**
	 * The video player is started for a result with request code 67, and the URL travels in the
	 * QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA extra.
	 */
	override fun loadVideoPlayer(url: String) {
		val intent = Intent(this, QuickLearningVideoPlayerActivity::class.java)
		val bundle = Bundle()
		bundle.putString("QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA", url)
		intent.putExtras(bundle)
		startActivityForResult(intent, 67)
	}

	/**
	 * Unlike the video player, the evaluation screen is started without requesting a result.
	 */
	override fun loadEvaluation(url: String) {
		val intent = Intent(this, QuickLearningEvaluationActivity::class.java)
		val bundle = Bundle()
		bundle.putString("QUICK_LEARNING_ACTIVITY_EVALUATION_EXTRA", url)
		intent.putExtras(bundle)
		startActivity(intent)
	}

	/**
	 * Reloading a tag keeps its first position: loading welcome, then competencies, then welcome
	 * leaves [welcome, competencies].
	 */
	private fun addFragmentLoadedToFlow(tag: String) {
		if (!fragmentsQuickLearningLoaded.contains(element = tag)) {
			fragmentsQuickLearningLoaded.add(element = tag)
		}
	}

	/**
	 * Returns an empty Intent with RESULT_OK or RESULT_CANCELED to the caller, then closes the
	 * flow.
	 */
	override fun finishClipsWithResult(success: Boolean) {
		setResult(if (success) {
			Activity.RESULT_OK
		} else {
			Activity.RESULT_CANCELED
		}, Intent())
		finish()
	}

	/**
	 * super is not called, so the system back action never runs here and the presenter decides
	 * what back means for the visible fragment.
	 */
	override fun onBackPressed() {
		quickLearningPresenter.onBackClick(this.getCurrentFragmentTag())
	}

	// The last loaded fragment that is currently visible wins
	fun getCurrentFragmentTag(): String {
		// Stays empty when no tracked fragment is added and visible.
		var tagFragment = ""
		val fm = supportFragmentManager

		// A later entry in the list overwrites an earlier one: with [welcome, competencies,
		// detail] and both welcome and detail visible, the result is detail.
		for (fragmentTag in fragmentsQuickLearningLoaded) {
			val fragment = fm.findFragmentByTag(fragmentTag)
			if (fragment != null && fragment.isAdded && fragment.isVisible) {
				tagFragment = fragmentTag
			}
		}

		return tagFragment
	}

	/**
	 * This and the following callbacks forward the fragment's tag or selected item to the
	 * presenter unchanged.
	 */
	override fun onNextClick(fragmentTag: String) {
		quickLearningPresenter.onNextClick(fragmentTag = fragmentTag)
	}

	override fun onBackClick(fragmentTag: String) {
		quickLearningPresenter.onBackClick(fragmentTag = fragmentTag)
	}

	override fun onCompetenceSelected(competence: CategoryDto) {
		quickLearningPresenter.onCompetenceSelected(competence = competence)
	}

	override fun onCourseSelected(course: CoursesDto) {
		quickLearningPresenter.onCourseSelected(course = course)
	}

	override fun onCourseProgressUpdate(course: CoursesDto) {
		quickLearningPresenter.onCourseProgressUpdate(course = course)
	}

	override fun onModuleSelected(module: ModulesDto) {
		quickLearningPresenter.onModuleSelected(module = module)
	}

	/**
	 * This overload takes a ResultCodeTypes and passes only that value to the presenter, ignoring
	 * the intent. It is separate from Activity.setResult(Int, Intent), which finishClipsWithResult
	 * uses.
	 */
	override fun setResult(result: ResultCodeTypes, intent: Intent) {
		quickLearningPresenter.onEvaluationResult(result = result)
	}

}
