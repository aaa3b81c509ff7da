/*
 * Lets the user view and edit one reported concept value held as a float. setTime seeds the value,
 * its maximum and the display mode, then renders it; in hours mode the value is shown as "HH:MM
 * h." and edited with a 24-hour time picker, otherwise it is shown as a comma decimal and edited
 * with a number-picker dialog. Both editing paths write the new value back, re-render it and
 * report it through updateReportedConceptValue. The time picker is not shown by the view itself
 * but handed to the listener's showPicker, so a listener must be set before a tap in hours mode
 * has any visible effect.
 */
package renteto.randstad_candidates.customs.newsletter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import es.randstad.empleo.R

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import renteto.randstad_candidates.R as CandidatesR
import renteto.randstad_candidates.databinding.NewsletterReportTimeViewBinding
import renteto.randstad_candidates.utils.dialog.NewslettersNumberPickerDialog
import renteto.randstad_candidates.utils.enumerables.ConceptHoursType

class NewsletterReportConceptView @JvmOverloads constructor(
  context: Context
  , attrs: AttributeSet? = null
  , defStyleAttr: Int = 0
  , defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes), NewslettersNumberPickerDialog.NewslettersNumberPickerDialogListener {

  /**
   * Inflating with this view as parent attaches the layout's children directly to this
   * LinearLayout.
   */
  private val binding = NewsletterReportTimeViewBinding.inflate(LayoutInflater.from(context), this)
  private var listener: NewsletterReportConceptListener? = null
  /**
   * In hours mode this is decimal hours, e.g. 1.75 means 1 h 45 min.
   */
  private var conceptValue = 0.0f
  private var conceptAsHours = false
  private var conceptMaxValue = 0.0f

  init {
    orientation = VERTICAL
    attrs?.let {
      // Missing title or hint attributes fall back to R.string.empty; the typed array must be
      // recycled once read.
      val a = context.obtainStyledAttributes(it, CandidatesR.styleable.newsletter_report_time_view, 0,0)
      binding.newsletterReportTimeViewTitle.text = resources.getText(
        a.getResourceId(
          CandidatesR.styleable.newsletter_report_time_view_title_resource_id,
          R.string.empty
        )
      )
      binding.newsletterReportTimeViewTextView.hint = resources.getText(
        a.getResourceId(
          CandidatesR.styleable.newsletter_report_time_view_hint_resource_id,
          R.string.empty
        )
      )
      a.recycle()
    }

    binding.newsletterReportTimeViewTextView.setOnClickListener {
      onClickTextView()
    }
  }

  private fun onClickTextView() {
    context?.also {
      if (conceptAsHours){
        // The picker opens at the current value split into whole hours and minutes.
        val picker = MaterialTimePicker.Builder()
          .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
          .setTimeFormat(TimeFormat.CLOCK_24H)
          .setHour(convertConceptToHour())
          .setMinute(convertConceptToMinutes())
          .build()

        picker.addOnCancelListener {
        }

        picker.addOnDismissListener {
        }

        picker.addOnPositiveButtonClickListener {
          // Converts back to decimal hours: 1 h 45 min gives 1 + 45/60 = 1.75.
          conceptValue = (picker.hour + picker.minute / 60.0f)
          setTextView()
          listener?.updateReportedConceptValue(conceptValue)
        }

        picker.addOnNegativeButtonClickListener {
        }

        listener?.showPicker(picker)
      } else {
        // This view is the dialog's callback, so the result arrives in
        // onNewslettersNumberPickerDialogListener with conceptMaxValue as the upper bound.
        NewslettersNumberPickerDialog(it, this@NewsletterReportConceptView, conceptMaxValue, conceptValue).show()

      }
    }
  }

  /**
   * Truncates toward zero: 1.75 gives 1.
   */
  private fun convertConceptToHour(): Int = conceptValue.toInt()

  /**
   * Rounds the value to two decimals, turning a locale comma into a dot before parsing, splits it
   * into hour, minute and second fields, and returns only the rounded minute. Example: 0.26 h is
   * 15 minutes plus about 36 seconds, which rounds up to 16; 1.75 gives 45.
   */
  private fun convertConceptToMinutes(): Int {
    val formatDecimal = DecimalFormat()
    formatDecimal.maximumFractionDigits = 2
    val hourFloat : Float = formatDecimal.format(this.conceptValue).replace(",", ".").toFloat()
    val calendar : Calendar = GregorianCalendar()
    val date = Date(0,0,0,
      hourFloat.toInt(),
      ((hourFloat * 60).toInt() % 60).toInt(),
      ((hourFloat *3600).toInt() % 60).toInt())
      calendar.time = date

      // Rounds to the nearest minute
      val seconds = calendar.get(Calendar.SECOND) / 30
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    // seconds is 0 for 0–29 and 1 for 30–59, so at most one minute is added.
    calendar.add(Calendar.MINUTE, seconds)
    return(calendar.get(Calendar.MINUTE))
  }

  private fun setTextView() {
    binding.newsletterReportTimeViewTextView.text = getConceptAsHours()
  }

  private fun getConceptAsHours() : String  {
    // 1.75 prints as "01:45 h." in hours mode and as "1,75" otherwise.
    return if(conceptAsHours) {
      String.format("%02d", convertConceptToHour()) + ":" +
          String.format("%02d", convertConceptToMinutes()) + " h."
    } else {
      conceptValue.toString().replace(".", ",")
    }
  }

  fun setTitle(title: String) {
    binding.newsletterReportTimeViewTitle.text = title
  }

  fun setTextViewHint(hint: String) {
    binding.newsletterReportTimeViewTextView.hint = hint
  }

  fun setTime(conceptValueParam: Float, conceptUse: String, conceptMaxValueParam: Float = 400.0f) {
    conceptValue = conceptValueParam
    // Hours mode is chosen only when conceptUse equals the text form of
    // ConceptHoursType.HOURS.code; every other string selects number mode.
    conceptAsHours = (conceptUse == ConceptHoursType.HOURS.code.toString())
    conceptMaxValue = conceptMaxValueParam
    setTextView()
  }

  /**
   * The number-dialog path ends the same way as the time-picker path: store, re-render, notify.
   */
  override fun onNewslettersNumberPickerDialogListener(concept: Float) {
    conceptValue = concept
    setTextView()
    listener?.updateReportedConceptValue(conceptValue)
  }

  fun setListener(newsletterReportConceptListener: NewsletterReportConceptListener) {
    listener = newsletterReportConceptListener
  }

  fun getConcept() : Float {
    return conceptValue
  }

  interface NewsletterReportConceptListener {
    fun updateReportedConceptValue(conceptCode: Float)
    fun showPicker(picker: MaterialTimePicker)
  }
}
