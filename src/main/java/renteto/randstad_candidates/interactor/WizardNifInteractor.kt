/*
 * Reports NIF photo upload success, or failure with message and code.
 */
package renteto.randstad_candidates.interactor

interface WizardNifInteractor {

    interface OnUploadNifPhotosListener {
        fun onUploadNifPhotosError(errorMessage: String, errorCode: Int)
        fun onUploadNifPhotosSuccess()

    }
}
