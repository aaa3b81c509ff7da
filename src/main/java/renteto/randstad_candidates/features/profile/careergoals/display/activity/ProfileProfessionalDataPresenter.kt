/*
 * Drives the professional-data screen. onStart wires the view and then asks MyProfileInteractor
 * for the candidate, with this presenter as the result listener. A successful load tells the view
 * to build its UI. A failed load shows a generic error dialog that reports back here, and choosing
 * EXIT in that dialog closes the screen.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class ProfileProfessionalDataPresenter @Inject constructor() : ProfileProfessionalDataContract.Presenter, OnRandstadDialogListener, OnGetCandidateBaseMyProfileListener {

  @Inject
  internal lateinit var view: ProfileProfessionalDataContract.View

  @Inject
  lateinit var myProfileInteractor: MyProfileInteractor

  override fun onStart() {
    // The view is set up before the data request, so its toolbar and app bar are ready by the time
    // a result arrives.
    view.bindActions()
    view.setStatusBarColor(R.color.randstadBlue)
    view.onStartOffsetChangedListener()
    myProfileInteractor.getCandidateBase(this)
  }

  /**
   * Only EXIT does anything; any other type, null included, is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.EXIT -> view.onBackClick()
      else -> {
      }
    }
  }

  override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
    // The same generic error dialog is shown whatever the message and code; passing this as the
    // listener routes the user's choice to onRandstadActionDialogListener.
    val dialogSetup = DialogSetup().genericError()
    view.showDialog(this, dialogSetup)
  }

  override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
    view.initializeUI(candidateBaseDto!!)
  }

}
