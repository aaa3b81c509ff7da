/*
 * Runs the detail screen for one day of a newsletter contract. It turns the contract data the view
 * hands over into an ordered list of row models, and enriches that list through interactor
 * requests for concepts, absence details and comments. It pushes the list and the status visuals
 * back to the view. This class is the listener for every interactor, edit fragment and dialog it
 * starts, so results come back as callbacks: each one appends rows, updates status flags and
 * re-sends the same list. Edits from the fragments replace contractData and rebuild the list.
 * Dialog buttons are routed through onRandstadActionDialogListener, and success dialogs reload the
 * whole screen.
 */
package renteto.randstad_candidates.features.newsletters.daydetail

import es.randstad.empleo.R
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailAddCommentModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailAddDocModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailCommentModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailIllnessModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailListModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailMissModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailSigninModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailWorkerDayModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailWorkerHourModel
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts.NewsletterConceptsFragment
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts.NewsletterReportConceptsContract
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours.NewsletterReportDailyHoursContract
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdailyHours.NewsletterReportDailyHoursFragment
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays.NewsletterReportDaysContract
import renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays.NewsletterReportDaysFragment
import renteto.randstad_candidates.interactor.newsletter.NewsletterDayDetailInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterDayDetailInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.model.newsletters.NewslettersConceptDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterDayStatusType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterMonthCommentTypes
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterSickLeaveTypes
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Implements the presenter contract plus every interactor, fragment and dialog callback interface,
 * so it can pass itself as `this` to each of them. It keeps mutable screen state across those
 * callbacks, so its methods depend on the order in which the callbacks arrive.
 */
