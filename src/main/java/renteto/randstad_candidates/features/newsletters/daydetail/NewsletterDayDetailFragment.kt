/*
 * Android fragment that serves as the passive view of a newsletter day detail screen, with a
 * Hilt-injected presenter doing the logic. Lifecycle callbacks are forwarded to the presenter,
 * which then calls back into the View methods here to fill the header, status labels, list adapter
 * and bottom button. Screen data arrives as fragment arguments written by newInstance and read
 * back in getExtras under the same keys. Comment editing opens an activity through a result
 * launcher, and an OK result is reported back to the presenter.
 */
package renteto.randstad_candidates.features.newsletters.daydetail

import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailListModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentNewsletterDayDetailBinding
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity.NewsletterEditAbsenceActivity
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsActivity
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.utils.FileUtils

class NewsletterDayDetailFragment : Hilt_NewsletterDayDetailFragment(), NewsletterDayDetailContract.View {

  /**
   * onCreate reads this field to build the adapter, so it must already be injected by then.
   */
  @Inject
  internal lateinit var dayDetailPresenter: NewsletterDayDetailContract.Presenter

  private lateinit var binding: FragmentNewsletterDayDetailBinding

  /**
   * Created in onCreate and handed to the recycler in startRecycler; every later call uses ?. and
   * is silently skipped while it is null.
   */
  private var adapter: NewsletterDayDetailAdapter? = null

