/*
 * Fetches a course's detail and its certificate for a candidate and reports each result through
 * listener callbacks. getCandidatePathDetail stores its listener and course and asks the
 * formative-pills remote for the detail. The success callback turns the reply into a
 * CourseDetailBO with sorted modules, a progress order and the stored course's color.
 * downloadCertificate stores a second listener and requests the certificate, then fills the shared
 * mDocDownloadDto, downloads the file through the candidates remote and saves it to the device
 * before reporting. Each entry method must run before its remote replies, since the callbacks read
 * the lateinit listeners it sets.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path

import javax.inject.Inject
import okhttp3.ResponseBody

import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathInteractorContract.OnDownloadCertificate
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathInteractorContract.OnGetCandidatePathDetail
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.formativepills.CertificateDto
import renteto.randstad_candidates.model.formativepills.CourseDetailBO
import renteto.randstad_candidates.model.formativepills.CourseDetailDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.repository.contract.DonwloadContract.OnDownloadFileServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCourseCertificateServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCourseDetailServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnLikeCourseServiceListener
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.FormativePillsRemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes

/**
 * Registers itself as the listener for every remote call it makes, so each reply lands in one of
 * the overrides below and is forwarded to whichever contract listener the matching entry method
 * stored.
 */
class QuickLearningPathInteractor @Inject constructor(private val formativePillsRemote: FormativePillsRemoteImpl, private val candidatesRemote: CandidatesRemoteImpl) : OnGetCourseDetailServiceListener, OnLikeCourseServiceListener, OnGetCourseCertificateServiceListener, OnDownloadFileServiceListener {
    private lateinit var candidatePathDetail: OnGetCandidatePathDetail

    private var quickLearningCalls: ArrayList<Any>
    /**
     * Last course passed to getCandidatePathDetail; it supplies the color for the result and the
     * id that setCandidatePathLike sends.
     */
    private var mCourse: CoursesDto
    private lateinit var candidateDownloadCertificate: OnDownloadCertificate

    /**
     * Shared across the certificate steps: filled from the certificate response, then replaced by
     * the saved copy from UtilsFiles, and handed to the listener on success.
     */
    private var mDocDownloadDto: DocDownloadDto

    fun getCandidatePathDetail(listener: OnGetCandidatePathDetail, course: CoursesDto) {
        this.candidatePathDetail = listener
        val courseId = course.courseId
        mCourse = course
        formativePillsRemote.getCourseDetail(this, courseId)
    }

    override fun onGetCourseDetailSuccess(courseDetailDto: CourseDetailDto?) {
        candidatePathDetail.onGetCandidatePathDetailSuccess(processCourseDetailResponse(courseDetailDto))
    }

    override fun onGetCourseDetaillError(errorMessage: String?, errorCode: Int) {
        candidatePathDetail.onGetCandidatePathDetailError(errorMessage, errorCode)
    }

    /**
     * Builds the result from orderProgress taken from completed modules, the module list sorted by
     * its order field, the color from mCourse, and the course only when the response carries one;
     * a null response yields a CourseDetailBO with just the color set.
     */
    private fun processCourseDetailResponse(courseDetailDto: CourseDetailDto?): CourseDetailBO {
        val courseDetailBO = CourseDetailBO()
        // The last fully completed module sets the progress order
        courseDetailDto?.modules?.sortedBy { it?.order?.toIntOrNull() }?.forEach { moduleDto ->
            if (moduleDto != null && moduleDto.advance == 100) {
                // Runs over modules in ascending order, so the highest-ordered one at 100 wins.
                // The value stays at its default when none is complete.
                courseDetailBO.orderProgress = moduleDto.order.toInt()
            }
        }

        if (courseDetailDto != null && courseDetailDto.modules != null) {
            val moduleList: List<ModulesDto?>? = courseDetailDto.modules
            courseDetailBO.modules = ArrayList(moduleList!!.sortedBy { it!!.order }) as ArrayList<ModulesDto>
        }
        courseDetailBO.color = mCourse.color
        courseDetailDto?.course?.let { courseDetailBO.course = it }

        return courseDetailBO
    }

