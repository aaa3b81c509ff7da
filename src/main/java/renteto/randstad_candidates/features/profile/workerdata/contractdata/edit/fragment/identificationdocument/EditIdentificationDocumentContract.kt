/*
 * Declares the contract for editing the name on an identification document. The presenter drives a
 * passive view that exposes form setup, reading and writing the fields, save-button state and
 * navigation, and the host activity forwards save clicks to the fragment through a separate
 * callback.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument

import android.text.Spanned

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.features.base.BaseView

interface EditIdentificationDocumentContract {
    interface View: BaseView {
        fun setSubtitleColored(coloredSubtitle: Spanned)
        fun getExtras()
        fun initNameForm()
        fun initFirstSurnameForm()
        fun initSecondSurnameFormOptional(titleText: String)
        fun initSecondSurnameFormMandatory()
        fun getRandstadForm(): RandstadForm
        fun navigateBack()
        fun formScrollTo(position: Int)
        fun enableSaveButton(isEnabled: Boolean)
        fun navigateToWizardNif()
        fun setName(text: String)
        fun setFirsSurname(text: String)
        fun setSecondSurname(text: String)
        fun getName(): String
        fun getFirstSurname(): String
        fun getSecondSurname(): String
        fun showSkeleton()
    }

    interface Presenter {
        fun onStart()
        /**
         * Receives the boolean the view reads from its arguments; the presenter later uses it to
         * choose where the success dialog leads.
         */
        fun setHaveDocument(haveDocument: Boolean)
    }

    interface OnFragmentCallback {
        fun onSaveButtonClick()
    }
}
