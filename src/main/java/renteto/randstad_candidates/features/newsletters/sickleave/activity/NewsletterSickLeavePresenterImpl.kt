/*
 * Holds the contract list between reading the extras and setting up the fragment. onStart asks the
 * view to read its extras, which may call setWorkerContractList. It then has the view bind its
 * actions and passes the stored list to initializeUI.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity

import android.os.Parcelable
import javax.inject.Inject

class NewsletterSickLeavePresenterImpl @Inject constructor() : NewsletterSickLeaveContract.Presenter {

  /**
   * Read in onStart, so it must be set by setWorkerContractList during getExtras before
   * initializeUI uses it.
   */
  private lateinit var currentContracts: java.util.ArrayList<Parcelable?>

  @Inject
  lateinit var sickLeaveView: NewsletterSickLeaveContract.View


  override fun onStart() {
    sickLeaveView.getExtras()
    sickLeaveView.bindActions()
    sickLeaveView.initializeUI(currentContracts)
  }

  override fun setWorkerContractList(currentContracts: java.util.ArrayList<Parcelable?>) {
    this.currentContracts = currentContracts
  }


}
