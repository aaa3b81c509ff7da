/*
 * Shows payroll elements in a RecyclerView with two card types. The view type is the element
 * type's layoutResId: the retention-certificate layout gets CertificateViewHolder and every other
 * layout gets PayrollViewHolder. Taps go to OnSelectPayrollListener. Retention items call
 * onCertificateClick, and other items call onPayrollSelect with their payrollDto when it is
 * present.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementRetentionCertificateCardBinding
import renteto.randstad_candidates.databinding.PayrollCardViewBinding
import renteto.randstad_candidates.model.PayrollDto
import renteto.randstad_candidates.model.PayrollElementBO
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.PayrollElementType

class ProfilePayrollsListAdapter(private val payrollsList: List<PayrollElementBO>,
private val listener: OnSelectPayrollListener
) :
        RecyclerView.Adapter<ProfilePayrollsListAdapter.PayrollsMainViewHolder>() {
    /**
     * The constructor fills this with the given elements once. Later changes to payrollsList are
     * not shown unless a new adapter is built.
     */
    private var myDocumentsList: MutableList<PayrollElementBO> = mutableListOf()
    init {
        myDocumentsList.clear()
        myDocumentsList.addAll(payrollsList)
    }

    /**
     * The view type is a layout resource id, so onCreateViewHolder compares it directly against
     * R.layout.element_retention_certificate_card.
     */
    override fun getItemViewType(position: Int) = myDocumentsList[position].elementType.layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayrollsMainViewHolder {
        val bindingCertificate = ElementRetentionCertificateCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

        val bindingPayroll = PayrollCardViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        // Only the binding that matches viewType is kept in the returned holder.
        return if (viewType == R.layout.element_retention_certificate_card) CertificateViewHolder(
                bindingCertificate) else PayrollViewHolder(bindingPayroll)
    }

    override fun getItemCount(): Int = myDocumentsList.size

    override fun onBindViewHolder(holder: PayrollsMainViewHolder, position: Int) {
        val item = myDocumentsList[position]
        holder.bind(item)
        // The whole-row click is set again on each bind so that it uses the item at this position.
        // Inner views set by holder.bind handle their own taps.
        holder.itemView.setOnClickListener {
            if (item.elementType == PayrollElementType.RETENTION) {
                listener.onCertificateClick(item)
            }else {
                item.payrollDto?.let { dto ->
                    listener.onPayrollSelect(dto)
                }
            }
        }
    }

    abstract class PayrollsMainViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: PayrollElementBO)
    }

    inner class PayrollViewHolder(private val itemViewPayroll: PayrollCardViewBinding) : PayrollsMainViewHolder(itemViewPayroll.root) {
        /**
         * The name and date are filled only when payrollDto is non-null. Both the card and the
         * download icon route to onPayrollSelect.
         */
        override fun bind(payroll: PayrollElementBO) {
            payroll.payrollDto?.let { setCardDetails(it) }
            itemViewPayroll.payrollCardView.setOnClickListener {
                payroll.payrollDto?.let { listener.onPayrollSelect(it) }
            }
            itemViewPayroll.payrollDownloadIcon.setOnClickListener {
                payroll.payrollDto?.let { listener.onPayrollSelect(it) }
            }
        }

        private fun setCardDetails(payroll: PayrollDto) {
            setPayrollCompanyName(payroll)
            setPayrollDate(payroll)
        }

        private fun setPayrollCompanyName(payroll: PayrollDto) {
            itemViewPayroll.payrollCompanyName.text = UtilsString.capitalizeFirstLettersInString(payroll.clientName)
        }

        private fun setPayrollDate(payroll: PayrollDto) {
            val month = KUtilsDate.getProfileDocumentsMonthAndYearFormatted(payroll.payRollDate)
            val endDate = KUtilsDate.getProfileDocumentsMonthAndYearFormatted(payroll.endDate)
            // When the start and end dates format to the same month and year, one label is shown;
            // otherwise the label is "start - end".
            itemViewPayroll.payrollDate.text = if (month == endDate) month else "$month - $endDate"
        }
    }

    inner class CertificateViewHolder(private val itemViewCertificate: ElementRetentionCertificateCardBinding) : PayrollsMainViewHolder(itemViewCertificate.root) {
        override fun bind(item: PayrollElementBO) {
            itemViewCertificate.elementRetentionCertificateCardView.setOnClickListener {
                listener.onCertificateClick(item)
            }
        }
    }

    /**
     * Retention cards pass the whole element, while payroll cards pass only their dto.
     */
    interface OnSelectPayrollListener {
        fun onPayrollSelect(payrollDto: PayrollDto)
        fun onCertificateClick(item: PayrollElementBO)
    }
}
