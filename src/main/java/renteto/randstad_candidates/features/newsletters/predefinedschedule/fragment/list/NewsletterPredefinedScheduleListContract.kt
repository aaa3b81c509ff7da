/*
 * Defines the interfaces between the schedule list screen, its presenter, the list adapter and the
 * host that receives navigation. The fragment implements View and the adapter implements
 * OnNewsletterPredefinedScheduleListAdapter, while the presenter drives both and gets the adapter
 * through onBindNewsletterPredefinedScheduleListAdapter.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list

import android.os.Parcelable

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterContractScheduleDetailsDto

interface NewsletterPredefinedScheduleListContract {

    interface View : BaseView{
        fun initializeUi()
        fun getExtras()
        fun setPredefinedScheduleTitle(typeSchedule : Int)
        fun setClientNameColored(typeSchedule : Int, clientName : String)
        fun onScheduleDetailClick(position : Int)
        fun onEditAllSchedulesClick()
        fun startPredefinedScheduleListAdapter()

    }

    /**
     * The presenter owns the list, so the adapter's count, view types and row contents all come
     * through these methods.
     */
    interface Presenter{
        fun onBindNewsletterPredefinedScheduleListAdapter(adapter : NewsletterPredefinedScheduleListAdapter)
        fun onNewsletterPredefinedScheduleListViewHolderAtPosition(position : Int, holder : NewsletterPredefinedScheduleListAdapter.OnNewsletterPredefinedScheduleListViewHolder)
        fun getNewsletterPredefinedViewType(position: Int): Int
        fun setPredefinedListInfo(contractSchedule : ArrayList<NewsletterContractScheduleDetailsDto>?)
        fun onStart()
        fun onResume()
        fun onEditAllSchedulesClick()
        fun onEditClick(predefinedSchedule: NewsletterContractScheduleDetailsDto)
        fun getNewsletterPredefinedScheduleListCount(): Int
        fun setClientName(clientName: String)
    }

    interface OnNewsletterPredefinedScheduleListAdapter{
        fun notifyAdapter()
    }

    /**
     * Set on the fragment through setCallback; the fragment forwards back, edit-all and row detail
     * events to it.
     */
    interface OnNewsletterPredefinedListComns {
        fun onBackPressed()
        fun onEditAllSchedulesClick()
        fun onScheduleDetailClick(schedulePosition: Int)
    }
}