    fun getCandidatePathCertificate(course: CoursesDto) {
        formativePillsRemote.getCourseCertificate(this, course.courseId)
    }

    override fun onGetCourseCertificateSuccess(certificateDto: CertificateDto?) {
        // Runs first so mDocDownloadDto already holds the URL, name, MIME type and folder when the
        // download reply arrives.
        processCertificateDownload(certificateDto)

        // With no certificate, nothing is downloaded and the error callback runs.
        val certificate = certificateDto?.certificate
        if (certificate != null) {
            candidatesRemote.downloadFile(this, certificate)
        } else {
            candidateDownloadCertificate.onDownLoadCertificateError("", -1)
        }
    }

    override fun onGetCourseCertificateError(errorMessage: String?, errorCode: Int) {
        candidateDownloadCertificate.onDownLoadCertificateError(errorMessage, errorCode)
    }

    /**
     * The certificate callbacks report to the listener stored here, so this call must be used
     * rather than getCandidatePathCertificate alone.
     */
    fun downloadCertificate(downloadCertificate: OnDownloadCertificate, course: CoursesDto) {
        this.candidateDownloadCertificate = downloadCertificate
        getCandidatePathCertificate(course)
    }

    /**
     * Leaves mDocDownloadDto untouched for a null response; otherwise every certificate is stored
     * under the same fixed file name as a PDF in the QUICKLEARNING folder.
     */
    private fun processCertificateDownload(certificateDto: CertificateDto?) {
        if (certificateDto != null) {
            mDocDownloadDto.publicUrl = certificateDto.certificate
            mDocDownloadDto.fileName = "candidate_certificate"
            mDocDownloadDto.mimeType = "application/pdf"
            mDocDownloadDto.filePath = FilesTypes.QUICKLEARNING.path
        }
    }

    override fun onDownloadFileServiceError(errorMessage: String?, errorCode: Int) {
        candidateDownloadCertificate.onDownLoadCertificateError(errorMessage, errorCode)
    }

    /**
     * Succeeds only when a body arrived and the file was saved; a null body or a failed save
     * reports an empty message with code -1.
     */
    override fun onDownloadFileServiceSuccess(body: ResponseBody?) {
        val saveCv = if (body != null) saveDownloadFileToDevice(body, mDocDownloadDto) else false
        if (saveCv) {
            candidateDownloadCertificate.onDownloadCertificateSuccess(mDocDownloadDto)
        } else {
            candidateDownloadCertificate.onDownLoadCertificateError("", -1)
        }
    }

    /**
     * Returns false without writing when no folder was set; on success it swaps mDocDownloadDto
     * for the DTO UtilsFiles returns, so the listener receives that copy.
     */
    private fun saveDownloadFileToDevice(body: ResponseBody, docDownloadDto: DocDownloadDto): Boolean {
        val savedDocDownloadDto: DocDownloadDto?
        val filePath = docDownloadDto.filePath
        savedDocDownloadDto = if (filePath != null) UtilsFiles.saveDownloadFileToDevice(body, docDownloadDto, filePath) else null
        if (savedDocDownloadDto != null) {
            mDocDownloadDto = savedDocDownloadDto
            return true
        }
        return false
    }

    /**
     * Like replies are ignored, so setCandidatePathLike reports nothing back.
     */
    override fun onLikeCourseSuccess() {}

    fun setCandidatePathLike(coursesDto: CoursesDto) {
        formativePillsRemote.likeCourse(this, mCourse.courseId)
    }

    override fun onLikeCourseError(errorMessage: String?, errorCode: Int) {}

    // Constructor
    init {
        quickLearningCalls = ArrayList()
        mCourse = CoursesDto()
        mDocDownloadDto = DocDownloadDto()
    }
}
