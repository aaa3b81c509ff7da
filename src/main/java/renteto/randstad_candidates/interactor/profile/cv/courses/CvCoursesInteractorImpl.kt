/*
 * Relays CV course fetch, add, update and delete requests to the injected profile remote and
 * routes each answer back to whoever asked. Each request method stores its caller's listener in
 * the field for that operation, then hands itself to the remote as the callback, and the matching
 * override forwards the result unchanged. Listeners are held per operation, so different
 * operations can be in flight together, but a repeated request of one kind replaces the earlier
 * listener.
 */
package renteto.randstad_candidates.interactor.profile.cv.courses

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.candidate.CvCourseRequestDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseUpdateRequestDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnDeleteCvCourseListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetCvCoursesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvCourseListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvCourseListener
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class CvCoursesInteractorImpl @Inject constructor() : OnSetCvCourseListener, OnUpdateCvCourseListener, OnGetCvCoursesListener, OnDeleteCvCourseListener {

    /**
     * Nullable and null until the first request of each kind. Responses that arrive with no stored
     * listener are dropped by the safe calls in the overrides.
     */
    private var getCandidateCoursesListener: CvCoursesInteractor.OnGetCandidateCourses? = null
    private var updateCandidateCoursesListener: CvCoursesInteractor.OnUpdateCandidateCourses? = null
    private var deleteCandidateCoursesListener: CvCoursesInteractor.OnDeleteCandidateCourses? = null
    private var setCandidateCoursesListener: CvCoursesInteractor.OnSetCandidateCourses? = null

    /**
     * Set by field injection after construction. Every request method dereferences it, so
     * injection must finish first.
     */
    @Inject
    lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

    fun getCandidateCourses(listener: CvCoursesInteractor.OnGetCandidateCourses) {
        getCandidateCoursesListener = listener
        myProfileV2Remote.getCvCourses(this)
    }

    fun setCandidateCourse(listener: CvCoursesInteractor.OnSetCandidateCourses, course: CvCourseRequestDto) {
        setCandidateCoursesListener = listener
        myProfileV2Remote.setCvCourse(this, course)
    }

    fun updateCandidateCourse(listener: CvCoursesInteractor.OnUpdateCandidateCourses, course: CvCourseUpdateRequestDto) {
        updateCandidateCoursesListener = listener
        myProfileV2Remote.updateCvCourse(this, course)
    }

    /**
     * The string id is parsed with toLong, so "42" becomes 42L. A non-numeric or out-of-range id
     * throws NumberFormatException after the listener is stored, so no remote call is made and
     * this request produces no callback.
     */
    fun deleteCandidateCourse(listener: CvCoursesInteractor.OnDeleteCandidateCourses, courseId: String) {
        deleteCandidateCoursesListener = listener
        myProfileV2Remote.deleteCvCourse(this, courseId.toLong())
    }

    /**
     * Passes on the same list the remote delivered, without copying or filtering it.
     */
    override fun onGetCvCoursesSuccess(courses: ArrayList<CvCourseResponseDto>) {
        getCandidateCoursesListener?.onGetCandidateCoursesSuccess(courses)
    }

    override fun onGetCvCoursesError(errorMessage: String, errorCode: Int) {
        getCandidateCoursesListener?.onGetCandidateCoursesError(errorMessage, errorCode)
    }

    override fun onSetCvCourseSuccess() {
        setCandidateCoursesListener?.onSetCandidateCoursesSuccess()
    }

    override fun onSetCvCourseError(errorMessage: String, errorCode: Int) {
        setCandidateCoursesListener?.onSetCandidateCoursesError(errorMessage, errorCode)
    }

    override fun onDeleteCvCourseSuccess() {
        deleteCandidateCoursesListener?.onDeleteCandidateCoursesSuccess()
    }

    override fun onDeleteCvCourseError(errorMessage: String, errorCode: Int) {
        deleteCandidateCoursesListener?.onDeleteCandidateCoursesError(errorMessage, errorCode)
    }

    override fun onUpdateCvCourseSuccess() {
        updateCandidateCoursesListener?.onUpdateCandidateCoursesSuccess()
    }

    override fun onUpdateCvCourseError(errorMessage: String, errorCode: Int) {
        updateCandidateCoursesListener?.onUpdateCandidateCoursesError(errorMessage, errorCode)
    }
}
