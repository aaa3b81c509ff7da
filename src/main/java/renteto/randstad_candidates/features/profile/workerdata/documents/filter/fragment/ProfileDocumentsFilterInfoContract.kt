/*
 * Declares the two sides of the documents filter screen. The view fills, preloads, resets and
 * enables the type, year and month spinners, toggles the apply and reset buttons, and hands back
 * the chosen filter. The presenter gets lifecycle, reset and apply calls.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment

import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocumentFilterBO

interface ProfileDocumentsFilterInfoContract {

    interface View : BaseView {
        fun bindActions()

        fun setDocumentTypeToSpinner(typeList: List<String>)

        fun setDocumentYearToSpinner(yearList: List<String>)

        fun setDocumentMonthToSpinner(monthList: List<String>)

        fun setPreloadType(type: String)

        fun setPreloadYear(year: String)

        fun setPreloadMonth(month: String)

        fun navigateBack()

        fun getExtras()

        fun sendFilterApplied(documentFilterBo: DocumentFilterBO?)

        fun resetSpinners()

        fun initializeListeners()

        fun enableMonthSpinner(enable: Boolean)

        fun showSkeleton()

        fun setApplyButtonEnabled(enabled: Boolean)
        fun setResetButtonEnabled(enabled: Boolean)
    }

    /**
     * Extending the spinner listener lets the presenter itself be passed as the selection listener
     * to each of the three spinners.
     */
    interface Presenter : RandstadSpinnerInputView.OnRandstadSpinnerInputListener {

        fun onCreate()

        fun resetFilters()

        fun setDocumentFilter(documentFilter: DocumentFilterBO)

        fun onApplyButtonClick()
    }
}
