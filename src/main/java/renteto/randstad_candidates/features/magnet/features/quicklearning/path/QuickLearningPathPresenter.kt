/*
 * Drives a quick-learning path screen by filling a header from a course, loading the course's
 * modules through the interactor and feeding per-position data and layouts to a list adapter.
 * onCreate draws the header from whatever course holds at that moment, and onResume then requests
 * the detail. The interactor answers through the success or error callbacks here, and a success
 * replaces courseDetail, copies progress into course, redraws the header, refreshes the adapter
 * and checks the evaluation state. Likes are toggled locally before being sent to the interactor.
 * Certificate downloads show a progress dialog and end by opening the document or showing a
 * non-fatal error dialog.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path

import android.text.TextUtils

import androidx.annotation.StringRes

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.formativepills.CourseDetailBO
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.enumerables.QuickLearningPathItemType
import renteto.randstad_candidates.utils.enumerables.QuickLearningPathStatusTypes
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The presenter passes itself as the listener for the path detail and certificate requests and for
 * the error dialog, so every result comes back through the overrides below.
 */
class QuickLearningPathPresenter @Inject constructor() : QuickLearningPathContract.Presenter, QuickLearningPathInteractorContract.OnGetCandidatePathDetail,
        QuickLearningPathInteractorContract.OnDownloadCertificate, RandstadAlertDialogInterface.OnRandstadDialogListener {
    /**
     * Starts as an empty CoursesDto until setCandidateCourse replaces it; like toggles and
     * progress updates change this object in place.
     */
    private var course: CoursesDto = CoursesDto()
    /**
     * Every adapter callback reads modules through safe calls, so while no detail or module list
     * is present the count is 0 and no rows are bound.
     */
    private var courseDetail: CourseDetailBO? = CourseDetailBO()

    @Inject
    lateinit var interactor: QuickLearningPathInteractor
    @Inject
    lateinit var view: QuickLearningPathContract.View
    /**
     * Not injected; onBindQuickLearningPathAdapter must assign it before a detail success arrives,
     * because notifyAdapter would otherwise hit an uninitialised lateinit and throw.
     */
    lateinit var adapter: QuickLearningPathContract.Adapter
    @Inject
    lateinit var stringManager: StringManager

    /**
     * getExtras runs first and loadHeader runs last, so setCandidateCourse has to run before
     * loadHeader for the header to show real course values instead of the empty default.
     */
    override fun onCreate() {
        view.getExtras()
        view.startPathListAdapter()
        loadHeader()
    }

    /**
     * The detail is reloaded on every resume, so the list, header progress and evaluation state
     * are refreshed each time the screen comes back.
     */
    override fun onResume() {
        getCandidatePathDetail(course)
    }

    override fun setCandidateCourse(course: CoursesDto) {
        this.course = course
        // The screen-view path ends with the course name, so each course is logged under its own
        // page.
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/quick-learning/itinerario/" + course.name,
                                                PageType.DOUBLE))
    }

    private fun loadHeader() {
        view.setToolbarTitle(course.name)
        view.setTitle(course.description)
        // With lessons 5 the subtitle reads "5 videos", and a null lessons value leaves only "
        // videos".
        view.setSubTitle(StringBuilder().append(course.lessons ?: "").append(" videos").toString())
        view.setLikesIcon(if (course.isLike) R.drawable.saved_clip_icon_filled else R.drawable.saved_clip_icon)
        view.setLikesNumber(course.likes)
        // An advance of 40 is shown as "40%".
        view.setProgress(StringBuilder().append(course.advance).append("%").toString())
        view.setHeaderBackground(course.color)
    }

    override fun onBindQuickLearningPathAdapter(adapter: QuickLearningPathContract.Adapter) {
        this.adapter = adapter
    }

    override fun onQuickLearningPathEvaluationViewHolderAtPosition(position: Int, holder: QuickLearningPathContract.ViewHolderEvaluation) {
        // Each module order is parsed with parseInt, so a non-numeric order throws
        // NumberFormatException.
        courseDetail?.modules?.get(position)?.let { holder.setElement(it) }
        // A module is enabled when its order is at most orderProgress + 1; with orderProgress 2,
        // orders 1 to 3 are enabled and 4 is not, and a null orderProgress leaves only order 1
        // enabled.
        courseDetail?.modules?.get(position)?.let { holder.setStatus(it.status,
                                                                     Integer.parseInt(it.order) <= (courseDetail?.orderProgress ?: 0) + 1) }
    }

    override fun onQuickLearningPathVideoViewHolderAtPosition(position: Int, holder: QuickLearningPathContract.ViewHolderVideo) {
        courseDetail?.modules?.get(position)?.name?.let { holder.setName(it) }
        courseDetail?.modules?.get(position)?.durationFormatted?.let { holder.setDuration(it) }
        courseDetail?.modules?.get(position)?.let { holder.setElement(it) }
        courseDetail?.modules?.get(position)?.status?.let { holder.setStatus(getStatusItem(it)) }
        // Uses the same unlock rule as evaluation rows, so video and evaluation items unlock in
        // one shared sequence.
        courseDetail?.modules?.get(position)?.order?.let { holder.setEnabled(Integer.parseInt(it) <= (courseDetail?.orderProgress ?: 0) + 1) }
    }

    /**
     * Both COMPLETE and PASSED get the filled marker, and any other status string gets the plain
     * one.
     */
    private fun getStatusItem(status: String): Int {
        return if (status == QuickLearningPathStatusTypes.COMPLETE.pathStatusValue || status == QuickLearningPathStatusTypes.PASSED.pathStatusValue) R.drawable.quick_learning_path_selected else R.drawable.quick_learning_path
    }

    override fun getQuickLearningPathCount(): Int {
        return courseDetail?.modules?.size ?: 0
    }

    override fun onQuickLearningPathElementClick(module: ModulesDto) {
        view.onModuleSelected(module)
    }

    /**
     * The layout resource id doubles as the view type; with 5 video modules, position 0 gets the
     * first layout, position 4 gets the last layout and positions 1 to 3 keep the default.
     */
    override fun getCompetenceViewType(position: Int): Int {
        var elementType = R.layout.element_quick_learning_path_item
        courseDetail?.modules?.get(position)?.let {
            if (it.type == QuickLearningPathItemType.EVALUATION.pathStatusValue) {
                // Position 0 is checked before the last index, so a single-module list always gets
                // the "first" variant.
                elementType = if (position == 0) {
                    R.layout.element_quick_learning_path_evaluation_item_first
                } else {
                    if (position == (courseDetail?.modules?.size ?: 0) - 1) R.layout.element_quick_learning_path_evaluation_item_last else R.layout.element_quick_learning_path_evaluation_item
                }
            } else {
                if (position == 0) {
                    elementType = R.layout.element_quick_learning_path_item_first
                } else if (position == (courseDetail?.modules?.size ?: 0) - 1) {
                    elementType = R.layout.element_quick_learning_path_item_last
                }
            }
        }

        return elementType
    }

    fun getCandidatePathDetail(course: CoursesDto) {
        course.courseId

        getCandidatePathDetailRequest(course)
    }

    private fun getCandidatePathDetailRequest(candidateCourse: CoursesDto) {
        // The progress dialog opened here is closed by both the success callback and the error
        // callback.
        view.showProgressDialog(true)
        interactor.getCandidatePathDetail(this, candidateCourse)
    }

    override fun onGetCandidatePathDetailSuccess(courseDetailBO: CourseDetailBO?) {
        view.showProgressDialog(false)
        // courseDetail is stored before loadHeader and notifyAdapter, because the adapter
        // callbacks read the new modules from it.
        courseDetail = courseDetailBO
        processCandidateCourse(courseDetailBO!!.course)
        loadHeader()
        adapter.notifyAdapter()
        processCandidatePathEvaluation(courseDetailBO)
    }

    fun processCandidateCourse(newCourse: CoursesDto) {
        // Only advance is copied across, so the like count and like flag that were changed locally
        // survive a reload.
        course.advance = newCourse.advance
        view.updateCandidateProgress(newCourse)
    }

    fun processCandidatePathEvaluation(bo: CourseDetailBO) {
        view.setDownloadVisibility(bo.isEvaluationPassed())
        // A completed evaluation sets RESULT_OK on the view and logs an itinerary-finished event
        // on each detail load where it still holds.
        if (bo.isEvaluationCompleted()) {
            view.setEvaluationCompletedResult(ResultCodeTypes.RESULT_OK)
            view.sendAnalyticsEvent(AnalyticsEvent("/area-privada/candidatos/perfil/impulsa/quick-learning/itinerario/" + bo.course.name,
                                                   "impulsa_quick", "intinerario_finalizado", course.name))
        }
    }

    override fun onGetCandidatePathDetailError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        // A detail failure is treated as fatal, so accepting the dialog sends EXIT and navigates
        // back.
        showCandidatePathDetailError(true)
    }

    override fun onClickLikePath() {
        // Order matters here: the count is adjusted using the old isLike value, then the flag
        // flips, and then the icon is drawn from the new flag.
        processLikeNumber()
        processLikeFlag()
        processLikeAnimation()
        setCandidatePathLike(course)
    }

    private fun processLikeNumber() {
        // likes "10" with isLike false becomes "11". An empty likes string skips the count change,
        // but the flag and icon still toggle, and a non-numeric string makes parseInt throw.
        if (!TextUtils.isEmpty(course.likes)) {
            var likesNumber = Integer.parseInt(course.likes)
            likesNumber = if (course.isLike) {
                likesNumber - 1
            } else {
                likesNumber + 1
            }
            course.likes = likesNumber.toString()
            view.setLikesNumber(course.likes)
        }
    }

    private fun processLikeFlag() {
        course.isLike = !course.isLike
    }

    private fun processLikeAnimation() {
        view.playHeartVibration()
        view.setLikesIcon(if (course.isLike) R.drawable.saved_clip_icon_filled else R.drawable.saved_clip_icon)
    }

    fun setCandidatePathLike(candidateCourse: CoursesDto) {
        // No listener is passed, so the local like state has already changed whatever the
        // request's outcome.
        interactor.setCandidatePathLike(candidateCourse)
    }

    override fun onClickCertificate() {
        getCandidatePathCertificate(course)
    }

    fun getCandidatePathCertificate(candidateCourse: CoursesDto) {
        view.showProgressDialog(true)
        interactor.downloadCertificate(this, candidateCourse)
    }

    override fun onDownloadCertificateSuccess(docDownloadDto: DocDownloadDto?) {
        view.showProgressDialog(false)
        view.openDowloadedCertificate(docDownloadDto!!)
    }

    override fun onDownLoadCertificateError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        // A certificate failure is not fatal; the dialog's accept action is CONTINUE and the user
        // stays on the screen.
        showCandidatePathCertificateError(false)
    }

    fun showCandidatePathDetailError(fatal: Boolean) {
        showQuickLearningCommonErrorDialog(fatal, R.string.quick_learning_path_error_message)
    }

    override fun showCandidatePathCertificateError(fatal: Boolean) {
        showQuickLearningCommonErrorDialog(fatal, R.string.quick_learning_path_certificate_error_message)
    }

    /**
     * fatal only selects the accept action (EXIT or CONTINUE); both errors share the same title,
     * button text and style and differ only in their message.
     */
    fun showQuickLearningCommonErrorDialog(fatal: Boolean, @StringRes error: Int) {
        view.showDialog(this,
                        DialogSetup().apply {
                            alertType = DialogAlertType.ERROR
                            titleResourceId = R.string.quick_learning_error_title
                            messageResourceId = error
                            acceptButtonTextResourceId = R.string.quick_learning_detail_error_button
                            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                            isOnlyAcceptOption = true
                            accept = if (fatal) DialogActionType.EXIT else DialogActionType.CONTINUE
                        })
    }

    /**
     * Only EXIT leads to navigateBack; CONTINUE, null or any other type does nothing here.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.EXIT) {
            view.navigateBack()
        }
    }

}
