/*
 * Shows the user's saved alerts in a RecyclerView as two card kinds: alert cards and a card for
 * creating a new alert. Each AlertElementBO picks its card through the layout id it carries. Alert
 * cards build one label-and-value row per filter each time they are bound, and the salary-type
 * filter is folded into the salary row's text. Card taps go to the presenter, while delete taps
 * and every bind go to the OnSelectedAlertListener. The presenter also supplies the new-offers tag
 * text, the alert count and the remaining-alerts text.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.AlertCardViewBinding
import renteto.randstad_candidates.databinding.CreateAlertCardViewBinding
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.AlertElementBO
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AlertElementType
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes

class CreatedAlertsAdapter(
  private val alertList: List<AlertElementBO>,
  private val listener: OnSelectedAlertListener,
  private val presenter: CreatedAlertsContract.Presenter
) : RecyclerView.Adapter<CreatedAlertsAdapter.MainAlertsViewHolder>(), CreatedAlertsContract.CreatedAlertsAdapter {

  /**
   * Working copy of the constructor list; position lookups and the item count read this copy,
   * while the create card counts alerts from alertList.
   */
  private var myAlertList: MutableList<AlertElementBO> = alertList.toMutableList()

  /**
   * The row's layout resource id doubles as the view type, so onCreateViewHolder can compare it
   * directly with R.layout.alert_card_view.
   */
  override fun getItemViewType(position: Int): Int = this.myAlertList[position].elementType.layoutResId

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainAlertsViewHolder {

    val binding = AlertCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    val bindingCreate = CreateAlertCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // Only the alert-card layout id gets an AlertViewHolder; any other view type falls through to
    // the create card.
    return if (viewType == R.layout.alert_card_view) {
      AlertViewHolder(binding)
    } else {
      CreateAlertViewHolder(bindingCreate)
    }
  }

  /**
   * Builds the value text of one filter row. A SALARY filter whose value is not "0" gets the
   * formatted salary followed by the suffix, so a salary type "mes" ends the text with " €/mes". A
   * SALARY filter with value "0" gets a fixed label, and every other filter shows its element
   * unchanged.
   */
  private fun formatValueText(alertFilterDto: AlertFilterDto, alertDescriptionValue: Any, alertDescriptionType: String?) = when {

    (alertFilterDto.type == AlertFilterTypes.SALARY.type && alertFilterDto.value != "0") -> {
      alertDescriptionType?.let { UtilsString.getSalaryFormatted(alertFilterDto.element, it) }
        .toString() + alertDescriptionValue
    }

    (alertFilterDto.type == AlertFilterTypes.SALARY.type && alertFilterDto.value == "0") -> {
      "cualquier salario"
    }

    else -> {
      alertFilterDto.element
    }
  }

  override fun onBindViewHolder(alertViewHolder: MainAlertsViewHolder, position: Int) {
    val alertElement: AlertElementBO = this.myAlertList[position]
    alertViewHolder.bind(alertElement)
    alertViewHolder.itemView.setOnClickListener {
      // Chooses the action by row type when the click happens: alert rows open the tapped alert
      // through the presenter, and the create row asks it for a new alert.
      if (this.getItemViewType(position) == AlertElementType.ALERT.layoutResId) {
        this.presenter.onAlertClick(alertElement)
      } else {
        this.presenter.createNewAlert()
      }
    }
    // Runs on every bind, so the listener receives this adapter again each time a row is shown.
    this.listener.onBindAdapter(this)
  }

  override fun getItemCount(): Int = myAlertList.size

  /**
   * Common base so the adapter can hold both card kinds and bind either one through bind.
   */
  abstract class MainAlertsViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: AlertElementBO)
  }

  inner class AlertViewHolder(private val itemAlert: AlertCardViewBinding) : MainAlertsViewHolder(itemAlert.root) {

    override fun bind(item: AlertElementBO) {
      this.setAlertCardDetails(item)
      // Delete taps go to the listener, not the presenter; the fragment forwards them to the
      // presenter's confirm dialog.
      itemAlert.alertDeleteIcon.setOnClickListener {
        this@CreatedAlertsAdapter.listener.onDeleteClick(item)
      }
    }

    private fun setAlertCardDetails(
      alertBO: AlertElementBO
    ) {
      alertBO.alertDto?.let { this.setAlertTitle(it) }
      alertBO.alertDto?.let { this.setAlertInfo(it) }
      alertBO.alertDto?.let { this.setNewOffersTag(it) }
      alertBO.alertDto?.let { this.setImpulseIconVisibility(it) }
    }

    private fun setAlertInfo(
      alertDto: MyAlertDto
    ) {
      // The salary suffix and type both come from the SALARY_TYPE filter; they are computed once
      // per card and reused for every row.
      val alertDescriptionValue = this.getSalaryDescriptionFormatted(alertDto)
      val alertDescriptionType = getSalaryType(alertDto)
      // Rows are rebuilt from scratch on each bind; clearing first keeps a recycled card from
      // stacking rows from an earlier alert.
      itemAlert.alertInfoLinear.removeAllViews()
      alertDto.filters.forEach { alertFilterDto ->
        val alertDescriptionLinear = LinearLayout(RandstadApplication.getContext())
        val alertDescriptionLinearLayoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
        )
        // Zero widths with weights 0.45 and 0.55 split the row's width between label and value.
        val titleTextViewParams = LinearLayout.LayoutParams(
          0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.45f
        )
        val valueTextViewParams = LinearLayout.LayoutParams(
          0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.55f
        )
        titleTextViewParams.layoutDirection = View.LAYOUT_DIRECTION_LTR
        alertDescriptionLinear.orientation = LinearLayout.HORIZONTAL
        alertDescriptionLinear.layoutParams = alertDescriptionLinearLayoutParams
        val alertDescriptionTitle = CustomTextView(RandstadApplication.getContext())
        alertDescriptionTitle.setTextAppearance(R.style.alert_description_list_title)
        alertDescriptionTitle.layoutParams = titleTextViewParams
        alertDescriptionTitle.maxLines = 2
        val alertDescriptionDetail = CustomTextView(RandstadApplication.getContext())
        alertDescriptionDetail.setTextAppearance(R.style.alert_description_list_value)
        alertDescriptionDetail.layoutParams = valueTextViewParams
        alertDescriptionDetail.maxLines = 3
        alertDescriptionTitle.id = View.generateViewId()
        alertDescriptionTitle.text = KAlertsUtils.getAlertDescription(alertFilterDto)
        alertDescriptionDetail.id = View.generateViewId()
        alertDescriptionDetail.text = formatValueText(alertFilterDto, alertDescriptionValue, alertDescriptionType)
        // The SALARY_TYPE value is already shown inside the salary row, so this filter's row is
        // still added but holds no label or value.
        if (alertFilterDto.type != AlertFilterTypes.SALARY_TYPE.type) {
          alertDescriptionLinear.addView(alertDescriptionTitle)
          alertDescriptionLinear.addView(alertDescriptionDetail)
        }
        itemAlert.alertInfoLinear.addView(alertDescriptionLinear)
      }
    }

    /**
     * Returns " €/" plus the lowercased SALARY_TYPE element, or "" when no such filter exists; for
     * example, element "Mes" gives " €/mes".
     */
    private fun getSalaryDescriptionFormatted(
      alertDto: MyAlertDto
    ) = if (alertDto.filters.any { it.type == AlertFilterTypes.SALARY_TYPE.type }) {
      StringBuilder().append(" \u20ac/").append(
        alertDto.filters.find {
          it.type == AlertFilterTypes.SALARY_TYPE.type
        }?.element?.lowercase(Locale.getDefault())
      ).toString()
    } else {
      ""
    }

    /**
     * Same lookup as above without the prefix: the lowercased SALARY_TYPE element, or "" when it
     * is absent.
     */
    private fun getSalaryType(alertDto: MyAlertDto) = if (alertDto.filters.any { it.type == AlertFilterTypes.SALARY_TYPE.type }) {
      alertDto.filters.find { it.type == AlertFilterTypes.SALARY_TYPE.type }?.element?.lowercase(Locale.getDefault())
    } else {
      ""
    }

    private fun setAlertTitle(
      alertDto: MyAlertDto
    ) {
      itemAlert.alertTitle.text = alertDto.name
    }

    private fun setNewOffersTag(alertDto: MyAlertDto) {
      itemAlert.alertNewOffersTag.iconRightId = -1
      // A null newOffers hides the tag; only a count above zero shows it.
      itemAlert.alertNewOffersTag.visibility = View.GONE
      alertDto.newOffers?.let {
        itemAlert.alertNewOffersTag.visibility = if (it > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }
      itemAlert.alertNewOffersTag.tagText = this@CreatedAlertsAdapter.presenter.getTagNewOfferText()
      itemAlert.alertNewOffersTag.settingTags()
    }

    private fun setImpulseIconVisibility(
      alertDto: MyAlertDto
    ) {
      itemAlert.alertImpulseIcon.visibility =
        if (alertDto.isMagnet) View.VISIBLE else View.GONE
    }

  }

  inner class CreateAlertViewHolder(private val itemCreateAlert: CreateAlertCardViewBinding) : MainAlertsViewHolder(itemCreateAlert.root) {

    override fun bind(item: AlertElementBO) {
      this.setCreateAlertCardDetails()
    }

    private fun setCreateAlertCardDetails() {
      // Remaining alerts out of a maximum of five
      val numberOfAlert = 5 - this@CreatedAlertsAdapter.presenter.getNumberOfAlert(this@CreatedAlertsAdapter.alertList)
      val createAlertText: String = this@CreatedAlertsAdapter.presenter.getRemainingAlertsText(numberOfAlert)
      // Colours the span from the first occurrence of the count in the text to one character after
      // it; with 3 remaining, the first "3" is coloured.
      itemCreateAlert.createAlertCardViewTitle.text =
        UtilsString.getColoredString(
          createAlertText,
          R.color.randstadYellow00, createAlertText.indexOf(numberOfAlert.toString()),
          createAlertText.indexOf(numberOfAlert.toString()) + 1
        )
    }

  }

  /**
   * Callbacks implemented by the host screen: onBindAdapter fires on each row bind, and
   * onDeleteClick fires when an alert card's delete icon is tapped.
   */
  interface OnSelectedAlertListener {

    fun onBindAdapter(createdAlertsAdapter: CreatedAlertsAdapter)

    fun onDeleteClick(alertElementBO: AlertElementBO)

  }
}
