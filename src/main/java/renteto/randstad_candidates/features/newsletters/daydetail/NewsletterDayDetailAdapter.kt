/*
 * Shows one day's detail as a RecyclerView list of mixed rows: sign-in times, whether the day was
 * worked, worked hours, illness and other absences, an add-document button, comments and an
 * add-comment prompt. The screen passes a list of NewsletterDayDetailListModel items to
 * setDetailDayList. getItemViewType maps each item's class to a view type, onCreateViewHolder
 * inflates the matching binding, and each holder's bind checks the item class before filling its
 * views. Two adapter-wide values, statusDay and statusId, are read during binding to show or hide
 * the edit and delete icons, and setting either one rebinds every row. User taps are forwarded to
 * the presenter.
 */
package renteto.randstad_candidates.features.newsletters.daydetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailAddCommentItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailCommentItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailIllnessItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailMissItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailWorkDayItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailWorkHoursItemBinding
import renteto.randstad_candidates.databinding.ElementNewsletterDayEditAbsenceDateElementBinding
import renteto.randstad_candidates.features.newsletters.daydetail.documents.NewsletterDayDetailsDocumentsAdapter
import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsHoursAdapter
import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailAddCommentModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailAddDocModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailCommentModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailIllnessModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailListModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailMissModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailSigninModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailWorkerDayModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailWorkerHourModel
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterDayStatusType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterMonthCommentTypes

