/*
 * Shows the availability edit form and acts as the passive view for an injected presenter.
 * newInstance packs an optional AvailabilityDto and the CalendarDay into the arguments, and
 * getExtras later hands them to the presenter. onStart calls the presenter on every start. Clicks
 * and switch changes go straight to the presenter, and the time dialog reports back through
 * onTimeSet. Results leave through fragmentComns, which setFragmentComns must set before save or
 * cancel is used.
 */
package renteto.randstad_candidates.features.planday.availability.edit

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TimePicker

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentPlanDayAvailabilityEditBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.model.planday.AvailabilityDto

@AndroidEntryPoint
class PlanDayAvailabilityEditFragment : Hilt_PlanDayAvailabilityEditFragment(), PlanDayAvailabilityEditContract.View,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Hilt fills this field when the fragment attaches, before onCreateView and onStart run.
     */
    @Inject
    internal lateinit var presenter: PlanDayAvailabilityEditContract.Presenter

    /**
     * This is set in onCreateView, so every View method that uses it must run only after the view
     * is created.
     */
    private lateinit var binding: FragmentPlanDayAvailabilityEditBinding

    /**
     * This is lateinit, so save or cancel before setFragmentComns throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentComns: PlanDayAvailabilityEditContract.OnDetailAvailabilityFragmentComns

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // attachToRoot is false because the fragment manager adds the root to the container
        // itself.
        binding = FragmentPlanDayAvailabilityEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs again each time the fragment returns to the foreground, so the presenter's
        // setup repeats on every start.
        presenter.onStart()
    }

    companion object {
        /**
         * dto may be null; the null is stored in the arguments, and getExtras then skips
         * setAvailability.
         */
        fun newInstance(dto: AvailabilityDto?, calendarDay: CalendarDay): PlanDayAvailabilityEditFragment {
            return PlanDayAvailabilityEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA", dto)
                    putParcelable("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA", calendarDay)
                }
            }
        }
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // If the host does not implement OnDetailAvailabilityFragmentComns, this cast throws
        // ClassCastException.
        this.fragmentComns = fragmentComns as PlanDayAvailabilityEditContract.OnDetailAvailabilityFragmentComns
    }

    override fun getExtras() {
        // Without arguments, neither presenter setter runs. The date is passed before the
        // availability, so the presenter already has the day when the dto arrives.
        arguments?.let { bundle ->
            bundle.getParcelable<CalendarDay>("PLAN_DAY_AVAILABILITY_DETAIL_CALENDAR_EXTRA")?.let(presenter::setDate)
            bundle.getParcelable<AvailabilityDto>("PLAN_DAY_AVAILABILITY_DETAIL_EXTRA")?.let(presenter::setAvailability)
        }
    }

    /**
     * Setting a switch from code with setAllDaySwitchCheck or setNotAvailableSwitchCheck also
     * fires these listeners when the state changes, which calls back into the presenter.
     */
    override fun initializeListeners() {
        binding.planDayAvailabilityDetailTimeStartContainer.setOnClickListener { presenter.onStartTimeClick() }
        binding.planDayAvailabilityDetailTimeEndContainer.setOnClickListener { presenter.onEndTimeClick() }
        binding.planDayAvailabilityDetailButtonSave.setOnClickListener { presenter.onCreateAvailability() }
        binding.planDayAvailabilityDetailButtonCancel.setOnClickListener { navigateBack() }
        binding.planDayAvailabilityDetailAllDaySwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onChangeAllDaySwitch(isChecked) }
        binding.planDayAvailabilityDetailNotAvailableSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.onChangeNotAvailableSwitch(isChecked) }
    }

    override fun setDateTitle(date: String) {
        binding.planDayAvailabilityDetailDate.text = date
    }

    override fun getNotAvailableSwitchState(): Boolean {
        return binding.planDayAvailabilityDetailNotAvailableSwitch.isChecked
    }

    override fun setNotAvailableSwitchCheck(isChecked: Boolean) {
        binding.planDayAvailabilityDetailNotAvailableSwitch.isChecked = isChecked
    }

    override fun getAllDaySwitchState(): Boolean {
        return binding.planDayAvailabilityDetailAllDaySwitch.isChecked
    }

    override fun setAllDaySwitchCheck(isChecked: Boolean) {
        binding.planDayAvailabilityDetailAllDaySwitch.isChecked = isChecked
    }

    override fun setSaveButtonActive(isActive: Boolean) {
        binding.planDayAvailabilityDetailButtonSave.isEnabled = isActive
    }

    /**
     * An empty string shows the placeholder text in grey, and any other value shows in navy. The
     * colour is applied only while a context exists.
     */
    override fun setStartTime(startTime: String) {
        context?.let {
            val textColor =
                if (TextUtils.isEmpty(startTime)) R.color.randstadGreyWarm else R.color.randstadNavy
            binding.planDayAvailabilityDetailTimeStartValue.setTextColor(
                ContextCompat.getColor(
                    it , textColor
                )
            )
        }
        binding.planDayAvailabilityDetailTimeStartValue.text =
            if (TextUtils.isEmpty(startTime)) getString(R.string.plan_day_availability_detail_empty_field)
            else startTime
    }

    /**
     * After an empty setStartTime, this returns the placeholder text, not an empty string.
     */
    override fun getStartTime(): String {
        return binding.planDayAvailabilityDetailTimeStartValue.text.toString()
    }

    /**
     * This works like setStartTime, but for the end time.
     */
    override fun setEndTime(endTime: String) {
        context?.let {
            val textColor =
                if (TextUtils.isEmpty(endTime)) R.color.randstadGreyWarm else R.color.randstadNavy
            binding.planDayAvailabilityDetailTimeEndValue.setTextColor(
                ContextCompat.getColor(
                    it , textColor
                )
            )
        }
        binding.planDayAvailabilityDetailTimeEndValue.text =
            if (TextUtils.isEmpty(endTime)) getString(R.string.plan_day_availability_detail_empty_field)
            else endTime
    }

    /**
     * After an empty setEndTime, this returns the placeholder text, not an empty string.
     */
    override fun getEndTime(): String {
        return binding.planDayAvailabilityDetailTimeEndValue.text.toString()
    }

    /**
     * The dialog uses 24-hour mode. If there is no context, no dialog is shown.
     */
    override fun showTimePicker(hourOfDay: Int, minute: Int) {
        context?.let {
            TimePickerDialog(it, this, hourOfDay, minute, true).show()
        }
    }

    /**
     * Both pickers share this listener, so only the presenter knows whether the start or end time
     * was picked.
     */
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        presenter.onTimePickerSet(hourOfDay, minute)
    }

    /**
     * Only the cancel button calls this, and closing the screen is left to the host.
     */
    fun navigateBack() {
        fragmentComns.onAvailabilityDetailFragmentDialogCancel()
    }

    override fun onAvailabilityCreated(availabilityDto: AvailabilityDto) {
        fragmentComns.onAvailabilityDetailFragmentDialogSave(availabilityDto)
    }

    /**
     * This colour replaces the grey or navy set by setStartTime, so the last of the two calls
     * decides the colour. Because setOnClickListener makes a view clickable, calling this before
     * initializeListeners would be undone.
     */
    override fun disableStartTime(remote: Boolean) {
        binding.planDayAvailabilityDetailTimeStartContainer.isClickable = !remote
        context?.let {
            val textColor =
                if (!remote) R.color.randstadNavy else R.color.filtersGrey
            binding.planDayAvailabilityDetailTimeStartValue.setTextColor(
                ContextCompat.getColor(
                    it , textColor
                )
            )
        }
    }

    /**
     * This is the same as disableStartTime, but for the end container and value. The call order
     * with setEndTime and initializeListeners matters in the same way.
     */
    override fun disableEndTime(remote: Boolean) {
        binding.planDayAvailabilityDetailTimeEndContainer.isClickable = !remote
        context?.let {
            val textColor =
                if (!remote) R.color.randstadNavy else R.color.filtersGrey
            binding.planDayAvailabilityDetailTimeEndValue.setTextColor(
                ContextCompat.getColor(
                    it , textColor
                )
            )
        }
    }
}
