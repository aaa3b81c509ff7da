/*
 * Declares the MVP contract for the newsletter day-detail screen. View lists what the presenter
 * can ask the screen to render or open: the skeleton, the status and absence details, messages,
 * the adapter list and navigation to comment or absence editing. Presenter lists the screen's
 * lifecycle hooks, its click handlers and setters for the data the screen supplies. The two sides
 * talk to each other only through these interfaces.
 */
package renteto.randstad_candidates.features.newsletters.daydetail

import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailListModel
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes

interface NewsletterDayDetailContract {

  interface View : BaseView {
    fun getExtras()

    fun showSkeleton()

    fun showCompletedMessage(showMessage: Boolean)

    fun enableBottomButton(enable: Boolean)

    fun startListeners()

    fun onSetAdapter(list: MutableList<NewsletterDayDetailListModel>)

    fun startRecycler()

    /**
     * The comment DTO is nullable, so the comment screen can be opened without an existing
     * comment.
     */
    fun navigateToNewsletterAddCommentActivity(monthWithPreposition: String, contractDate: String, timesheetId: String, status: Int, dto: NewsletterCommentDto?)

    fun navigateToNewsletterEditAbsenceActivity(isEdit: Boolean, lastContractDate: String)

    fun setConfirmButtonVisibility(visible: Boolean)

    /**
     * Takes the status id plus three resource ids, one each for the dialog text, the detail text
     * and the image.
     */
    fun setStatusDetail(
        status: Int,
        dialogTextId: Int,
        detailTextId: Int,
        imageRes: Int
    )

    /**
     * subtype is a String, while the other arguments are resource ids and the status id.
     */
    fun setAbsenceStatusDetail(
        subtype: String,
        dayStatusResId: Int,
        titleStatusResId: Int,
        backgroundResId: Int,
        statusId: Int
    )

    fun showWarningMessage(visible: Boolean)

    fun onDeleteNewsletterAbsenceSuccess()

    /**
     * Accepts null, so implementations must handle a missing client name.
     */
    fun setNewsletterDayDetailScreenClientName(clientName: String?)

    /**
     * Despite its name, the date comes in as a nullable String rather than a number.
     */
    fun setNewsletterDayDetailScreenDate(dateMillis: String?)

    fun showBase64File(userContractMovsDto: NewsletterUserAbsenceMovsDto)

    fun setCompletedMessage(text: String)
  }

  /**
   * Callers hand data to the presenter through the setters setContractDetailLocalModel,
   * setWorkerContractInfo, setStatusId and setOpenError. Screen events reach it through the click
   * methods.
   */
  interface Presenter {

    fun onCreate()

    fun onStart()

    fun onDayWorkDayButtonEditClick()

    fun onDayWorkHoursButtonEditClick()

    fun onDaySinginButtonEditClick()

    fun onEditAbsenceClick(isEdit: Boolean)

    /**
     * Paired with getConfirmBtn, which returns a Boolean about the confirm button.
     */
    fun setConfirmButton(showConfirmButton: Boolean)

    fun confirmButtonPressed()

    fun getConfirmBtn(): Boolean

    fun setContractDetailLocalModel(contractDetailLocalModel: NewsletterDayDetailLocalModel)

    fun onDeleteAbsenceClick(absenceType: AbsenceTypes)

    /**
     * Takes the same DTO type that View.showBase64File accepts.
     */
    fun onClickDownloadDocument(documentDto: NewsletterUserAbsenceMovsDto)

    fun onClickModifyAbsenceDate(isModify: Boolean)

    fun onDayAddCommentClick()

    fun onEditCommentClick()

    fun onDeleteCommentClick()

    fun setCommentEdition()

    fun setWorkerContractInfo(workerContractInfo: String)

    /**
     * The status id is an Int, the same kind of value that setStatusDetail and
     * setAbsenceStatusDetail pass to the View.
     */
    fun setStatusId(idStatus: Int)

    fun setOpenError(openError: String)
  }
}
