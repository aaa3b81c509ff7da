/*
 * Loads payroll pages and downloads payroll or IRPF certificate files through MyProfileRemoteImpl,
 * acting as the callback for every service request. A list load runs in two steps: the payroll
 * page is stored, then the IRPF certificate is fetched. Only when both are held are the payrolls
 * wrapped as PAYROLL elements, a RETENTION element inserted if a certificate exists, and the list
 * delivered. File downloads save the response body to the device with UtilsFiles and report the
 * saved DocDownloadDto held in payrollDownload. Each listener field is set by its request method
 * and must be set before its callback runs.
 */
package renteto.randstad_candidates.interactor

import java.util.Objects
import javax.inject.Inject
import kotlin.math.min

import okhttp3.ResponseBody

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.IrpfCertificateDto
import renteto.randstad_candidates.model.IrpfResultDto
import renteto.randstad_candidates.model.PayrollDto
import renteto.randstad_candidates.model.PayrollElementBO
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnDownloadCertificateFileServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetIrpfCertificateServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetPayrollFileServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetPayrollServiceListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.PayrollElementType

class ProfilePayrollsInteractor @Inject constructor() : OnGetPayrollFileServiceListener, OnGetPayrollServiceListener, OnDownloadCertificateFileServiceListener, OnGetIrpfCertificateServiceListener {

  lateinit var listenerPayrollList: ProfilePayrollsInteractorContract.OnGetPayrollList
  lateinit var listenerPayrollFile: ProfilePayrollsInteractorContract.OnGetPayrollFile
  lateinit var listenerCertificateFile: ProfilePayrollsInteractorContract.OnGetCertificateFile
  lateinit var payrolls: MutableList<PayrollDto>
  private var payrollsBo: MutableList<PayrollElementBO> = ArrayList()
  private var payrollCounter = 0
  lateinit var irpfCertificate: ArrayList<IrpfResultDto>
  lateinit var payrollDownload: DocDownloadDto

  @Inject
  lateinit var myProfileRemoteImpl: MyProfileRemoteImpl


  fun getPayroll(listener: ProfilePayrollsInteractorContract.OnGetPayrollList, page: Int, fromDate: String, toDate: String) {
    listenerPayrollList = listener
    myProfileRemoteImpl.getPayroll(this, page, 12, fromDate, toDate)
  }

  fun getPayrollFile(listener: ProfilePayrollsInteractorContract.OnGetPayrollFile, code: String, fileName: String) {
    listenerPayrollFile = listener
    // Presets payrollDownload to fileName plus .pdf; a successful save replaces it with the
    // DocDownloadDto that UtilsFiles returns.
    setPayrollDocDowloadDto(fileName)
    myProfileRemoteImpl.getPayrollFile(this, code)
  }

  fun getCertificateFile(listener: ProfilePayrollsInteractorContract.OnGetCertificateFile, year: Int) {
    listenerCertificateFile = listener
    myProfileRemoteImpl.downloadIrpfCertificateFile(this, year)
  }

  private fun setPayrollDocDowloadDto(fileName: String) {
    payrollDownload = DocDownloadDto()
    payrollDownload.fileName = fileName + ".pdf"
    payrollDownload.mimeType = "application/pdf"
  }

  override fun onGetPayrollServiceError() {
    // Only the list listener is told, and the certificate is not requested on this path.
    listenerPayrollList.onGetPayrollListError()
  }

  override fun onGetPayrollServiceSuccess(payrollDtoList: MutableList<PayrollDto>, payrollCounter: Int) {
    if (this::payrolls.isInitialized) {
      payrolls.clear()
    }
    // A fresh element list per page keeps elements from an earlier page out of the next delivery.
    payrollsBo = ArrayList()
    payrolls = payrollDtoList
    this.payrollCounter = payrollCounter
    // Nothing is delivered yet; delivery waits for the certificate callback, success or error,
    // which calls fillPayrollsList.
    myProfileRemoteImpl.getIrpfCertificate(this)
  }

