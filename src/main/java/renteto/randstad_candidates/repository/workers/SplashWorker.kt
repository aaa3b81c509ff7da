/*
 * Refreshes menu options and the stored assigned job type on startup by starting three interactor
 * queries from doWork, with this worker as the listener for all of them. The check-in and courses
 * queries run only when a candidate was stored in the companion by buildWorkRequest and has a
 * worker state. The job-type query always runs. Each callback writes its result into MenuManager
 * or CandidateInfoManager, and error callbacks either reset the value or leave it unchanged.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import renteto.randstad_candidates.interactor.CandidateJobTypeAssignedInteractor
import renteto.randstad_candidates.interactor.CandidateJobTypeAssignedInteractorImpl
import renteto.randstad_candidates.interactor.MyCoursesInteractor
import renteto.randstad_candidates.interactor.MyCoursesInteractorImpl
import renteto.randstad_candidates.interactor.ProfileCheckInInteractor
import renteto.randstad_candidates.interactor.ProfileCheckInInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.model.CoursesAvailabilityDto
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.profile.checkin.CheckInDto
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager

@HiltWorker
class SplashWorker @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters) : Worker(context, workerParams),
        MyCoursesInteractor.OnGetCandidateCoursesAvailabilityListener,
        CandidateJobTypeAssignedInteractor.OnGetCandidateJobTypesAssignedListener,
        ProfileCheckInInteractor.OnGetCheckInAvailabilityListener {

    @Inject
    lateinit var myCoursesInteractor: MyCoursesInteractorImpl

    @Inject
    lateinit var menuManager: MenuManager

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    @JvmField
    var myProfileInteractor: MyProfileInteractor? = null

    @Inject
    lateinit var checkInInteractor : ProfileCheckInInteractorImpl

    @Inject
    lateinit var candidateJobTypeAssignedInteractor : CandidateJobTypeAssignedInteractorImpl

    /**
     * An error clears both stored values to empty strings, the same as a successful empty list.
     */
    override fun onGetCandidateJobTypesAssignedError(errorMessage: String) {
        candidateInfoManager.setCandidateJobTypeAssigned("",true)
        candidateInfoManager.setCandidateJobTypeNameAssigned("",true)
    }

    override fun onGetCandidateJobTypesAssignedSuccess(jobTypes: ArrayList<Any?>) {
        // Only the first job type is used. With an empty list, both the stored id and the name
        // fall back to an empty string.
        val jobType = jobTypes.getOrNull(0) as JobTypeAssignedDto?
        candidateInfoManager.setCandidateJobTypeAssigned(jobType?.jobTypeId?.toString() ?: "",true)
        candidateInfoManager.setCandidateJobTypeNameAssigned(jobType?.jobTypeName ?: "",true)
    }

    /**
     * The courses menu option keeps whatever value it had before.
     */
    override fun onGetCandidateCoursesAvailabilityListenerError(errorMessage: String) {
        /// NO ACTION REQUIRED
    }

    /**
     * The courses menu option is shown only when the candidate has courses.
     */
    override fun onGetCandidateCoursesAvailabilityListenerSuccess(coursesAvailabilityDto: CoursesAvailabilityDto) {
        menuManager.setMyCoursesOption(coursesAvailabilityDto.hasCourses())
    }

    /**
     * The check-in menu option is enabled only for outsourcing candidates.
     */
    override fun OnGetCheckInUrlSuccess(checkIn: CheckInDto) {
        menuManager.setCheckInOption(checkIn.isOutsourcing)
    }

    /**
     * Any check-in error hides the option.
     */
    override fun OnGetCheckInUrlError(errorMessage: String, errorCode: Int) {
        menuManager.setCheckInOption(false)
    }

    override fun doWork(): Result {
        // Without a stored candidate or with a null worker state, the check-in and courses options
        // keep their previous values.
        if (hasCandidate() && candidateBaseDto.workerStateId != null) {
            checkInInteractor.getCheckInAvailability(this)

            myCoursesInteractor.getCandidateCoursesAvailability(this)
        }
        // Runs whatever the candidate state is, so the job type is refreshed on every run.
        candidateJobTypeAssignedInteractor.getCandidateJobtypesAssigned(this)
        return Result.success()
    }
    companion object {

        private var tag = "Splash-Intent-Service"

        /**
         * Held statically rather than in the work input data, so it exists only in this process.
         * If buildWorkRequest was not called in this process, doWork only queries job types.
         */
        lateinit var candidateBaseDto: CandidateBaseDto

        /**
         * Checks initialization first, so reading the unset lateinit never throws.
         */
        private fun hasCandidate(): Boolean = ::candidateBaseDto.isInitialized

        /**
         * The candidate is stored before the request is built; a later call overwrites it for any
         * worker that has not yet run.
         */
        fun buildWorkRequest(candidateBaseDto: CandidateBaseDto): OneTimeWorkRequest {
            Companion.candidateBaseDto = candidateBaseDto
            return OneTimeWorkRequest.Builder(SplashWorker::class.java).build()
        }
    }
}
