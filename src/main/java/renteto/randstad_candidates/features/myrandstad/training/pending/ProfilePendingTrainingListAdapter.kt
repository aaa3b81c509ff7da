/*
 * Binds a list of TrainingDto items to card views in a RecyclerView and forwards card taps to a
 * listener. Each card shows the lowercased name, the type description, a progress tag whose
 * background, text and colour depend on completedPercentage, a date range and a start or continue
 * button label. The adapter keeps its own copy of the list given at construction and never changes
 * it afterwards.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ElementPendingTrainingDetailCardBinding
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.utils.KUtilsDate

class ProfilePendingTrainingListAdapter(trainingsList: List<TrainingDto>, listener: OnSelectPendingTrainingListener) :
  RecyclerView.Adapter<ProfilePendingTrainingListAdapter.PendingTrainingViewHolder>() {

  val EMPTY = ""
  /**
   * Filled once in init from the constructor argument, so later changes to the caller's list do
   * not reach the adapter.
   */
  private var pendingTrainingsList: MutableList<TrainingDto> = mutableListOf()

  private  val listener: OnSelectPendingTrainingListener

  init {
    this.pendingTrainingsList.clear()
    this.pendingTrainingsList.addAll(trainingsList)
    this.listener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingTrainingViewHolder {
    return PendingTrainingViewHolder(ElementPendingTrainingDetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun getItemCount(): Int {
    return pendingTrainingsList.size
  }

  override fun onBindViewHolder(holder: PendingTrainingViewHolder, position: Int) {
    val trainingDto: TrainingDto = pendingTrainingsList[position]
    holder.bind(trainingDto)
    // Set again on every bind, so a recycled holder reports the training now at its position and
    // not the one it first showed.
    holder.itemView.setOnClickListener {
      trainingDto.let { listener.onTrainingClick(it) }
    }
  }

  /**
   * Inner so the holder can read the adapter's EMPTY fallback used by setTrainingDate.
   */
  inner class PendingTrainingViewHolder(private val itemViewPendingTraining: ElementPendingTrainingDetailCardBinding) :
    RecyclerView.ViewHolder(itemViewPendingTraining.root) {

    fun bind(pendingTraining: TrainingDto) {
      // Lowercased here; the presenter lowercases the same name for the web view title.
      setTrainingTitle(pendingTraining.name.lowercase())
      setTrainingDescription(pendingTraining.type.description)
      setTrainingTag(pendingTraining.completedPercentage)
      setTrainingTagText(pendingTraining.completedPercentage)
      setTrainingDate(pendingTraining.startDate, pendingTraining.endDate)
      setTrainingButton(pendingTraining.completedPercentage)
    }

    /**
     * Only exactly 0 gives the start label; any other value, such as 45 or 100, gives continue.
     */
    private fun setTrainingButton(completedPercentage: Int) {
      itemViewPendingTraining.pendingTrainingCardButton
        .text = if (completedPercentage == 0) {
        itemView.context.getString(R.string.profile_training_pending_detail_card_button_start)
      } else {
        itemView.context.getString(R.string.profile_training_pending_detail_card_button_continue)
      }
    }

    /**
     * A missing date falls back to EMPTY instead of being formatted, and the branches below decide
     * what to show.
     */
    private fun setTrainingDate(startDate: String?, endDate: String?) {
      val formattedStartDate = if (startDate != null) {
        KUtilsDate.getProfileDocumentsMonthAndYearFormatted(startDate)
      } else {
        EMPTY
      }
      val formattedEndDate = if (endDate != null) {
        KUtilsDate.getProfileDocumentsMonthAndYearFormatted(endDate)
      } else {
        EMPTY
      }
      // Both dates give "start-end"; only an end date shows that date alone; a start without an
      // end clears the text, e.g. start set and end null gives a blank date.
      if (formattedStartDate.isNotEmpty() && formattedEndDate.isNotEmpty()) {
        itemViewPendingTraining.pendingTrainingCardDate.text = "$formattedStartDate-$formattedEndDate"
      }else if (formattedEndDate.isNotEmpty()){
        itemViewPendingTraining.pendingTrainingCardDate.text = formattedEndDate
      }else {
        itemViewPendingTraining.pendingTrainingCardDate.text = ""
      }
    }

    private fun setTrainingTag(completedPercentage: Int) {
      // The zero drawable is used only for exactly 0, and every other value gets the started
      // drawable.
      itemViewPendingTraining.pendingTrainingCardTag.background = if (completedPercentage == 0) {
        AppCompatResources.getDrawable(
          RandstadApplication.context,
          R.drawable.tag_pending_training_zero
        )
      } else {
        AppCompatResources.getDrawable(
          RandstadApplication.context,
          R.drawable.tag_pending_training_started
        )
      }
    }

    private fun setTrainingTagText(completedPercentage: Int) {
      // Three cases: 0 shows the start text, exactly 100 shows its own string, and any other value
      // shows the number followed by the completed suffix, e.g. 40 becomes "40" plus that suffix.
      itemViewPendingTraining.pendingTrainingCardTag.text = if (completedPercentage == 0) {
        itemView.context
          .getString(R.string.profile_training_pending_detail_card_tag_start_text)
      } else {
        if (completedPercentage == 100) {
          itemView.context.getString(R.string.profile_training_pending_detail_card_tag_ninety_text)
        } else {
          StringBuilder(completedPercentage.toString())
            .append(itemView.context.getString(R.string.profile_training_pending_detail_card_tag_completed_text))
        }
      }.toString()
      // Turquoise only for 0; every other value, 100 included, is yellow.
      itemViewPendingTraining.pendingTrainingCardTag.setTextColor(
        if (completedPercentage == 0) {
          ContextCompat.getColor(
            itemView.context,
            R.color.randstadTurquoise00
          )
        } else {
          ContextCompat.getColor(itemView.context, R.color.randstadYellow00)
        }
      )
    }


    private fun setTrainingDescription(description: String) {
      itemViewPendingTraining.pendingTrainingCardType.text = description
    }

    private fun setTrainingTitle(name: String) {
      itemViewPendingTraining.pendingTrainingCardTitle.text = name
    }

  }

  /**
   * Implemented by the presenter, which decides how the tapped training is opened.
   */
  interface OnSelectPendingTrainingListener {
    fun onTrainingClick(trainingDto: TrainingDto)
  }

}
