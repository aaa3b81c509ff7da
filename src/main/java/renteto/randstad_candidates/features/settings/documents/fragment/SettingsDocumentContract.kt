/*
 * Declares the presenter, view and host-callback contracts for the document settings form. The
 * presenter receives lifecycle, save and spinner-position events. The view exposes setters for the
 * header, spinner, fields, backgrounds and error labels, plus getters the presenter reads back.
 * FragmentComns lets the host receive back navigation.
 */
package renteto.randstad_candidates.features.settings.documents.fragment

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

interface SettingsDocumentContract {

  interface Presenter {
    fun onCreate()

    fun onSaveCandidate()

    fun setExtra(settings: ProfileSettingsDto)

    /**
     * Receives the spinner index, the same position getDocumentType returns.
     */
    fun setDocumentType(selectedDocPosition: Int)
  }

  interface View: BaseView {

    fun getExtras()

    fun setHeaderDocumentType(documentType: String)

    fun setHeaderDocumentNumber(documentNumber: String)

    fun initializeUi()

    fun navigateBack(isBack: Boolean)

    fun getDocumentType(): Int

    fun getDocumentNumber(): String

    fun getDocumentSurname(): String

    fun setDocumentTypeSpinner(documentTypes: List<String>, selectedPosition: Int)

    /**
     * False clears the listener, so selections made meanwhile never reach setDocumentType.
     */
    fun setDocumentTypeSpinnerListener(addListener: Boolean)

    fun setSecondSurnameText(textId: Int)

    fun setDocumentNumberMaxLenght(maxLenght: Int)

    fun setDocumentNumber(number: String)

    fun setDocumentSurname(surname: String)

    /**
     * Both arguments are resource ids: one is looked up under the root view, the other is applied
     * as its background.
     */
    fun setEditTextBackground(view: Int, background: Int)

    fun setSpinnerBackground(view: Int, background: Int)

    fun setFormTextError(formError: FormError)
  }

  interface FragmentComns: BaseFragmentComns {

    fun navigateBack(isBack: Boolean)
  }
}
