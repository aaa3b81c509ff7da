/*
 * Shows one day's availability detail screen: it inflates the layout, keeps its content above the
 * navigation bar, and hands control to the injected presenter. The presenter then calls back
 * through the View contract to read the two intent extras, wire the buttons and fill the date,
 * times and label, while button clicks go straight to presenter methods.
 */
package renteto.randstad_candidates.features.planday.availability.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityPlanDayAvailabilityDetailBinding
import renteto.randstad_candidates.model.planday.AvailabilityDto

@AndroidEntryPoint
class PlanDayAvailabilityDetailActivity : Hilt_PlanDayAvailabilityDetailActivity(),
    PlanDayAvailabilityDetailContract.View {

    @Inject
    lateinit var planDayAvailabilityDetailPresenter: PlanDayAvailabilityDetailContract.Presenter

    lateinit var binding: ActivityPlanDayAvailabilityDetailBinding

    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDayAvailabilityDetailBinding.inflate(layoutInflater)
        // Sets the bottom padding to the navigation-bar inset, keeps the other three paddings as
        // they are, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                navigationBarHeight.bottom
            )
            insets
        }
        setContentView(binding.root)
        // Must follow setContentView, because the presenter calls getExtras and
        // initializeListeners at once and the listeners use binding.
        planDayAvailabilityDetailPresenter.onCreate()
    }

    /**
     * An extra is passed on only if it is present; a missing one leaves the presenter's field
     * unset, and the presenter's first read of that field then throws.
     */
    override fun getExtras() {
        intent.getParcelableExtra<AvailabilityDto>("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA")
            ?.let { planDayAvailabilityDetailPresenter.setAvailabilityDto(it) }
        intent.getParcelableExtra<CalendarDay>("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA")
            ?.let { planDayAvailabilityDetailPresenter.setCalendarDay(it) }
    }

    override fun initializeListeners() = with(binding) {
        planDayAvailabilityDetailToolbar.setNavigationOnClickListener { onBackPressed() }
        planDayAvailabilityDetailEditButton.setOnClickListener {
            planDayAvailabilityDetailPresenter.onEditButtonPressed()
        }
        planDayAvailabilityDetailButton.setOnClickListener {
            planDayAvailabilityDetailPresenter.onRepeatAvailabilityButtonPressed()
        }
    }

    override fun setDateTitle(shiftDateFormatted: String) {
        binding.planDayAvailabilityDetailDate.text = shiftDateFormatted
    }

    override fun setStartTime(startTime: String) {
        binding.planDayRepeatAvailabilityStart.text = startTime
    }

    override fun setEndTime(endTime: String) {
        binding.planDayRepeatAvailabilityEnd.text = endTime
    }

    override fun setAvailabilityLabel(labelId: Int) {
        binding.planDayRepeatAvailabilityLabel.text = getString(labelId)
    }

    /**
     * Fills the string resource's format argument with value; the presenter uses it to put the
     * formatted date into the single-day success message.
     */
    override fun getMessage(messageId: Int, value: String): String =
        resources.getString(messageId, value)
}
