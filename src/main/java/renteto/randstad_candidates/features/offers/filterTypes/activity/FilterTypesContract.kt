/*
 * Pairs the filter-types screen's presenter, which handles creation, back and bottom-button
 * presses, with a view that sets titles, loads the filter list fragment and navigates back or to
 * results.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity

import renteto.randstad_candidates.features.base.BaseView

interface FilterTypesContract {
	interface Presenter {
		fun onBackPressed()
		fun onCreate()
		fun sendGA4ScreenViewEvent()
		fun onBottomButtonPressed()
	}

	interface View : BaseView {
		fun setToolbarTitle(title: String)
		fun setButtonText(title: String)
		fun navigateBack(shouldFinish: Boolean)
		fun navigateToResults()
		fun loadFilterTypeListFragment()
	}
}
