/*
 * Builds the seasonal job list screen from the state and jobs given by the view. onCreate first
 * has the view bind actions and hand over its extras through setListType and setJobList, then
 * initData pushes titles and jobs back. Only after that order are type and list filled.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list

import javax.inject.Inject
import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.utils.managers.StringManager

class SeasonalJobListPresenter @Inject constructor() : SeasonalJobListContract.Presenter {

  @Inject
  internal lateinit var view: SeasonalJobListContract.View

  @Inject
  internal lateinit var stringManager: StringManager

  /**
   * Stays null until setListType runs, and may stay null if the number maps to no state.
   */
  private var type: RandstadSeasonalJobStates? = null
  private var list: ArrayList<SeasonalJobDetailDto> = arrayListOf()

  override fun onCreate() {

    view.bindActions()
    view.getExtras()

    initData()
  }

  override fun setListType(listType: Int) {
    type = RandstadSeasonalJobStates.invoke(listType)
  }

  override fun setJobList(list: ArrayList<SeasonalJobDetailDto>) {
    this.list = list
  }

  override fun onJobDetailClick(item: SeasonalJobDetailDto) {
    view.navigateToDetail(item)
  }

  /**
   * The state's screenTitle resource feeds the toolbar, list title and subtitle alike. If the type
   * or its screenTitle is null, no titles are set, but the list is still shown, possibly empty.
   */
  private fun initData() {

    type?.run {
      screenTitle?.run {
        view.setToolbarTitle(this)
        view.setListTitle(stringManager.getString(this))
        view.setListSubTitle(stringManager.getString(this))
      }
    }

    view.setJobList(list)
  }
}