class NewsletterDayDetailPresenterImpl @Inject constructor() : NewsletterDayDetailContract.Presenter,
  NewsletterDayDetailInteractor.OnPutDayDetailContracts, NewsletterDayDetailInteractor.OnGetAbsencesDetailContracts,
  NewsletterDayDetailInteractor.OnGetDayCommentContracts, NewsletterReportConceptsContract.OnNewsletterReportConceptsFragmentComns,
  NewsletterReportDailyHoursContract.OnNewsletterReportDailyHoursFragmentComns, NewsletterReportDaysContract.OnNewsletterReportDaysFragmentComns,
  RandstadAlertDialogInterface.OnRandstadDialogListener, NewsletterDayDetailInteractor.OnGetConceptList,
  NewsletterDayDetailInteractor.OnDeleteNewsletterComment, NewsletterDayDetailInteractor.OnDeleteNewsletterAbsence {

  /**
   * Sends the screen-view analytics event on each onCreate; onStart does not send it again.
   */
  override fun onCreate() {
    dayDetailView.sendAnalyticsEvent(ScreenViewEvent(screenViewName = "/area-privada/candidatos/cuenta/boletines/detalle-dia"))
  }

  /**
   * getExtras runs first because continueStart reads contractData, which is lateinit and throws if
   * setContractDetailLocalModel has not been called yet. The skeleton is shown after continueStart
   * returns; later callbacks hide it.
   */
  override fun onStart() {
    dayDetailView.getExtras()
    continueStart()
    dayDetailView.showSkeleton()
  }

  /**
   * Also runs when a success dialog is accepted (ACCEPT), so it must rebuild from scratch: it
   * replaces listAdapter with a new empty list before loading. Once a comment deletion has
   * succeeded, commentDelete stays true, so every later reload starts with commentEditing on. That
   * keeps the confirm button visible for confirmed days in mapStatus.
   */
  private fun continueStart() {
    setUi()
    dayDetailView.startListeners()
    dayDetailView.startRecycler()
    listAdapter = mutableListOf()
    startDayDetail()
    commentEditing = false
    if (commentDelete) {
      commentEditing = true
    }
  }

  private fun startDayDetail() {
    // Types 3 and 4 go straight to the absence detail; the rest load the concept list first
    if ((contractData.type == 3) || (contractData.type == 4)) {
      getDayDetailsWithLocal()
    } else {
      // The concept list comes back in onGetConceptListSuccess, which merges it into contractData
      // and only then calls getDayDetailsWithLocal.
      dayDetailInteractor.getConceptList(this, contractData.contractId)
    }
  }

  /**
   * Returns the flag the view sets through setConfirmButton; mapStatus and mapAbsenceStatus also
   * use it to enable the bottom button and decide on the warning.
   */
  override fun getConfirmBtn(): Boolean {
    return this.isButtonConfirm
  }

  /**
   * Resets isCommentAdded on each (re)start so that the first comment callback of a fresh list may
   * insert its comment row.
   */
  private fun setUi() {
    setDate()
    resetIsCommentAdded()
    dayDetailView.setNewsletterDayDetailScreenClientName(UtilsString.capitalizeFirstLettersInString(contractData.clientName))
  }

  private fun setDate() {
    // contractData.date must be an ISO yyyy-MM-dd string or LocalDate.parse throws. The month name
    // comes out in the default locale. The formatted value is cached in date and passed to the
    // edit fragments.
    date = LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("dd MMMM"))
    dayDetailView.setNewsletterDayDetailScreenDate(date)
  }

  private fun resetIsCommentAdded() {
    isCommentAdded = false
  }

  /**
   * Builds the rows from contractData.type. Type 0 gets a placeholder sign-in row whose status 1
   * maps to NOT_CONFIRMED. Types 3 and 4 only request the absence detail, whose callback adds the
   * rows. Any other type builds rows only when contractData is a NewsletterDayWorked; other
   * subtypes add nothing and trigger no callback.
   */
  fun getDayDetailsWithLocal() {
    when (contractData.type) {
      0 -> {
        // Status 1 in this placeholder goes through setDayDetailsSignin to mapStatus, which sets
        // dayStatus and the confirm-button state even though the day has no real data.
        setDayDetailsSignin(NewsletterDayDetailSigninModel("", "", "", 1, ""))
        onGetDayDetailContractsSuccess()
      }
      3, 4 -> {
        dayDetailInteractor.onGetAbsenceDayDetailContracts(
          this,
          contractData.type,
          LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
          RandstadApplication.candidateId.toString(),
          contractData.contractId
        )
      }
      else -> {
        if (contractData is NewsletterDayDetailLocalModel.NewsletterDayWorked) {
          val dayWorked = contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked
          // On a first day of accident, the absence detail is always requested. Worked-day rows
          // are also built only when the worker has no client check-in. With a check-in, only the
          // absence rows appear.
          if (dayWorked.isFirstDayOfAccident) {
            if (!dayWorked.hasCheckinInClient) {
              dayDetailInteractor.onGetAbsenceDayDetailContracts(
                this,
                contractData.type,
                LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                RandstadApplication.candidateId.toString(),
                contractData.contractId
              )

              // The sign-in row must be set first: setDayDetailsSignin calls mapStatus, which
              // initialises dayStatus. The onGetDayComments call below reads dayStatus. If the
              // sign-in status is null, dayStatus may still be uninitialised there and reading it
              // throws.
              setDayDetailsSignin(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterSignIn(dayWorked))
              // Type 1 shows only the hours row. Other types show the day row, and add the hours
              // row only when there are concepts left to list.
              if (contractData.type == 1) {
                setDayDetailsHours(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterHours(dayWorked))
              } else {
                setDayDetailsDay(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterDay(dayWorked))
                // Hides the concept with ID "B10" before mapNewsletterHours runs, so it is not
                // listed in the hours row.
                removeNormalHourConceptIfNecessary()
                if (dayWorked.conceptList.isNotEmpty()) {
                  setDayDetailsHours(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterHours(dayWorked))
                }
              }

              dayDetailInteractor.onGetDayComments(this, contractData.date, dayStatus!!)
              if (dayWorked.status == NewsletterDayStatusType.CONFIRMED.status) {
                // The add-comment row is appended only for confirmed days.
                // onGetDayCommentContractSuccess removes it again when a comment comes back.
                listAdapter.add(NewsletterDayDetailAddCommentModel(commentTypeId = dayStatus!!.commentType))
              }

              // Renders immediately, without waiting for comments; the comment callback re-renders
              // the list when it arrives.
              onGetDayDetailContractsSuccess()
            } else {
              dayDetailInteractor.onGetAbsenceDayDetailContracts(
                this,
                contractData.type,
                LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                RandstadApplication.candidateId.toString(),
                contractData.contractId
              )
            }
          } else {

            // Path for an ordinary worked day; it builds the same rows as the
            // accident-without-check-in branch but requests no absence detail.
            setDayDetailsSignin(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterSignIn(dayWorked))
            if (contractData.type == 1) {
              setDayDetailsHours(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterHours(dayWorked))
            } else {
              setDayDetailsDay(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterDay(dayWorked))
              removeNormalHourConceptIfNecessary()
              if (dayWorked.conceptList.isNotEmpty()) {
                setDayDetailsHours(NewsletterDayDetailLocalModel.NewsletterDayWorked.mapNewsletterHours(dayWorked))
              }
            }

            dayDetailInteractor.onGetDayComments(this, contractData.date, dayStatus!!)
            if (dayWorked.status == NewsletterDayStatusType.CONFIRMED.status) {
              listAdapter.add(NewsletterDayDetailAddCommentModel(commentTypeId = dayStatus!!.commentType))
            }

            onGetDayDetailContractsSuccess()
          }
        }
      }
    }
  }

  /**
   * The edit handlers cast contractData to NewsletterDayWorked and throw ClassCastException for
   * any other subtype. The fragment reports back through
   * onNewsletterReportContractDataSave(FromDayWorked) or onNewsletterReportFragmentDialogCancel.
   */
  override fun onDaySinginButtonEditClick() {
    dayDetailView.showDialogFragment(NewsletterReportDailyHoursFragment.newInstance(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked,
      date), this)
  }

  /**
   * Editing reuses the add-comment navigation; the difference is that newsletterCommentDto is
   * non-null once a comment has been loaded.
   */
  override fun onEditCommentClick() {
    onDayAddCommentClick()
  }

  /**
   * Only asks for confirmation. Accept carries DELETE_COMMENT to onRandstadActionDialogListener,
   * which calls deleteComment; cancel carries NO_ACTION, which dismisses the dialog.
   */
  override fun onDeleteCommentClick() {
    dayDetailView.showProgressDialog(false)
    dayDetailView.showDialog(
      listener = this, dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.DELETE
      titleResourceId = R.string.randstad_dialog_delete_your_comment
      messageText = stringManager.getString(R.string.randstad_dialog_delete_text)
      isOnlyAcceptOption = false
      cancel = DialogActionType.NO_ACTION
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
      cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
      accept = DialogActionType.DELETE_COMMENT
      acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete

    }
    )
  }

  override fun onDayWorkHoursButtonEditClick() {
    dayDetailView.showDialogFragment(
      NewsletterConceptsFragment.newInstance(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked,
        date), this
    )
  }

  override fun onDayWorkDayButtonEditClick() {
    dayDetailView.showDialogFragment(
      NewsletterReportDaysFragment.newInstance(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked,
        date), this
    )
  }

  /**
   * Builds the label as day plus "de" plus month name, so day 7 gives "07 de " followed by the
   * month. The date is parsed three times from the same ISO string.
   */
  override fun onDayAddCommentClick() {
    val dayOfMonth = LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("dd"))
    val monthWithPreposition = "$dayOfMonth de ${LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("MMMM"))}"
    val contractDate = LocalDate.parse(contractData.date).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    val timeSheetId = contractData.timeSheetId.toString()

    // On accident days the worker-day status is used, because mapAbsenceStatus may already have
    // overwritten dayStatus with an absence status. If no worker-day status exists, the click does
    // nothing.
    if ((contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).isFirstDayOfAccident) {
      if (workerDayStatus != null) {
        dayDetailView.navigateToNewsletterAddCommentActivity(
          monthWithPreposition = monthWithPreposition,
          contractDate = contractDate,
          timesheetId = timeSheetId,
          status = workerDayStatus!!.status,
          dto = newsletterCommentDto
        )
      }

    } else {
      dayDetailView.navigateToNewsletterAddCommentActivity(
        monthWithPreposition = monthWithPreposition,
        contractDate = contractDate,
        timesheetId = timeSheetId,
        status = dayStatus!!.status,
        dto = newsletterCommentDto
      )
    }
  }

  /**
   * Merges server concepts into the local list in place: the cast keeps the same list object, so
   * contractData sees the changes. The index is looked up again for each DTO, so a removal earlier
   * in the loop does not shift later lookups.
   */
  private fun addRetrievedConceptListToContractData(conceptList: ArrayList<NewslettersConceptDto>) {
    val currentConceptList = (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).conceptList as ArrayList<NewsletterDayDetailsConceptModel>

    for (conceptDto in conceptList) {
      val index = currentConceptList.indexOfFirst { it.conceptID == conceptDto.conceptId }
      when (index) {
        -1 -> {
          // An unknown concept is added with zero hours only when unitSarehnrChk is 0 and
          // webTreatmentChk is 1; all other unknown concepts are ignored.
          if (conceptDto.unitSarehnrChk == 0 && conceptDto.webTreatmentChk == 1) {
            currentConceptList.add(
              NewsletterDayDetailsConceptModel(
                title = conceptDto.description,
                clientHours = 0.0f,
                workerHours = 0.0f,
                conceptUseID = conceptDto.conceptUseId,
                maxConceptAmount = conceptDto.maxConceptAmount,
                conceptID = conceptDto.conceptId,
                customerPrice = conceptDto.customerPrice
              )
            )
          }
        }
        else -> {
          // A known concept is kept when webTreatmentChk is 1, or when it is 0 but the worker
          // already entered hours. For example, webTreatmentChk 0 with 2.5 worker hours keeps it,
          // while 0 hours removes it. Kept concepts take the server's use ID, maximum amount and
          // price.
          if (
            conceptDto.webTreatmentChk == 1
            || (conceptDto.webTreatmentChk == 0 && currentConceptList[index].workerHours > 0.0f)
          ) {
            currentConceptList[index].conceptUseID = conceptDto.conceptUseId
            currentConceptList[index].maxConceptAmount = conceptDto.maxConceptAmount
            currentConceptList[index].customerPrice = conceptDto.customerPrice
          } else {
            currentConceptList.removeAt(index)
          }
        }
      }
    }
  }

  /**
   * Stores the DTO for later add/edit navigation and removes the add-comment row. It then inserts
   * the comment before the document row if there is one, otherwise at the end. Comments of type
   * ABSENCE_DATE are not shown, but they still set isCommentAdded. That flag stops a second
   * comments callback, such as on an accident day that requests comments twice, from adding a
   * duplicate row.
   */
  override fun onGetDayCommentContractSuccess(comment: NewsletterDayDetailCommentModel, newsletterCommentDto: NewsletterCommentDto) {
    this.newsletterCommentDto = newsletterCommentDto
    comment.nameClient = this.contractData.clientName
    val index: Int = listAdapter.indexOfFirst { it is NewsletterDayDetailAddCommentModel }
    if (index != -1) {
      listAdapter.removeAt(index)
    }
    val indexDoc: Int = listAdapter.indexOfFirst { it is NewsletterDayDetailAddDocModel }

    if (isCommentAdded.not()) {
      when (indexDoc) {
        -1 -> {
          if (newsletterCommentDto.monthCommentTypeId != NewsletterMonthCommentTypes.ABSENCE_DATE.type) listAdapter.add(comment)
        }
        else -> {
          if (newsletterCommentDto.monthCommentTypeId != NewsletterMonthCommentTypes.ABSENCE_DATE.type) listAdapter.add(indexDoc, comment)
        }
      }
      isCommentAdded = true
    }
    onGetDayDetailContractsSuccess()
  }

  override fun confirmButtonPressed() {
    putDayDetail()
  }

  /**
   * Clearing must happen before the DTO is built, so that a type 1 day with zero concept hours is
   * sent without concepts and without times. The analytics event is sent before the request,
   * whatever the outcome.
   */
  private fun putDayDetail() {
    dayDetailView.showProgressDialog(true)
    clearContractDataIfNecessary()
    sendConfirmationAnalyticEvent()
    dayDetailInteractor.putDayDetail(this,
      NewsletterDayDetailDto(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked), kbAbsenceSeq = contractData.timeSheetId)
  }

  private fun sendConfirmationAnalyticEvent() {
    // isInitialData is true until mapStatus sees a status other than 1. The event is labelled
    // "inicial" for a first confirmation and "edicion" for a re-confirmation.
    if (isInitialData) {
      dayDetailView.sendAnalyticsEvent(
        AnalyticsEvent(
          screenName = "/area-privada/candidatos/cuenta/boletines/detalle-dia",
          category = "boletines",
          action = "confirmar",
          label = "inicial"
        )
      )
    } else {
      dayDetailView.sendAnalyticsEvent(
        AnalyticsEvent(
          screenName = "/area-privada/candidatos/cuenta/boletines/detalle-dia",
          category = "boletines",
          action = "confirmar",
          label = "edicion"
        )
      )
    }

  }

  private fun clearContractDataIfNecessary() {
    // Only for type 1. If every concept has zero worker hours, including when the list is empty,
    // the day is sent with an empty concept list and null break, check-in and check-out.
    if (contractData.type == 1 && totalHoursConceptsAreZero()) {
      (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).conceptList = arrayListOf()
      setWorkedDayHoursAsNotInformed(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked)
    }
  }

  private fun removeNormalHourConceptIfNecessary() {
    val conceptList = (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).conceptList.toMutableList()
    // toMutableList copies the list but not its elements, so the concept object that gets hidden
    // is the same one the old list held.
    conceptList.find { it.conceptID == "B10" }?.isVisible = false
    (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).conceptList = conceptList
  }

  /**
   * Sums workerHours and compares the total exactly with 0.0f; an empty list gives 0 and returns
   * true.
   */
  private fun totalHoursConceptsAreZero(): Boolean {
    var conceptHours = 0.0f
    (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).conceptList.forEach { conceptHours += it.workerHours }
    return conceptHours == 0.0f
  }

  override fun setConfirmButton(isButtonConfirm: Boolean) {
    this.isButtonConfirm = isButtonConfirm
  }

  /**
   * statusId defaults to -1 and is passed unchanged to setAbsenceStatusDetail.
   */
  override fun setStatusId(statusId: Int) {
    this.statusId = statusId
  }

  override fun setCommentEdition() {
    commentEditing = true
  }

  /**
   * Sends the same listAdapter instance each time. The skeleton is hidden here except for
   * accident-day worked contracts; for those, onGetIllnessDetailContractsSuccess and the delete
   * error callbacks are the places that hide it.
   */
  fun onGetDayDetailContractsSuccess() {
    dayDetailView.onSetAdapter(listAdapter)
    dayDetailView.showProgressDialog(false)
    if (contractData is NewsletterDayDetailLocalModel.NewsletterDayWorked) {
      if (!(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).isFirstDayOfAccident) {
        dayDetailView.hideSkeleton()
      }
    } else if (contractData is NewsletterDayDetailLocalModel.NewsletterDayAbsence) {
      dayDetailView.hideSkeleton()
    }
  }

  /**
   * Maps the status before inserting, so the status flags are set before the row is shown. The
   * sign-in row always takes index 0, replacing whatever occupied that slot; on a freshly cleared
   * list nothing is removed.
   */
  fun setDayDetailsSignin(dataSignIn: NewsletterDayDetailSigninModel) {
    dataSignIn.status?.let { status -> mapStatus(status.toInt()) }
    removeElement(0)
    listAdapter.add(0, dataSignIn)
  }

  /**
   * Guards removeAt against an index past the end, such as index 0 on an empty list.
   */
  private fun removeElement(i: Int) {
    if (listAdapter.size > i) {
      listAdapter.removeAt(i)
    }
  }

  fun setDayDetailsHours(dataHours: NewsletterDayDetailWorkerHourModel) {
    listAdapter.add(dataHours)
  }

  fun setDayDetailsDay(dataDay: NewsletterDayDetailWorkerDayModel) {
    listAdapter.add(dataDay)
  }

  /**
   * Stores the DTO in the companion, where code outside this presenter can read it. The document
   * row is always added for illness details. mapAbsenceStatus must run before onGetDayComments
   * because it sets the dayStatus that call reads.
   */
  override fun onGetIllnessDetailContractsSuccess(dataMiss: NewsletterDayDetailIllnessModel) {
    newsletterDayAbsenceDetailDto = dataMiss.newsletterDayAbsenceDetailDto
    listAdapter.add(dataMiss)
    listAdapter.add(NewsletterDayDetailAddDocModel())
    dayDetailView.onSetAdapter(listAdapter)
    mapAbsenceStatus(dataMiss.status, dataMiss.category)
    dayDetailView.showProgressDialog(false)
    dayDetailView.hideSkeleton()
    dayDetailInteractor.onGetDayComments(this, contractData.date, dayStatus!!)
  }

  override fun onGetAbsencesDetailContractsSuccess(dataMiss: NewsletterDayDetailMissModel) {
    newsletterDayAbsenceDetailDto = dataMiss.newsletterDayAbsenceDetailDto
    listAdapter.add(dataMiss)
    // The upload-document row appears only for pending absences that are not holidays; confirmed
    // absences and holidays get none.
    if ((NewsletterDayStatusType.ABSENCE_PENDING.status == dataMiss.status) && (dataMiss.type != NewsletterSickLeaveTypes.HOLIDAYS.type)) {
      listAdapter.add(NewsletterDayDetailAddDocModel())
    }
    mapAbsenceStatus(dataMiss.status, dataMiss.category)
    dayDetailInteractor.onGetDayComments(this, contractData.date, dayStatus!!)
    onGetDayDetailContractsSuccess()
  }

  /**
   * The title depends on whether the absence is holidays. Accept carries DELETE_ABSENCE, which
   * onRandstadActionDialogListener routes to deleteAbsence.
   */
  override fun onDeleteAbsenceClick(absenceType: AbsenceTypes) {
    dayDetailView.showDialog(
      listener = this, dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.DELETE
      titleResourceId = if (absenceType == AbsenceTypes.HOLIDAYS) {
        R.string.randstad_dialog_delete_holidays_request
      } else {
        R.string.randstad_dialog_delete_absence_request
      }
      messageText = stringManager.getString(R.string.randstad_dialog_delete_text)
      isOnlyAcceptOption = false
      cancel = DialogActionType.NO_ACTION
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
      cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
      accept = DialogActionType.DELETE_ABSENCE
      acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
    }
    )
  }

  override fun onGetDayCommentContractError(errorMessage: String, errorCode: String) {
    showErrorDialog(errorMessage, errorCode)
  }

  override fun onGetAbsencesDetailContractsError(errorMessage: String, errorCode: String) {
    showErrorDialog(errorMessage, errorCode)
  }

  override fun onNewsletterReportFragmentDialogCancel() {
    dayDetailView.dismissDialogFragment()
  }

  /**
   * When the worker is marked as not having worked, the current times and concepts are saved and
   * then blanked. When the day is marked as worked again, the saved values are restored only into
   * fields that are still empty. For example, a check-in of "08:00" is saved and cleared, then
   * comes back if check-in is empty on re-toggle.
   */
  override fun onNewsletterReportContractDataSaveFromDayWorked(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    if (contractData.workedWorkerChk.not()) {
      preSaveWorkedDayHours(contractData)
      preSaveConceptList(contractData)
      setWorkedDayHoursAsNotInformed(contractData)
      setConceptAsNotInformed(contractData)
    } else {
      setPreSavedWorkedDayHours(contractData)
      setPreSavedConceptList(contractData)
    }
    onNewsletterReportContractDataSave(contractData)
  }

  private fun preSaveWorkedDayHours(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    savedBreakHour = contractData.breakHour
    savedCheckIn = contractData.checkin
    savedCheckOut = contractData.checkout
  }

  private fun preSaveConceptList(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    // Each concept is copied, so that zeroing workerHours in setConceptAsNotInformed does not
    // change the saved list.
    savedConceptList = contractData.conceptList.toMutableList().map { it.copy() } as ArrayList<NewsletterDayDetailsConceptModel>
  }

  private fun setWorkedDayHoursAsNotInformed(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    contractData.breakHour = null
    contractData.checkin = null
    contractData.checkout = null
  }

  private fun setConceptAsNotInformed(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    for (currentConcept in contractData.conceptList) {
      currentConcept.workerHours = 0.0f
    }
  }

  private fun setPreSavedWorkedDayHours(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    if (contractData.breakHour.isNullOrEmpty()) {
      contractData.breakHour = savedBreakHour
    }

    if (contractData.checkin.isNullOrEmpty()) {
      contractData.checkin = savedCheckIn
    }

    if (contractData.checkout.isNullOrEmpty()) {
      contractData.checkout = savedCheckOut
    }
  }

  private fun setPreSavedConceptList(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    // An empty snapshot, meaning nothing was ever saved, leaves the current concept list
    // untouched; otherwise the saved list object is assigned directly.
    if (savedConceptList.isNotEmpty()) {
      contractData.conceptList = savedConceptList
    }
  }

  /**
   * Takes the fragment's edited model as the new contractData and sets currentlyEditing, which
   * forces the confirm button visible in mapStatus. It also resets isCommentAdded so the rebuilt
   * list can show the comment again.
   */
  override fun onNewsletterReportContractDataSave(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
    this.contractData = contractData
    dayDetailView.dismissDialogFragment()
    currentlyEditing = true
    refreshAdapter()
    showConfirmButton = true
    isCommentAdded = false
    dayDetailView.setConfirmButtonVisibility(true)
  }

  /**
   * Clears the existing list instance rather than replacing it, then rebuilds from local data
   * only; the concept list is not fetched again.
   */
  private fun refreshAdapter() {
    listAdapter.clear()
    getDayDetailsWithLocal()
  }

  /**
   * 1 means not confirmed, 2 confirmed, and anything else completed. The status banner is drawn
   * only for non-accident worked days. Both dayStatus and workerDayStatus are set. workerDayStatus
   * is what mapAbsenceStatus and onDayAddCommentClick check to know that a worked-day status
   * exists.
   */
  private fun mapStatus(status: Int) {
    when (status) {
      1 -> {
        if (contractData is NewsletterDayDetailLocalModel.NewsletterDayWorked) {
          if (!(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).isFirstDayOfAccident) {
            dayDetailView.setStatusDetail(
              status = status,
              dialogTextId = R.string.newsletter_day_detail_screen_unconfirmed,
              detailTextId = R.string.newsletter_day_detail_screen_unconfirmed,
              imageRes = R.drawable.plan_day_shift_status_not_confirmed
            )
          }
        }
        dayStatus = NewsletterDayStatusType.NOT_CONFIRMED
        workerDayStatus = NewsletterDayStatusType.NOT_CONFIRMED
        showConfirmButton = true
        isInitialData = true
      }
      2 -> {
        if (contractData is NewsletterDayDetailLocalModel.NewsletterDayWorked) {
          if (!(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).isFirstDayOfAccident) {
            dayDetailView.setStatusDetail(
              status = status,
              dialogTextId = R.string.newsletter_day_detail_screen_confirmed,
              detailTextId = R.string.newsletter_day_detail_screen_confirmed,
              imageRes = R.drawable.plan_day_shift_status_confirmed
            )
          }
        }
        dayStatus = NewsletterDayStatusType.CONFIRMED
        workerDayStatus = NewsletterDayStatusType.CONFIRMED
        showConfirmButton = false
        // A confirmed day still shows the confirm button while a comment is being edited or after
        // one has been deleted.
        if (commentEditing) {
          showConfirmButton = true
        }
        isInitialData = false
      }
      else -> {
        if (contractData is NewsletterDayDetailLocalModel.NewsletterDayWorked) {
          if (!(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).isFirstDayOfAccident) {
            dayDetailView.setStatusDetail(
              status = status,
              dialogTextId = R.string.newsletter_day_detail_screen_complete,
              detailTextId = R.string.newsletter_day_detail_screen_complete,
              imageRes = R.drawable.plan_day_shift_status_completed
            )
          }
        }
        dayStatus = NewsletterDayStatusType.COMPLETED
        workerDayStatus = NewsletterDayStatusType.COMPLETED
        showConfirmButton = false
        isInitialData = false
      }
    }
    dayDetailView.setConfirmButtonVisibility(showConfirmButton)
    // During an edit the button stays visible whatever status was mapped.
    if (currentlyEditing) dayDetailView.setConfirmButtonVisibility(true)
    dayDetailView.enableBottomButton(isButtonConfirm)

    // The warning shows when the button is disabled and the status is not CONFIRMED. For example,
    // status 1 with isButtonConfirm false shows it, while status 2 never does.
    dayDetailView.showWarningMessage((!isButtonConfirm) && (status != NewsletterDayStatusType.CONFIRMED.status))
    showCompletedMessage()
  }

  /**
   * Status 0 is pending and any other value is confirmed. This overwrites dayStatus but not
   * workerDayStatus, so on accident days the worked-day status survives for the add-comment
   * navigation.
   */
  private fun mapAbsenceStatus(status: Int, category: String) {

    if (status == 0) {
      dayDetailView.setAbsenceStatusDetail(
        category, R.string.newsletter_day_detail_screen_miss_category_pending,
        R.string.newsletter_day_detail_screen_miss_send, R.drawable.plan_day_shift_status_pending, statusId
      )
      dayStatus = NewsletterDayStatusType.ABSENCE_PENDING
    } else {
      dayDetailView.setAbsenceStatusDetail(
        category, R.string.newsletter_day_detail_screen_miss_category_confirmed,
        R.string.newsletter_day_detail_screen_miss_confirmed, R.drawable.plan_day_shift_status_confirmed, statusId
      )
      dayStatus = NewsletterDayStatusType.ABSENCE_CONFIRMED
    }
    // Hidden by default for absences. It is restored from the worked-day state only when mapStatus
    // has already run, as on an accident day without check-in.
    dayDetailView.setConfirmButtonVisibility(false)
    if (workerDayStatus != null) {
      dayDetailView.setConfirmButtonVisibility(showConfirmButton)
      dayDetailView.enableBottomButton(isButtonConfirm)
      dayDetailView.showWarningMessage((!isButtonConfirm) && (showConfirmButton))
    }
    showCompletedMessage()
  }

  /**
   * dayStatus is COMPLETED only through mapStatus's else branch, so absence days never show the
   * completed message.
   */
  private fun showCompletedMessage() {
    setCompletedText()
    manageMessageVisibility()
  }

  private fun setCompletedText() {
    if (contractData.type == 1) {
      dayDetailView.setCompletedMessage(stringManager.getString(R.string.newsletter_day_detail_completed_message))
    } else {
      dayDetailView.setCompletedMessage(stringManager.getString(R.string.newsletter_day_detail_completed_day_message))
    }
  }

  private fun manageMessageVisibility() {
    if (dayStatus == NewsletterDayStatusType.COMPLETED) {
      dayDetailView.showCompletedMessage(true)
    } else {
      dayDetailView.showCompletedMessage(false)
    }
  }

  /**
   * Must be called before onStart reaches continueStart, because almost every method reads
   * contractData.
   */
  override fun setContractDetailLocalModel(newsletterDayDetailLocalModel: NewsletterDayDetailLocalModel) {
    this.contractData = newsletterDayDetailLocalModel
  }

  /**
   * lateinit: the edit-absence and modify-date clicks throw if this was never set.
   */
  override fun setWorkerContractInfo(contractInfo: String) {
    this.lastContractDate = contractInfo
  }

  /**
   * The progress dialog stays up until onDeleteNewsletterComment* runs.
   */
  private fun deleteComment() {
    dayDetailView.showProgressDialog(true)
    dayDetailInteractor.deleteNewsletterComment(this)

  }

  private fun deleteAbsence() {
    dayDetailView.showProgressDialog(true)
    dayDetailInteractor.deleteNewsletterAbsence(this)

  }

  override fun onEditAbsenceClick(isEdition: Boolean) {
    dayDetailView.navigateToNewsletterEditAbsenceActivity(isEdition, lastContractDate)
  }

  override fun onClickDownloadDocument(newsletterUserAbsenceMovsDto: NewsletterUserAbsenceMovsDto) {
    dayDetailView.showBase64File(newsletterUserAbsenceMovsDto)
  }

  /**
   * Single-button error dialog showing the raw open-error text; it sets no accept action.
   */
  private fun showOpenFileErrorDialog(openError: String) {

    dayDetailView.showDialog(
      listener = this,
      dialogSetup = DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        isOnlyAcceptOption = true
        titleText = openError
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      }
    )
  }

  override fun setOpenError(openError: String) {

    // An empty error string means there is nothing to report, so no dialog is shown.
    if (openError.isNotEmpty()) showOpenFileErrorDialog(openError)
  }



  override fun onClickModifyAbsenceDate(isEdition: Boolean) {
    dayDetailView.navigateToNewsletterEditAbsenceActivity(isEdition, lastContractDate)
  }

  /**
   * Clearing the DTO makes the next add-comment navigation start without a comment. Accepting the
   * success dialog sends ACCEPT, which reloads the screen through continueStart with commentDelete
   * now true.
   */
  override fun onDeleteNewsletterCommentSuccess() {
    newsletterCommentDto = null
    dayDetailView.hideSkeleton()
    commentDelete = true

    showSuccessDialog(R.string.newsletter_delete_comment_success_title, R.string.newsletter_delete_success_comments_text,
      R.string.newsletter_delete_success_comments_understood_button)
  }

  /**
   * Clears the shared companion DTO. The dialog's REDIRECT action hands control to the view's
   * onDeleteNewsletterAbsenceSuccess instead of reloading.
   */
  override fun onDeleteNewsletterAbsenceSuccess() {
    newsletterDayAbsenceDetailDto = null
    dayDetailView.showProgressDialog(false)
    dayDetailView.showDialog(
      listener = this, dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = R.string.newsletter_day_detail_delete_dialog_title_success
      messageResourceId = R.string.newsletter_day_detail_delete_absence_text_success
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_day_detail_delete_understood_button_text
      accept = DialogActionType.REDIRECT
    }
    )
  }

  override fun onDeleteNewsletterAbsenceError(errorMessage: String, errorCode: String) {
    dayDetailView.hideSkeleton()
    showErrorDialog(errorMessage, errorCode)
  }

  /**
   * Marks the local model as confirmed, so the reload triggered by the success dialog's ACCEPT
   * shows the day as confirmed.
   */
  override fun onPutDayDetailContractsSuccess() {
    (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).status = NewsletterDayStatusType.CONFIRMED.status
    dayDetailView.hideSkeleton()
    currentlyEditing = false
    showSuccessDialog(R.string.newsletter_day_detail_confimation_success_title, R.string.newsletter_day_detail_confimation_success,
      R.string.understood_button)
  }

  override fun onPutDayDetailContractsError(errorMessage: String, errorCode: String) {
    showErrorDialog(errorMessage, errorCode)
  }

  /**
   * Reached only for types other than 3 and 4 (see startDayDetail), but the cast still throws if
   * contractData is not a NewsletterDayWorked. The concepts must be merged before
   * getDayDetailsWithLocal maps the rows.
   */
  override fun onGetConceptListSuccess(conceptList: ArrayList<NewslettersConceptDto>) {
    dayDetailView.showProgressDialog(false)
    if (!(contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).isFirstDayOfAccident) {
      dayDetailView.hideSkeleton()
    }
    addRetrievedConceptListToContractData(conceptList)
    getDayDetailsWithLocal()
  }

  override fun onGetConceptListError(errorMessage: String, errorCode: String) {
    showErrorDialog(errorMessage, errorCode)
  }

  /**
   * Every success dialog built here ends in ACCEPT, so accepting it reloads the screen through
   * continueStart.
   */
  private fun showSuccessDialog(dialogTextId: Int, detailTextId: Int, acceptButtonTextResourceId: Int) {
    dayDetailView.showDialog(
      listener = this, dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = dialogTextId
      messageResourceId = detailTextId
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      this.acceptButtonTextResourceId = acceptButtonTextResourceId
      accept = DialogActionType.ACCEPT
    }
    )
  }

  override fun onDeleteNewsletterCommentError(errorMessage: String, errorCode: String) {
    dayDetailView.hideSkeleton()
    showErrorDialog(errorMessage, errorCode)
  }

  /**
   * Hides any progress dialog first. Accept sends NO_ACTION, which only dismisses the dialog, so
   * the screen is not reloaded after an error.
   */
  private fun showErrorDialog(message: String, code: String) {

    dayDetailView.showProgressDialog(false)
    dayDetailView.showDialog(
      listener = this, dialogSetup = DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.newsletter_add_hour_comment_error_dialog_title
      messageText = message
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
      accept = DialogActionType.NO_ACTION
    }
    )
  }

  /**
   * Single dispatcher for every dialog this presenter opens; a null type or an unlisted type is
   * ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.ACCEPT -> {
        continueStart()
      }
      DialogActionType.REDIRECT -> {
        dayDetailView.onDeleteNewsletterAbsenceSuccess()
      }
      DialogActionType.DELETE_COMMENT -> {
        deleteComment()
      }
      DialogActionType.DELETE_ABSENCE -> {
        deleteAbsence()
      }
      DialogActionType.NO_ACTION -> dayDetailView.dismissDialog()
      DialogActionType.PUT_DAY_DETAIL -> deleteHours()
      else -> {
      }
    }
  }

  /**
   * Clears the times and re-submits. putDayDetail may also empty the concept list for type 1 days
   * whose hours are all zero.
   */
  private fun deleteHours() {
    (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).breakHour = null
    (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).checkin = null
    (contractData as NewsletterDayDetailLocalModel.NewsletterDayWorked).checkout = null
    putDayDetail()
  }

  companion object {
    /**
     * Static, so the value is shared by every presenter instance and outlives this screen until a
     * delete success clears it or a new absence detail replaces it.
     */
    private var newsletterDayAbsenceDetailDto: NewsletterDayAbsenceDetailDto? = null

    fun getNewsletterDayAbsenceDetailDto(): NewsletterDayAbsenceDetailDto? = this.newsletterDayAbsenceDetailDto
  }

  @Inject
  internal lateinit var dayDetailView: NewsletterDayDetailContract.View
  @Inject
  internal lateinit var dayDetailInteractor: NewsletterDayDetailInteractorImpl
  @Inject
  internal lateinit var stringManager: StringManager
  /**
   * Ordered rows for the recycler; the sign-in row is kept at index 0 and the comment row goes
   * before the document row.
   */
  private lateinit var listAdapter: MutableList<NewsletterDayDetailListModel>
  private lateinit var contractData: NewsletterDayDetailLocalModel
  private lateinit var lastContractDate: String
  /**
   * lateinit: reading it before mapStatus or mapAbsenceStatus has run throws.
   */
  private lateinit var dayStatus: NewsletterDayStatusType
  /**
   * Stays null until mapStatus runs; mapAbsenceStatus never sets it.
   */
  private var workerDayStatus: NewsletterDayStatusType? = null
  private var date: String? = null
  private var isButtonConfirm: Boolean = false
  private var newsletterCommentDto: NewsletterCommentDto? = null
  /**
   * True from a fragment save until a successful put; it forces the confirm button visible.
   */
  private var currentlyEditing: Boolean = false
  private var showConfirmButton: Boolean = false
  private var commentEditing: Boolean = false
  private var commentDelete: Boolean = false
  /**
   * Guards against adding the comment row more than once per list build.
   */
  private var isCommentAdded: Boolean = false
  /**
   * Snapshot of the times taken when the day is marked as not worked, used to restore them later.
   */
  private var savedBreakHour: String? = null
  private var savedCheckIn: String? = null
  private var savedCheckOut: String? = null
  private var savedConceptList: ArrayList<NewsletterDayDetailsConceptModel> = arrayListOf()
  /**
   * True until a status other than 1 is mapped; it selects the analytics label for confirmation.
   */
  private var isInitialData: Boolean = true
  private var statusId: Int = -1

}
