/*
 * Shows a fragment that repeats one availability up to a chosen end date and leaves every decision
 * to an injected presenter. newInstance stores the availability and its calendar day as parcelable
 * arguments, and getExtras later hands them to the presenter. Clicks, picker results and item
 * selections go to the presenter, which answers through the View setters. Saving and cancelling
 * end at the host given to setFragmentComns. The binding is created in onCreateView, so the
 * setters work only after that step, and onStart, which runs later in the lifecycle, starts the
 * presenter.
 */
package renteto.randstad_candidates.features.planday.availability.repeat

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentPlanDayRepeatAvailabilityBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.customs.CustomAvailabilityItem
import renteto.randstad_candidates.features.planday.availability.repeat.PlanDayRepeatAvailabilityContract.OnRepeatAvailabilityFragmentComns
import renteto.randstad_candidates.model.planday.AvailabilityDto

@AndroidEntryPoint
class PlanDayRepeatAvailabilityFragment : Hilt_PlanDayRepeatAvailabilityFragment(), PlanDayRepeatAvailabilityContract.View, DatePickerDialog.OnDateSetListener, CustomAvailabilityItem.OnItemSelectedListener {

    private lateinit var binding: FragmentPlanDayRepeatAvailabilityBinding
    /**
     * Set only by setFragmentComns; the cancel button and onSaveButtonPressed throw if it was
     * never set.
     */
    private lateinit var fragmentComns: OnRepeatAvailabilityFragmentComns

    @Inject
    internal lateinit var presenter: PlanDayRepeatAvailabilityContract.Presenter

    companion object {
        @Suppress("SameParameterValue")
        fun newInstance(availabilityDto: AvailabilityDto, calendarDay: CalendarDay): PlanDayRepeatAvailabilityFragment {
            val frag = PlanDayRepeatAvailabilityFragment()
            val args = Bundle()
            // These keys must match the ones read back in getExtras.
            args.putParcelable("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA", availabilityDto)
            args.putParcelable("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA", calendarDay)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlanDayRepeatAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun getExtras() {
        val bundle = arguments

        if (bundle != null) {
            // A missing argument skips the matching presenter setter instead of failing. The value
            // is read twice: once to test it and once to pass it on.
            if (bundle.getParcelable<Parcelable>("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA") != null) {
                presenter.setDate(bundle.getParcelable("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA")!!)
            }
            if (bundle.getParcelable<Parcelable>("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA") != null) {
                presenter.setAvailability(bundle.getParcelable("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA")!!)
            }
        }
    }

    override fun initializeListeners() {
        binding.planDayRepeatAvailabilityCalendarEdit.setOnClickListener { presenter.onDatePickerPressed() }
        binding.planDayRepeatAvailabilityItem.setOnItemSelectedListener(this)
        // Cancel goes straight to the host without involving the presenter.
        binding.planDayRepeatAvailabilityDetailButtonCancel.setOnClickListener { fragmentComns.onRepeatAvailabilityFragmentDialogCancel() }
        binding.planDayRepeatAvailabilityDetailButtonSave.setOnClickListener { presenter.onSaveButtonPressed() }
    }

    override fun showDatePicker(dayToRepeat: CalendarDay, year: Int, month: Int, day: Int) {
        val builder = SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback(this)
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .minDate(dayToRepeat.year, dayToRepeat.month - 1, dayToRepeat.day + 1)
            .maxDate(dayToRepeat.year, dayToRepeat.month, dayToRepeat.day)
            .defaultDate(year, month - 1, day)

        builder.build().show()
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // Throws ClassCastException when the host does not implement
        // OnRepeatAvailabilityFragmentComns.
        this.fragmentComns = fragmentComns as OnRepeatAvailabilityFragmentComns
    }

    override fun setEndDate(endDate: String) {
        binding.planDayRepeatAvailabilityCalendarEdit.setText(endDate)
    }

    override fun setDateTitle(shiftDateFormatted: String) {
        binding.planDayRepeatAvailabilityDate.text = shiftDateFormatted
    }

    override fun setAvailabilityLabel(@StringRes labelResId: Int) {
        binding.planDayRepeatAvailabilityLabel.text = getString(labelResId)
    }

    override fun setAvailabilityHours(hours: String) {
        binding.planDayRepeatAvailabilityHours.text = hours
    }

    override fun setSaveButtonActive(active: Boolean) {
        binding.planDayRepeatAvailabilityDetailButtonSave.isEnabled = active
    }

    override fun onSaveButtonPressed(repeatedAvailabilityList: ArrayList<AvailabilityDto>) {
        fragmentComns.onRepeatAvailabilityFragmentDialogSave(repeatedAvailabilityList)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Year, month and day are forwarded exactly as the picker reports them.
        presenter.onPickerDateSet(year, month, day)
    }

    override fun onItemSelected(view: View, isSelected: Boolean) {
        // Ignores the view and isSelected arguments and sends the item's whole BooleanArray, so
        // the presenter always sees the complete current selection.
        presenter.onAvailabilityItemPressed(binding.planDayRepeatAvailabilityItem.getAvailabilityItem())
    }
}
