/*
 * Shows a labelled hour and minute as "HH:MM h.", lets the user change them through a 24-hour
 * keyboard time picker, and exchanges them with callers as a four-digit "HHMM" string. setTime
 * parses incoming text into the hour and minute fields, and getTime serializes them back. A tap
 * builds the picker from the stored time and passes it to the listener's showPicker to display. A
 * confirmed pick updates the fields and the text before onTimeClicked fires.
 */
package renteto.randstad_candidates.customs.newsletter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import es.randstad.empleo.R

import java.util.regex.Pattern

import renteto.randstad_candidates.R as CandidatesR
import renteto.randstad_candidates.databinding.NewsletterReportTimeViewBinding

class NewsletterReportTimeView @JvmOverloads constructor(
    context: Context
  , attrs: AttributeSet? = null
  , defStyleAttr: Int = 0
  , defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  interface NewsletterReportTimeListener {
    fun onTimeClicked()
    fun showPicker(picker: MaterialTimePicker)
  }

  private val binding = NewsletterReportTimeViewBinding.inflate(LayoutInflater.from(context), this)
  private var listener: NewsletterReportTimeListener? = null
  /**
   * Both start at 0, so getTime returns "0000" until setTime or a pick changes them.
   */
  private var hour = 0
  private var minute = 0

  init {
    orientation = VERTICAL
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, CandidatesR.styleable.newsletter_report_time_view, 0,0)
      binding.newsletterReportTimeViewTitle.text = resources.getText(typedArray.getResourceId(CandidatesR.styleable.newsletter_report_time_view_title_resource_id, R.string.empty))
      binding.newsletterReportTimeViewTextView.hint = resources.getText(typedArray.getResourceId(CandidatesR.styleable.newsletter_report_time_view_hint_resource_id, R.string.empty))
      typedArray.recycle()
    }
    binding.newsletterReportTimeViewTextView.setOnClickListener {
      onClickTextView()
    }
  }

  private fun onClickTextView() {
    context?.also {
      val picker: MaterialTimePicker = MaterialTimePicker.Builder()
        .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
        .setTimeFormat(TimeFormat.CLOCK_24H)
        .setHour(hour)
        .setMinute(minute)
        .build()

      picker.addOnCancelListener {
      }

      picker.addOnDismissListener {
      }

      // Fields are stored before onTimeClicked fires, so a getTime call inside that callback
      // already sees the new time.
      picker.addOnPositiveButtonClickListener {
        hour = picker.hour
        minute = picker.minute
        setTextView(picker.hour, picker.minute)
        listener?.onTimeClicked()
      }

      picker.addOnNegativeButtonClickListener {
      }
      listener?.showPicker(picker)
    }
  }

  fun setListener(newsletterReportTimeListener: NewsletterReportTimeListener) {
    listener = newsletterReportTimeListener
  }

  private fun setTextView(hour: Int, minute: Int) {
    binding.newsletterReportTimeViewTextView.text = (String.format("%02d", hour)
        + ":" + String.format("%02d", minute) + " h.")
  }

  fun setTitle(title: String) {
    binding.newsletterReportTimeViewTitle.text = title
  }

  /**
   * An empty string changes nothing. The first attempt treats the last two characters as minutes
   * and the rest as hours: "0930" and "930" both give 9 and 30.
   */
  fun setTime(hoursParam: String) {
    if(hoursParam.isNotEmpty()) {
      try {
        minute = Integer.parseInt(hoursParam.takeLast(2))
        hour = Integer.parseInt(hoursParam.dropLast(2))
      } catch (e: Exception) {
        // Fallback when the first parse throws: the text is split on dots, colons, spaces and
        // letters, e.g. "9:30" gives ["9", "30"], hour 9 and minute 30. A token that is not an
        // integer leaves that field at its previous value, so "9h" sets only the hour.
        val scheduleHoursArray = Pattern.compile("[\\.: a-zA-Z]").split(hoursParam)
        if (scheduleHoursArray != null && scheduleHoursArray.isNotEmpty()) {
          if (scheduleHoursArray.elementAt(0) != null) {
            scheduleHoursArray.elementAt(0)?.toIntOrNull()?.let { hour = it }
          }
          if (scheduleHoursArray.size > 1) {
            if (scheduleHoursArray.elementAt(1) != null) {
              scheduleHoursArray.elementAt(1)?.toIntOrNull()?.let { minute = it }
            }
          }
        }
      }
      // Both parsing paths render whatever the fields hold afterwards.
      setTextView(hour, minute)
    }
  }

  /**
   * Zero-pads each part, so 9 h 5 min gives "0905", a form the first parse in setTime reads back
   * unchanged.
   */
  fun getTime(): String = String.format("%02d", hour) + String.format("%02d", minute)
}
