/*
 * Callback interfaces through which ProfilePayrollsInteractor reports payroll list loads, payroll
 * file downloads and certificate file downloads; each has one error method without details and one
 * success method.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.PayrollElementBO

interface ProfilePayrollsInteractorContract {

  interface OnGetCertificateFile{
    fun onGetCertificateFileError()
    fun onGetCertificateFileSuccess(file: DocDownloadDto)
  }

  interface OnGetPayrollFile {
    fun onGetPayrollFileError()
    fun onGetPayrollFileSuccess(file: DocDownloadDto)
  }

  interface OnGetPayrollList{
    fun onGetPayrollListError()
    fun onGetPayrollListSuccess(payrollElementsList: List<PayrollElementBO>, payrollCounter: Int)
  }
}
