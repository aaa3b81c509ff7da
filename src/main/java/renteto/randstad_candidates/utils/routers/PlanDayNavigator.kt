/*
 * Switches the plan-day screens inside one activity's fragment container, and opens shift detail
 * as a separate activity. navigateTo(Int) maps a menu code to one of three private routes. Each
 * route sets the status bar color, then passes a new fragment to navigateTo(Fragment). That method
 * either returns to a back stack entry keyed by the fragment's class name or replaces the
 * container. The fragment manager is taken from the activity once, at construction.
 */
package renteto.randstad_candidates.utils.routers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import es.randstad.empleo.R
import renteto.randstad_candidates.features.planday.availability.main.PlanDayAvailabilityFragment
import renteto.randstad_candidates.features.planday.home.PlanDayHomeFragment
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity
import renteto.randstad_candidates.features.planday.shift.myschedule.PlanDayMyScheduleFragment
import renteto.randstad_candidates.utils.enumerables.NavigationPlanDayMenuIndex

class PlanDayNavigator(private val planDayMainActivity: AppCompatActivity) {

    private val planDayMainFragmentManager: FragmentManager = planDayMainActivity.supportFragmentManager
    private val planDayMainFragmentContainer = R.id.plan_day_fragment_container

    companion object {
        /**
         * A null bundle starts the detail screen with no extras. NEW_TASK lets a non-activity
         * context start it, and CLEAR_TOP removes activities above an existing detail instance.
         */
        fun navigateToDetail(context: Context, bundle: Bundle?) {
            val intent = Intent(context, PlanDayShiftDetailActivity::class.java)
            bundle?.let { intent.putExtras(bundle) }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * A code that matches none of the three menu entries does nothing.
     */
    fun navigateTo(item: Int) {
        if (item == NavigationPlanDayMenuIndex.HOME.code) {
            navigateToHome()
        } else if (item == NavigationPlanDayMenuIndex.CALENDAR.code) {
            navigateToCalendar()
        } else if (item == NavigationPlanDayMenuIndex.AVAILABILITY.code) {
            navigateToAvailability()
        }
    }

    private fun navigateToHome() {
        // Home and calendar use the dark blue status bar, while availability uses turquoise. The
        // color is set before the fragment change.
        planDayMainActivity.window.statusBarColor = ContextCompat.getColor(planDayMainActivity, R.color.randstadDarkBlue00)
        navigateTo(PlanDayHomeFragment())
    }

    private fun navigateToCalendar() {
        planDayMainActivity.window.statusBarColor = ContextCompat.getColor(planDayMainActivity, R.color.randstadDarkBlue00)
        navigateTo(PlanDayMyScheduleFragment())
    }

    private fun navigateToAvailability() {
        planDayMainActivity.window.statusBarColor = ContextCompat.getColor(planDayMainActivity, R.color.randstadTurquoise00)
        navigateTo(PlanDayAvailabilityFragment())
    }

    // Returns to an existing back stack entry for this fragment if there is one, otherwise shows it anew
    private fun navigateTo(fragment: Fragment) {
        // With flags 0, this pops the entries above the named one and keeps that entry. It returns
        // false when no entry has that name, and only then is the new fragment used.
        if (!planDayMainFragmentManager.popBackStackImmediate(fragment::class.java.name, 0)) {
            val fragmentTransaction = planDayMainFragmentManager.beginTransaction()
            fragmentTransaction.replace(planDayMainFragmentContainer, fragment)
            // The back stack name is the class name, which is what the lookup above searches for.
            fragmentTransaction.addToBackStack(fragment::class.java.name)
            // This commit does not throw when the activity's state is already saved, but the
            // change may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
