/*
 * Shows a profile actions-and-points list in a RecyclerView in which the presenter owns all the
 * data, and the adapter only picks row layouts and hands each row view back to the presenter to
 * fill. The adapter registers itself with the presenter when it is built, so the presenter can
 * call notifyAdapter after its data changes. Two rows are period headers and the rest are action
 * cards. A card stores its action and, when tapped, reports the action id to the presenter unless
 * the card is already shown as done.
 */
package renteto.randstad_candidates.features.profile.actionspoints.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementProfilePointsActionSectionBinding
import renteto.randstad_candidates.databinding.ElementProfilePointsPeriodBinding
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsContract.ActionsActionListRowView
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsContract.ActionsPeriodListRowView
import renteto.randstad_candidates.features.profile.actionspoints.ActionsPointsContract.Presenter
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaSectionDto

class ProfileActionsListAdapterImpl(
  private val actionsPointsPresenter: Presenter
) : RecyclerView.Adapter<ProfileActionsListAdapterImpl.ProfileActionsListViewHolder>() {

  init {
    // Runs during construction, so the presenter holds this adapter before any row is bound.
    actionsPointsPresenter.onBindProfileActionsListAdapter(this)
  }

  override fun getItemViewType(position: Int) = when (position) {
    0, (actionsPointsPresenter.toDoPeriod + 1) -> R.layout.element_profile_points_period
    else -> R.layout.element_profile_points_action_section
  }

  /**
   * Both bindings are inflated on every call, but only the one that matches viewType is wrapped in
   * a holder and returned.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileActionsListViewHolder {
    val actionItemView = ElementProfilePointsActionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val periodItemView = ElementProfilePointsPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return when (viewType) {
      R.layout.element_profile_points_period -> ProfileActionsPeriodListViewHolder(periodItemView)
        else -> ProfileActionsActionListViewHolder(actionItemView, actionsPointsPresenter, parent.context)
    }
  }

  /**
   * The count comes straight from the presenter, so it must already include the two header rows.
   */
  override fun getItemCount() = actionsPointsPresenter.actionsListCount

  /**
   * Headers and cards are bound through different presenter callbacks, so the cast matches the
   * holder type that onCreateViewHolder chose for this view type.
   */
  override fun onBindViewHolder(holder: ProfileActionsListViewHolder, position: Int) {
    when(holder.itemViewType) {
      R.layout.element_profile_points_period -> actionsPointsPresenter.onBindActionsPeriodViewHolderAtPosition(position, holder as ProfileActionsPeriodListViewHolder)
        else -> {
          // A recycled card may have had its button hidden by setActionDone, so the button is made
          // visible again before the presenter decides whether this row is done.
          ElementProfilePointsActionSectionBinding.bind(holder.itemView).profileActionListCardButton.visibility = View.VISIBLE
          actionsPointsPresenter.onBindActionsActionViewHolderAtPosition(position, holder as ProfileActionsActionListViewHolder)
        }
    }
  }

  fun notifyAdapter() {
    notifyDataSetChanged()
  }

  /**
   * Common base type, which lets a single adapter hold both header and card holders.
   */
  open class ProfileActionsListViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

  inner class ProfileActionsActionListViewHolder(private val itemViewAction: ElementProfilePointsActionSectionBinding,
                                                 private val actionsPointsPresenter: Presenter, private val context: Context) :
    ProfileActionsListViewHolder(itemViewAction.root), ActionsActionListRowView, View.OnClickListener {

    /**
     * Stays null until the presenter calls setAction; taps before that do nothing.
     */
    private var action: ImpulsaSectionDto? = null

    init {
      itemView.setOnClickListener(this)
    }

    override fun setAction(action: ImpulsaSectionDto) {
      this.action = action
    }

    override fun setActionText(text: String?) {
      itemViewAction.profileActionListCardTitle.text = text
    }

    override fun setActionPoints(points: String) {
      itemViewAction.profileActionListCardPoints.text = points
    }

    override fun setActionDone() {
      itemViewAction.profileActionListCardButton.visibility = View.GONE
      // mutate() gives this view its own drawable state, so the green tint does not spread to
      // other views that share the same check drawable.
      val checkDrawable = itemViewAction.profileActionListCardCheck.drawable.mutate()
      DrawableCompat.setTint(checkDrawable, ContextCompat.getColor(context, R.color.randstadGreenTick))
    }

    override fun onClick(v: View) {
      if (!isActionDone()) {
        action?.let {
          actionsPointsPresenter.onToDoActionClick(it.id)
        }
      }
    }

    /**
     * Done state is not stored anywhere; it is read back from the button visibility that
     * setActionDone hides and onBindViewHolder restores.
     */
    fun isActionDone() = (itemViewAction.profileActionListCardButton.visibility) == View.GONE

  }

  inner class ProfileActionsPeriodListViewHolder(private val itemViewPeriod: ElementProfilePointsPeriodBinding) :
    ProfileActionsListViewHolder(itemViewPeriod.root), ActionsPeriodListRowView {
    override fun setActionsPeriodTitle(title: String) {
      itemViewPeriod.profileActionListPeriodTitle.text = title
    }
  }

}
