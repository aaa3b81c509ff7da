/*
 * Declares the two callback interfaces QuickLearningPathInteractor reports to, one for course
 * detail and one for certificate download, each with a success method and an error method.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.formativepills.CourseDetailBO

interface QuickLearningPathInteractorContract {
    interface OnGetCandidatePathDetail {
        fun onGetCandidatePathDetailSuccess(courseDetailBO: CourseDetailBO?)
        fun onGetCandidatePathDetailError(errorMsg: String?, errorCode: Int)
    }

    interface OnDownloadCertificate {
        fun onDownloadCertificateSuccess(saveFilePath: DocDownloadDto?)
        fun onDownLoadCertificateError(errorMsg: String?, errorCode: Int)
    }
}
