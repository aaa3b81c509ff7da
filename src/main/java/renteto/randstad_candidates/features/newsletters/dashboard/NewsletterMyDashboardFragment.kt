/*
 * Shows a newsletter dashboard made of a week calendar, a selected-day detail card, a month resume
 * list and several empty states, and acts as the passive view of a presenter that Hilt injects.
 * Fragment lifecycle calls drive the presenter: onCreate runs after the actions are bound, then
 * onStart, then onResume with company params read from the host callback. The presenter answers
 * through the many view setters that configure the calendar, its decorators, visibilities and
 * texts. Two host-supplied objects link it outward: the comns callback, which supplies company
 * params and receives contract data, and the optional dashboard listener, which receives
 * navigation requests. Month confirmation runs from the resume component through confirmMothHours,
 * which stores the contract id and client name later used for comment navigation and for the
 * downloaded PDF's file name.
 */
package renteto.randstad_candidates.features.newsletters.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.adapters.NewsletterSelectedDayShiftListAdapter
import renteto.randstad_candidates.customs.NewsletterRandstadCollapsableToolbar
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarFontDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarTodayDecorator
import renteto.randstad_candidates.databinding.FragmentNewsletterMyDashboardBinding
import renteto.randstad_candidates.features.newsletters.activity.NewsletterPresenterImpl
import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewComponent
import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewModel
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeComponent
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener

/**
 * Implements the calendar's date and month listener interfaces so it can register itself on the
 * calendar, and the toolbar and newsletter listener interfaces so hosts can call back into it.
 */
