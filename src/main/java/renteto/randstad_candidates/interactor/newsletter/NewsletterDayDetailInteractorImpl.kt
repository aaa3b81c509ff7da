/*
 * Fetches, saves and deletes a day's newsletter details through NewsletterService, turning its DTO
 * answers into day-detail view models for caller listeners. Absence and comment reads use one-off
 * anonymous callbacks. Saving, the concept list and both deletes pass the class itself as the
 * callback, so each first stores its listener in a field. Each successful read also keeps the DTO
 * it received, and the matching delete sends that DTO back, so a delete must follow a successful
 * read of its kind.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject

import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailCommentModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailIllnessModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailMissModel
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewslettersConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayDetailDto
import renteto.randstad_candidates.repository.remotes.NewsletterService
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterDayStatusType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterSickLeaveTypes

/**
 * Each implemented contract routes the service's answer to the listener saved by the matching
 * public method; a second call of one kind before the first answers replaces that listener, so
 * both answers reach the later caller.
 */
class NewsletterDayDetailInteractorImpl @Inject constructor() : NewsletterServiceContract.OnPutDayDetail, NewsletterServiceContract.OnGetNewsletterConceptList, NewsletterServiceContract.OnDeleteNewsletterComment, NewsletterServiceContract.OnDeleteNewsletterAbsence {

  @Inject
  lateinit var newsletterService: NewsletterService
  /**
   * Each listener is set by the method that starts its request and read by the matching override
   * below; being lateinit, reading one before that method ran throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var onPutDayDetailListener: NewsletterDayDetailInteractor.OnPutDayDetailContracts
  private lateinit var onGetConceptListListener: NewsletterDayDetailInteractor.OnGetConceptList
  private lateinit var newsletterDeleteCommentListener: NewsletterDayDetailInteractor.OnDeleteNewsletterComment
  private lateinit var newsletterDeleteAbsenceListener: NewsletterDayDetailInteractor.OnDeleteNewsletterAbsence

  /**
   * Set by onGetDayComments and sent by deleteNewsletterComment, which throws if no comment read
   * has succeeded yet.
   */
  lateinit var newsletterComment: NewsletterCommentDto
  /**
   * Set only for a non-null absence answer; deleteNewsletterAbsence reads its kbAbsenceSeq under
   * the same lateinit rule.
   */
  lateinit var newsletterDayAbsenceDetail: NewsletterDayAbsenceDetailDto

  /**
   * Answers through one of the listener's two success callbacks, chosen by absence type, or its
   * error callback; kbAbsenceSeq is sent as a string.
   */
  fun onGetAbsenceDayDetailContracts(listener: NewsletterDayDetailInteractor.OnGetAbsencesDetailContracts,
                                     absenceTypeID: Int, date: String, workerId: String, kbAbsenceSeq: Int) {
    newsletterService.getDayAbsenceDetail(object : NewsletterServiceContract.OnGetAbsenceDayDetail {
      override fun onGetAbsenceDayDetailSuccess(newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto?) {
        // A null success keeps the previously stored absence and, since the let below is skipped,
        // calls no listener method.
        if (newsletterDayAbsenceDetailDto != null) {
          newsletterDayAbsenceDetail = newsletterDayAbsenceDetailDto
        }
        newsletterDayAbsenceDetailDto?.let {
          // Sickness, work accident and maternity give the illness model; every other type gives
          // the miss model, so the HOLIDAYS branch and else behave alike.
          when (it.absenceTypeID) {
            NewsletterSickLeaveTypes.SICKNESS.type,
            NewsletterSickLeaveTypes.WORK_ACCIDENT.type,
            NewsletterSickLeaveTypes.MATERNITY.type ->
              createNewsletterIllnessModel(listener, it)
            NewsletterSickLeaveTypes.HOLIDAYS.type -> createNewsletterMissModel(listener, it)

            else -> createNewsletterMissModel(listener, it)
          }
        }
      }

      override fun onGetAbsenceDayDetailError(errorMessage: String, errorCode: String) {
        listener.onGetAbsencesDetailContractsError(errorMessage, errorCode)
      }

    }, date, workerId, kbAbsenceSeq.toString())
  }

