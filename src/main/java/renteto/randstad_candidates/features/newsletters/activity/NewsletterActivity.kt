/*
 * Hosts the newsletter area: a bottom tab bar switches one container between dashboard, calendar
 * and profile fragments, and a floating button opens an options sheet. The activity forwards user
 * actions to the injected presenter, and the presenter drives the screen back through the View
 * methods (fragment loading, navigation, button visibility, cached data). Each fragment reaches
 * the activity through `setCallback`, wired in `onAttachFragment`, and many of its calls are
 * relayed straight to the presenter. The activity keeps the last contract date and the company
 * parameters, and adds both to the day detail it opens from the dashboard or calendar.
 * `setLastContractDate` and `setCallback` must run before the code that reads those values.
 */
package renteto.randstad_candidates.features.newsletters.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import es.randstad.empleo.R
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import renteto.randstad_candidates.customs.CustomNavigationNewsletter
import renteto.randstad_candidates.databinding.ActivityNewsletterDashboardBinding
import renteto.randstad_candidates.features.newsletters.calendar.NewsletterMyCalendarContract
import renteto.randstad_candidates.features.newsletters.calendar.NewsletterMyCalendarFragment
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardContract
import renteto.randstad_candidates.features.newsletters.dashboard.NewsletterMyDashboardFragment
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterMonthCommentActivity
import renteto.randstad_candidates.features.newsletters.dashboard.components.FloatingMenuBottomContract
import renteto.randstad_candidates.features.newsletters.dashboard.components.FloatingMenuBottomFragment
import renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity.NewsletterLastContractsActivity
import renteto.randstad_candidates.features.newsletters.daydetail.NewsletterDayDetailActivity
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.predefinedschedule.NewsletterPredefinedActivity
import renteto.randstad_candidates.features.newsletters.profile.NewsletterMyProfileContract
import renteto.randstad_candidates.features.newsletters.profile.NewsletterMyProfileFragment
import renteto.randstad_candidates.features.newsletters.profile.absences.NewsletterProfileAbsenceActivity
import renteto.randstad_candidates.features.newsletters.profile.absences.ProfileAbsenceModel
import renteto.randstad_candidates.features.newsletters.profile.comments.NewsletterCommentsActivity
import renteto.randstad_candidates.features.newsletters.profile.reportlist.NewsletterListReportActivity
import renteto.randstad_candidates.features.newsletters.sickleave.activity.NewsletterSickLeaveActivity
import renteto.randstad_candidates.features.newsletters.vacations.NewsletterRequestVacationsActivity
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto

