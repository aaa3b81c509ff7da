/*
 * Connects the job type wizard's callers to the remote profile and buckets services for four
 * operations: loading the candidate's job types, posting prediction requests, saving a chosen job
 * type and loading every job type. Each request method stores the caller's listener in a field and
 * then calls a remote, passing this object as the callback. The matching override then forwards
 * the success or error to that stored listener. A save also remembers the chosen job type, so that
 * its success callback can record it in the candidate info manager. The full job type list is
 * converted into JobTypeBO objects before it is handed on.
 */
package renteto.randstad_candidates.interactor.wizards.jobtype

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract.OnGetAllJobTypesFinishedListener
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract.OnGetJobTypesListener
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract.OnSaveJobTypeListener
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.JobTypeDto
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.candidate.JobTypePredictionsRequestDto
import renteto.randstad_candidates.repository.contract.BucketsContract.OnGetAllJobTypesServiceListener
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateJobTypesServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPostJobTypePredictionsListener
import renteto.randstad_candidates.repository.remotes.BucketsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobTypeMainInteractor @Inject constructor() : OnPostJobTypePredictionsListener, OnCreateCandidateAdnJobTypeServiceListener,
        OnGetCandidateJobTypesServiceListener, OnGetAllJobTypesServiceListener {

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager
    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    @Inject
    lateinit var bucketsRemote: BucketsRemoteImpl
    /**
     * Each listener field is set only by its own request method, so a service callback that
     * arrives before that request has run throws UninitializedPropertyAccessException. A second
     * request of the same kind replaces the stored listener, so a response to an earlier request
     * reaches the newer caller.
     */
    private lateinit var jobTypePredictionsListener: JobTypeMainInteractorContract.OnPostJobTypePredictionsListener
    private lateinit var getJobTypesListener: OnGetJobTypesListener
    private lateinit var saveJobTypesListener: OnSaveJobTypeListener
    private lateinit var listenerAllJobTypes: OnGetAllJobTypesFinishedListener
    /**
     * Written by saveJobType and read only by the save success callback.
     */
    private var selectedJobtype: JobTypePredictedDto? = null
    private var jobTypesAll: ArrayList<JobTypeBO>? = null
    private val businessAreas = ArrayList<String>()

    fun getJobTypes(listener: OnGetJobTypesListener) {
        this.getJobTypesListener = listener
        myProfileRemoteImpl.getCandidateJobTypes(this)
    }

    fun postJobTypePredictions(listener: JobTypeMainInteractorContract.OnPostJobTypePredictionsListener, jobTypePredictionsRequestDto: JobTypePredictionsRequestDto) {
        this.jobTypePredictionsListener = listener
        myProfileV2RemoteImpl.postJobTypePredictions(this, jobTypePredictionsRequestDto)
    }

    fun saveJobType(listener: OnSaveJobTypeListener, selectedJobtype: JobTypePredictedDto) {
        this.saveJobTypesListener = listener
        this.selectedJobtype = selectedJobtype
        // The id must be a decimal number, because toLong throws NumberFormatException for any
        // other text, and then no request is sent.
        val id: String = selectedJobtype.id.orEmpty()
        myProfileRemoteImpl.createCandidateAdnJobType(this, id.toLong(), 2)
    }

    /*
    * Override Contract Interactor
    */

    override fun onPostJobTypePredictionsSuccess(jobTypeList: ArrayList<JobTypePredictedDto>) {
        jobTypePredictionsListener.onPostJobTypePredictionsSuccess(jobTypeList)
    }

    override fun onPostJobTypePredictionsError(errorMessage: String, code: Int) {
        jobTypePredictionsListener.onPostJobTypePredictionsError(errorMessage, code)
    }

    override fun onGetCandidateJobTypesSuccess(jobTypes: ArrayList<JobTypePredictedDto>) {
        getJobTypesListener.onGetJobTypesSuccess(jobTypes)
    }

    override fun onGetCandidateJobTypesError(errorMessage: String, code: Int) {
        getJobTypesListener.onGetJobTypesError(errorMessage, code)
    }

    override fun onCreateCandidateAdnJobTypeSuccess(adnJobTypeDto: AdnJobTypeDto) {
        // The caller is notified before the candidate info manager is updated, so the caller's
        // handler runs before the job type is marked as assigned.
        saveJobTypesListener.onSaveJobTypeListenerSuccess()
        selectedJobtype?.let {
            candidateInfoManager.setCandidateJobTypeAssigned(it.id.toString(), true)
            // A null label is stored as an empty string so that the name is still flagged as
            // assigned.
            candidateInfoManager.setCandidateJobTypeNameAssigned(it.label?: "", true)
        }
    }

    override fun onCreateCandidateAdnJobTypeError(errorMessage: String, code: Int) {
        saveJobTypesListener.onSaveJobTypeListenerError(errorMessage, code)
    }

    fun getAllJobTypes(listener: OnGetAllJobTypesFinishedListener) {
        jobTypesAll = ArrayList()
        // Because the listener is kept in one field, a second call made before the first one
        // returns causes both results to go to the later listener.
        listenerAllJobTypes = listener
        bucketsRemote.getCandidateAllJobTypes(this, true)
    }

    override fun onGetAllJobTypesServiceSuccess(list: ArrayList<JobTypeDto>?) {
        listenerAllJobTypes.onGetAllJobTypesSuccess(formatJobTypes(list))
    }

    override fun onGetAllJobTypesServiceError(errorMessage: String, code: Int) {
        listenerAllJobTypes.onGetAllJobTypesError(errorMessage, code)
    }

    /**
     * Copies each DTO field by field, and a null list gives an empty list rather than null. The
     * isActive field is taken from isAvailable and every score starts at 0. For example, two DTOs
     * with isAvailable values of true and false become two BOs with isActive values of true and
     * false, and both have a score of 0.
     */
    private fun formatJobTypes(list: ArrayList<JobTypeDto>?): ArrayList<JobTypeBO> {
        val desiredJobTypes = ArrayList<JobTypeBO>()
        if (list != null) {
            for (jobTypeDto in list) {
                val desiredJobType = JobTypeBO()
                desiredJobType.id = jobTypeDto.id
                desiredJobType.label = jobTypeDto.label
                desiredJobType.description = jobTypeDto.description
                desiredJobType.isAvailable = jobTypeDto.isAvailable
                desiredJobType.businessArea = jobTypeDto.businessArea
                desiredJobType.isActive = jobTypeDto.isAvailable
                desiredJobType.score = 0
                desiredJobTypes.add(desiredJobType)
            }
        }
        return desiredJobTypes
    }
}
