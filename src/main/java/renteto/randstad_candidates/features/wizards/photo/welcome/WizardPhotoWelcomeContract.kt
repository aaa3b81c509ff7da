/*
 * Declares the three-way contract of the photo wizard welcome step: the presenter drives the view,
 * and the view relays next-step and finish requests to a host through FragmentComns.
 */
package renteto.randstad_candidates.features.wizards.photo.welcome

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode

interface WizardPhotoWelcomeContract {

  interface View : BaseView {
    fun onNext()
    fun finishWithResult(resultCode: ResultCodeTypes)
    fun getExtras(): WizardPhotoMode
  }

  interface Presenter {
    fun onCreate()
    /**
     * Returns the layout resource the view inflates.
     */
    fun onCreateView(): Int
    fun onNotNowClick()
    fun onUploadClick()
    fun onBackClick()
  }

  interface FragmentComns : BaseFragmentComns {
    fun onNext(fragmentTag: String)
    fun finishWithResult(resultCode: ResultCodeTypes)
  }
}
