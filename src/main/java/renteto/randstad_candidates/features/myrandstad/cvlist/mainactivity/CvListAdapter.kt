/*
 * Adapts the presenter's CV list to a RecyclerView and holds no data itself. The item count, and
 * each row's text, favorite icon and item, come from the presenter through CvListRowView calls on
 * the holder. The constructor hands the adapter to the presenter. Each holder sends row clicks
 * back with the item it was last given.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ElementCvListRowBinding
import renteto.randstad_candidates.model.cvlist.CandidateCvDto

class CvListAdapter(
  private val presenter: CvListContract.Presenter
) : RecyclerView.Adapter<CvListAdapter.CvListViewHolder>() {

  init {
    presenter.onBindCvListAdapter(this)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): CvListViewHolder {
    val binding = ElementCvListRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

    return CvListViewHolder(binding, presenter)
  }

  /**
   * The presenter fills the holder, including the setCandidateCvDto call that onClick later relies
   * on.
   */
  override fun onBindViewHolder(holder: CvListViewHolder, position: Int) {
    presenter.onBindCvListViewHolderAtPosition(holder, position)
  }

  override fun getItemCount(): Int =
    presenter.getCvListCount()

  inner class CvListViewHolder(
    private val view: ElementCvListRowBinding,
    private val presenter: CvListContract.Presenter
  ) : RecyclerView.ViewHolder(view.root), CvListContract.CvListRowView, View.OnClickListener {

    // Set on each bind; it is lateinit, so a click before the first bind would throw.
    private lateinit var candidateCvDto: CandidateCvDto

    init {
      // Tints the dots icon blue, with SRC_IN replacing the icon's own colour.
      view.elementCvDots.setColorFilter(
        ContextCompat.getColor(
          itemView.context,
          R.color.randstadBlue
        ), PorterDuff.Mode.SRC_IN
      )

      // The whole row is clickable, not only the dots icon.
      itemView.setOnClickListener(this)
    }

    override public fun setCandidateCvDto(candidateCvDto: CandidateCvDto) {
      this.candidateCvDto = candidateCvDto
    }

    override public fun setCvText(cvText: String) {
      view.elementCvTextView.text = cvText
    }

    override public fun setFavoriteVisibility(isFavorite: Boolean) {
      view.elementCvListImage.setImageDrawable(
        ContextCompat.getDrawable(
          view.root.context,
          if (isFavorite) {
            R.drawable.saved_clip_icon_filled
          } else {
            R.drawable.saved_clip_icon
          }
        )
      )
    }

    override public fun onClick(view: View) {
      presenter.onCvListItemClick(candidateCvDto)
    }

  }

}
