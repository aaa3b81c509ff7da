/*
 * Presenter for a step-by-step quick-learning flow that goes from welcome to a competencies list,
 * then a competence detail, then a learning path, and ends in an evaluation or a video. On
 * creation it shows the welcome step and starts fetching competencies, so the fetch can run while
 * the user reads. Interactor callbacks store their results in fields, and the view's next and back
 * clicks, identified by fragment tag, read those fields to choose the next screen. The competence,
 * course and module the user picks are kept here and consumed by later steps. A successful
 * evaluation is remembered and reported when the flow is closed from the welcome step.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.QuickLearningCompetenciesTypes
import renteto.randstad_candidates.utils.enumerables.QuickLearningPathItemType
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class QuickLearningPresenter @Inject constructor() : QuickLearningContract.Presenter,
  QuickLearningInteractorContract.OnGetCandidateCompetencies,
  QuickLearningInteractorContract.OnGetCandidateCompetenceDetail,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var view: QuickLearningContract.View
  @Inject
  lateinit var interactor: QuickLearningInteractor
  @Inject
  lateinit var candidateManager: CandidateInfoManager
  @Inject
  lateinit var preferenceManager: PreferencesManager
  /**
   * These start as empty default instances, not null, so a next click made before any selection
   * acts on these defaults.
   */
  private var competencies: CompetenceBO? = CompetenceBO()
  private var competence: CategoryDto? = CategoryDto()
  private var competenceDetail: CategoryDetailDto? = CategoryDetailDto()
  private var course: CoursesDto? = CoursesDto()
  private var module: ModulesDto? = ModulesDto()

  /**
   * Becomes true once an evaluation returns RESULT_OK and is never reset here; back from the
   * welcome step passes it to finishClipsWithResult.
   */
  private var quickLearningResult: Boolean = false
  // Set when the welcome step waits for competencies that are still loading
  private var pendingTransition: Boolean = false


  override fun onCreate() {
    view.loadWelcomeFragment()
    getCandidateCompetencies()
  }

  override fun onCompetenceSelected(competence: CategoryDto) {
    this.competence = competence
  }

  override fun onCourseSelected(course: CoursesDto) {
    this.course = course
  }

  /**
   * Writes the new advance both to the stored course and to the matching entry in the cached
   * detail, so returning to the detail screen shows the updated progress. indexOf relies on
   * CoursesDto equality, and a miss or an absent detail gives -1, which skips the second update.
   */
  override fun onCourseProgressUpdate(course: CoursesDto) {
    this.course?.advance = course.advance
    val coursePosition = competenceDetail?.courses?.indexOf(course) ?: -1
    if (coursePosition >= 0) {
      val detailCourse = competenceDetail?.courses?.get(coursePosition)
      detailCourse?.advance = course.advance
    }
  }

  override fun onModuleSelected(module: ModulesDto) {
    this.module = module
  }

  fun getCandidateCompetencies() {
    interactor.getCandidateCompetencies(this, candidateManager.candidateJobTypeAssigned)
  }

  /**
   * The result is always stored, but it only drives navigation when the welcome step is waiting on
   * it; otherwise the next welcome click uses it.
   */
  override fun onGetCandidateCompetenciesSucess(competencies: CompetenceBO) {
    this.competencies = competencies

    if (pendingTransition) {
      pendingTransition = false
      view.showProgressDialog(false)
      this.competencies?.let { competenciesBO ->
        view.loadCompetenciesFragment(competenciesBO)
      }
    }
  }

  /**
   * An error with no waiting welcome step is dropped, so the user only sees it after clicking
   * next, through the not-ready branch there.
   */
  override fun onGetCandidateCompetenciesError(errorMessage: String, errorCode: Int) {
    if (pendingTransition) {
      pendingTransition = false
      view.showProgressDialog(false)
      showQuickLearningCompetenciesErrorDialog(true)
    }
  }

  fun showQuickLearningCompetenciesErrorDialog(exit: Boolean) = showQuickLearningCommonErrorDialog(
    exit,
    messageResourceId = R.string.quick_learning_competencies_error_message,
  )

  fun showQuickLearningCompetenceDetailErrorDialog(exit: Boolean) = showQuickLearningCommonErrorDialog(
    exit,
    messageResourceId = R.string.quick_learning_competence_error_message,
  )

  fun showQuickLearningPathDetailErrorDialog(exit: Boolean) = showQuickLearningCommonErrorDialog(
    exit,
    messageResourceId = R.string.quick_learning_path_error_message,
  )

  /**
   * Builds an error dialog with a single accept button. With exit true the button maps to EXIT,
   * which onRandstadActionDialogListener turns into finishing with false; with CONTINUE the
   * listener does nothing.
   */
  fun showQuickLearningCommonErrorDialog(exit: Boolean, messageResourceId: Int) {
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.quick_learning_error_title
        this.messageResourceId = messageResourceId
        acceptButtonTextResourceId = R.string.quick_learning_detail_error_button
        accept = if (exit) DialogActionType.EXIT else DialogActionType.CONTINUE
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        isOnlyAcceptOption = true
      },
    )
  }

  /**
   * Tags must match the view's fragment tags exactly; an unknown tag is ignored.
   */
  override fun onNextClick(fragmentTag: String) {
    when (fragmentTag) {
      "QUICK_LEARNING_FRAGMENT_WELCOME" -> onWelcomeNextClick()
      "QUICK_LEARNING_FRAGMENT_COMPETENCIES" -> onCompetenciesNextClick()
      "QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL" -> onCompetenceNextClick()
      "QUICK_LEARNING_FRAGMENT_PATH" -> onPathNextClick()
    }
  }

  /**
   * If the fetch is still running, the flag defers navigation to the success or error callback
   * while a spinner shows. Otherwise a ready result opens the list, and anything else cancels
   * pending requests and shows the exit error dialog.
   */
  private fun onWelcomeNextClick() {
    if (interactor.isOnGetCompetenciesInProgress) {
      pendingTransition = true
      view.showProgressDialog(true)
    } else {
      competencies?.takeIf { it.isReady() }?.let { competenciesBO ->
        if (competenciesBO.isReady()) {
          view.showProgressDialog(false)
          view.loadCompetenciesFragment(competenciesBO)
        }
      } ?: run {
        view.showProgressDialog(false)
        interactor.cancelAllRequest()
        showQuickLearningCompetenciesErrorDialog(true)
      }
    }

  }

  private fun onCompetenciesNextClick() {
    competence?.let { selectedCompetence ->
      processCompetence(selectedCompetence)
    } ?: showQuickLearningCompetenceDetailErrorDialog(false)
  }

  /**
   * Sends the selection event before navigating, using the group label built by
   * competencyGrouping.
   */
  private fun processCompetence(selectedCompetence: CategoryDto) {
    view.sendAnalyticsEvent(
      AnalyticsEvent(
        "/area-privada/candidatos/perfil/impulsa/quick-learning/seleccion-competencia",
        "impulsa_quick",
        "competencia_${competencyGrouping(selectedCompetence.groupId)}",
        selectedCompetence.name,
      ),
    )
    // The cached detail is reused only for the same category. If a cached categoryId of 5 is
    // stored and 5 is selected again, the detail fragment loads with no request; selecting 7, or
    // having no cached category, triggers a new fetch.
    competenceDetail?.category?.let { category ->
      if (category.categoryId != selectedCompetence.categoryId) {
        getCandidateCompetenceDetail(selectedCompetence)
      } else {
        competenceDetail?.let { detail ->
          view.loadCompetenceDetailFragment(detail)
        }
      }
    } ?: getCandidateCompetenceDetail(selectedCompetence)
  }

  /**
   * Turns the group id into the analytics label, for example SOCIALES gives
   * "competencia_sociales". An unknown id gives an empty label, so the action becomes
   * "competencia_".
   */
  private fun competencyGrouping(groupId: Long) = when (groupId) {
    QuickLearningCompetenciesTypes.INDIVIDUAL.groupCompetenceId -> "individual"
    QuickLearningCompetenciesTypes.TAREAS.groupCompetenceId -> "tareas"
    QuickLearningCompetenciesTypes.SOCIALES.groupCompetenceId -> "sociales"
    QuickLearningCompetenciesTypes.GESTION.groupCompetenceId -> "gestion"
    else -> ""
  }

  /**
   * Opens the path for the chosen course, then logs the event under the current competence name.
   */
  private fun onCompetenceNextClick() {
    course?.let { selectedCourse ->
      view.loadPathFragment(selectedCourse)
      view.sendAnalyticsEvent(
        AnalyticsEvent(
          "/area-privada/candidatos/perfil/impulsa/quick-learning/competencia/${competence?.name}",
          "impulsa_quick",
          "intinerario_${competence?.name}",
          course?.name,
        ),
      )
    } ?: showQuickLearningPathDetailErrorDialog(false)
  }

  /**
   * A module without a link does nothing. When its type equals the EVALUATION path status value,
   * the link opens as an evaluation; any other type is logged and played as a video.
   */
  private fun onPathNextClick() {
    module?.link?.let { classUrl ->
      if (module?.type == QuickLearningPathItemType.EVALUATION.pathStatusValue) {
        view.loadEvaluation(classUrl)
      } else {
        view.sendAnalyticsEvent(
          AnalyticsEvent(
            "/area-privada/candidatos/perfil/impulsa/quick-learning/itinerario/${course?.name}",
            "impulsa_quick",
            "video_visualizado",
            module?.name,
          ),
        )
        view.loadVideoPlayer(classUrl)
      }
    }
  }

  /**
   * The spinner shown here is hidden in both the success and the error callback.
   */
  fun getCandidateCompetenceDetail(competence: CategoryDto) {
    view.showProgressDialog(true)
    interactor.getCandidateCompetenceDetail(this, competence)
  }

  override fun onGetCandidateCompetenceSuccess(competenceDetail: CategoryDetailDto) {
    this.competenceDetail = competenceDetail
    view.showProgressDialog(false)
    this.competenceDetail?.let { competenceDetailDto ->
      view.loadCompetenceDetailFragment(competenceDetailDto)
    }
  }

  /**
   * Uses the non-exit dialog, so the user stays on the competencies step and can retry.
   */
  override fun onGetCandidateCompetenceError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    showQuickLearningCompetenceDetailErrorDialog(false)
  }

  /**
   * Back from the detail or path steps reuses cached data without new requests. Back from welcome
   * closes the flow with the stored evaluation result.
   */
  override fun onBackClick(fragmentTag: String) {
    when (fragmentTag) {
      "QUICK_LEARNING_FRAGMENT_COMPETENCIES" -> view.loadWelcomeFragment()
      "QUICK_LEARNING_FRAGMENT_COMPETENCE_DETAIL" -> competencies?.let { competenciesBO -> view.loadCompetenciesFragment(competenciesBO) }
      "QUICK_LEARNING_FRAGMENT_PATH" -> competenceDetail?.let { competenceDetailDto -> view.loadCompetenceDetailFragment(competenceDetailDto) }
      "QUICK_LEARNING_FRAGMENT_WELCOME" -> view.finishClipsWithResult(quickLearningResult)
    }
  }

  override fun onEvaluationResult(resultCode: ResultCodeTypes) {
    if (resultCode == ResultCodeTypes.RESULT_OK) {
      quickLearningResult = true
    }
  }

  /**
   * Only EXIT, from error dialogs built with exit true, closes the flow; CONTINUE and null just
   * dismiss.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.EXIT -> {
        view.finishClipsWithResult(false)
      }
      else -> return
    }
  }

}
