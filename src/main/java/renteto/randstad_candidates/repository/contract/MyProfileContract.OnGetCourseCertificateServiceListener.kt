package renteto.randstad_candidates.repository.contract

import okhttp3.ResponseBody

interface OnGetCourseCertificateServiceListener {
    /**
     * An OkHttp ResponseBody is one-shot: read it once, then close it.
     */
    fun onGetTrainingCertificateSuccess(responseBody: ResponseBody)

    fun onGetTrainingCertificateError(serviceMessage: String, serviceErrorCode: Int)
}
