/*
 * Loads a candidate's quick-learning competencies and the detail of one competence category
 * through remote services, and receives each result itself as the services' callback listener. In
 * the competencies path, getCandidateCompetencies resolves a job type id and fetches its journey
 * categories. An empty id first fetches the candidate's assigned job types, saves the first one
 * and calls getCandidateCompetencies again. The categories are then grouped into a CompetenceBO.
 * In the detail path, the requested category is remembered so its color can be copied onto the
 * returned detail. Listeners sit in single lateinit fields, so each entry method must run before
 * its callbacks arrive, and a newer call replaces the older listener.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning

import javax.inject.Inject
import retrofit2.Call
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.CourseDetailDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateJobTypesAssignedListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoriesOfJourneyServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoryDetailServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCourseDetailServiceListener
import renteto.randstad_candidates.repository.remotes.FormativePillsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.enumerables.QuickLearningCompetenciesTypes
import renteto.randstad_candidates.utils.filters.QuickLearningUtils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/**
 * The remote and the candidate info manager come through the constructor. MyProfileRemoteImpl is
 * injected as a field, so injection must finish before an empty job type id reaches
 * getCandidateJobtype.
 */
class QuickLearningInteractor @Inject constructor(private val formativePillsRemote: FormativePillsRemoteImpl, private val candidateInfoManager: CandidateInfoManager) : OnGetCategoriesOfJourneyServiceListener,
    OnGetCategoryDetailServiceListener, OnGetCourseDetailServiceListener, OnGetCandidateJobTypesAssignedListener {
    lateinit var candidatePathDetail: QuickLearningInteractorContract.OnGetCandidatePathDetail
    @Inject
    internal lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    /**
     * Set to true when getCandidateCompetencies starts. It is reset to false by the
     * journey-categories callbacks and by the job-type error callback. Only this class can change
     * it.
     */
    var isOnGetCompetenciesInProgress = false
      private set
    lateinit var candidateCompetencies: QuickLearningInteractorContract.OnGetCandidateCompetencies
    lateinit var candidateCompeteceDetail: QuickLearningInteractorContract.OnGetCandidateCompetenceDetail
    private val quickLearningCalls: ArrayList<Call<*>> = ArrayList()
    private lateinit var categoryRequested: CategoryDto

    /**
     * Cancels every Retrofit call held in quickLearningCalls, then empties the list so no call is
     * cancelled twice.
     */
    fun cancelAllRequest() {
        for (call in quickLearningCalls) {
            call.cancel()
        }

        quickLearningCalls.clear()
    }

    fun getCandidateCompetencies(
            listener: QuickLearningInteractorContract.OnGetCandidateCompetencies,
            jobtypeId: String
    ) {
        // The listener is stored before branching so the job-type success callback can call this
        // method again with the same listener.
        this.candidateCompetencies = listener
        isOnGetCompetenciesInProgress = true

        // An empty id means the job type is not yet known. It is fetched remotely, and this method
        // runs again from onGetCandidateJobTypeAssignedSuccess.
        if (jobtypeId.isEmpty()) {
            getCandidateJobtype()
        } else if (jobtypeId == "-1") {
            candidateCompetencies.onGetCandidateCompetenciesError("No se han podido recuperar las competencias del candidato", -1)
        } else {
            try {
                // For example, "42" becomes 42L. A non-numeric id throws NumberFormatException,
                // which is caught, and no listener callback follows.
                val jobId = jobtypeId.toLong()
                formativePillsRemote.getCategoriesOfJourney(this, jobId)
            } catch (exception: NumberFormatException) {
                exception.message
            }
        }
    }

    override fun onGetJourneyCategoriesSucess(categories: ArrayList<*>?) {
        isOnGetCompetenciesInProgress = false
        // A null list is treated as empty, which yields a CompetenceBO holding four empty lists.
        val competence = processJourneyCategories((categories ?: ArrayList<CategoryDto>()) as ArrayList<CategoryDto>)
        candidateCompetencies.onGetCandidateCompetenciesSucess(competence)
    }

    override fun onGetJourneyCategoriesError(errorMessage: String?, errorCode: Int) {
        isOnGetCompetenciesInProgress = false
        candidateCompetencies.onGetCandidateCompetenciesError(errorMessage.orEmpty(), errorCode)
    }

    /**
     * Get CandidateJobtype
     */
    private fun getCandidateJobtype() {
        myProfileRemoteImpl.getCandidateJobTypesAssigned(this)
    }

    /**
     * {@inheritDoc}
     */
    override fun onGetCandidateJobTypeAssignedSuccess(jobTypes: ArrayList<JobTypeAssignedDto>) {
        // Saves the first job type and returns its id, or "-1" when there is none, which the
        // re-entered call turns into an error.
        val jobtypeId = saveJobtype(jobTypes)
        if (jobtypeId != null) {
            getCandidateCompetencies(candidateCompetencies, jobtypeId)
        }

    }

    override fun onGetCandidateJobTypeAssignedError(errorMessage: String, errorCode: Int) {
        isOnGetCompetenciesInProgress = false
        candidateCompetencies.onGetCandidateCompetenciesError(errorMessage, errorCode)
    }

    /**
     * Only the first assigned job type is used. Its id and name are both stored in
     * CandidateInfoManager with the flag true. The result is "-1" for a null or empty list.
     */
    private fun saveJobtype(jobTypes: ArrayList<JobTypeAssignedDto>?): String? {
        var jobTypeId: String? = "-1"

        if (jobTypes != null && jobTypes.isNotEmpty()) {
            candidateInfoManager.setCandidateJobTypeAssigned(jobTypes[0].jobTypeId.toString(), true)
            candidateInfoManager.setCandidateJobTypeNameAssigned(jobTypes[0].jobTypeName, true)
            jobTypeId = jobTypes[0].jobTypeId.toString()
        }
        return jobTypeId
    }

    /**
     * Makes one pass per group and keeps the categories whose groupId matches INDIVIDUAL, TAREAS,
     * SOCIALES or GESTION, in input order. For example, groupIds [I, G, I] give two individuals
     * and one management entry. Categories with any other groupId appear in none of the four
     * lists.
     */
    private fun processJourneyCategories(categories: ArrayList<CategoryDto>): CompetenceBO {

        QuickLearningUtils.getQuickLearningCategoryListProcessed(categories)
        val individuals = ArrayList<CategoryDto>()
        for (category in categories) {
            if (category.groupId == QuickLearningCompetenciesTypes.INDIVIDUAL.groupCompetenceId) {
                individuals.add(category)
            }
        }
        val competencesInd = ArrayList(individuals)
        val tasks = ArrayList<CategoryDto>()
        for (category in categories) {
            if (category.groupId == QuickLearningCompetenciesTypes.TAREAS.groupCompetenceId) {
                tasks.add(category)
            }
        }
        val competencesTasks = ArrayList(tasks)
        val socials = ArrayList<CategoryDto>()
        for (category in categories) {
            if (category.groupId == QuickLearningCompetenciesTypes.SOCIALES.groupCompetenceId) {
                socials.add(category)
            }
        }
        val competencesSoc = ArrayList(socials)
        val managments = ArrayList<CategoryDto>()
        for (category in categories) {
            if (category.groupId == QuickLearningCompetenciesTypes.GESTION.groupCompetenceId) {
                managments.add(category)
            }
        }
        val competenciesMan = ArrayList(managments)

        return CompetenceBO(competencesInd, competencesTasks, competencesSoc, competenciesMan)
    }


    /**
     * categoryRequested is set before the request because processCategoryDetail reads its color
     * when the response arrives. A second call made before the first response replaces both it and
     * the listener.
     */
    fun getCandidateCompetenceDetail(listener: QuickLearningInteractorContract.OnGetCandidateCompetenceDetail, category: CategoryDto) {
        this.candidateCompeteceDetail = listener
        this.categoryRequested = category
        formativePillsRemote.getCategoriesDetail(this, category.categoryId)
    }

    override fun onGetCategoryDetailSuccess(competenceDetail: CategoryDetailDto) {
        val competenceDetailProcessed = processCategoryDetail(competenceDetail)
        // processCategoryDetail returns the same object it was given, so the listener receives the
        // detail with the colors already applied.
        competenceDetailProcessed?.let { candidateCompeteceDetail.onGetCandidateCompetenceSuccess(it) }
    }

    override fun onGetCategoryDetailError(errorMessage: String, errorCode: Int) {
        candidateCompeteceDetail.onGetCandidateCompetenceError(errorMessage, errorCode)
    }

    /**
     * Mutates the detail in place. The requested category's color is copied onto the detail's
     * category, onto each non-null course and onto each non-null resource. Null course or resource
     * lists are skipped.
     */
    private fun processCategoryDetail(detailCategory:CategoryDetailDto?): CategoryDetailDto? {
        detailCategory?.let {
            if (it.category != null) {
                detailCategory.category?.color = categoryRequested.color
            }
            if (detailCategory.courses != null) {
                for (courseDto in detailCategory.courses) {
                    courseDto?.color = categoryRequested.color
                }
            }
            if (detailCategory.resources != null) {
                for (resource in detailCategory.resources) {
                    resource?.color = categoryRequested.color
                }
            }
        }
        return detailCategory
    }

    override fun onGetCourseDetailSuccess(dto: CourseDetailDto?) {
        if(dto != null){
            candidatePathDetail
            TODO()
        }
    }

    override fun onGetCourseDetaillError(errorMessage: String?, errorCode: Int) {
        candidatePathDetail
        TODO()
    }


}
