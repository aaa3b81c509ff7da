/*
 * Pairs the main seasonal job screen's view with its presenter. The presenter hands the view
 * texts, counts and the pending list, and asks it to navigate. The view passes on the push cancel
 * flag, card taps and job taps.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main

import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.features.base.BaseView

interface SeasonalJobMainContract {

  interface View : BaseView {

    fun getExtras()

    fun bindActions()

    /**
     * completeText is the full title; highlightText is the part of it shown highlighted.
     */
    fun setPendingTitle(completeText: String, highlightText: String)

    fun setAllJobsTitle(completeText: String, highlightText: String)

    fun setAcceptedJobsValue(text: String)

    fun setRejectedJobsValue(text: String)

    fun setExpiredJobsValue(text: String)

    fun setSubtitleVisibility(visible: Boolean)

    fun setPendingJobList(list: ArrayList<SeasonalJobDetailDto>)

    fun showSkeleton()

    /**
     * type is the number the list screen maps to a job state; filteredList holds the jobs it
     * shows.
     */
    fun navigateToJobList(type: Int, filteredList: ArrayList<SeasonalJobDetailDto>)

    fun navigateBack()

    fun navigateToDetail(item: SeasonalJobDetailDto)
  }
  interface Presenter {
    fun onCreate()

    /**
     * Gets the push notification cancel flag, false when absent.
     */
    fun setCancelledState(state: Boolean)

    /**
     * Receives the tapped card's text.
     */
    fun onInfoCardClick(type: String)

    fun onJobDetailClick(item: SeasonalJobDetailDto)
  }
}
