/*
 * Pairs the absence screen's view, which receives text, spinner, list, button and visibility
 * updates, with its presenter, which receives lifecycle calls, contract data, date and month
 * changes, and spinner selections.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView

interface NewsletterProfileAbsenceContract {

  interface View : BaseView {

    fun getExtras()

    fun setTitle(title: Spannable)

    fun initListener()

    fun setCommentSpinner(spinnerData: List<String>)

    /**
     * Same pairing as the adapter's setAdapterList: a list of absences plus one shared contract
     * model.
     */
    fun onSetAdapter(mutableList: List<NewsletterProfileAbsencesModel>, newsletter: ProfileAbsenceModel)

    fun startRecycler()

    /**
     * checkButtonState in the presenter is the call expected to decide this flag.
     */
    fun setNextButtonEnabled(enabled: Boolean)

    fun recyclerVisible(visible: Boolean)
  }

  interface Presenter {
    fun onStart()

    fun setContractData(contract: ProfileAbsenceModel)

    fun setDate()

    fun changeMonthList()

    fun onCommentAfterSpinnerItemSelected(position: Int)

    fun onCommentSpinnerItemSelected(position: Int)

    fun checkButtonState()
  }

}