  /**
   * Packs type, both labels, dates, consolidated flag and the whole DTO into the miss model.
   */
  private fun createNewsletterMissModel(onGetAbsencesDetailContracts: NewsletterDayDetailInteractor.OnGetAbsencesDetailContracts, newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto) {
    onGetAbsencesDetailContracts.onGetAbsencesDetailContractsSuccess(
      NewsletterDayDetailMissModel(
        newsletterDayAbsenceDetailDto.absenceTypeID,
        mapAbsenceType(newsletterDayAbsenceDetailDto.absenceTypeID),
        mapAbsenceSubType(newsletterDayAbsenceDetailDto.absenceTypeID,
                              newsletterDayAbsenceDetailDto.absenceSubTypeID),
        newsletterDayAbsenceDetailDto.begDate,
        newsletterDayAbsenceDetailDto.endDate,
        newsletterDayAbsenceDetailDto.consolidatedChk,
        newsletterDayAbsenceDetailDto))
  }

  /**
   * Like createNewsletterMissModel, but adds absenceMovs and reports through
   * onGetIllnessDetailContractsSuccess.
   */
  private fun createNewsletterIllnessModel(onGetAbsencesDetailContracts: NewsletterDayDetailInteractor.OnGetAbsencesDetailContracts, newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto) {
    onGetAbsencesDetailContracts.onGetIllnessDetailContractsSuccess(
      NewsletterDayDetailIllnessModel(newsletterDayAbsenceDetailDto.absenceTypeID,
                                        mapAbsenceType(newsletterDayAbsenceDetailDto.absenceTypeID),
                                        mapAbsenceSubType(newsletterDayAbsenceDetailDto.absenceTypeID,
                                                              newsletterDayAbsenceDetailDto.absenceSubTypeID),
                                        newsletterDayAbsenceDetailDto.begDate,
                                        newsletterDayAbsenceDetailDto.endDate,
                                        newsletterDayAbsenceDetailDto.consolidatedChk,
                                        newsletterDayAbsenceDetailDto.absenceMovs,
                                        newsletterDayAbsenceDetailDto))
  }

  /**
   * Mutates the given DTO in place, stamping the lock date and rounding hours, before sending it;
   * the answer arrives through onPutDayDetailSuccess/Error.
   */
  fun putDayDetail(listener: NewsletterDayDetailInteractor.OnPutDayDetailContracts, newsletterDayDetailDto: NewsletterDayDetailDto, kbAbsenceSeq: Long) {
    this.onPutDayDetailListener = listener
    // The pattern's digits and colons are literal text, so the stamp is today's date as dd/MM/yyyy
    // followed by a fixed 23:59:59, not the current time.
    newsletterDayDetailDto.controlLockDate = SimpleDateFormat("dd/MM/yyyy 23:59:59", Locale.getDefault()).format(Date())
    newsletterService.putDayDetail(this,
                                   newsletterDayDetailDto.dateLine,
                                   kbAbsenceSeq,
                                   getNewsletterDayDetailDecimalFormat(newsletterDayDetailDto))
  }

  // Rounds the hours of every concept with worked hours to two decimals, using a dot as separator
  private fun getNewsletterDayDetailDecimalFormat(newsletterDayDetailDto: NewsletterDayDetailDto): NewsletterDayDetailDto {
    // A bare DecimalFormat follows the default locale, whose decimal separator may be a comma; the
    // replace calls turn it into a dot so toFloat can parse it.
    val numberFormat = DecimalFormat()
    var newValueAmount: String
    numberFormat.maximumFractionDigits = 2
    // Concepts with workerHours 0f are skipped whole, leaving their clientHours unrounded.
    // Example: clientHours 7.456 formats as 7.46 or 7,46, and both become 7.46f.
    newsletterDayDetailDto.concepts.filter { it.workerHours != 0f }.forEach {
      newValueAmount = numberFormat.format(it.clientHours)
      newValueAmount = newValueAmount.replace(",", ".")
      it.clientHours = newValueAmount.toFloat()
      newValueAmount = numberFormat.format(it.workerHours)
      newValueAmount = newValueAmount.replace(",", ".")
      it.workerHours = newValueAmount.toFloat()
    }
    return newsletterDayDetailDto
  }

  fun getConceptList(listener: NewsletterDayDetailInteractor.OnGetConceptList, monthBegDate: Int) {
    this.onGetConceptListListener = listener
    newsletterService.getConceptList(this, monthBegDate)
  }

