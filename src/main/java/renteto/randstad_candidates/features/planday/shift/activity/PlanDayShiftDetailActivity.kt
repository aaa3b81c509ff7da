/*
 * Shows the details of one planned shift. An injected presenter drives the screen through the View
 * contract: it pushes text, colors, visibility and button setup into views that ButterKnife binds,
 * and the activity's click, map and geocoder callbacks go back to it. For geocoding, the activity
 * hands its receiver and the client address to GeocoderWorker's static fields and then enqueues
 * unique work. Results come back through the GeocoderReceiverListener methods. For the map,
 * initMap starts the map handler, and onMapReady either hands control to the presenter or hides
 * the map container.
 */
package renteto.randstad_candidates.features.planday.shift.activity

import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.MapViewHandler
import renteto.randstad_candidates.ReadyCallback
import renteto.randstad_candidates.databinding.ActivityPlanDayShiftDetailBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.customs.CustomButton
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.model.planday.WorkingDaysItemDto
import renteto.randstad_candidates.repository.receivers.GeocoderReceiver
import renteto.randstad_candidates.repository.receivers.GeocoderReceiverListener
import renteto.randstad_candidates.repository.workers.GeocoderWorker
import renteto.randstad_candidates.utils.UtilsDate

/**
 * The Hilt_ superclass is the Hilt-generated base; it injects shiftDetailPresenter during
 * super.onCreate, so the presenter is available from onCreate onward.
 */
