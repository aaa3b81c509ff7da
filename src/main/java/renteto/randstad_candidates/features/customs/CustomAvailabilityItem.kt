/*
 * A compound view that shows seven day toggles and a switch, backed by a seven-entry boolean array
 * where index 0 is Monday and 6 is Sunday. Tapping a day flips its entry and restyles it. The
 * switch is unchecked when a day turns off and checked once every day is on. Turning the switch by
 * hand sets every day to the switch value. The switch listener is detached while the code changes
 * the switch itself, so those changes do not run onCheckedChanged and overwrite the days. XML
 * attributes decide whether the switch is hidden and, if not, its padding, text and starting
 * state.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.LayoutCustomAvailabilityItemBinding

class CustomAvailabilityItem(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * setAvailabilityItem stores the caller's array by reference, so later day taps change that
     * same array.
     */
    private var statusDays: BooleanArray = BooleanArray(7)
    private var textDays: ArrayList<TextView> = ArrayList()
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var onSwitchChangeListener: OnSwitchChangeListener? = null
    private lateinit var binding: LayoutCustomAvailabilityItemBinding

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun setOnSwitchChangeListener(listener: OnSwitchChangeListener?) {
        onSwitchChangeListener = listener
    }

    /**
     * The binding must exist before initAttrs touches the switch. The switch listener is attached
     * only after the XML checked state is applied, so that initial state does not fire
     * onCheckedChanged.
     */
    init {
        val view = LayoutInflater.from(context)
        binding = LayoutCustomAvailabilityItemBinding.inflate(view, this, true)
        initAttrs(context, attrs)
        initOnClicks()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        context.obtainStyledAttributes(attrs, styleable.CustomAvailabilityItem, defStyleAttr, defStyleRes).apply {
            setSwitch(this)
            recycle()
        }
    }

    private fun initOnClicks() {
        // The order of this array fixes the index of each day in statusDays and textDays. The day
        // styling in setDay depends on that order.
        arrayOf(
                binding.availabilityMonday,
                binding.availabilityTuesday,
                binding.availabilityWenesday,
                binding.availabilityThursday,
                binding.availabilityFriday,
                binding.availabilitySatuday,
                binding.availabilitySunday
        ).also { array -> textDays = arrayListOf(*array) }.forEachIndexed { index, view ->
            view.tag = index
            view.setOnClickListener(this)
        }

        binding.availabilitySwitch.setOnCheckedChangeListener(this)
    }

    private fun setSwitch(typedArray: TypedArray) {
        binding.availabilitySwitch.apply {
            // When the hidden flag is true, the padding, text and checked attributes are not
            // applied.
            typedArray.getBoolean(styleable.CustomAvailabilityItem_randstad_availability_switch_hidden, false).let { isHide ->
                if (isHide) {
                    hideSwitch(this, typedArray)
                } else {
                    setSwitchPadding(this, typedArray)
                    setSwitchText(this, typedArray)
                    setSwitchChecked(this, typedArray)
                }
            }
        }
    }

    private fun hideSwitch(view: View, typedArray: TypedArray) {

        view.visibility = View.GONE
    }

    private fun setSwitchPadding(view: View, typedArray: TypedArray) {
        typedArray.apply {
            // Each side defaults to 0 px when unset. setPadding replaces any padding the switch
            // already had.
            val paddingTop = getDimensionPixelSize(styleable.CustomAvailabilityItem_randstad_availability_switch_padding_top, 0)
            val paddingBottom = getDimensionPixelSize(styleable.CustomAvailabilityItem_randstad_availability_switch_padding_bottom, 0)
            val paddingStart = getDimensionPixelSize(styleable.CustomAvailabilityItem_randstad_availability_switch_padding_start, 0)
            val paddingEnd = getDimensionPixelSize(styleable.CustomAvailabilityItem_randstad_availability_switch_padding_end, 0)
            view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    private fun setSwitchText(view: Switch, typedArray: TypedArray) {
        typedArray.apply {
            // A resource reference is resolved through its id. Anything else is read as a string,
            // and an absent attribute becomes empty text.
            if (getType(styleable.CustomAvailabilityItem_randstad_availability_switch_text) == TypedValue.TYPE_REFERENCE) {
                view.setText(getResourceId(styleable.CustomAvailabilityItem_randstad_availability_switch_text, 0))
            } else {
                view.text = getString(styleable.CustomAvailabilityItem_randstad_availability_switch_text) ?: ""
            }
        }
    }

    private fun setSwitchChecked(view: Switch, typedArray: TypedArray) {
        typedArray.apply {
            view.isChecked = getBoolean(styleable.CustomAvailabilityItem_randstad_availability_switch_checked, false)
        }
    }

    /**
     * The array must hold at most seven entries, or textDays is indexed out of range. The switch
     * is only turned on here, when all entries are true. Any false entry leaves the switch as it
     * was.
     */
    fun setAvailabilityItem(statusDays: BooleanArray) {
        this.statusDays = statusDays
        var isSelectedAll = true
        statusDays.forEachIndexed { index, item ->
            setDay(index, item)
            if (!item) isSelectedAll = false
        }

        if (isSelectedAll) {
            processSwitchStatus(isSelectedAll)
        }
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    fun getAvailabilityItem(): BooleanArray {
        return statusDays
    }

    /**
     * The listener stays attached here, so a call that changes the switch state runs
     * onCheckedChanged and sets every day to isChecked.
     */
    fun setAvailabilityItemSwitch(isChecked: Boolean) {
        binding.availabilitySwitch.isChecked = isChecked
    }

    fun getAvailabilityItemSwitchChecked(): Boolean {
        return binding.availabilitySwitch.isChecked
    }

    /**
     * Monday and Sunday use end-cap drawables and the other days use the middle style. An
     * unselected Sunday shares the middle unselected drawable.
     */
    private fun setDay(index: Int, isSelected: Boolean) {
        when (index) {
            0 -> setStartDay(textDays[index], isSelected)
            6 -> setEndDay(textDays[index], isSelected)
            else -> setMidDay(textDays[index], isSelected)
        }
    }

    private fun setStartDay(view: TextView, isSelected: Boolean) {
        setDayBackgroundColor(view, if (isSelected) R.drawable.availability_monday_selected else R.drawable.availability_monday_not_selected)
        setDayTextColor(view, if (isSelected) R.color.white else R.color.randstadNavy)
    }

    private fun setMidDay(view: TextView, isSelected: Boolean) {
        setDayBackgroundColor(view, if (isSelected) R.drawable.availability_selected else R.drawable.availability_not_selected)
        setDayTextColor(view, if (isSelected) R.color.white else R.color.randstadNavy)
    }

    private fun setEndDay(view: TextView, isSelected: Boolean) {
        setDayBackgroundColor(view, if (isSelected) R.drawable.availability_sunday_selected else R.drawable.availability_not_selected)
        setDayTextColor(view, if (isSelected) R.color.white else R.color.randstadNavy)
    }

    private fun setDayBackgroundColor(view: TextView, identifier: Int) {
        view.background = ContextCompat.getDrawable(context, identifier)
    }

    private fun setDayTextColor(view: TextView, identifierColor : Int) {
        view.setTextColor(ContextCompat.getColor(context, identifierColor))
    }

    /**
     * Clicks on views that are not day labels are ignored. Example: tapping Tuesday while it is
     * off sets index 1 to true and restyles it. The switch is checked only if the other six days
     * are already on. Then the item listener is told true.
     */
    override fun onClick(view: View?) {
        (view as? TextView)?.takeIf { textDays.contains(it) }?.also {
            textDays.indexOf(it).also { index ->
                statusDays[index] = !statusDays[index]
                setDay(index, statusDays[index])
                processSwitchStatus(statusDays[index])
                onItemSelectedListener?.onItemSelected(it, statusDays[index])
            }
        }
    }

    /**
     * When isSelected is false, the switch is unchecked and the listener gets false even if the
     * switch was already off.
     */
    private fun processSwitchStatus(isSelected: Boolean) {
        setSwitchListener(false)
        if (isSelected) {
            var isAllSelected = true
            statusDays.forEach { item ->
                if (!item) {
                    isAllSelected = false
                    // return@forEach only skips to the next entry, so every item is visited. The
                    // flag stays false once it is cleared.
                    return@forEach
                }
            }

            if (isAllSelected) {
                setAvailabilityItemSwitch(true)
                onSwitchChangeListener?.onSwitchChangeListener(true)
            }
        } else {
            setAvailabilityItemSwitch(false)
            onSwitchChangeListener?.onSwitchChangeListener(false)
        }
        // Reattaching the listener brings back normal handling of user toggles.
        setSwitchListener(true)
    }

    private fun setSwitchListener(isSet: Boolean) {
        binding.availabilitySwitch.setOnCheckedChangeListener(if (isSet) this else null)
    }

    /**
     * When checked, setAvailabilityItem then reaches processSwitchStatus, which calls the switch
     * listener a second time with true. When unchecked, every day is restyled as off and the
     * switch listener is called once.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        onSwitchChangeListener?.onSwitchChangeListener(isChecked)
        statusDays.fill(isChecked)
        setAvailabilityItem(statusDays)
    }

    interface OnItemSelectedListener {

        fun onItemSelected(view: View, isSelected: Boolean)
    }

    interface OnSwitchChangeListener {

        fun onSwitchChangeListener(isChecked: Boolean)
    }
}
