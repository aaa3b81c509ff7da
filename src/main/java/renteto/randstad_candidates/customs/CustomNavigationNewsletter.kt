/*
 * A bottom navigation bar with home, calendar and user tabs that tints the selected tab blue and
 * the others warm grey, and forwards taps to a NewsletterNavigator. A tap stores the tab, repaints
 * all three through refreshNavigationMenuTab and then calls the navigator. A tap on the tab
 * already stored does nothing. The host passes its navigator through startNavigationMenuTab; until
 * then the navigator is null, so taps and the home branch of setNavigationMenuTab only repaint and
 * never navigate.
 */
package renteto.randstad_candidates.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.NavigationMenuNewsletterBinding
import renteto.randstad_candidates.utils.enumerables.NavigationNewsletterMenuIndex.CALENDAR
import renteto.randstad_candidates.utils.enumerables.NavigationNewsletterMenuIndex.HOME
import renteto.randstad_candidates.utils.enumerables.NavigationNewsletterMenuIndex.USER

class CustomNavigationNewsletter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this LinearLayout with attachToParent true. It is declared above init because
     * property initializers run first, so initButtons finds the views.
     */
    private val binding = NavigationMenuNewsletterBinding.inflate(LayoutInflater.from(context), this, true)
    private var newsletterNavigator: NewsletterNavigator? = null
    /**
     * Each click handler compares against this value and returns early when its tab is already
     * stored, so repeated taps navigate once.
     */
    private var selectedTab = 0

    init {
        initButtons()
    }

    fun startNavigationMenuTab(newsletterNavigator: NewsletterNavigator?) {
        this.newsletterNavigator = newsletterNavigator
    }

    /**
     * Stores and highlights the home, calendar or user tab without navigating. Any other value
     * (the activity passes 0 at its start) selects home and calls navigateToDashboard.
     */
    fun setNavigationMenuTab(selectedTab: Int) {
        this.selectedTab = selectedTab
        // Storing the value before this when is what lets the else branch navigate, because
        // onDashboardClick sees the stored unknown code differ from HOME.code. The three known
        // codes only repaint and never call the navigator.
        when (selectedTab) {
            CALENDAR.code -> {
                refreshNavigationMenuTab(CALENDAR.code)
            }

            USER.code -> {
                refreshNavigationMenuTab(USER.code)
            }

            HOME.code -> refreshNavigationMenuTab(HOME.code)

            else -> onDashboardClick()
        }
    }

    private fun setSelectedTab(selectedTab: Int) {
        this.selectedTab = selectedTab
    }

    /**
     * At most one tab matches tabCode. A code matching none of the three greys all of them.
     */
    private fun refreshNavigationMenuTab(tabCode: Int) {
        setDashboardStatus(tabCode == HOME.code)
        setCalendarStatus(tabCode == CALENDAR.code)
        setUserStatus(tabCode == USER.code)
    }

    /**
     * Listeners go on each tab's container view rather than on its icon or title.
     */
    private fun initButtons() {
        binding.menuDashboardContainer.setOnClickListener { onDashboardClick() }
        binding.menuCalendarContainer.setOnClickListener { onCalendarClick() }
        binding.menuUserContainer.setOnClickListener { onUserClick() }
    }

    /**
     * Gives the icon and the title the same colour, and resets the title text from HOME.title on
     * every call.
     */
    private fun setDashboardStatus(isSelected: Boolean) {
        if (isSelected) {
            DrawableCompat.setTint(binding.menuDashboardImage.drawable, ContextCompat.getColor(context, R.color.randstadBlue))
        } else {
            DrawableCompat.setTint(binding.menuDashboardImage.drawable, ContextCompat.getColor(context, R.color.randstadGreyWarm))
        }
        binding.menuDashboardTitle.setTextColor(
            if (isSelected) ContextCompat.getColor(
                context,
                R.color.randstadBlue
            ) else ContextCompat.getColor(context, R.color.randstadGreyWarm)
        )
        binding.menuDashboardTitle.text = HOME.title
    }

    private fun onDashboardClick() {
        // Checks the stored tab before doing anything, so a second tap on home neither repaints
        // nor navigates.
        if (this.selectedTab != HOME.code) {
            setSelectedTab(HOME.code)
            refreshNavigationMenuTab(selectedTab)
            // With no navigator set, the tab still repaints but no navigation happens.
            newsletterNavigator?.navigateToDashboard()
        }
    }

    /**
     * Same colouring as setDashboardStatus, applied to the calendar icon and title.
     */
    private fun setCalendarStatus(isSelected: Boolean) {
        if (isSelected) {
            DrawableCompat.setTint(binding.menuCalendarImage.drawable, ContextCompat.getColor(context, R.color.randstadBlue))
        } else {
            DrawableCompat.setTint(binding.menuCalendarImage.drawable, ContextCompat.getColor(context, R.color.randstadGreyWarm))
        }
        binding.menuCalendarTitle.setTextColor(
            if (isSelected) ContextCompat.getColor(
                context,
                R.color.randstadBlue
            ) else ContextCompat.getColor(context, R.color.randstadGreyWarm)
        )
        binding.menuCalendarTitle.text = CALENDAR.title
    }

    private fun onCalendarClick() {
        if (this.selectedTab != CALENDAR.code) {
            setSelectedTab(CALENDAR.code)
            refreshNavigationMenuTab(selectedTab)
            newsletterNavigator?.navigateToCalendar()
        }
    }

    private fun setUserStatus(isSelected: Boolean) {
        if (isSelected) {
            DrawableCompat.setTint(binding.menuUserImage.drawable, ContextCompat.getColor(context, R.color.randstadBlue))
        } else {
            DrawableCompat.setTint(binding.menuUserImage.drawable, ContextCompat.getColor(context, R.color.randstadGreyWarm))
        }
        binding.menuUserTitle.setTextColor(
            if (isSelected) ContextCompat.getColor(
                context,
                R.color.randstadBlue
            ) else ContextCompat.getColor(context, R.color.randstadGreyWarm)
        )
        binding.menuUserTitle.text = USER.title
    }

    /**
     * Mirrors onDashboardClick for the user tab.
     */
    private fun onUserClick() {
        if (this.selectedTab != USER.code) {
            setSelectedTab(USER.code)
            refreshNavigationMenuTab(selectedTab)
            newsletterNavigator?.navigateToUser()
        }
    }

    /**
     * Implemented by the host. Each method is called only after the tabs have been repainted, and
     * only when the tapped tab differs from the stored one.
     */
    interface NewsletterNavigator {
        fun navigateToDashboard()
        fun navigateToCalendar()
        fun navigateToUser()
    }
}
