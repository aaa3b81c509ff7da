/*
 * Pairs the offers screen's view and presenter. The presenter receives lifecycle and user events
 * and answers through View methods that draw the list, toggle the card and skeleton, request
 * permissions and navigate. Dialogs, progress, analytics and the status bar come from BaseView.
 */
package renteto.randstad_candidates.features.offers.main.offers

import android.content.Intent

import renteto.randstad.components.randstadofferscard.model.RandstadOffersItem
import renteto.randstad_candidates.features.base.BaseView

interface MainOffersContract {

  interface View : BaseView {
    fun initOffersList(offersList: MutableList<RandstadOffersItem>)
    fun bindActions()
    fun onStartOffsetChangedListener()
    fun onStartTapBar()
    fun showSkeleton()
    fun showActiveJobSearchCard(show: Boolean)
    fun showCertificate(pdfIntent: Intent)
    fun askForPermissions(storagePermissions: Array<String>)
    fun navigateToLogin()
    fun navigateToYourOffersActivity(position: Int)
  }

  interface Presenter {
    fun onCreate()
    fun offersActiveJobSearch()
    fun downloadActiveJobSearchCertificate()
    fun onStart()
    fun onOffersItemSelected(position: Int)
    fun onResume()
  }

}
