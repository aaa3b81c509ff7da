/*
 * RecyclerView adapter for finished trainings. Each row shows the lowercased name and the type
 * description. The card button shows only for the download state. Any click on the row reports
 * that row's item to the listener.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.ElementFinishedTrainingDetailCardBinding
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.utils.enumerables.FinishedTrainingsStatus

class ProfileFinishedTrainingListAdapter(
  private val trainingsList: MutableList<TrainingDto>,
  private val listener: OnSelectFinishedTrainingListener
) : RecyclerView.Adapter<ProfileFinishedTrainingListAdapter.FinishedTrainingViewHolder>() {

  /**
   * Filled once in init with a copy of the constructor list, so later changes to that list are not
   * seen. Item count and binding both read this copy.
   */
  private var pendingTrainingsList = mutableListOf<TrainingDto>()

  init {
    pendingTrainingsList.clear()
    pendingTrainingsList.addAll(trainingsList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishedTrainingViewHolder {
    val binding = ElementFinishedTrainingDetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return FinishedTrainingViewHolder(binding)
  }

  override fun getItemCount(): Int = pendingTrainingsList.size

  override fun onBindViewHolder(holder: FinishedTrainingViewHolder, position: Int) {
    val dto = pendingTrainingsList[position]
    holder.bind(dto)
    // The listener is set on the whole row rather than the button, so it fires even when the
    // button is hidden.
    holder.itemView.setOnClickListener { listener.onTrainingDownload(dto) }
  }

  inner class FinishedTrainingViewHolder(private val itemViewFinishedTraining: ElementFinishedTrainingDetailCardBinding) :
    RecyclerView.ViewHolder(itemViewFinishedTraining.root) {

    fun bind(item: TrainingDto) {
      // Kotlin's lowercase() uses the invariant locale, so a name like "JAVA BASICS" is shown as
      // "java basics".
      setTrainingTitle(item.name.lowercase())
      setTrainingDescription(item.type.description)
      setTrainingButton(item.state)
    }

    private fun setTrainingTitle(title: String) {
      itemViewFinishedTraining.finishedTrainingCardTitle.text = title
    }

    private fun setTrainingDescription(description: String) {
      itemViewFinishedTraining.finishedTrainingCardDescription.text = description
    }

    private fun setTrainingButton(state: String) {
      // The state is compared to FinishedTrainingsStatus.DOWNLOAD.id by string equality; every
      // other state hides the button.
      itemViewFinishedTraining.finishedTrainingCardButton.isVisible = state == FinishedTrainingsStatus.DOWNLOAD.id
    }
  }

  interface OnSelectFinishedTrainingListener {
    fun onTrainingDownload(training: TrainingDto)
  }
}