  /**
   * Converts the date from yyyy-MM-dd to dd-MM-yyyy for the service; dayStatus is not sent and
   * only goes into the built model.
   */
  fun onGetDayComments(listener: NewsletterDayDetailInteractor.OnGetDayCommentContracts, date: String, dayStatus: NewsletterDayStatusType) {
    val formattedDate = UtilsDate.getFormattedDateString(date, "yyyy-MM-dd", "dd-MM-yyyy")
    newsletterService.getNewsletterCommentSingle(object : NewsletterServiceContract.OnGetNewsletterCommentSingle {
      override fun onGetNewsletterCommentSuccess(newsletterCommentDto: NewsletterCommentDto) {
        newsletterComment = newsletterCommentDto
        listener.onGetDayCommentContractSuccess(
          NewsletterDayDetailCommentModel(
            newsletterComment.dateline,
            newsletterComment.description,
            newsletterComment.monthCommentTypeId,
            dayStatus), newsletterCommentDto)
      }

      override fun onGetNewsletterCommentError(errorMessage: String, errorCode: String) {
        listener.onGetDayCommentContractError(errorMessage, errorCode)
      }

    }, formattedDate)
  }

  /**
   * Answers come back through onDeleteNewsletterCommentSuccess/Error below.
   */
  fun deleteNewsletterComment(listener: NewsletterDayDetailInteractor.OnDeleteNewsletterComment) {
    this.newsletterDeleteCommentListener = listener
    newsletterService.deleteNewsletterComment(this, newsletterComment)
  }

  /**
   * Needs an earlier non-null success of onGetAbsenceDayDetailContracts.
   */
  fun deleteNewsletterAbsence(listener: NewsletterDayDetailInteractor.OnDeleteNewsletterAbsence) {
    this.newsletterDeleteAbsenceListener = listener
    newsletterService.deleteNewsletterAbsence(this, newsletterDayAbsenceDetail.kbAbsenceSeq)
  }

  /**
   * Ids 1 and 4 share a label, and any unlisted id gets the same label as 3.
   */
  private fun mapAbsenceType(absenceTypeId: Int): String =
    when (absenceTypeId) {
      1 -> "baja"
      2 -> "vacaciones"
      3 -> "ausencia"
      4 -> "baja"
      else -> "ausencia"
    }

  /**
   * The sub-type only matters for type 1: sub-type 1 gives one label, any other value the second;
   * other types have fixed labels, with a default for unlisted ones.
   */
  private fun mapAbsenceSubType(absenceTypeId: Int, absenceSubTypeId: Int): String =
    when (absenceTypeId) {
      1 -> when (absenceSubTypeId) {
        1 -> "Enfermedad"
        else -> "Accidente de trabajo o enfermedad profesional"
      }
      2 -> "Vacaciones"
      3 -> "Permisos"
      4 -> "Maternidad/Paternidad"
      else -> "Otras ausencias"
    }

  override fun onPutDayDetailError(errorMessage: String, errorCode: String) {
    onPutDayDetailListener.onPutDayDetailContractsError(errorMessage, errorCode)
  }

  override fun onPutDayDetailSuccess() {
    onPutDayDetailListener.onPutDayDetailContractsSuccess()
  }

  override fun onGetNewslettersConceptListSuccess(conceptList: ArrayList<NewslettersConceptDto>) {
    onGetConceptListListener.onGetConceptListSuccess(conceptList)
  }

  override fun onGetNewslettersConceptListError(errorMessage: String, errorCode: String) {
    onGetConceptListListener.onGetConceptListError(errorMessage, errorCode)
  }

  override fun onDeleteNewsletterCommentError(errorMessage: String, errorCode: String) {
    newsletterDeleteCommentListener.onDeleteNewsletterCommentError(errorMessage, errorCode)
  }

  /**
   * The status code is dropped because the listener's success callback takes no arguments.
   */
  override fun onDeleteNewsletterCommentSuccess(statusCode: Int) {
    newsletterDeleteCommentListener.onDeleteNewsletterCommentSuccess()
  }

  override fun onDeleteNewsletterAbsenceError(errorMessage: String, errorCode: String) {
    newsletterDeleteAbsenceListener.onDeleteNewsletterAbsenceError(errorMessage, errorCode)
  }

  override fun onDeleteNewsletterAbsenceSuccess(statusCode: Int) {
    newsletterDeleteAbsenceListener.onDeleteNewsletterAbsenceSuccess()
  }

}
