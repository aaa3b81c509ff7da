/*
 * Links the sick-leave activity and its presenter. The presenter calls the three View methods from
 * onStart, and the view passes the contract list in through setWorkerContractList.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity

import android.os.Parcelable
import renteto.randstad_candidates.features.base.BaseView

interface NewsletterSickLeaveContract {

  interface View : BaseView {
    fun getExtras()
    fun initializeUI(currentContracts: ArrayList<Parcelable?>)
    fun bindActions()
  }

  interface Presenter {
    fun onStart()
    fun setWorkerContractList(currentContracts: ArrayList<Parcelable?>)
  }

}
