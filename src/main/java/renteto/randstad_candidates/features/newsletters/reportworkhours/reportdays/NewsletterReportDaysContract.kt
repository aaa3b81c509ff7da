/*
 * Contract tying the day-report fragment to its presenter and to the host that receives the
 * result. The presenter drives the screen through View, and the view forwards user actions through
 * Presenter. The host that implements OnNewsletterReportDaysFragmentComns gets either the edited
 * day record or a cancel.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

interface NewsletterReportDaysContract {

    interface View: BaseView {
        fun getExtras()
        fun initializeListeners()
        fun setTitle(title: Spannable)
        /**
         * setSwitch sets both the checked state and the label, while setSwitchText changes only
         * the label.
         */
        fun setSwitch(value: Boolean)
        fun setSwitchText(value: Boolean)
        fun setSubtitle(subtitle: Int)
        fun saveContractData(dayDetail: NewsletterDayDetailLocalModel.NewsletterDayWorked)
    }

    interface Presenter {
        fun onStart()
        /**
         * date may be null, and the presenter passes it unchanged into the title string.
         */
        fun setDate(date: String?)
        fun setContractData(contractData: NewsletterDayDetailLocalModel.NewsletterDayWorked)
        fun getReportedDay()
        fun onSwitchStateChanged(value: Boolean)
    }
    interface OnNewsletterReportDaysFragmentComns :BaseFragmentComns{
        fun onNewsletterReportContractDataSaveFromDayWorked(dayDetail: NewsletterDayDetailLocalModel.NewsletterDayWorked)
        fun onNewsletterReportFragmentDialogCancel()
    }

}
