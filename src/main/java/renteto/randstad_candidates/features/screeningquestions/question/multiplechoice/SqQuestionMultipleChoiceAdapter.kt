/*
 * Lists the answer options of a multiple-choice screening question in a RecyclerView and keeps no
 * data of its own. The presenter supplies the item count and fills each row holder by position.
 * Each holder reports a tap back with the answer it was given, and notifyAdapter lets the
 * presenter redraw the whole list.
 */
package renteto.randstad_candidates.features.screeningquestions.question.multiplechoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.SqAnswerViewHolderBinding
import renteto.randstad_candidates.features.customs.BaseViewHolder
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto

class SqQuestionMultipleChoiceAdapter(private val presenter: SqQuestionMultipleChoiceContract.Presenter) :
  RecyclerView.Adapter<SqQuestionMultipleChoiceAdapter.SqAnswerViewHolder>() {
  init {
    // This runs during construction, so the presenter holds this adapter before the RecyclerView
    // first asks for items and can call notifyAdapter later.
    presenter.onBindSqQuestionMultipleChoiceAdapter(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SqAnswerViewHolder {
    val binding = SqAnswerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The two-argument constructor sets the presenter and the click listener; the one-argument
    // primary constructor would set neither.
    return SqAnswerViewHolder(binding, presenter)
  }

  override fun onBindViewHolder(holder: SqAnswerViewHolder, position: Int) {
    // The holder's onClick reads the answer stored by setSqAnswer, so the presenter must set it
    // for each position it binds.
    presenter.onSqAnswerViewHolderAtPosition(holder, position)
  }

  override fun getItemCount(): Int = presenter.getAdapterItemCount()

  fun notifyAdapter() {
    // Rebinds every row; no finer-grained change notifications are sent.
    notifyDataSetChanged()
  }

  /**
   * Every row returns the same layout id, so all rows share one holder type.
   */
  override fun getItemViewType(position: Int): Int = R.layout.sq_answer_view_holder

  class SqAnswerViewHolder(private val binding: SqAnswerViewHolderBinding) :
    BaseViewHolder(binding.root), SqQuestionMultipleChoiceContract.SqAnswerViewHolder, View.OnClickListener {

    private lateinit var sqAnswer: SqAnswersDto

    lateinit var presenter: SqQuestionMultipleChoiceContract.Presenter

    constructor(binding: SqAnswerViewHolderBinding, sqQuestionPresenter: SqQuestionMultipleChoiceContract.Presenter) : this(binding) {
      presenter = sqQuestionPresenter
      itemView.setOnClickListener(this@SqAnswerViewHolder)
    }

    override fun setSqAnswerText(sqAnswerText: String) {
      binding.sqViewHolderText.text = sqAnswerText
    }

    override fun setSqAnswer(sqAnswersDto: SqAnswersDto) {
      this.sqAnswer = sqAnswersDto
    }

    override fun setSelected(isSelected: Boolean) {
      // Selected answers get the navy background with white text; others get the white background
      // with navy text.
      binding.sqViewHolderText.background = if (isSelected) {
        itemView.resources.getDrawable(R.drawable.sq_answer_navy_background, itemView.context.theme)
      } else {
        itemView.resources.getDrawable(R.drawable.sq_answer_white_background, itemView.context.theme)
      }
      binding.sqViewHolderText.setTextColor(
        if (isSelected) {
          ContextCompat.getColor(itemView.context, R.color.white)
        } else {
          ContextCompat.getColor(itemView.context, R.color.randstadNavy)
        }
      )
    }

    override fun onClick(view: View?) {
      presenter.onSqAnswerClick(sqAnswer)
    }
  }
}
