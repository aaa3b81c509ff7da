/*
 * Shows the answer options of a vehicle-type screening question as a vertical list whose data the
 * presenter owns. When it is built, the adapter registers itself with the presenter. It then asks
 * the presenter for the item count and hands each holder and position to it for binding. Each
 * holder stores the answer it was given and reports taps to the presenter, which can call
 * notifyAdapter to redraw the list.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.SqAnswerViewHolderBinding
import renteto.randstad_candidates.features.customs.BaseViewHolder
import renteto.randstad_candidates.model.screeningquestions.SqAnswersDto

class SqEditVehicleTypeAdapter(private val presenter: SqEditVehicleTypeContract.Presenter) : RecyclerView.Adapter<SqEditVehicleTypeAdapter.SqAnswerViewHolder>() {

  init {
    presenter.onBindSqEditVehicleTypeAdapter(this)
  }

  /**
   * Inflates the layout whose resource id was returned as the view type, and passes the presenter
   * so the holder gets its click listener.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SqAnswerViewHolder {
    return SqAnswerViewHolder(
      LayoutInflater.from(parent.context).inflate(viewType, parent, false),
      presenter)
  }

  override fun onBindViewHolder(holder: SqAnswerViewHolder, position: Int) {
    presenter.onSqAnswerViewHolderAtPosition(holder, position)
  }

  override fun getItemCount() = presenter.adapterItemCount

  fun notifyAdapter() = notifyDataSetChanged()

  // The view type is the layout resource inflated in onCreateViewHolder
  override fun getItemViewType(position: Int): Int {
    return R.layout.sq_answer_view_holder
  }

  class SqAnswerViewHolder(itemView: View) : BaseViewHolder(itemView), SqEditVehicleTypeContract.SqAnswerViewHolder, View.OnClickListener {

    lateinit var presenter: SqEditVehicleTypeContract.Presenter

    private val binding = SqAnswerViewHolderBinding.bind(itemView)

    private lateinit var sqAnswer : SqAnswersDto

    /**
     * Only this constructor sets the presenter and the click listener, so a holder built with the
     * primary constructor alone has neither.
     */
    constructor(itemView: View, presenter: SqEditVehicleTypeContract.Presenter) : this(itemView) {
      this.presenter = presenter
      binding.root.setOnClickListener(this)
    }

    override fun setSqAnswerText(sqAnswerText : String) {
      binding.sqViewHolderText.text = sqAnswerText
    }

    override fun setSqAnswer(sqAnswersDto: SqAnswersDto) {
      this.sqAnswer = sqAnswersDto
    }

    /**
     * A selected answer gets the navy background with white text, and any other answer gets the
     * white background with navy text.
     */
    override fun setSelected(selected: Boolean) {
      binding.sqViewHolderText.background = if (selected) {
        itemView.resources.getDrawable(
          R.drawable.sq_answer_navy_background,
          itemView.context.theme
        )
      } else {
        itemView.resources.getDrawable(
          R.drawable.sq_answer_white_background,
          itemView.context.theme
        )
      }
      binding.sqViewHolderText.setTextColor(
        if (selected) {
          ContextCompat.getColor(itemView.context, R.color.white)
        } else {
          ContextCompat.getColor(itemView.context, R.color.randstadNavy)
        }
      )
    }

    /**
     * Throws if the row is tapped before setSqAnswer has been called, because sqAnswer is
     * lateinit.
     */
    override fun onClick(view: View?) {
      presenter.onSqAnswerClick(sqAnswer)
    }

  }
}
