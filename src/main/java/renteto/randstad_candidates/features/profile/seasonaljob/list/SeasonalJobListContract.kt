/*
 * Pairs the list screen's view with its presenter. The presenter stores the type and jobs handed
 * to it by View.getExtras, then fills the view from them.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list

import androidx.annotation.StringRes
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.features.base.BaseView

interface SeasonalJobListContract {

  interface View : BaseView {

    fun bindActions()

    fun getExtras()

    /**
     * Takes a string resource id, not text.
     */
    fun setToolbarTitle(@StringRes titleRes: Int)

    fun setListTitle(text: String)

    fun setListSubTitle(text: String)

    fun setJobList(list: ArrayList<SeasonalJobDetailDto>)

    fun navigateToDetail(item: SeasonalJobDetailDto)
  }

  interface Presenter {

    fun onCreate()

    /**
     * Receives the raw intent number, 0 when the extra is missing.
     */
    fun setListType(listType: Int)

    fun setJobList(list: ArrayList<SeasonalJobDetailDto>)

    fun onJobDetailClick(item: SeasonalJobDetailDto)
  }
}
