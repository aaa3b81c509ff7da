package renteto.randstad_candidates.repository.contract

interface OnDownloadCandidateTestListener {
    /**
     * Success delivers the body as a String, not a ResponseBody stream.
     */
    fun onDownloadCandidateTestSuccess(responseBody: String)

    fun onDownloadCandidateTestError(message: String, errorCode: Int)
}
