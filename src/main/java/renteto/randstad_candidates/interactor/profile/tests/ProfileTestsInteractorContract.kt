/*
 * Defines one listener interface per test-related operation of ProfileTestsInteractor, each
 * pairing a success method with an error method. Every error method takes a message and a numeric
 * code, so failures can be handled the same way across operations. Success payloads differ by
 * operation, and test generation reports success with no data.
 */
package renteto.randstad_candidates.interactor.profile.tests

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.model.profile.tests.TestCountDto
import java.util.ArrayList

interface ProfileTestsInteractorContract {

  interface OnGetTestCountListener {

    fun onGetTestCountSuccess(testCountDto: TestCountDto)

    fun onGetTestCountError(errorMessage: String, errorCode: Int)

  }

  interface OnGetTestByStatusListener {

    /**
     * Because of the star projection, implementers get the list without a known element type and
     * must check or cast the elements themselves.
     */
    fun onGetTestByStatusSuccess(jobTypeTest: ArrayList<*>)

    fun onGetTestByStatusError(errorMessage: String, errorCode: Int)

  }

  interface OnGetAdnReportListener {

    fun onGetCandidateAdnReportSuccess(adnReport: AdnReportDto)

    fun onGetCandidateAdnReportError(errorMessage: String, errorCode: Int)

  }

  interface OnDownloadCandidateFileListener {

    fun onDownloadCandidateFileSuccess(docDownloadDto: DocDownloadDto)

    fun onDownloadCandidateFileError(errorMessage: String, errorCode: Int)

  }

  interface OnReactivateExpiredTestListener {

    fun onReactivateExpiredTestSuccess(adnJobTypeDto: AdnJobTypeDto)

    fun onReactivateExpiredTestError(errorMessage: String, errorCode: Int)

  }

  interface OnGetTestReportListener {

    fun onGetTestReportSuccess(url: String)

    fun onGetTestReportError(errorMessage: String, errorCode: Int)

  }

  interface OnGenerateTestListener {

    fun onGenerateTestSuccess()

    fun onGenerateTestError(errorMessage: String, errorCode: Int)

  }

}