  /**
   * The activity-result API needs registration before the fragment is created, so this is done at
   * field initialisation. Only RESULT_OK reaches the presenter; a cancelled or back-pressed
   * comment screen is ignored.
   */
  private val commentLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        dayDetailPresenter.setCommentEdition()
      }
    }

  override fun onCreate(saveInstanceState: Bundle?) {
    super.onCreate(saveInstanceState)
    // The adapter holds the presenter so that list rows can report their events straight to it.
    adapter = NewsletterDayDetailAdapter(dayDetailPresenter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentNewsletterDayDetailBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView has set binding, so view callbacks from the presenter find inflated
    // views.
    dayDetailPresenter.onCreate()
  }

  override fun onStart() {
    super.onStart()
    dayDetailPresenter.onStart()
  }

  /**
   * Keys must match those written in newInstance. getBoolean and getInt return primitives, so a
   * missing key still passes false or 0 to the presenter whenever the bundle exists; only a null
   * bundle skips them.
   */
  override fun getExtras() {
    arguments?.getParcelable<NewsletterDayDetailLocalModel>("DATA_DAY_DETAIL_FRAGMENT_KEY")
      ?.let { dayDetailPresenter.setContractDetailLocalModel(it) }
    arguments?.getString("NEWSLETTERS_WORKER_CONTRACT_INFO")
      ?.let { dayDetailPresenter.setWorkerContractInfo(it) }
    arguments?.getBoolean("DATA_DAY_DETAIL_FRAGMENT_KEY_DATE_END")
      ?.let { dayDetailPresenter.setConfirmButton(it) }
    arguments?.getInt("NEWSLETTERS_TIMESHEET_STATUS_ID")
      ?.let { dayDetailPresenter.setStatusId(it) }
  }

  override fun showSkeleton() {
    // The header text views are masked along with the list, and the bottom button stays
    // unclickable until enableBottomButton turns it back on.
    addViewToSkeletonArray(binding.newsletterDayDetailScreenRecycle, R.layout.skeleton_shift_detail_map)
    addMainViewsToSkeletonArray()
    this.setDayDetailScreenButtonEnabled(false)
  }

  private fun addMainViewsToSkeletonArray() {
    // Only direct ConstraintLayout children of the scroll view are scanned, and within them only
    // direct TextView children. Index 0 gets the label skeleton and the rest get the description
    // skeleton, so a block with three text views yields one label and two descriptions. If child 0
    // is not a TextView, that block gets no label.
    for (index in 0 until binding.newsletterDayDetailScrollview.childCount) {
      val linearLayout = binding.newsletterDayDetailScrollview.getChildAt(index)
      if (linearLayout is ConstraintLayout) {
        for (jindex in 0 until linearLayout.childCount) {
          val textview = linearLayout.getChildAt(jindex)
          if (textview is TextView) {
            addViewToSkeletonArray(textview, if (jindex == 0) R.layout.skeleton_offer_detail_default_label else {
              R.layout.skeleton_offer_detail_default_item_description
            })
          }
        }
      }
    }
  }

  private fun setDayDetailScreenButtonEnabled(enabled: Boolean) {
    // Changes clickability only; the background stays as it is, unlike enableBottomButton.
    binding.newsletterDayDetailScreenBottomButton.isClickable = enabled
  }

  override fun onDeleteNewsletterAbsenceSuccess() {
    // A successful deletion closes this screen by sending a back press to the host activity.
    activity?.onBackPressed()
  }

  override fun startListeners() {
    binding.newsletterDayDetailsToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    binding.newsletterDayDetailScreenBottomButton.setOnClickListener { dayDetailPresenter.confirmButtonPressed() }
  }

  override fun startRecycler() {
    binding.newsletterDayDetailScreenRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // Nested scrolling is turned off so that the recycler moves with the surrounding scroll view
    // instead of scrolling on its own.
    binding.newsletterDayDetailScreenRecycle.isNestedScrollingEnabled = false
    binding.newsletterDayDetailScreenRecycle.adapter = adapter
  }

  override fun setConfirmButtonVisibility(visible: Boolean) {
    binding.newsletterDayDetailConfirmContainer.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun showCompletedMessage(visible: Boolean) {
    binding.newsletterDayDetailCompletedMessage.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setCompletedMessage(text: String) {
    binding.newsletterDayDetailCompletedMessage.text = text
  }

  override fun enableBottomButton(enable: Boolean) {
    binding.newsletterDayDetailScreenBottomButton.isClickable = enable
    // With no context, the fragment being detached, the drawable resolves to null and the button
    // background is cleared.
    binding.newsletterDayDetailScreenBottomButton.background = if (enable) {
      context?.let { AppCompatResources.getDrawable(it, R.drawable.button_blue_rounded_corners) }
    } else {
      context?.let { AppCompatResources.getDrawable(it, R.drawable.button_blue_disable_rounded_corners) }
    }
  }

  override fun showWarningMessage(visible: Boolean) {
    binding.newsletterDayDetailScreenBottomButtonWarning.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun setNewsletterDayDetailScreenClientName(clientName: String?) {
    binding.newsletterDayDetailScreenClientName.text = clientName
  }

  override fun setNewsletterDayDetailScreenDate(shiftDate: String?) {
    binding.newsletterDayDetailScreenToday.text = shiftDate
  }

  override fun onSetAdapter(list: MutableList<NewsletterDayDetailListModel>) {
    adapter?.setDetailDayList(list)
  }

  /**
   * The regular status goes to the adapter through setStatus, while the absence variant below uses
   * setStatusId. Both resource strings are parsed as HTML in legacy mode.
   */
  override fun setStatusDetail(statusId: Int, dayStatusResId: Int, titleStatusResId: Int, backgroundResId: Int) {
    adapter?.setStatus(statusId)
    binding.newsletterDayDetailScreenDayStatus.text = HtmlCompat.fromHtml(getString(dayStatusResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.newsletterDayDetailScreenTitleStatus.text = HtmlCompat.fromHtml(getString(titleStatusResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.newsletterDayDetailScreenTitleStatus.setBackgroundResource(backgroundResId)
  }

  override fun setAbsenceStatusDetail(subtype: String, dayStatusResId: Int, titleStatusResId: Int, backgroundResId: Int, statusId: Int) {
    adapter?.setStatusId(statusId)
    // subtype fills the format argument of the day status string.
    binding.newsletterDayDetailScreenDayStatus.text = HtmlCompat.fromHtml(getString(dayStatusResId, subtype), HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.newsletterDayDetailScreenTitleStatus.text = HtmlCompat.fromHtml(getString(titleStatusResId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.newsletterDayDetailScreenTitleStatus.setBackgroundResource(backgroundResId)
  }

  override fun navigateToNewsletterAddCommentActivity(
    dateLineTitle: String,
    dateLine: String,
    timeSheetId: String,
    idStatus: Int,
    comment: NewsletterCommentDto?
  ) {
    val intent = Intent(context, NewsletterAddCommentsActivity::class.java)
    intent.putExtra("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE_TITLE", dateLineTitle)
    intent.putExtra("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE", dateLine)
    intent.putExtra("NEWSLETTERS_DAY_ADD_COMMENT_KBTIMESHEETID", timeSheetId)
    intent.putExtra("NEWSLETTERS_DAY_ADD_COMMENT_DAY_STATE", idStatus)
    intent.putExtra("NEWSLETTERS_DAY_COMMENT", comment)
    // Launching through commentLauncher routes the result to its callback; the edit absence screen
    // below uses startActivity, so no result comes back from it.
    commentLauncher.launch(intent)
  }

  override fun navigateToNewsletterEditAbsenceActivity(isDischarged: Boolean, lastContractDate: String) {
    val intent = Intent(context, NewsletterEditAbsenceActivity::class.java)
    intent.putExtra("NEWSLETTER_DAY_ABSENCE_DISCHARGED", isDischarged)
    intent.putExtra("NEWSLETTERS_WORKER_CONTRACT_INFO", lastContractDate)
    startActivity(intent)
  }

  override fun showBase64File(file: NewsletterUserAbsenceMovsDto) {
    // apply hands the value returned by showAbsenceBase64File to setOpenError as this.
    FileUtils.showAbsenceBase64File(file, activity).apply { dayDetailPresenter.setOpenError(this) }
  }

  companion object {
    /**
     * isPayroll is stored under the DATE_END key, and getExtras passes it back to the presenter as
     * the setConfirmButton flag.
     */
    fun newInstance(detailModel: NewsletterDayDetailLocalModel, workerContractInfo: String, isPayroll: Boolean, statusId: Int) =
      NewsletterDayDetailFragment().apply {
        val args = Bundle()
        args.putParcelable("DATA_DAY_DETAIL_FRAGMENT_KEY", detailModel)
        args.putString("NEWSLETTERS_WORKER_CONTRACT_INFO", workerContractInfo)
        args.putBoolean("DATA_DAY_DETAIL_FRAGMENT_KEY_DATE_END", isPayroll)
        args.putInt("NEWSLETTERS_TIMESHEET_STATUS_ID", statusId)
        arguments = args
      }
  }
}
