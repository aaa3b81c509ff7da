/*
 * Splits the contract-data display screen into roles. The presenter reacts to lifecycle, edit and
 * download events. It pushes field values, document state and navigation requests back through the
 * View methods.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment

import android.os.Bundle

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocDownloadDto

interface ProfileContractDataContract {

    interface View : BaseView {

        fun updateBankAccount(bankAccount: String?)

        fun updateInsuranceNumber(insuranceNumber: String?)

        fun updateGender(gender: String?)

        /**
         * true shows the download panel and hides the empty-document prompt; false does the
         * reverse.
         */
        fun updateAddedDocument(added: Boolean)

        fun updateAddress(address: String?)

        fun navigateToNifWizard()

        fun navigateToEditAddress(bundle: Bundle)

        fun bindActions()

        fun onBack()

        fun showSkeleton()

        fun askForPermissions()

        fun openDownloadedFile(docDownloadDto: DocDownloadDto)

        /**
         * The bundle becomes the extras of the edit screen's intent.
         */
        fun editProfileContractData(bundle: Bundle)
    }

    interface Presenter {

        fun onEditContractData()

        fun onEditAddress()

        fun onEditIdentificationDocument()

        fun onStart()

        fun onResume()

        fun getContractData()

        /**
         * The fragment passes false after storage permissions are granted.
         */
        fun downloadDocument(isLicense: Boolean)

        fun showOpenDocumentError()
    }
}