  private fun fillPayrollsList() {
    if (this::payrolls.isInitialized && this::irpfCertificate.isInitialized) {
      for (payroll in payrolls) {
        payrollsBo.add(PayrollElementBO(PayrollElementType.PAYROLL, 0, payroll))
      }
      checkIrpfCertificate(payrollsBo)
      listenerPayrollList.onGetPayrollListSuccess(payrollsBo, payrollCounter)
    }
  }

  // Places the retention entry at position 3 at most, replacing any previous one
  private fun checkIrpfCertificate(list: MutableList<PayrollElementBO>) {
    if (!irpfCertificate.isEmpty()) {
      list.remove(PayrollElementBO(PayrollElementType.RETENTION, irpfCertificate.first().id.toInt()))
      // Example: with 2 payrolls, min(2, 3) = 2 puts the retention entry last; with 10 it goes at
      // index 3, after the first three payrolls. Its id is the first certificate result's id,
      // converted with toInt().
      list.add(min(list.size, 3), PayrollElementBO(PayrollElementType.RETENTION, irpfCertificate.first().id.toInt()))
    }
  }

  override fun onGetPayrollFileServiceError() {
    listenerPayrollFile.onGetPayrollFileError()
  }

  override fun onGetPayrollFileServiceSuccess(fileBody: ResponseBody) {
    val payrollDocDowloadDto = DocDownloadDto()
    // With no content type the name ends in null, and requireNonNull below throws
    // NullPointerException.
    payrollDocDowloadDto.fileName = "mypayroll." + fileBody.contentType()?.subtype

    payrollDocDowloadDto.mimeType = Objects.requireNonNull(fileBody.contentType()).toString()

    if (saveDownloadFileToDevice(fileBody, payrollDocDowloadDto)) {
      listenerPayrollFile.onGetPayrollFileSuccess(payrollDownload)
    } else {
      listenerPayrollFile.onGetPayrollFileError()
    }
  }

  private fun saveDownloadFileToDevice(body: ResponseBody, payrollDocDowloadDto: DocDownloadDto): Boolean {
    // Writes the body under FilesTypes.PAYROLL.path; a non-null result becomes payrollDownload,
    // which the caller reports, while null yields false and the error callback.
    val docDownloadDto = UtilsFiles.saveDownloadFileToDevice(body, payrollDocDowloadDto, FilesTypes.PAYROLL.path)
    if (docDownloadDto != null) {
      payrollDownload = docDownloadDto
      return true
    }
    return false
  }

  override fun onDownloadCertificateFileServiceError() {
    listenerCertificateFile.onGetCertificateFileError()
  }

  override fun onDownloadCertificateFileServiceSuccess(file: ResponseBody) {

    val payrollDocDowloadDto = DocDownloadDto()
    // Certificate downloads reuse the payroll naming, the PAYROLL path and the shared
    // payrollDownload field.
    payrollDocDowloadDto.fileName = "mypayroll." + file.contentType()?.subtype
    payrollDocDowloadDto.mimeType = Objects.requireNonNull(file.contentType()).toString()

    if (saveDownloadFileToDevice(file, payrollDocDowloadDto)) {
      listenerCertificateFile.onGetCertificateFileSuccess(payrollDownload)
    } else {
      listenerCertificateFile.onGetCertificateFileError()
    }
  }

  override fun onGetIrpfCertificateServiceSuccess(irpfCertificateDto: IrpfCertificateDto) {
    // An empty result and the error callback both leave an empty list, so checkIrpfCertificate
    // adds no retention entry while the payrolls are still delivered.
    irpfCertificate = if (!irpfCertificateDto.result.isEmpty()) {
      irpfCertificateDto.result
    } else {
      ArrayList()
    }

    fillPayrollsList()
  }

  override fun onGetIrpfCertificateServiceError(errorMessage: String, errorCode: Int) {
    irpfCertificate = ArrayList()
    fillPayrollsList()
  }
}
