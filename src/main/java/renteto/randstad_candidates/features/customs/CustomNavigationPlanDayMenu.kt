/*
 * Draws a menu with three sections (home, calendar, availability), highlights the active one, and
 * reports taps to a PlanDayNavigator. startNavigationMenuTab stores the navigator and attaches the
 * click listeners, so taps reach the navigator only after it has run. A tap goes from onClick
 * through performOnClick to the matching on...Click handler. That handler updates selectedTab,
 * recolours all three sections and then calls navigateTo. setNavigationMenuTab uses the same
 * recolouring but never calls the navigator, so it only syncs the highlight.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.utils.enumerables.NavigationPlanDayMenuIndex
import renteto.randstad_candidates.utils.routers.PlanDayNavigator

class CustomNavigationPlanDayMenu : FrameLayout, View.OnClickListener {

  /**
   * Code of the highlighted section, compared against the NavigationPlanDayMenuIndex codes; a tap
   * on the section whose code it already holds does nothing.
   */
  private var selectedTab: Int = 0
  /**
   * Null until startNavigationMenuTab stores one; while null, taps still change the highlight but
   * navigate nowhere.
   */
  private var planDayNavigator: PlanDayNavigator? = null
  private var homeContainer: RelativeLayout? = null
  private var homeImage: ImageView? = null
  private var homeTitle: CustomTextView? = null

  private var calendarContainer: RelativeLayout? = null
  private var calendarImage: ImageView? = null
  private var calendarTitle: CustomTextView? = null

  private var availabilityContainer: RelativeLayout? = null
  private var availabilityImage: ImageView? = null
  private var availabilityTitle: CustomTextView? = null

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    init()
  }

  /**
   * A lookup gives null when no child with that id is attached, and every later use goes through
   * ?., so a missing view is skipped without error.
   */
  fun init() {
    homeContainer = findViewById(R.id.menu_home_container)
    homeImage = findViewById(R.id.menu_home_image)
    homeTitle = findViewById(R.id.menu_home_title)

    calendarContainer = findViewById(R.id.menu_calendar_container)
    calendarImage = findViewById(R.id.menu_calendar_image)
    calendarTitle = findViewById(R.id.menu_calendar_title)

    availabilityContainer = findViewById(R.id.menu_availability_container)
    availabilityImage = findViewById(R.id.menu_availability_image)
    availabilityTitle = findViewById(R.id.menu_availability_title)
  }

  /**
   * Repeats the lookups so the fields match the children present now, attaches listeners, and sets
   * selectedTab to 0 without repainting.
   */
  fun startNavigationMenuTab(planDayNavigator: PlanDayNavigator?) {
    init()
    initButtons()
    selectedTab = 0
    this.planDayNavigator = planDayNavigator
  }

  /**
   * Unlike a tap, this repaints even when the tab is unchanged.
   */
  fun setNavigationMenuTab(selectedTab: Int) {
    initButtons()
    setSelectedTab(selectedTab)
    refreshNavigationMenuTab(this.selectedTab)
  }

  private fun setSelectedTab(selectedTab: Int) {
    this.selectedTab = selectedTab
  }

  /**
   * A section is drawn active only when tab equals its code, so a value matching none of the three
   * codes leaves all of them inactive.
   */
  private fun refreshNavigationMenuTab(tab: Int) {
    setHomeStatus(tab == NavigationPlanDayMenuIndex.HOME.code)
    setCalendarStatus(tab == NavigationPlanDayMenuIndex.CALENDAR.code)
    setAvailabilityStatus(tab == NavigationPlanDayMenuIndex.AVAILABILITY.code)
  }

  private fun initButtons() {
    homeContainer?.setOnClickListener(this)
    calendarContainer?.setOnClickListener(this)
    availabilityContainer?.setOnClickListener(this)
  }

  private fun setHomeStatus(event: Boolean) {
    homeImage?.setImageDrawable(
      ContextCompat.getDrawable(context, if (event) R.drawable.ic_new_planday_home_blue else R.drawable.ic_new_planday_home)
    )
    homeTitle?.setTextColor(
      ContextCompat.getColor(context, if (event) R.color.randstadBlue else R.color.randstadGreyWarm)
    )
  }

  /**
   * All three handlers set state, then repaint, then navigate, so the menu already shows the new
   * tab when navigateTo runs.
   */
  private fun onHomeClick() {
    if (selectedTab != NavigationPlanDayMenuIndex.HOME.code) {
      setSelectedTab(NavigationPlanDayMenuIndex.HOME.code)
      refreshNavigationMenuTab(selectedTab)
      planDayNavigator?.navigateTo(NavigationPlanDayMenuIndex.HOME.code)
    }
  }

  private fun setCalendarStatus(event: Boolean) {
    calendarImage?.setImageDrawable(
      ContextCompat.getDrawable(context, if (event) R.drawable.ic_new_planday_calendar_blue else R.drawable.ic_new_planday_calendar)
    )
    calendarTitle?.setTextColor(
      ContextCompat.getColor(context, if (event) R.color.randstadBlue else R.color.randstadGreyWarm)
    )
  }

  private fun onCalendarClick() {
    if (selectedTab != NavigationPlanDayMenuIndex.CALENDAR.code) {
      setSelectedTab(NavigationPlanDayMenuIndex.CALENDAR.code)
      refreshNavigationMenuTab(selectedTab)
      planDayNavigator?.navigateTo(NavigationPlanDayMenuIndex.CALENDAR.code)
    }
  }

  private fun setAvailabilityStatus(event: Boolean) {
    availabilityImage?.setImageDrawable(
      ContextCompat.getDrawable(context, if (event) R.drawable.ic_new_availability_blue else R.drawable.ic_new_availability)
    )
    availabilityTitle?.setTextColor(
      ContextCompat.getColor(context, if (event) R.color.randstadBlue else R.color.randstadGreyWarm)
    )
  }

  private fun onAvailabilityClick() {
    if (selectedTab != NavigationPlanDayMenuIndex.AVAILABILITY.code) {
      setSelectedTab(NavigationPlanDayMenuIndex.AVAILABILITY.code)
      refreshNavigationMenuTab(selectedTab)
      planDayNavigator?.navigateTo(NavigationPlanDayMenuIndex.AVAILABILITY.code)
    }
  }

  /**
   * Ids other than the three containers are ignored.
   */
  fun performOnClick(id: Int) {

    when (id) {
      R.id.menu_home_container -> onHomeClick()
      R.id.menu_calendar_container -> onCalendarClick()
      R.id.menu_availability_container -> onAvailabilityClick()
    }
  }

  override fun onClick(view: View) {
    performOnClick(view.id)
  }
}