@AndroidEntryPoint(Fragment::class)
class NewsletterMyDashboardFragment :
    Hilt_NewsletterMyDashboardFragment(),
    NewsletterMyDashboardContract.View,
    OnDateSelectedListener,
    OnMonthChangedListener,
    NewsletterRandstadCollapsableToolbar.OnNewsletterComponentListener,
    NewsletterPresenterImpl.NewsletterMainDashboardListener {

    /**
     * Assigned in onCreateView; touching it before then, or from a callback that runs before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNewsletterMyDashboardBinding

    /**
     * Set only through setCallback. onResume, refreshDashboard, setLessThanAYearVariable and the
     * contract setters all read it, so the host must call setCallback before the fragment resumes.
     */
    private lateinit var newsletterDashboardFragmentComns: NewsletterMyDashboardContract.OnNewsletterMyDashboardComns

    /**
     * Hilt injects this when the fragment attaches, so it is ready before onCreateView and
     * onViewCreated.
     */
    @Inject internal lateinit var mySchedulePresenter: NewsletterMyDashboardContract.Presenter

    /**
     * Every use is a safe call, so navigation events are silently dropped until
     * onNavigateToSeeDetail registers a listener.
     */
    private var newsletterMyDashboardListener: NewsletterMyDashboardListener? = null
    private var selectedDayManager: LinearLayoutManager? = null
    private var selectedDayShiftListAdapter: NewsletterSelectedDayShiftListAdapter? = null
    /**
     * Holds the last confirmed company name with all whitespace removed; it becomes the first part
     * of the downloaded PDF's name and stays empty until a month is confirmed.
     */
    private var selectedClientName = ""
    /**
     * Written by confirmMothHours and read by navigateToComment to pick the hours-comment DTO for
     * that contract.
     */
    private var selectedContractId = ""

    /**
     * Implemented by the host to receive navigation requests that this fragment cannot handle
     * itself.
     */
    interface NewsletterMyDashboardListener {
        /**
         * The flag is true when the detail card asks for navigation and false, with both objects
         * null, when the absence empty-state link is tapped.
         */
        fun onNavigationToSeeDetail(
            newsletter: NewsletterDto?,
            newsletterDetail: NewsletterDayDetailLocalModel?,
            shouldNavigateToDetail: Boolean
        )

        fun onMonthConfirmed(hoursComments: NewsletterDashboardHoursCommentsDto?)

        fun onLastMonthConfirmed(
            lastContractList: ArrayList<MonthResumeModel>,
            lastResultDto: ArrayList<NewsletterDto>,
            companyParams: ArrayList<NewsletterCompanyParamDto>
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNewsletterMyDashboardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are bound first, so the toolbar, the detail card and the resume component are
        // wired before the presenter starts driving the view.
        bindActions()
        mySchedulePresenter.onCreate()
    }

    override fun onStart() {
        super.onStart()

        mySchedulePresenter.onStart()
    }

    override fun getExtras() {
        arguments?.getBoolean("NEWSLETTERS_MORE_THAN_A_YEAR_WITHOUT")
    }

    override fun onResume() {
        super.onResume()

        // Re-registers this fragment as the comns callback target on every resume, then clears all
        // calendar decorators so the presenter rebuilds them from scratch instead of stacking them
        // on the previous pass.
        bindGetCompanyParams()
        clearCalendar()
        mySchedulePresenter.onResume(newsletterDashboardFragmentComns.getCompanyParams())
    }

    override fun onStartOffsetChangedListener() {
        // The base listener turns raw offset changes into collapse states, and each state is
        // forwarded to the collapsing toolbar so it can switch its layout.
        binding.newsletterAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                state?.let { binding.newsletterDashboardCollapsingToolbar.onAppBarStateChange(state) }
            }
        })
    }

    override fun onStartCalendarView() {
        binding.newsletterWeekCalendar.setOnDateChangedListener(this)
        binding.newsletterWeekCalendar.setDynamicHeightEnabled(true)
        binding.newsletterWeekCalendar.setTopbarVisible(false)
        // Settings made through state().edit() only take effect once commit() is called.
        binding.newsletterWeekCalendar.state().edit().isCacheCalendarPositionEnabled(false).commit()
        binding.newsletterWeekCalendar.isPagingEnabled = false
        binding.newsletterWeekCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE

        setCalendarFormatter()
    }

    override fun invalidateDecorators() = binding.newsletterWeekCalendar.invalidateDecorators()

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // Only the primitive year, month and day are passed on, which keeps the presenter free of
        // calendar library types.
        mySchedulePresenter.onSelectedDateListener(date.year, date.month, date.day)
    }

    override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay) {
        mySchedulePresenter.onMonthChangeListener(date.year, date.month, date.day)
    }

    /**
     * Passing null unregisters the listener, which lets the presenter turn month-change callbacks
     * off and back on.
     */
    override fun setCalendarMonthListener(isSet: Boolean) =
        binding.newsletterWeekCalendar.setOnMonthChangedListener(if (isSet) this else null)

    override fun setCalendarSelectedDate(year: Int, month: Int, day: Int) {
        // Sets the highlighted day without moving the visible page.
        binding.newsletterWeekCalendar.selectedDate = CalendarDay.from(year, month, day)
    }

    override fun setCalendarCurrentDate(year: Int, month: Int, day: Int) {
        // Moves the visible page to the given date; while a month listener is set, this can lead
        // to onMonthChanged.
        binding.newsletterWeekCalendar.currentDate = CalendarDay.from(year, month, day)
    }

    override fun setCalendarDecoratorDate(decoratorItem: NewsletterMyCalendarDecorator) {
        // The isAdded guard skips decorators that arrive while detached. The colour is resolved
        // from the status colour resource before the decorator is added, because it needs a
        // Context.
        if (isAdded) {
            context?.let { decoratorItem.setColor(ContextCompat.getColor(it, decoratorItem.status.colorId)) }
            binding.newsletterWeekCalendar.addDecorator(decoratorItem)
            if (decoratorItem.status.name == DATE_APPROVED || decoratorItem.status.name == DATE_REQUESTED || decoratorItem.status.name == DATE_FESTIVE
                || decoratorItem.status.name == DATE_WORKED) {
                binding.newsletterWeekCalendar.removeDecorator(decoratorItem)
            }
        }
    }

    /**
     * Resolves the status colour the same way as the day decorators and keeps the decorator on the
     * calendar.
     */
    override fun setCalendarAbsenceDecoratorDate(decoratorItem: NewsletterMyCalendarAbsenceFontColorDecorator) {
        if (isAdded) {
            context?.let { decoratorItem.setColor(ContextCompat.getColor(it, decoratorItem.status.colorId)) }
            binding.newsletterWeekCalendar.addDecorator(decoratorItem)
        }
    }

    override fun setCalendarFontDecorator() {
        // Each call adds a new font decorator instance; clearCalendar removes them along with
        // every other decorator.
        binding.newsletterWeekCalendar.addDecorator(NewsletterMyCalendarFontDecorator())
    }

    override fun setCalendarBackgroundDecoratorDate(decoratorItem: NewsletterMyCalendarTodayDecorator) {
        if (isAdded) {
            binding.newsletterWeekCalendar.addDecorator(decoratorItem)
        }
    }

    override fun setCalendarMonthToolbarTitle(monthTitle: String) {
        binding.newsletterWeekCalendarTitle.text = monthTitle
    }

    override fun setCalendarYear(year: String) {
        // The year string fills the placeholder in the formatted title resource.
        binding.dashboardCalendarTitleYear.text = getString(R.string.newsletter_calendar_title_year, year)
    }

    override fun onCreateShiftListViews() {
        createSelectedDayShiftList()
    }

    private fun createSelectedDayShiftList() {
        selectedDayShiftListAdapter = NewsletterSelectedDayShiftListAdapter(mySchedulePresenter)
        selectedDayManager = LinearLayoutManager(context)
    }

    override fun setUpcomingShiftsTitle() {
        // Recolours the characters between the PARSE_FROM and PARSE_TO offsets of the text already
        // in the view. toString drops any earlier spans, so the result is rebuilt from the plain
        // text each time.
        binding.newsletterForTodayTitle.text = UtilsString.getColoredString(
            binding.newsletterForTodayTitle.text.toString(),
            R.color.randstadBlue,
            PARSE_FROM,
            PARSE_TO
        )
    }

    /**
     * The empty-state setters take resource ids and delegate to the custom empty view.
     */
    override fun setEmptyIcon(icon: Int) = binding.newsletterDashboardEmpty.setEmptyImage(icon)

    override fun setEmptyTitle(title: Int) = binding.newsletterDashboardEmpty.setEmptyTitle(title)

    override fun setEmptyDesc(description: Int) = binding.newsletterDashboardEmpty.setEmptyDesc(description)

    override fun setEmptyMargins(marginStart: Int, marginTop: Int, marginEnd: Int, marginBottom: Int) =
        binding.newsletterDashboardEmpty.setMargins(marginStart, marginTop, marginEnd, marginBottom)

    override fun setDescMargins(marginStart: Int, marginTop: Int, marginEnd: Int, marginBottom: Int) =
        binding.newsletterDashboardEmpty.setDescMargins(marginStart, marginTop, marginEnd, marginBottom)

    override fun setAbsenceEmptyClickListener() = absenceEmptyListener()

    override fun setDayDetail(newsletter: NewsletterMyCalendarBO) {
        // Maps the calendar BO to the worked-day card model before handing it to the card.
        binding.newsletterDayDetailCardview.setDataView(CardPreviewModel.CardPreviewDayWorkedModel.mapFromMyCalendarBO(newsletter))
    }

    override fun setAbsenceDetail(newsletter: NewsletterMyCalendarBO) {
        // The absence variant also passes every AbsenceTypes value along with the mapped model.
        binding.newsletterDayDetailCardview
            .setDataView(CardPreviewModel.CardPreviewAbsenceModel.mapFromMyCalendarBO(newsletter), AbsenceTypes.values())
    }

    override fun showDayDetailCardView(show: Boolean) {
        binding.newsletterDayDetailCardview.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCalendarComponent(show: Boolean) {
        // The calendar and both of its title views are always shown or hidden together.
        if (show) {
            binding.newsletterWeekCalendar.visibility = View.VISIBLE
            binding.newsletterWeekCalendarTitle.visibility = View.VISIBLE
            binding.dashboardCalendarTitleYear.visibility = View.VISIBLE
        } else {
            binding.newsletterWeekCalendar.visibility = View.GONE
            binding.newsletterWeekCalendarTitle.visibility = View.GONE
            binding.dashboardCalendarTitleYear.visibility = View.GONE
        }
    }

    override fun showNewsletterEmptyState(show: Boolean) {
        binding.newsletterDashboardEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDashboardTodayTitle(show: Boolean) {
        binding.newsletterForTodayTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDashboardMonthResumeTitle(show: Boolean) {
        binding.newsletterResumeMonthTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDashboardMonthResumeComponent(show: Boolean) {
        binding.newsletterResumeMonth.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLessThanAYearVariable() {
        newsletterDashboardFragmentComns.onLessThanAYearWithoutNewsletters()
    }

    override fun showLessThanAYearEmptyState(show: Boolean) {
        binding.newsletterEmptyContracts.newsletterEmptyContractsContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDashboardContainer(show: Boolean) {
        binding.dashboardNestedScroll.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setNewsletterContractCollectionView(newsletterContractsOverviewList: List<MonthResumeModel>) {
        binding.newsletterResumeMonth.setList(newsletterContractsOverviewList)
    }

    override fun navigateToShiftDetail(shiftDetail: ShiftDto) {
        // The shift travels as a Parcelable extra under this key. CLEAR_TOP removes any activities
        // above an existing instance of the destination in the task.
        val extras = Bundle()
        extras.putParcelable("PLAN_DAY_SHIFT_DETAIL_EXTRA", shiftDetail)
        val destinationIntent = Intent(context, PlanDayShiftDetailActivity::class.java)
        destinationIntent.putExtras(extras)
        destinationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(destinationIntent, 81)
    }

    override fun setUserContracts(
        newsletterResult: ArrayList<NewsletterDto>,
        newsletterSummaryDto: NewsletterSummaryDto
    ) {
        // Contract data is passed straight on to the host and is not kept by this fragment.
        newsletterDashboardFragmentComns.setUserContracts(newsletterResult, newsletterSummaryDto)
    }

    override fun setWorkerContractInfo(lastContractDate: String) {
        newsletterDashboardFragmentComns.setWorkerContractInfo(lastContractDate)
    }

    override fun setPreviousContractList(previousMonthContractList: ArrayList<MonthResumeModel>) {
        newsletterDashboardFragmentComns.setPreviousMonthContractList(previousMonthContractList)
    }

    override fun downloadFile(document: NewsletterMonthlyReportDataResponseDto) {
        // An IllegalArgumentException from malformed base64 propagates to the caller.
        val pdfAsBytes = Base64.decode(document.pdfBase64, Base64.DEFAULT)
        val directoryPath: String = RandstadApplication.getContext().getExternalFilesDir(null)?.absolutePath + "Resumen"
        // For a client stored as "AcmeLogistics", the name becomes
        // "/AcmeLogistics-<month>-<year>.pdf" built from the current month and year. A second
        // download for the same client in the same month reuses the path, and FileOutputStream
        // truncates the existing file.
        val file = createMonthResumeFilePath(
            directoryPath,
            "/" + selectedClientName + "-" + UtilsDate.getCurrentMonthNumber() + "-" + UtilsDate.getCurrentYear() + ".pdf"
        )

        // use closes the stream even if the write throws.
        FileOutputStream(file).use { os -> os.write(pdfAsBytes) }

        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(RandstadApplication.getContext(), "utils.RandstadFileProvider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // Without this grant the chosen viewer could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, getString(R.string.newsletter_confirm_hours_open_file_text))

        try {
            // resolveActivity returns null when no installed app handles PDFs, and the context
            // check requires the fragment to still be attached. Both failures show the presenter's
            // error dialog, and the catch covers the case where resolution succeeds but the launch
            // still fails.
            if (context != null && chooser.resolveActivity(RandstadApplication.getContext().packageManager) != null) {
                startActivity(chooser)
            } else {
                mySchedulePresenter.showOpenFileErrorDialog(getString(R.string.newsletter_confirm_hours_error_file_open))
            }

        } catch (e: ActivityNotFoundException) {
            mySchedulePresenter.showOpenFileErrorDialog(getString(R.string.newsletter_confirm_hours_error_file_open))
        }

    }

    /**
     * mkdirs creates any missing parent directories and its result is ignored; the file itself is
     * created later by FileOutputStream.
     */
    private fun createMonthResumeFilePath(directoryName: String, fileName: String): File {
        val file = File(directoryName, fileName)
        file.parentFile?.mkdirs()
        return file
    }

    override fun navigateToComment() {
        // Uses the contract id stored by the last confirmMothHours call; before any confirmation
        // it is the empty string.
        newsletterMyDashboardListener?.onMonthConfirmed(mySchedulePresenter.getDashboardHoursCommentDtoByContract(selectedContractId))
    }

    override fun navigateToLastContracts(
        lastContractList: ArrayList<MonthResumeModel>,
        lastResultDto: ArrayList<NewsletterDto>,
        companyParams: ArrayList<NewsletterCompanyParamDto>
    ) {
        newsletterMyDashboardListener?.onLastMonthConfirmed(lastContractList, lastResultDto, companyParams)
    }

    /**
     * Legacy mode separates block-level HTML elements with blank lines.
     */
    private fun toSpanned(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun bindGetCompanyParams() {
        // Registers this fragment with the host, which later delivers the params through
        // onGetCompanyParams.
        newsletterDashboardFragmentComns.setCallback(this)
    }

    private fun clearCalendar() {
        // Removes every decorator, including the font and today decorators, so the presenter must
        // add them again.
        binding.newsletterWeekCalendar.removeDecorators()
    }

    private fun bindActions() {
        binding.newsletterDashboardCollapsingToolbar.setCallback(this)
        // The card's detail tap forwards the presenter's current newsletter and its detail object
        // with the navigate flag set to true.
        binding.newsletterDayDetailCardview.setGoDetailListener(object : CardPreviewComponent.CardPreviewComponentListener {
            override fun goToDetail() {
                newsletterMyDashboardListener?.onNavigationToSeeDetail(
                    mySchedulePresenter.getCurrentNewsletter(),
                    mySchedulePresenter.getCurrentNewsletterObject(),
                    true
                )
            }
        })

        // The collapsed toolbar icon finishes the whole host activity, not just this fragment.
        binding.myDashboardToolbar.randstadToolbarIconCollapsed.setOnClickListener { this.activity?.finish() }
        binding.myDashboardToolbar.randstadToolbarTitleCollapsedHelpIcon
            .setOnClickListener { mySchedulePresenter.onCollapsedHelpIconClick() }
        // The title resource holds HTML, which is rendered as styled text.
        binding.newsletterResumeMonthTitle.text = toSpanned(getString(R.string.newsletter_resume_month_title))
        setMonthListener()
    }

    private fun absenceEmptyListener() {
        // The clickable span covers offsets 38 to 53, so the resource text must be at least 53
        // characters long in every locale, or setSpan throws IndexOutOfBoundsException.
        val spannableString = SpannableString(getString(R.string.newsletter_ausence_day_desc))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Null objects and a false flag request navigation without a specific newsletter.
                newsletterMyDashboardListener?.onNavigationToSeeDetail(null, null, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link colour still comes from super, and only the underline is removed.
                ds.isUnderlineText = false
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // span.
        spannableString.setSpan(
            clickableSpan,
            NEWSLETTER_ABSENCE_EMPTY_FROM,
            NEWSLETTER_ABSENCE_EMPTY_TO,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.newsletterDashboardEmpty.newsletterEmptyDescription.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.newsletterDashboardEmpty.newsletterEmptyDescription.movementMethod = LinkMovementMethod.getInstance()
        // This colour shows behind the span while it is pressed.
        binding.newsletterDashboardEmpty.newsletterEmptyDescription
            .highlightColor = ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadBlue)
    }

    override fun onGetCompanyParams(companyParamsList: List<NewsletterCompanyParamDto>) {
        // Company params arriving from the host are passed unchanged to the presenter.
        mySchedulePresenter.onGetCompanyParamsSucess(companyParamsList)
    }

    override fun navigateToYoutube(mIntent: Intent) {
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        startActivity(mIntent)
    }

    private fun setMonthListener() {
        binding.newsletterResumeMonth.setMonthResumeListener(
            object : MonthResumeComponent.MonthResumeListener {
                override fun checkAllAction(contractId: String, clientName: String) {
                    // Taps in the resume component forward the contract id and client name into
                    // the confirmation flow.
                    confirmMothHours(contractId, clientName)
                }
            })
    }

    private fun setCalendarFormatter() {
        // Month titles and weekday labels are taken from string arrays and looked up by position.
        binding.newsletterWeekCalendar.setTitleFormatter(
            MonthArrayTitleFormatter(resources.getTextArray(R.array.payroll_months_array))
        )
        binding.newsletterWeekCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))
    }

    /**
     * Whitespace is stripped from the company name, so "Acme Logistics S.A." is stored as
     * "AcmeLogisticsS.A.". A null name keeps the previous value, and a null contract id leaves the
     * stored id unchanged and skips the presenter call.
     */
    fun confirmMothHours(contractId: String?, companyName: String?) {
        if (companyName != null) {
            selectedClientName = companyName.replace("\\s".toRegex(), "")
        }
        contractId?.let { selectedContractId = contractId }
        contractId?.let { mySchedulePresenter.confirmMonthHours(contractId) }
    }

    fun onNavigateToSeeDetail(listener: NewsletterMyDashboardListener) {
        // Stores the listener used by every navigation callback and replaces any earlier one.
        newsletterMyDashboardListener = listener
    }

    fun setCallback(callback: NewsletterMyDashboardContract.OnNewsletterMyDashboardComns) {
        // Must run before the fragment resumes, because lifecycle methods read this callback
        // without a null check.
        newsletterDashboardFragmentComns = callback
    }

    override fun setToolbarTitleVisibility(isVisible: Boolean) {
        binding.myDashboardToolbar.randstadToolbarTitleCollapsed.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setToolbarTitleText() {
        binding.myDashboardToolbar.randstadToolbarTitleCollapsed.setText(R.string.newsletter_toolbar_title_collapsed)
    }

    override fun close() {
        // Finishes the host activity.
        this.activity?.finish()
    }

    // Reloads the dashboard the way onResume does: decorators cleared, then the presenter runs again.
    override fun refreshDashboard() {
        clearCalendar()
        mySchedulePresenter.onResume(newsletterDashboardFragmentComns.getCompanyParams())
    }

    override fun setCheckInAtClientCardVisibility(isVisible: Boolean) {
        // The check-in card lives in an included layout, so its views are reached through the
        // nested binding.
        binding.newsletterCheckInAtClientCardViewLayout.newsletterCheckInAtClientCardView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setCheckInAtClientCardDate(newsletterCurrentDate: String) {
        binding.newsletterCheckInAtClientCardViewLayout.newsletterCheckInAtClientCardViewDate.text = newsletterCurrentDate
    }

    companion object {
        private const val DATE_APPROVED = "aprobado"
        private const val DATE_REQUESTED = "solicitado"
        private const val DATE_FESTIVE = "festivo"
        private const val DATE_WORKED = "fichaje en cliente"
        /**
         * Character offsets into the upcoming-shifts title, passed to
         * UtilsString.getColoredString.
         */
        private const val PARSE_FROM = 5
        private const val PARSE_TO = 8
        /**
         * Start and end offsets of the clickable range in the absence empty-state description.
         */
        private const val NEWSLETTER_ABSENCE_EMPTY_FROM = 38
        private const val NEWSLETTER_ABSENCE_EMPTY_TO = 53
    }
}
