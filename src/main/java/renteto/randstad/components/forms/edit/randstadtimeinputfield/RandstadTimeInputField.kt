/*
 * Shows a title and a time value that opens a 24-hour Material time picker in keyboard mode when
 * tapped. The title and hint come from XML attributes or from setTitle. The chosen hour and minute
 * are kept in nullable fields that seed the next picker, drive the HH:mm text and feed getTime.
 * initTimeInputField must run before the first tap, because the picker is shown through the stored
 * FragmentManager. setTime fills the fields from a Date but does not mark timeSet or call the
 * listener.
 */
package renteto.randstad.components.forms.edit.randstadtimeinputfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H

import java.util.Calendar
import java.util.Date

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadTimeInputFieldComponentBinding

class RandstadTimeInputField @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Null until the picker's positive button or setTime supplies a value; the picker treats null as
   * 0.
   */
  private var hour: Int? = null

  private var minute: Int? = null

  private var listener: NewsletterReportTimeListener? = null

  /**
   * Reading this before initTimeInputField has run throws UninitializedPropertyAccessException, so
   * a tap on the value fails until then.
   */
  private lateinit var fragmentManager: FragmentManager

  /**
   * Only the picker's positive button sets this to true; setTime leaves it unchanged.
   */
  var timeSet = false

  /**
   * Inflated with attachToRoot true, so the title and value views become children of this layout.
   */
  private val binding = RandstadTimeInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    orientation = VERTICAL
    attrs?.let {
      val typedAttributes = context.obtainStyledAttributes(
        it, R.styleable.RandstadTimeInputField,
        0, 0
      )

      // A missing attribute falls back to R.string.empty as the resource id.
      binding.randstadTimeFieldTitle.text = resources.getText(
        typedAttributes.getResourceId(
          R.styleable.RandstadTimeInputField_randstad_time_field_title_text, R.string.empty
        )
      )

      binding.randstadTimeFieldValue.hint = resources.getText(
        typedAttributes.getResourceId(
          R.styleable.RandstadTimeInputField_randstad_time_field_hint, R.string.empty
        )
      )

      // The TypedArray must be recycled after reading, and nothing may read from it afterwards.
      typedAttributes.recycle()
    }
    binding.randstadTimeFieldValue.setOnClickListener { onClickTextView() }
  }

  private fun onClickTextView() {
    context?.let {
      val picker =
        MaterialTimePicker.Builder().setTheme(R.style.TimePicker).setInputMode(INPUT_MODE_KEYBOARD).setTimeFormat(CLOCK_24H)
          .setHour(hour ?: 0).setMinute(minute ?: 0).build()
      picker.addOnPositiveButtonClickListener {
        hour = picker.hour
        minute = picker.minute
        timeSet = true
        setTextView(picker.hour, picker.minute)
        listener?.onTimeSet()
      }
      picker.show(fragmentManager, picker.toString())
    }
  }

  fun initTimeInputField(listener: NewsletterReportTimeListener, fragmentManager: FragmentManager) {
    this.listener = listener
    this.fragmentManager = fragmentManager
  }

  private fun setTextView(hour: Int, minute: Int) {
    // For example, hour 9 and minute 5 show as "09:05".
    binding.randstadTimeFieldValue.text = String.format("%02d", hour) + ":" + String.format("%02d", minute)
  }

  fun setTitle(title: String) {
    binding.randstadTimeFieldTitle.text = title
  }

  // Returns the time as "HHmm", or null while no minute has been chosen
  fun getTime(): String? {
    var time: String? = null
    val minute = minute
    minute?.run {
      // For example, hour 9 and minute 5 give "0905".
      time = String.format("%02d", hour) + String.format("%02d", this)
    }
    return time
  }

  fun setTime(date: Date) {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // HOUR_OF_DAY is the 0–23 hour, matching the picker's 24-hour format; a 14:30 date shows as
    // "14:30".
    hour = calendar[Calendar.HOUR_OF_DAY]
    minute = calendar[Calendar.MINUTE]
    hour?.run {
      val hourValue = this
      minute?.run {
        setTextView(hourValue, this)
      }
    }
  }

  interface NewsletterReportTimeListener {
    fun onTimeSet()
  }
}
