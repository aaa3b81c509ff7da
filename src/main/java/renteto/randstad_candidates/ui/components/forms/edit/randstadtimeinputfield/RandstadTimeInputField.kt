/*
 * A form field with a title and a tappable value that opens a 24-hour Material time picker in
 * keyboard mode. When the picker is confirmed, the field stores the hour and minute, sets timeSet,
 * shows the time as HH:mm and calls the listener's onTimeSet. initTimeInputField must run before
 * the first tap, because showing the picker needs the fragment manager. setTime fills the field
 * from a Date, and getTime returns the stored time as four digits.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadtimeinputfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import es.randstad.empleo.R
import java.util.Calendar
import java.util.Date
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadTimeInputFieldComponentBinding

class RandstadTimeInputField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

  /**
   * Inflates with attachToParent true, so the layout's views become children of this LinearLayout.
   */
  private val binding: RandstadTimeInputFieldComponentBinding =
    RandstadTimeInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
  private var listener: NewsletterReportTimeListener? = null
  private var hour: Int? = null
  private var minute: Int? = null
  private lateinit var fragmentManager: FragmentManager
  var timeSet = false

  init {
    orientation = VERTICAL
    attrs?.let {
      val attributes = context.obtainStyledAttributes(attrs, styleable.RandstadTimeInputField, 0, 0)

      // Title and hint come from resource IDs in the XML attributes and fall back to
      // R.string.empty when an attribute is absent.
      binding.randstadTimeFieldTitle.text =
        resources.getText(attributes.getResourceId(styleable.RandstadTimeInputField_randstad_time_field_title_text, R.string.empty))
      binding.randstadTimeFieldValue.hint =
        resources.getText(attributes.getResourceId(styleable.RandstadTimeInputField_randstad_time_field_hint, R.string.empty))

      attributes.recycle()
    }

    binding.randstadTimeFieldValue.setOnClickListener {
      onClickTextView()
    }
  }

  private fun onClickTextView() {
    context?.let { context ->
      MaterialTimePicker.Builder()
        .setTheme(R.style.TimePicker)
        .setInputMode(INPUT_MODE_KEYBOARD)
        .setTimeFormat(CLOCK_24H)
        .setHour(hour ?: 0)
        .setMinute(minute ?: 0)
        .build().apply {
          addOnPositiveButtonClickListener {
            // Inside apply the picker is the receiver, so the qualified this writes this view's
            // fields while this.hour reads the picker.
            this@RandstadTimeInputField.hour = this.hour
            this@RandstadTimeInputField.minute = this.minute
            timeSet = true
            setTextView(hour, minute)
            listener?.onTimeSet()
          }
        }.also {
          it.show(fragmentManager, it.toString())
        }
    }
  }

  fun initTimeInputField(listener: NewsletterReportTimeListener, fragmentManager: FragmentManager) {
    this.listener = listener
    this.fragmentManager = fragmentManager
  }

  private fun setTextView(hour: Int, minute: Int) {
    // Pads each part to two digits, so 9 and 5 become 09:05.
    binding.randstadTimeFieldValue.text = String.format("%02d", hour) + ":" + String.format("%02d", minute)
  }

  fun setTitle(title: String){
    binding.randstadTimeFieldTitle.text = title
  }

  // Selected time as "HHmm", or empty when no time has been chosen
  fun getTime(): String = hour?.let { hour -> minute?.let { minute -> String.format("%02d", hour) + String.format("%02d", minute) } } ?: ""

  fun setTime(date: Date) {
    val cal = Calendar.getInstance()
    cal.time = date
    // HOUR_OF_DAY runs 0–23, which matches the 24-hour picker, so a 14:30 date shows as 14:30.
    // This path leaves timeSet unchanged and does not notify the listener.
    hour = cal.get(Calendar.HOUR_OF_DAY)
    minute = cal.get(Calendar.MINUTE)
    hour?.let { hour -> minute?.let { minute -> setTextView(hour, minute) } }
  }

  interface NewsletterReportTimeListener {
    fun onTimeSet()
  }

}