@AndroidEntryPoint
class PlanDayShiftDetailActivity :
  Hilt_PlanDayShiftDetailActivity(),
  PlanDayShiftDetailContract.View,
  GeocoderReceiverListener, ReadyCallback {

  /**
   * Assigned in onCreate; reading it earlier throws because the property is lateinit.
   */
  lateinit var binding: ActivityPlanDayShiftDetailBinding

  /**
   * ButterKnife fields like this one stay null until ButterKnife.bind runs in onCreate, which is
   * why every access uses ?.
   */
  @BindView(R.id.plan_day_shift_detail_toolbar)
  @JvmField
  var homeToolbar: Toolbar? = null

  @BindView(R.id.profile_edit_toolbar_title)
  @JvmField
  var homeToolbarTitle: CustomTextView? = null

  @BindView(R.id.plan_day_main_layout)
  @JvmField
  var mainLinear: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_detail_button_dual_container)
  @JvmField
  var dualContainer: LinearLayout? = null

  @BindView(R.id.plan_day_shift_detail_button_dual_top)
  @JvmField
  var dualTopButton: CustomButton? = null

  @BindView(R.id.plan_day_shift_detail_button_dual_bottom)
  @JvmField
  var dualBottomButton: CustomButton? = null

  @BindView(R.id.plan_day_shift_detail_date_container)
  @JvmField
  var dateContainer: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_detail_multi_shift_container)
  @JvmField
  var multiShiftContainer: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_detail_multi_shift_repeat_container)
  @JvmField
  var multiShiftRepeatContainer: LinearLayout? = null

  @BindView(R.id.plan_day_shift_detail_status_label)
  @JvmField
  var shiftStatusLabel: CustomTextView? = null

  @BindView(R.id.plan_day_shift_detail_open_shift_icon)
  @JvmField
  var openShiftIcon: ImageView? = null

  @BindView(R.id.plan_day_shift_title_date)
  @JvmField
  var titleDate: CustomTextView? = null

  @BindView(R.id.plan_day_shift_subtitle_date)
  @JvmField
  var subtitleDate: CustomTextView? = null

  @BindView(R.id.plan_day_shift_detail_department_container)
  @JvmField
  var departmentContainer: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_title_department)
  @JvmField
  var titleDepartment: CustomTextView? = null

  @BindView(R.id.plan_day_shift_subtitle_department)
  @JvmField
  var subtitleDepartment: CustomTextView? = null

  @BindView(R.id.plan_day_shift_detail_position_container)
  @JvmField
  var positionContainer: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_title_position)
  @JvmField
  var titlePosition: CustomTextView? = null

  @BindView(R.id.plan_day_shift_subtitle_position)
  @JvmField
  var subtitlePosition: CustomTextView? = null

  @BindView(R.id.plan_day_shift_detail_client_container)
  @JvmField
  var clientContainer: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_title_client)
  @JvmField
  var titleClient: CustomTextView? = null

  @BindView(R.id.plan_day_shift_subtitle_client)
  @JvmField
  var subtitleClient: CustomTextView? = null

  @BindView(R.id.plan_day_shift_detail_comments_container)
  @JvmField
  var commentsContainer: RelativeLayout? = null

  @BindView(R.id.plan_day_shift_title_comment)
  @JvmField
  var titleComment: CustomTextView? = null

  @BindView(R.id.plan_day_shift_subtitle_comment)
  @JvmField
  var subtitleComment: CustomTextView? = null

  @BindView(R.id.randstad_map)
  @JvmField
  var randstadMap: MapViewHandler? = null

  @BindView(R.id.map_container)
  @JvmField
  var mapContainer: RelativeLayout? = null

  /**
   * Nullable, so each presenter call is a ?. call and becomes a no-op if injection did not set it.
   */
  @Inject
  @JvmField
  var shiftDetailPresenter: PlanDayShiftDetailContract.Presenter? = null

  /**
   * Handler() with no arguments uses the looper of the thread that constructs the activity. The
   * worker gets this same instance in startGeocodingConversion.
   */
  private val mGeocoderReceiver: GeocoderReceiver = GeocoderReceiver(Handler())
  /**
   * Set only by startGeocodingConversion; onDestroy checks it before touching the worker's static
   * receiver.
   */
  private var geocodingStarted = false

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPlanDayShiftDetailBinding.inflate(layoutInflater)
    // Adds the navigation bar's bottom inset as bottom padding and keeps the other three paddings,
    // so content is not drawn under the navigation bar.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarsInsets.bottom)
      insets
    }
    setContentView(binding.root)
    // Must follow setContentView, since binding looks the annotated ids up in the content view
    // that was just set.
    ButterKnife.bind(this)
    // The listener is attached before the presenter starts, so a geocoding run the presenter
    // triggers already has a listener.
    mGeocoderReceiver.setGeocoderReceiverListener(this)
    shiftDetailPresenter?.onStart()
  }

  override fun onDestroy() {
    // Swaps the worker's reference to this activity's receiver for one without a listener, so
    // this activity is not kept past destroy. The worker's field is set only once geocoding starts.
    if (geocodingStarted && GeocoderWorker.geocoderReceiver === mGeocoderReceiver) {
      GeocoderWorker.geocoderReceiver = GeocoderReceiver(null)
    }
    super.onDestroy()
  }

  /**
   * Each extra is checked on its own, so an intent carrying both forwards both to the presenter.
   * An extra whose parcelable reads as null is not forwarded.
   */
  public override fun getExtras() {
    if (intent.hasExtra("PLAN_DAY_SHIFT_DETAIL_EXTRA")) {
      intent.extras?.let {
        val detailShiftDto: ShiftDto? =
          it.getParcelable("PLAN_DAY_SHIFT_DETAIL_EXTRA")
        detailShiftDto?.let { shiftDetailPresenter?.setDetailShiftDto(detailShiftDto) }
      }
    }
    if (intent.hasExtra("PUSH_NOTIFICATION_EXTRA_PLAN_DAY_KEY")) {
      intent.extras?.let {
        val detailShiftPushDto: PlanDayPushDto? =
          it.getParcelable("PUSH_NOTIFICATION_EXTRA_PLAN_DAY_KEY")
        detailShiftPushDto?.let { shiftDetailPresenter?.setDetailShiftPushDto(detailShiftPushDto) }
      }
    }
  }

  /**
   * Sets up the action bar with up navigation and a fixed title, then swaps the navigation icon.
   * Up presses reach onSupportNavigateUp.
   */
  public override fun onToolbarStart() {
    setSupportActionBar(homeToolbar)
    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setDisplayShowHomeEnabled(true)
      actionBar.setDisplayShowTitleEnabled(true)
      actionBar.setTitle(R.string.plan_day_detail_shift_toolbar_title)
    }
    homeToolbar?.setNavigationIcon(R.drawable.back_white)
  }

  public override fun setToolbarTitle(@StringRes title: Int) {
    homeToolbarTitle?.setText(title)
  }

  public override fun getContainerId(): Int {
    return 0
  }

  /**
   * The color follows showDate (blue or warm grey), and an empty string is replaced by the
   * placeholder. Unlike setDateInfo, the title stays visible either way.
   */
  public override fun setDateTitle(dateTitle: String, showDate: Boolean) {
    titleDate?.setTextColor(
      ContextCompat.getColor(
        this, if (showDate) R.color.randstadBlue
        else R.color.randstadGreyWarm
      )
    )
    titleDate?.text = if (TextUtils.isEmpty(dateTitle)) getString(R.string.profile_empty_field)
    else dateTitle
  }

  /**
   * When showDate is false the subtitle is also hidden, so its grey color and text only matter
   * once it is shown again.
   */
  public override fun setDateInfo(dateInfo: String, showDate: Boolean) {
    subtitleDate?.setTextColor(
      ContextCompat.getColor(
        this, if (showDate) R.color.randstadNavy
        else R.color.randstadGreyWarm
      )
    )
    subtitleDate?.text =
      if (dateInfo.isEmpty()) getString(R.string.profile_empty_field) else dateInfo
    subtitleDate?.visibility = if (showDate) View.VISIBLE else View.GONE
  }


  /**
   * Color and text are chosen independently. For example, hasPosition true with an empty string
   * shows the placeholder in navy.
   */
  public override fun setPositionInfo(positionInfo: String, hasPosition: Boolean) {
    subtitlePosition?.setTextColor(
      ContextCompat.getColor(
        this, if (hasPosition) R.color.randstadNavy
        else R.color.randstadGreyWarm
      )
    )
    subtitlePosition?.text = if (TextUtils.isEmpty(positionInfo)) {
      getString(R.string.profile_empty_field)
    } else {
      positionInfo
    }
  }

  public override fun setDepartmentInfo(departmentInfo: String, hasDepartment: Boolean) {
    subtitleDepartment?.setTextColor(
      ContextCompat.getColor(
        this, if (hasDepartment) R.color.randstadNavy
        else R.color.randstadGreyWarm
      )
    )
    subtitleDepartment?.text = if (TextUtils.isEmpty(departmentInfo)) {
      getString(R.string.profile_empty_field)
    } else {
      departmentInfo
    }
  }

  public override fun setClientTitle(clientTitle: String, hasClientName: Boolean) {
    // Without a client name the fixed client-name title replaces clientTitle.
    titleClient?.text = if (!hasClientName) {
      getString(R.string.plan_day_detail_shift_client_name_title)
    } else {
      clientTitle
    }
  }

  /**
   * The text depends on hasProvince, not on whether clientInfo is empty. With hasProvince true, an
   * empty clientInfo is shown as is.
   */
  public override fun setClientInfo(clientInfo: String, hasProvince: Boolean) {
    subtitleClient?.setTextColor(
      ContextCompat.getColor(
        this, if (hasProvince) R.color.randstadNavy
        else R.color.randstadGreyWarm
      )
    )
    subtitleClient?.text = if (!hasProvince) {
      getString(R.string.plan_day_detail_shift_client_location_undefined)
    } else {
      clientInfo
    }
  }

  /**
   * When hasComments is false the whole comments row is hidden, not just greyed.
   */
  public override fun setCommentsInfo(commentsInfo: String, hasComments: Boolean) {
    subtitleComment?.setTextColor(
      ContextCompat.getColor(
        this, if (hasComments) R.color.randstadNavy
        else R.color.randstadGreyWarm
      )
    )
    subtitleComment?.text = if (TextUtils.isEmpty(commentsInfo)) {
      getString(R.string.profile_empty_field)
    } else {
      commentsInfo
    }
    commentsContainer?.visibility = if (hasComments) View.VISIBLE else View.GONE
  }

  public override fun setDualButtonBottom(
    resTitle: Int,
    backgroundRes: Int,
    textColor: Int
  ) {
    // backgroundRes is used as a drawable resource for the background, while textColor is a
    // color resource.
    dualBottomButton?.background = getDrawable(backgroundRes)
    dualBottomButton?.setText(resTitle)
    dualBottomButton?.setTextColor(ContextCompat.getColor(this, textColor))
  }

  /**
   * Changes only the label; the background and color keep whatever the layout or earlier calls
   * set.
   */
  public override fun setDualButtonTopText(resTitle: Int) {
    dualTopButton?.setText(resTitle)
  }

  /**
   * subtitleDate is hidden whatever showComponent is, so calling this after setDateInfo overrides
   * that method's visibility.
   */
  public override fun setMultiShiftContainerVisibility(showComponent: Boolean) {
    multiShiftContainer?.visibility = if (showComponent) View.VISIBLE else View.GONE
    subtitleDate?.visibility = View.GONE
  }

  /**
   * The item is inflated without a parent, so it carries no layout params. It is appended at the
   * end (index -1) with full width and wrapped height.
   */
  public override fun addMultiShiftComponent(timePeriodsItemDto: WorkingDaysItemDto) {
    val multiShiftItemView =
      LayoutInflater.from(this).inflate(R.layout.element_multi_shift_item, null)
    setMultiShiftItemInfo(multiShiftItemView, timePeriodsItemDto)
    multiShiftRepeatContainer?.addView(
      multiShiftItemView, -1,
      ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
  }

  /**
   * Fills one inflated multi-shift row. Only when both startTime and endTime are non-empty is the
   * row's container shown and its texts set; otherwise the container is hidden and its texts are
   * left as inflated.
   */
  fun setMultiShiftItemInfo(multiShifItemView: View, timePeriodsItemDto: WorkingDaysItemDto) {
    val multiTime: TextView = multiShifItemView.findViewById(R.id.plan_day_shift_detail_multi_item_hour)
    val multiTitle: TextView = multiShifItemView.findViewById(R.id.plan_day_shift_detail_multi_item_day)
    val multiIcon: RelativeLayout = multiShifItemView.findViewById(R.id.plan_day_shift_detail_multi_item_container)
    val isValidTimePeriod = !TextUtils.isEmpty(timePeriodsItemDto.startTime) &&
      !TextUtils.isEmpty(timePeriodsItemDto.endTime)
    multiIcon.visibility = if (isValidTimePeriod) View.VISIBLE else View.GONE
    if (isValidTimePeriod) {
      // For example, startTime 09:00 and endTime 17:00 give "09:00 - 17:00h".
      val time = "${timePeriodsItemDto.startTime} - ${timePeriodsItemDto.endTime}h"
      // The instance starts at the current moment; only year, month and day are replaced, so the
      // time of day is left unchanged. The month is reduced by one because Calendar months start
      // at 0. A non-null date shorter than ten characters makes substring throw.
      val calendar = Calendar.getInstance()
      val date = timePeriodsItemDto.date
      // date is expected as yyyy-MM-dd
      calendar[date?.substring(0, 4)?.toInt() ?: 0, (date?.substring(5, 7)?.toInt() ?: 0) - 1] =
        date?.substring(8, 10)?.toInt() ?: 0
      val dayOfWeek = UtilsDate.getWeekDayFromCalendar(calendar)
      // The weekday comes from the adjusted Calendar, while the day-of-month text is formatted
      // from the raw date string.
      val dayOfMonth = if (date != null) UtilsDate.getShiftDayOfMonthDateFormatted(date, true) else null
      val title = "$dayOfWeek, $dayOfMonth"
      multiTitle.text = title
      // Lowercased with the device's default locale.
      multiTime.text = time.lowercase(Locale.getDefault())
    }
  }

  /**
   * Both dual-button clicks only forward to the presenter, which decides the action and may
   * reconfigure the buttons through setDualButton* calls.
   */
  @OnClick(R.id.plan_day_shift_detail_button_dual_bottom)
  public fun onClickDualBottomButton() {
    shiftDetailPresenter?.onClickDualBottomButton()
  }

  @OnClick(R.id.plan_day_shift_detail_button_dual_top)
  public fun onClickDualTopButton() {
    shiftDetailPresenter?.onClickDualTopButton()
  }

  /**
   * Up navigation takes the same path as the back button; returning true marks it as handled.
   */
  public override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  /**
   * Lets the presenter close the screen through the same back path.
   */
  public override fun navigateBack() {
    onBackPressed()
  }

  /**
   * The ready callback is registered before start, so onMapReady on this activity can be reached
   * once the map is ready.
   */
  public override fun initMap() {
    randstadMap?.addReadyCallback(this)
    this.randstadMap?.start(supportFragmentManager)
  }

  /**
   * With coordinates, the presenter continues, for example to place a marker with addMapMarker.
   * Without them, the map container is removed from the layout.
   */
  public override fun onMapReady(hasCoordinates: Boolean) {
    if (hasCoordinates) {
      shiftDetailPresenter?.onMapReady()
    } else {
      setMapVisibility(false)
    }
  }

  public override fun addMapMarker(address: Address, clientName: String) {
    randstadMap?.addMarker(address, clientName)
  }

  /**
   * Despite the parameter name, this is a plain show or hide of the map container.
   */
  public override fun setMapVisibility(hasCoordinates: Boolean) {
    mapContainer?.visibility = if (hasCoordinates) View.VISIBLE else View.GONE
  }

  /**
   * The receiver and the flag are set before the request is built and enqueued, so the worker's
   * static field already holds this activity's receiver when the work runs. The address also goes
   * through a static setter rather than the work request. With KEEP, if unfinished work named
   * GEOCODE_WORKER already exists, this request is dropped.
   */
  public override fun startGeocodingConversion(fullClientAddress: String) {
    GeocoderWorker.geocoderReceiver = mGeocoderReceiver
    geocodingStarted = true
    GeocoderWorker.setAddress(fullClientAddress)
    val geocoderWorker = GeocoderWorker.buildWorkRequest()
    val workManager = WorkManager.getInstance(this)
    workManager.enqueueUniqueWork("GEOCODE_WORKER", ExistingWorkPolicy.KEEP, geocoderWorker)
  }

  override fun setDualButtonTopVisible(show: Boolean) {
    dualTopButton?.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun setDualButtonBottomVisible(show: Boolean) {
    dualBottomButton?.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * Takes a drawable, a string and a color resource, and always makes the label visible.
   */
  override fun setShiftStatusLabel(@DrawableRes background: Int, @StringRes text: Int, @ColorRes textColor: Int) {
    shiftStatusLabel?.setText(text)
    shiftStatusLabel?.setTextColor(ContextCompat.getColor(this, textColor))
    shiftStatusLabel?.background = getDrawable(background)
    setShiftStatusLabelVisibility(true)
  }

  fun setShiftStatusLabelVisibility(show: Boolean) {
    shiftStatusLabel?.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * Chooses between the open-shift and assigned-shift icons.
   */
  override fun setOpenShiftIcon(openShift: Boolean) {
    openShiftIcon?.setImageDrawable(
      getDrawable(if (openShift) R.drawable.ic_plan_day_open_shift else R.drawable.ic_plan_day_assigned_shift)
    )
  }

  override fun onGeocoderReceiverSuccess(address: Address) {
    if (address != null) {
      shiftDetailPresenter?.onGeocoderServiceSuccess(address)
    }
  }

  /**
   * A failure is reported through the success method with null, so the presenter handles "no
   * address" and errors the same way.
   */
  override fun onGeocoderReceiverError() {
    shiftDetailPresenter?.onGeocoderServiceSuccess(null)
  }

  /**
   * Registers views with their skeleton layouts: the row texts and icons, the open-shift icon, the
   * status label and the map container.
   */
  override fun showSkeleton() {
    addMainViewsToSkeletonArray()
    openShiftIcon?.let {
      addViewToSkeletonArray(it, R.layout.skeleton_shift_detail_default_icon)
    }
    shiftStatusLabel?.let {
      addViewToSkeletonArray(it, R.layout.skeleton_offer_detail_default_label)
    }
    mapContainer?.let {
      addViewToSkeletonArray(it, R.layout.skeleton_shift_detail_map)
    }
  }

  /**
   * Walks only the direct children of mainLinear, and within them only RelativeLayout rows. Each
   * row's direct CustomTextView children get the text skeleton and its ImageView children get the
   * icon skeleton; nested or other views are skipped.
   */
  private fun addMainViewsToSkeletonArray() {
    val mainLinearChildCount: Int = mainLinear?.childCount ?: 0
    for (i in 0 until mainLinearChildCount) {
      val child = mainLinear?.getChildAt(i)
      if (child is RelativeLayout) {
        val rowRelativeLayout: RelativeLayout = child
        val relativeLayoutChildCount: Int = rowRelativeLayout.childCount
        for (j in 0 until relativeLayoutChildCount) {
          if (rowRelativeLayout.getChildAt(j) is CustomTextView) {
            addViewToSkeletonArray(
              rowRelativeLayout.getChildAt(j),
              R.layout.skeleton_shift_detail_text_view
            )
          } else if (rowRelativeLayout.getChildAt(j) is ImageView) {
            addViewToSkeletonArray(
              rowRelativeLayout.getChildAt(j),
              R.layout.skeleton_shift_detail_default_icon
            )
          }
        }
      }
    }
  }

}
