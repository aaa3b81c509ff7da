/*
 * Declares the MVP pair for the quick-learning flow. The View exposes one method per screen or
 * external activity it can open, plus a call that ends the flow with success or failure. The
 * Presenter receives creation, navigation and selection events.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

interface QuickLearningContract {
	interface View : BaseView {
		fun loadWelcomeFragment()
		fun loadCompetenciesFragment(competencies: CompetenceBO)
		fun loadCompetenceDetailFragment(competenceDetail: CategoryDetailDto)
		fun loadVideoPlayer(url: String)
		fun loadPathFragment(course: CoursesDto)
		fun loadEvaluation(url: String)
		fun finishClipsWithResult(success: Boolean)
	}

	interface Presenter {
		fun onCreate()
		fun onNextClick(fragmentTag: String)
		/**
		 * fragmentTag may be an empty string when the activity finds no visible tracked fragment
		 * on a back press.
		 */
		fun onBackClick(fragmentTag: String)
		fun onCompetenceSelected(competence: CategoryDto)
		fun onModuleSelected(module: ModulesDto)
		fun onCourseSelected(course: CoursesDto)
		fun onCourseProgressUpdate(course: CoursesDto)
		fun onEvaluationResult(result: ResultCodeTypes)
	}
}
