/*
 * Drives the competence-selection screen. On creation it reads the screen's extras and reports a
 * screen view. It then either shows a generic error dialog or builds the title and one list
 * fragment for each non-empty competence group. The view does all rendering and fragment work. The
 * presenter holds the CompetenceBO and decides which fragments exist, and loading always clears
 * the four tagged fragments first.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.features.magnet.features.quicklearning.CompetenceBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class QuickLearningCompetenciesPresenter @Inject constructor() : QuickLearningCompetenciesContract.Presenter, OnRandstadDialogListener {
    @Inject
    lateinit var view: QuickLearningCompetenciesContract.View
    /**
     * Set only through setCandidateCompetencies. Because it is lateinit, onCreate throws
     * UninitializedPropertyAccessException if nothing has set it by the time the readiness check
     * runs.
     */
    lateinit var competencies: CompetenceBO
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var stringManager: StringManager

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {}

    override fun onCreate() {
        view.getExtras()
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/quick-learning/seleccion-competencia", PageType.DOUBLE))
        // When the data is not ready, no title or fragments are built, so only the error dialog
        // appears. This presenter is passed as the dialog listener, but its action callback does
        // nothing.
        if (competencies.isNotReady()) {
            view.showDialog(this, DialogSetup().genericError())
        } else {
            setCandidateCompetenceTitle()
            loadCandidateCompetencies()
        }
    }

    override fun onResume() {
        with(view) {
            setThemeColor(R.color.randstadNavy)
        }
    }

    override fun setCandidateCompetencies(competencies: CompetenceBO) {
        this.competencies = competencies
    }

    /**
     * The reset runs first so that fragments from an earlier load, under the same four tags, are
     * removed before new ones are added.
     */
    fun loadCandidateCompetencies() {
        resetCandidateCompetencies()
        processCandidateCompetencies()
    }

    fun resetCandidateCompetencies() {
        with(view) {
            beginFragmentTransaction()
            // These tags must match the ones passed to loadCompetenceFragment below, or the
            // earlier fragments are not the ones removed.
            removeCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_INDIVIDUAL")
            removeCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_TAREAS")
            removeCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_SOCIALES")
            removeCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_GESTION")
            endFragmentTransaction()
            clearAllFragmentView()
        }
    }

    /**
     * Adds fragments in a fixed order (personal, task, soft skills, management) inside one
     * transaction and skips any empty group. If all four groups are empty, the transaction adds
     * nothing.
     */
    fun processCandidateCompetencies() {
        view.beginFragmentTransaction()
        if (!competencies.personalGroup.isEmpty()) {
            view.loadCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_INDIVIDUAL", competencies.personalGroup)
        }
        if (!competencies.taskGroup.isEmpty()) {
            view.loadCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_TAREAS", competencies.taskGroup)
        }
        if (!competencies.softSkillsGroup.isEmpty()) {
            view.loadCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_SOCIALES", competencies.softSkillsGroup)
        }
        if (!competencies.managementGroup.isEmpty()) {
            view.loadCompetenceFragment("QUICK_LEARNING_FRAGMENT_COMPETENCIES_LIST_GESTION", competencies.managementGroup)
        }
        view.endFragmentTransaction()
    }

    fun setCandidateCompetenceTitle() {
        val title = stringManager.getString(R.string.quick_learning_competencies_which_competence, formatArg = preferencesManager.preferenceManagerCandidateName)
        // The highlighted range ends at the first comma. For a title "Ana, ..." indexOf gives 3,
        // so the range 0 to 3 ("Ana") is passed with navy. With no comma, index stays 0 and the
        // range 0 to 0 is empty.
        var index = 0
        if (title.indexOf(",") >= 0) {
            index = title.indexOf(",")
        }
        view.setCompetenciesTitle(title, 0, index, R.color.randstadNavy)
    }
}