class NewsletterActivity : Hilt_NewsletterActivity(), FloatingMenuBottomContract.OnFloatingMenuBottomCallback, NewsletterMyDashboardContract.OnNewsletterMyDashboardComns,
    NewsletterMyCalendarContract.OnNewsletterMyCalendarComns, NewsletterMyProfileContract.OnNewsletterProfileComns, NewsletterContract.View {

    /**
     * Filled by Hilt injection inside `super.onCreate`, so no code may touch it before that call.
     */
    @Inject
    lateinit var newsletterPresenter: NewsletterContract.Presenter

    /**
     * Created in `onCreate`; every View method that touches the layout depends on it.
     */
    lateinit var binding: ActivityNewsletterDashboardBinding

    /**
     * Captured once when the activity is constructed and used for every tab swap and for the
     * lookup in `onActivityResult`.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Set only through `setCallback`, and `companyParamsSuccess` reads it, so a fragment must
     * register before company parameters arrive or the read throws.
     */
    private lateinit var newsletterMainDashboardListener: NewsletterPresenterImpl.NewsletterMainDashboardListener

    /**
     * Set by the presenter through `setLastContractDate`; any tap that opens day detail before
     * that throws `UninitializedPropertyAccessException`.
     */
    private lateinit var lastContractDate: String

    /**
     * Empty until `companyParamsSuccess` replaces it; passed to `isConfirmButtonDisable` on each
     * detail tap and returned by `getCompanyParams`.
     */
    private var companyParamsResultDto: MutableList<NewsletterCompanyParamDto> = mutableListOf()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the insets listener is attached to its root.
        binding = ActivityNewsletterDashboardBinding.inflate(layoutInflater)
        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding changes: with a 48 px navigation bar the content gets 48 px
            // of bottom padding, and the other sides keep their values.
            view.updatePadding(bottom = navigationBarInsets.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        setContentView(binding.root)
        // Runs after `setContentView` so that any View method reached from the presenter finds
        // `binding` and the fragment container ready.
        newsletterPresenter.onStart()
    }

    override fun initializeUi() {

        // Each tab only tells the presenter which section was chosen; the presenter decides what
        // to load.
        binding.dashboardNavigationMenu.startNavigationMenuTab(object : CustomNavigationNewsletter.NewsletterNavigator {
            override fun navigateToDashboard() {
                newsletterPresenter.dashboardSelected()
            }

            override fun navigateToCalendar() {
                newsletterPresenter.calendarSelected()
            }

            override fun navigateToUser() {
                newsletterPresenter.profileSelected()
            }
        })
        // Marks tab index 0 (the dashboard entry) as selected in the custom menu.
        binding.dashboardNavigationMenu.setNavigationMenuTab(0)

        binding.newslettersFloatingButton.setOnClickListener {
            this.showOptionsMenu()
        }
        // Resets the process-wide flag each time the UI is initialised.
        validationsChecked = false
    }

    private fun showOptionsMenu() {
        // The activity passes itself as the sheet's callback, so the sheet's leave and vacation
        // choices come back through `onMenuLeaveClick` and `onMenuVacationClick`.
        val pickerFragment = FloatingMenuBottomFragment.newInstance(this, newsletterPresenter.getHolidays())
        pickerFragment.show(supportFragmentManager, "WIZARD_PHOTO_FRAGMENT_SOURCE_SELECTOR")
    }

    override fun getContainerId() = R.id.dashboard_fragment_container

    /**
     * Swaps the dashboard into the container with the presenter's arguments and hooks its
     * navigation callbacks to this activity.
     */
    override fun loadDashboard(bundle: Bundle) {
        val dashboardFragment = NewsletterMyDashboardFragment().apply {
            arguments = bundle
            onNavigateToSeeDetail(object : NewsletterMyDashboardFragment.NewsletterMyDashboardListener {
                override fun onNavigationToSeeDetail(newsletterDto: NewsletterDto?, newsletterDayDetailLocalModel: NewsletterDayDetailLocalModel?, shouldNavigateToDetail: Boolean) {
                    // A null day model means nothing opens. With no newsletter for the day, the
                    // detail opens as not payrolled and with status -1. Otherwise the presenter
                    // judges payroll state from the day, the newsletter and the cached company
                    // parameters.
                    newsletterDayDetailLocalModel?.let {
                        newsletterDto?.also { dto ->
                            val isPayrolled = newsletterPresenter.isConfirmButtonDisable(it, dto, companyParamsResultDto)
                            navigateToDetail(it, isPayrolled, lastContractDate, dto.statusId)
                        } ?: run {
                            navigateToDetail(it, false, lastContractDate, -1)
                        }
                    }
                }

                override fun onMonthConfirmed(monthHoursComment: NewsletterDashboardHoursCommentsDto?) {
                    navigateToNewsletterComment(monthHoursComment)
                }

                override fun onLastMonthConfirmed(
                    lastContractList: ArrayList<MonthResumeModel>,
                    lastResultDto: ArrayList<NewsletterDto>,
                    companyParams: ArrayList<NewsletterCompanyParamDto>
                ) {
                    navigateToNewsletterLastContracts(
                        lastContractList,
                        lastResultDto,
                        companyParams
                    )
                }
            })
        }

        // `commitAllowingStateLoss` lets a tab swap succeed even after state is saved, though the
        // change can be lost if the activity is restored.
        fragmentManager.beginTransaction().replace(containerId, dashboardFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Works like `loadDashboard`, but the tapped calendar day decides which date the detail screen
     * shows.
     */
    override fun loadCalendar(bundle: Bundle) {
        val calendarFragment = NewsletterMyCalendarFragment().apply {
            arguments = bundle
            onNavigateToSeeDetail(object : NewsletterMyCalendarFragment.NewsletterMyCalendarListener {
                override fun onNavigationToSeeDetail(newsletterDto: NewsletterDto?, newsletterDayDetailLocalModel: NewsletterDayDetailLocalModel?, date: CalendarDay) {
                    newsletterDayDetailLocalModel?.let {
                        // Overwrites the model's date in place with a zero-padded ISO date, so the
                        // seventh day of the third month is stored as `…-03-07`.
                        it.date = date.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        newsletterDto?.also { dto ->
                            val isPayrolled = newsletterPresenter.isConfirmButtonDisable(it, dto, companyParamsResultDto)
                            navigateToDetail(it, isPayrolled, lastContractDate, dto.statusId)
                        } ?: run {
                            navigateToDetail(it, false, lastContractDate, -1)
                        }
                    }
                }

            })
        }

        fragmentManager
            .beginTransaction()
            .replace(containerId, calendarFragment)
            .commitAllowingStateLoss()
    }

    /**
     * No listener is attached here; the profile's callbacks arrive through `onAttachFragment`.
     */
    override fun loadProfile(bundle: Bundle) {
        val profileFragment: Fragment = NewsletterMyProfileFragment().apply {
            arguments = bundle
        }

        fragmentManager.beginTransaction()
            .replace(containerId, profileFragment)
            .commitAllowingStateLoss()
    }

    /**
     * The four extra keys must match the names the detail screen reads.
     */
    private fun navigateToDetail(date: NewsletterDayDetailLocalModel, isPayrolled: Boolean, lastContractDate: String, statusId: Int) {
        val intent = Intent(this, NewsletterDayDetailActivity::class.java)
        intent.putExtra("NEWSLETTERS_DAY_DETAIL", date)
        intent.putExtra("NEWSLETTERS_DAY_DETAIL_PAYROLL", isPayrolled)
        intent.putExtra("NEWSLETTERS_WORKER_CONTRACT_INFO", lastContractDate)
        intent.putExtra("NEWSLETTERS_TIMESHEET_STATUS_ID", statusId)
        startActivity(intent)
    }

    private fun navigateToNewsletterComment(monthHoursComment: NewsletterDashboardHoursCommentsDto?) {
        val intent = Intent(this, NewsletterMonthCommentActivity::class.java)
        intent.putExtra("NEWSLETTERS_DASHBOARD_COMMENT", monthHoursComment)
        startActivity(intent)
    }

    /**
     * The `companyParamsResultDto` parameter shadows the field: this passes the list the dashboard
     * handed over, not the activity's cached copy.
     */
    private fun navigateToNewsletterLastContracts(
        previousMonthContractResume: java.util.ArrayList<MonthResumeModel>,
        contracts: java.util.ArrayList<NewsletterDto>,
        companyParamsResultDto: ArrayList<NewsletterCompanyParamDto>
    ) {
        val intent = Intent(this, NewsletterLastContractsActivity::class.java)
        intent.putParcelableArrayListExtra("NEWSLETTERS_LAST_MONTH_RESUME", previousMonthContractResume)
        intent.putParcelableArrayListExtra("NEWSLETTERS_LAST_MONTH_CONTRACTS", contracts)
        intent.putParcelableArrayListExtra("NEWSLETTERS_COMPANY_PARAMS", companyParamsResultDto)
        startActivity(intent)
    }

    override fun onMenuLeaveClick() {
        newsletterPresenter.onMenuLeaveClick()
    }

    override fun onMenuVacationClick() {
        newsletterPresenter.onMenuVacationClick()
    }

    /**
     * Only relays to the presenter, which may answer with `navigateToContractPredefinedSchedule`.
     */
    override fun onContractPredefinedScheduleClick(newsletterContractResultDto: NewsletterContractResultDto, clientName: String) {
        newsletterPresenter.onContractPredefinedScheduleClick(newsletterContractResultDto, clientName)
    }

    override fun onNavigateToProfileHistory() {
        val intent = Intent(this, NewsletterListReportActivity::class.java)
        startActivity(intent)
    }

    override fun onNavigateToProfileComments() {
        val intent = Intent(this, NewsletterCommentsActivity::class.java)
        startActivity(intent)
    }

    override fun onNavigateToProfileAbsences() {
        newsletterPresenter.onNavigateToProfileAbsences()
    }

    /**
     * All three checks must hold: request code 4444, result code 4445 and non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Month hours checked: hand the contract and client back to the dashboard
        if (requestCode == 4444 && resultCode == 4445 && data != null) {
            // Assumes the most recently added fragment is the dashboard. With no fragments
            // `last()` throws, and with a different fragment on top the cast throws.
            fragmentManager.fragments.last().run {
                val dashboardFragment = this as NewsletterMyDashboardFragment
                dashboardFragment.confirmMothHours(
                    data.getStringExtra("RESULT_CODE_MONTH_CHECK_HOURS_DATA_CONTRACT"),
                    data.getStringExtra("RESULT_CODE_MONTH_CHECK_HOURS_DATA_CLIENT")
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun setFloatingButtonVisibility(isVisible: Boolean) {
        binding.newslettersFloatingButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The client name and contract id go in a separate bundle next to the parcelable schedule.
     */
    override fun navigateToContractPredefinedSchedule(newsletterContractResultDto: NewsletterContractResultDto, clientName: String, contractId: Int) {
        val intent = Intent(this, NewsletterPredefinedActivity::class.java)

        val bundle = Bundle().apply {
            putParcelable("NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE", newsletterContractResultDto)
            putString("NEWSLETTERS_PREDEFINED_CLIENT_NAME", clientName)
            putInt("NEWSLETTERS_PREDEFINED_CONTRACT_ID", contractId)
        }
        // If the target screen is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Caches the parameters for later payroll checks and day-detail taps, then pushes them to the
     * registered dashboard listener.
     */
    override fun companyParamsSuccess(companyParams: List<NewsletterCompanyParamDto>?) {
        this.companyParamsResultDto = companyParams as MutableList<NewsletterCompanyParamDto>
        newsletterMainDashboardListener.onGetCompanyParams(companyParams)
    }

    /**
     * Returns the cached list, which stays empty until `companyParamsSuccess` has run.
     */
    override fun getCompanyParams(): List<NewsletterCompanyParamDto> = companyParamsResultDto

    override fun navigateToNewsletterSickLeaveActivity(currentContracts: ArrayList<NewsletterContractListModel>) {
        val intent = Intent(this, NewsletterSickLeaveActivity::class.java)
        intent.putParcelableArrayListExtra("NEWSLETTERS_WORKER_CURRENT_CONTRACTS", currentContracts)
        startActivity(intent)
    }

    override fun navigateToNewsletterHolidays(currentContracts: ArrayList<NewsletterContractListModel>) {
        val intent = Intent(this, NewsletterRequestVacationsActivity::class.java)
        intent.putParcelableArrayListExtra("NEWSLETTERS_WORKER_CURRENT_CONTRACTS", currentContracts)
        startActivity(intent)
    }

    override fun navigateToProfileAbsences(profileAbsenceModel: ProfileAbsenceModel) {
        val intent = Intent(this, NewsletterProfileAbsenceActivity::class.java)
        intent.putExtra("NEWSLETTERS_PROFILE_ABSENCE", profileAbsenceModel)
        startActivity(intent)
    }

    override fun setLastContractDate(lastContractDate: String) {
        this.lastContractDate = lastContractDate
    }

    /**
     * Runs on every fragment attach, including fragments the system restores, so each of the four
     * types gets this activity as its callback again. Other fragment types are ignored.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is NewsletterMyDashboardFragment) {
            fragment.setCallback(this)
        } else if (fragment is NewsletterMyCalendarFragment) {
            fragment.setCallback(this)
        } else if (fragment is NewsletterMyProfileFragment) {
            fragment.setCallback(this)
        } else if (fragment is FloatingMenuBottomFragment) {
            fragment.setCallback(this)
        }
    }

    /**
     * Dashboard callbacks from here down are passed to the presenter unchanged.
     */
    override fun onLessThanAYearWithoutNewsletters() {
        newsletterPresenter.setLessThanAYearWithoutNewsletters()
    }

    override fun setUserContracts(contracts: java.util.ArrayList<NewsletterDto>, newsletterSummaryDto: NewsletterSummaryDto) {
        newsletterPresenter.setUserContracts(contracts, newsletterSummaryDto)
    }

    override fun setPreviousMonthContractList(previousMonthContractList: java.util.ArrayList<MonthResumeModel>) {
        newsletterPresenter.setPreviousContractList(previousMonthContractList)
    }

    override fun setWorkerContractInfo(lastContractDate: String) {
        newsletterPresenter.setWorkerContractInfo(lastContractDate)
    }

    /**
     * Called by a fragment to register the listener that `companyParamsSuccess` later notifies.
     */
    override fun setCallback(listener: NewsletterPresenterImpl.NewsletterMainDashboardListener) {
        this.newsletterMainDashboardListener = listener
    }

    companion object {
        /**
         * Shared by every instance for the life of the process and survives activity recreation;
         * `initializeUi` sets it back to false.
         */
        var validationsChecked = false
    }
}