class NewsletterDayDetailAdapter(
  val presenter: NewsletterDayDetailContract.Presenter
) : RecyclerView.Adapter<NewsletterDayDetailAdapter.NewsletterDayBaseViewHolder>() {

  /**
   * Read by hideEditIcon each time a sign-in, work day or work hours row is bound. It stays 1
   * until setStatus is called, and only setStatus can change it from outside the class.
   */
  var statusDay: Int = 1
    private set

  /**
   * getItemViewType maps each model class to one of these codes, and onCreateViewHolder inflates
   * the matching layout. MISS_VIEW_TYPE has no branch of its own there and is served by the else
   * branch, which also takes any unexpected code.
   */
  companion object {
    const val SIGNIN_VIEW_TYPE = 0
    const val WORKING_DAY_VIEW_TYPE = 1
    const val WORKING_HOURS_VIEW_TYPE = 2
    const val MISS_VIEW_TYPE = 3
    private const val ILLNESS_VIEW_TYPE = 4
    const val ADD_DOC_TYPE = 5
    const val COMMENT_TYPE = 7
    const val ADD_COMMENT_TYPE = 8
  }

  /**
   * Holds the caller's list itself rather than a copy, so a change made by the caller reaches the
   * screen only after one of the notify calls below.
   */
  private var list: MutableList<NewsletterDayDetailListModel> = mutableListOf()
  /**
   * Compared against 2 in the illness and miss rows. Until setStatusId is called, the value -1
   * never passes that test, so the icons then depend only on the item's own status.
   */
  private var statusId: Int = -1

  /**
   * Holders built through the two-argument constructors get their edit click listener once, at
   * creation. The other holders attach their listeners during bind.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterDayBaseViewHolder {

    return when (viewType) {
      SIGNIN_VIEW_TYPE -> {
        val binding = ElementNewsletterDayDetailItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterDaySinginViewHolder(
          binding,
          presenter
        )
      }
      WORKING_DAY_VIEW_TYPE -> {
        val binding = ElementNewsletterDayDetailWorkDayItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterDayWorkDayViewHolder(
          binding,
          presenter
        )
      }
      WORKING_HOURS_VIEW_TYPE -> {
        val binding = ElementNewsletterDayDetailWorkHoursItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterDayWorkHoursViewHolder(
          binding,
          presenter
        )
      }
      ILLNESS_VIEW_TYPE -> {
        val binding = ElementNewsletterDayDetailIllnessItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterDayIllnessViewHolder(binding)
      }
      ADD_DOC_TYPE -> {
        val binding = ElementNewsletterDayEditAbsenceDateElementBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterAddDocumentViewHolder(binding)
      }
      COMMENT_TYPE -> {
        val binding = ElementNewsletterDayDetailCommentItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterCommentViewHolder(binding)
      }
      ADD_COMMENT_TYPE -> {
        val binding = ElementNewsletterDayDetailAddCommentItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterAddCommentViewHolder(binding)
      }
      else -> {
        val binding = ElementNewsletterDayDetailMissItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NewsletterDayMissViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: NewsletterDayBaseViewHolder, position: Int) {
    // The position indexes list directly. This stays in range only while getItemCount matches
    // list.size, which is why every change to the list goes through a notify call.
    holder.bind(list[position])
  }

  override fun getItemCount(): Int {
    return list.size
  }

  /**
   * The class checks run in order and the first match wins. An item that matches none of them,
   * including a NewsletterDayDetailMissModel, falls through to MISS_VIEW_TYPE.
   */
  override fun getItemViewType(position: Int): Int {
    return when {
      list[position] is NewsletterDayDetailSigninModel -> {
        SIGNIN_VIEW_TYPE
      }
      list[position] is NewsletterDayDetailWorkerDayModel -> {
        WORKING_DAY_VIEW_TYPE
      }
      list[position] is NewsletterDayDetailWorkerHourModel -> {
        WORKING_HOURS_VIEW_TYPE
      }
      list[position] is NewsletterDayDetailIllnessModel -> {
        ILLNESS_VIEW_TYPE
      }
      list[position] is NewsletterDayDetailAddDocModel -> {
        ADD_DOC_TYPE
      }
      list[position] is NewsletterDayDetailCommentModel -> {
        COMMENT_TYPE
      }
      list[position] is NewsletterDayDetailAddCommentModel -> {
        ADD_COMMENT_TYPE
      }
      else -> {
        MISS_VIEW_TYPE
      }
    }
  }

  /**
   * Replaces the reference instead of copying. notifyDataSetChanged then rebinds every visible row
   * without item animations.
   */
  fun setDetailDayList(newList: MutableList<NewsletterDayDetailListModel>) {
    list = newList
    notifyDataSetChanged()
  }

  /**
   * Rebinding all rows is needed because hideEditIcon reads statusDay only at bind time.
   */
  fun setStatus(statusDay: Int) {
    this.statusDay = statusDay
    notifyDataSetChanged()
  }

  /**
   * Rebinding all rows lets the illness and miss rows apply the new threshold to their icons.
   */
  fun setStatusId(statusId: Int) {
    this.statusId = statusId
    notifyDataSetChanged()
  }

  /**
   * Lets onBindViewHolder call bind without knowing the row type. Each subclass checks the item
   * with `is` and skips the filling when the item is of another class.
   */
  abstract class NewsletterDayBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: NewsletterDayDetailListModel)
  }

  /**
   * Declared inner so that bind can read the adapter's statusDay and call hideEditIcon.
   */
  inner class NewsletterDaySinginViewHolder(private val binding: ElementNewsletterDayDetailItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailSigninModel) {
        // isBlank also treats a whitespace-only value as missing, so such a value shows the "no
        // report" string instead of blank text.
        if (item.checkin.isBlank()) {
          binding.newsDayDetailScreenInContent.text = itemView.context.getString(R.string.newsletter_day_detail_screen_no_report)
        } else {
          binding.newsDayDetailScreenInContent.text = item.checkin
        }
        if (item.checkout.isBlank()) {
          binding.newsDayDetailScreenOutContent.text = itemView.context.getString(R.string.newsletter_day_detail_screen_no_report)
        } else {
          binding.newsDayDetailScreenOutContent.text = item.checkout
        }
        // The no-pause resource is parsed as HTML in legacy mode, so any markup inside it shows as
        // styled text rather than literal tags.
        binding.newsDayDetailScreenPauseContent.text = if (item.pause.isBlank()) {
          HtmlCompat.fromHtml(itemView.context.getString(R.string.newsletter_day_detail_no_pause), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        else {
          item.pause
        }
      }
      // This runs even when the item is of another class, so the icon's visibility always follows
      // the current statusDay.
      hideEditIcon(statusDay, binding.newsDayDetailScreenIconEdit)
    }

    /**
     * onCreateViewHolder uses this constructor. The listener is attached once because the callback
     * needs no data from the row.
     */
    constructor(binding: ElementNewsletterDayDetailItemBinding, presenter: NewsletterDayDetailContract.Presenter) : this(binding) {
      binding.newsDayDetailScreenIconEdit.setOnClickListener { _ ->
        presenter.onDaySinginButtonEditClick()
      }
    }
  }


  inner class NewsletterDayWorkDayViewHolder(private val binding: ElementNewsletterDayDetailWorkDayItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailWorkerDayModel) {


        // isWorkedDay picks the yes or no string. That string, the blue color and the bounds 4 and
        // 6 are passed to UtilsString.getColoredString, which decides how the bounds apply.
        binding.newsDayDetailScreenWorkContent.text = UtilsString.getColoredString(itemView.context.getString(if (item.isWorkedDay)
          R.string.newsletter_resume_month_dialog_work_yes
        else
          R.string.newsletter_resume_month_dialog_work_no), R.color.randstadBlue, 4,
          6)
      }
      hideEditIcon(statusDay, binding.newsDayDetailScreenIconEdit)
    }

    constructor(binding: ElementNewsletterDayDetailWorkDayItemBinding, presenter: NewsletterDayDetailContract.Presenter) : this(binding) {
      binding.newsDayDetailScreenIconEdit.setOnClickListener {
        presenter.onDayWorkDayButtonEditClick()
      }
    }
  }

  inner class NewsletterDayWorkHoursViewHolder(private val binding: ElementNewsletterDayDetailWorkHoursItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailWorkerHourModel) {

        // Each bind creates a new LinearLayoutManager and a new hours adapter. filterIsInstance
        // keeps only the NewsletterDayDetailsConceptModel elements of item.content and drops the
        // rest.
        binding.newsDayDetailScreenHoursRecycle.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.newsDayDetailScreenHoursRecycle.adapter = NewsletterDayDetailsHoursAdapter(item.content.filterIsInstance<NewsletterDayDetailsConceptModel>())
      }
      hideEditIcon(statusDay, binding.newsDayDetailScreenIconEdit)
    }

    constructor(binding: ElementNewsletterDayDetailWorkHoursItemBinding, presenter: NewsletterDayDetailContract.Presenter) : this(binding) {
      binding.newsDayDetailScreenIconEdit.setOnClickListener {
        presenter.onDayWorkHoursButtonEditClick()
      }
    }
  }

  inner class NewsletterDayIllnessViewHolder(private val binding: ElementNewsletterDayDetailIllnessItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailIllnessModel) {
        // Kotlin's lowercase() uses an invariant locale, so the result does not depend on the
        // device language.
        binding.newsDayDetailScreenMissCategory.text = item.subType.lowercase()
        // timeIn must follow dd/MM/yyyy, or LocalDate.parse throws DateTimeParseException. The
        // display pattern keeps the day and the full month name, drops the year, and uses the
        // default locale for the month.
        val dateIn = LocalDate.parse(item.timeIn, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        binding.newsDayDetailScreenTimeInContent.text = dateIn.format(DateTimeFormatter.ofPattern("dd MMMM"))
        // The empty string is checked before parsing because parsing "" would throw.
        if (item.timeOut == "") {
          binding.newsDayDetailScreenTimeOutContent.text =
            HtmlCompat.fromHtml(itemView.context.getString(R.string.newsletter_day_detail_no_end_date), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
          val dateOut = LocalDate.parse(item.timeOut, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
          // Year 9999 stands for an absence without end date
          if (dateOut.year == 9999) {
            binding.newsDayDetailScreenTimeOutContent.text =
              HtmlCompat.fromHtml(itemView.context.getString(R.string.newsletter_day_detail_no_end_date), HtmlCompat.FROM_HTML_MODE_LEGACY)
          } else {
            binding.newsDayDetailScreenTimeOutContent.text = dateOut.format(DateTimeFormatter.ofPattern("dd MMMM"))
          }
        }
        // Entries whose attachment name is a blank space carry no document
        val listDocuments: MutableList<NewsletterUserAbsenceMovsDto> = item.listDocuments.filterIsInstance<NewsletterUserAbsenceMovsDto>().toMutableList()
        listDocuments.removeAll {
          it.attachedName1 == " "
        }
        // When every entry was removed, both the title and the list are hidden, so a row never
        // shows an empty documents section.
        if (listDocuments.isEmpty()) {
          binding.newsDayDetailScreenDocumentsTitle.visibility = View.GONE
          binding.newsDayDetailScreenDocumentsList.visibility = View.GONE
        } else {
          binding.newsDayDetailScreenDocumentsTitle.visibility = View.VISIBLE
          binding.newsDayDetailScreenDocumentsList.visibility = View.VISIBLE
          binding.newsDayDetailScreenDocumentsList.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
          binding.newsDayDetailScreenDocumentsList.adapter =
            NewsletterDayDetailsDocumentsAdapter(listDocuments, object : NewsletterDayDetailsDocumentsAdapter.ListDocumentClickListener {
              override fun onClickDownloadDocument(newsletterUserAbsenceMovsDto: NewsletterUserAbsenceMovsDto) {
                presenter.onClickDownloadDocument(newsletterUserAbsenceMovsDto)
              }
            })
        }
        // With statusId above 2, a confirmed absence loses both the delete and edit icons. In
        // every other case the delete icon is set from the status, and the edit icon is shown.
        if ((statusId > 2) && item.status == NewsletterDayStatusType.ABSENCE_CONFIRMED.status) {
          binding.newsDayDetailScreenIllnessDeleteImage.visibility = View.GONE
          binding.newsDayDetailScreenIllnessEditImage.visibility = View.GONE
        } else {
          binding.newsDayDetailScreenIllnessEditImage.visibility = View.VISIBLE
          // In this branch the delete icon comes only from the item status. See
          // setDeleteButtonnVisibility for statuses that are neither pending nor confirmed.
          setDeleteButtonnVisibility(item.status)
        }

        // Both listeners are attached again on every bind, replacing the earlier ones. Delete
        // reports SICKNESS, while the miss row reports HOLIDAYS.
        binding.newsDayDetailScreenIllnessDeleteImage.setOnClickListener {
          presenter.onDeleteAbsenceClick(AbsenceTypes.SICKNESS)
        }
        binding.newsDayDetailScreenIllnessEditImage.setOnClickListener {
          presenter.onEditAbsenceClick(false)
        }
      }

    }

    /**
     * Only the pending and confirmed statuses change the delete icon. Any other status leaves it
     * as the layout or an earlier bind on this recycled view left it.
     */
    private fun setDeleteButtonnVisibility(status: Int) {
      if (NewsletterDayStatusType.ABSENCE_PENDING.status == status) {
        binding.newsDayDetailScreenIllnessDeleteImage.visibility = View.VISIBLE
      } else if (NewsletterDayStatusType.ABSENCE_CONFIRMED.status == status) {
        binding.newsDayDetailScreenIllnessDeleteImage.visibility = View.GONE
      }
    }

  }

  inner class NewsletterDayMissViewHolder(private val binding: ElementNewsletterDayDetailMissItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailMissModel) {
        // Type 2 shows the time container and hides both the category and the edit icon. Every
        // other type shows the category and the edit icon instead.
        if (item.type == 2) {
          binding.newsDayDetailScreenMissTimeContainer.visibility = View.VISIBLE
          binding.newsDayDetailScreenMissCategoryContainer.visibility = View.GONE
          binding.newsDayDetailScreenMissEditImage.visibility = View.GONE
        } else {
          binding.newsDayDetailScreenMissTimeContainer.visibility = View.GONE
          binding.newsDayDetailScreenMissCategoryContainer.visibility = View.VISIBLE
          binding.newsDayDetailScreenMissEditImage.visibility = View.VISIBLE
        }
        binding.newsDayDetailScreenMissCategory.text = item.subtype.lowercase()
        // Uses the same dd/MM/yyyy input and dd MMMM display as the illness row, so timeIn must
        // follow that form or parsing throws.
        val startDate = LocalDate.parse(item.timeIn, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        binding.newsDayDetailScreenTimeInContent.text = startDate.format(DateTimeFormatter.ofPattern("dd MMMM"))
        // The empty string is checked before parsing because parsing "" would throw.
        if (item.timeOut == "") {
          binding.newsDayDetailScreenTimeOutContent.text =
            HtmlCompat.fromHtml(itemView.context.getString(R.string.newsletter_day_detail_no_end_date), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
          val endDate = LocalDate.parse(item.timeOut, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
          // Year 9999 stands for an absence without end date
          if (endDate.year == 9999) {
            binding.newsDayDetailScreenTimeOutContent.text =
              HtmlCompat.fromHtml(itemView.context.getString(R.string.newsletter_day_detail_no_end_date), HtmlCompat.FROM_HTML_MODE_LEGACY)
          } else {
            binding.newsDayDetailScreenTimeOutContent.text = endDate.format(DateTimeFormatter.ofPattern("dd MMMM"))
          }
        }

        // The else branch sets only the delete icon. The edit icon keeps the value chosen by the
        // type check above, so a type 2 row stays without an edit icon whatever statusId is.
        if (statusId > 2) {
          binding.newsDayDetailScreenMissDeleteImage.visibility = View.GONE
          binding.newsDayDetailScreenMissEditImage.visibility = View.GONE
        } else {
          setDeleteButtonnVisibility(item.status)
        }
      }

      // These listeners are attached even when the item is not a NewsletterDayDetailMissModel.
      // Delete reports HOLIDAYS, and edit passes false, as in the illness row.
      binding.newsDayDetailScreenMissDeleteImage.setOnClickListener {
        presenter.onDeleteAbsenceClick(AbsenceTypes.HOLIDAYS)
      }
      binding.newsDayDetailScreenMissEditImage.setOnClickListener {
        presenter.onEditAbsenceClick(false)
      }
    }

    /**
     * Only the pending and confirmed statuses change the delete icon. Any other status leaves its
     * current visibility unchanged.
     */
    private fun setDeleteButtonnVisibility(status: Int) {
      if (NewsletterDayStatusType.ABSENCE_PENDING.status == status) {
        binding.newsDayDetailScreenMissDeleteImage.visibility = View.VISIBLE
      } else if (NewsletterDayStatusType.ABSENCE_CONFIRMED.status == status) {
        binding.newsDayDetailScreenMissDeleteImage.visibility = View.GONE
      }
    }
  }

  inner class NewsletterAddDocumentViewHolder(private val binding: ElementNewsletterDayEditAbsenceDateElementBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailAddDocModel) {
        // The button is wired only for a NewsletterDayDetailAddDocModel item. It passes true to
        // onClickModifyAbsenceDate, while the absence edit icons pass false to onEditAbsenceClick.
        binding.newsDayDetailEditAbsenceDateButton.setOnClickListener {
          presenter.onClickModifyAbsenceDate(true)
        }
      }
    }
  }

  inner class NewsletterCommentViewHolder(private val binding: ElementNewsletterDayDetailCommentItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailCommentModel) {
        binding.newsDayDetailCommentContent.text = item.comment
        // Called before the listeners and the type-specific image and title are set. None of these
        // steps depends on the others' results.
        setEditAndDeleteVisibility(item.dayStatus)
        binding.newsDayDetailCommentEditImage.setOnClickListener {
          presenter.onEditCommentClick()
        }
        binding.newsDayDetailCommentDeleteImage.setOnClickListener {
          presenter.onDeleteCommentClick()
        }
        setCommentImage(item.commentTypeId)
        setCommentTitle(item.commentTypeId)
      }
    }

    /**
     * Only COMPLETED changes anything, hiding both icons. Other statuses leave the visibility the
     * layout or an earlier bind set on this view.
     */
    private fun setEditAndDeleteVisibility(type: NewsletterDayStatusType) {
      if (type == NewsletterDayStatusType.COMPLETED) {
        binding.newsDayDetailCommentEditImage.visibility = View.GONE
        binding.newsDayDetailCommentDeleteImage.visibility = View.GONE
      }
    }

    /**
     * The image is replaced only for the WORKED_DATE type; other types keep the drawable from the
     * layout. The drawable is loaded with the application-wide context rather than the view's.
     */
    private fun setCommentImage(typeId: Int) {
      if (typeId == NewsletterMonthCommentTypes.WORKED_DATE.type) {
        binding.newsDayDetailCommentImage.setImageDrawable(ContextCompat.getDrawable(RandstadApplication.getContext(), R.drawable.ic_comment_icon))
      }
    }

    /**
     * Only WORKED_DATE gets its own title string; other types keep the title text the layout
     * already shows.
     */
    private fun setCommentTitle(typeId: Int) {
      if (typeId == NewsletterMonthCommentTypes.WORKED_DATE.type) {
        binding.newsDayDetailCommentClientName.setText(R.string.newsletter_comment_hour_day_detail_title)
      }
    }
  }

  inner class NewsletterAddCommentViewHolder(private val binding: ElementNewsletterDayDetailAddCommentItemBinding) :
    NewsletterDayBaseViewHolder(binding.root) {

    override fun bind(item: NewsletterDayDetailListModel) {
      if (item is NewsletterDayDetailAddCommentModel) {
        // The texts are set from commentTypeId only when the item matches. The button listener
        // below is attached whatever the item class is.
        setTextResources(item.commentTypeId)
      }
      binding.newsDayDetailAddCommentButton.setOnClickListener {
        presenter.onDayAddCommentClick()
      }
    }

    /**
     * For WORKED_DATE all three texts switch to the hour-comment strings. Other types keep the
     * layout's default texts.
     */
    private fun setTextResources(typeId: Int) {
      if (typeId == NewsletterMonthCommentTypes.WORKED_DATE.type) {
        binding.newsDayDetailCommentTitle.setText(R.string.newsletter_add_hour_comment_day_detail_title)
        binding.newsDayDetailCommentText.setText(R.string.newsletter_add_not_hour_comment_day_text)
        binding.newsDayDetailAddCommentButton.setText(R.string.newsletter_add_new_hour_comment)

      }
    }

  }

  /**
   * The icon is shown only when statusDay equals the CONFIRMED or NOT_CONFIRMED status and
   * presenter.getConfirmBtn() returns true. Otherwise it is set to GONE, so it also takes up no
   * space.
   */
  private fun hideEditIcon(statusDay: Int, view: ImageView) {
    view.visibility = if (((statusDay == NewsletterDayStatusType.CONFIRMED.status)
        || (statusDay == NewsletterDayStatusType.NOT_CONFIRMED.status))
      && presenter.getConfirmBtn()
    )  {
      View.VISIBLE } else { View.GONE }
  }
}
