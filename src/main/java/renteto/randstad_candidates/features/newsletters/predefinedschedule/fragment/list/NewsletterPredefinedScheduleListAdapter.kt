/*
 * Shows a list of schedule days in a RecyclerView, and the presenter owns the data. The adapter
 * registers itself with the presenter when it is built, asks it for the item count and view type,
 * and hands each row's binding to it. The presenter then fills the holder through its setters,
 * calling setSchedule before addLinearSubview for each concept, because setSchedule clears the
 * rows from an earlier bind. A tap on a row's edit icon sends that row's schedule back to the
 * presenter, and the presenter refreshes the whole list through notifyAdapter.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ElementNewsletterPredefinedScheduleDayItemBinding
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.newsletters.ContractScheduleDetailConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractScheduleDetailsDto
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.enumerables.ConceptHoursType

class NewsletterPredefinedScheduleListAdapter(private val presenter : NewsletterPredefinedScheduleListContract.Presenter): RecyclerView.Adapter<NewsletterPredefinedScheduleListAdapter.OnNewsletterPredefinedScheduleListViewHolder>() , NewsletterPredefinedScheduleListContract.OnNewsletterPredefinedScheduleListAdapter {

  /**
   * Registering here gives the presenter the adapter it later calls notifyAdapter on, and it
   * happens once per adapter instance.
   */
  init {
    presenter.onBindNewsletterPredefinedScheduleListAdapter(this)
  }
  /**
   * viewType is not read, so every row inflates the same day layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnNewsletterPredefinedScheduleListViewHolder =
    OnNewsletterPredefinedScheduleListViewHolder(
      ElementNewsletterPredefinedScheduleDayItemBinding
        .inflate(LayoutInflater
          .from(parent.context), parent, false), presenter)

  /**
   * The presenter picks the data for this position and pushes it into the holder.
   */
  override fun onBindViewHolder(holder: OnNewsletterPredefinedScheduleListViewHolder, position: Int) {
    presenter.onNewsletterPredefinedScheduleListViewHolderAtPosition(position,holder)
  }

  override fun getItemViewType(position: Int): Int = presenter.getNewsletterPredefinedViewType(position)

  override fun getItemCount(): Int = presenter.getNewsletterPredefinedScheduleListCount()

  /**
   * Rebinds every visible row, since no finer change notification is sent.
   */
  override fun notifyAdapter() {
    notifyDataSetChanged()
  }

  class OnNewsletterPredefinedScheduleListViewHolder(private val binding: ElementNewsletterPredefinedScheduleDayItemBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    lateinit var presenter: NewsletterPredefinedScheduleListContract.Presenter
    lateinit var predefinedSchedule: NewsletterContractScheduleDetailsDto

    /**
     * The adapter creates holders through this constructor, the only place where presenter is set
     * and the edit icon gets its listener.
     */
    constructor(binding: ElementNewsletterPredefinedScheduleDayItemBinding, presenter: NewsletterPredefinedScheduleListContract.Presenter): this(binding) {
      this.presenter = presenter
      binding.newsDayPredefinedIconEdit.setOnClickListener(this)
    }


    /**
     * Switches the view to VISIBLE; passing false hides it.
     */
    fun setLinearVisibility(dontWork: Boolean) {
      if (dontWork){
      binding.predefinedLinearList.visibility = View.VISIBLE
      } else {
        binding.predefinedLinearList.visibility = View.GONE
      }
    }

    fun setDontWorkVisibility(dontWork: Boolean) {
      if (dontWork){
        binding.newsDayPredefinedDontWork.visibility = View.VISIBLE
      } else {
        binding.newsDayPredefinedDontWork.visibility = View.GONE
      }
    }

    fun setName(name: String) {
      binding.newsDayPredefinedTitle.text = name
    }

    fun setEntry(entry: String) {
      binding.newsDayPredefinedEntryContent.text = entry
    }

    fun setExit(exit: String) {
      binding.newsDayPredefinedExitContent.text = exit
    }

    fun setPause(pause: String) {
      binding.newsDayPredefinedPauseContent.text = pause
    }

    fun setSchedule(schedule: NewsletterContractScheduleDetailsDto) {
      this.predefinedSchedule = schedule
      // Each bind sets the schedule before adding the day's concepts, so a rebound row drops the
      // concept rows it showed before.
      binding.predefinedLinearList.removeAllViews()
    }

    fun addLinearSubview(concept : ContractScheduleDetailConceptDto){
      val linearLayout = LinearLayout(RandstadApplication.getContext())

      // Rows have a fixed height of 70 pixels, the unit LayoutParams use, and are laid out left to
      // right whatever the locale.
      val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 70, 0f)
      params.layoutDirection = View.LAYOUT_DIRECTION_LTR

      linearLayout.orientation = LinearLayout.HORIZONTAL
      linearLayout.layoutParams = params

      val tvHours = CustomTextView(RandstadApplication.getContext())
      tvHours.setTextAppearance(R.style.alert_description_list_title)

      val tvHoursValue = CustomTextView(RandstadApplication.getContext())
      tvHoursValue.setTextAppearance(R.style.alert_description_list_value)

      tvHours.id = View.generateViewId()
      // The trailing space keeps the label apart from the value shown after it.
      tvHours.text = concept.description.lowercase(Locale.getDefault()) + " "

      tvHoursValue.id = View.generateViewId()
      // Concepts of the HOURS type are converted by KUtilsDate.mapKillbolToHHmm. Any other value
      // shows its text with the decimal point turned into a comma, so 7.5 shows as 7,5.
      if(concept.conceptUseId == ConceptHoursType.HOURS.code.toString())
        tvHoursValue.text =
          KUtilsDate.mapKillbolToHHmm(concept.hours.toString().lowercase(Locale.getDefault()))
      else
        tvHoursValue.text = concept.hours.toString().lowercase(Locale.getDefault()).replace(".", ",")
      linearLayout.addView(tvHours, params)
      linearLayout.addView(tvHoursValue, params)
      binding.predefinedLinearList.addView(linearLayout)
    }


    /**
     * predefinedSchedule is lateinit, so this relies on setSchedule having run for the row, and a
     * tap before that throws.
     */
    override fun onClick(view: View?) {
      presenter.onEditClick(predefinedSchedule)
    }
  }
}
