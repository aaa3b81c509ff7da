/*
 * Declares the callback pair through which a signature holder URL request reports either a result
 * or a failure.
 */
package renteto.randstad_candidates.interactor.profile.signatureholder

import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto

interface ProfileSignatureHolderContract {

  interface OnGetSignatureHolderUrl {

    fun OnGetSignatureHolderUrlError()

    fun OnGetSignatureHolderUrlSuccess(url: SignatureHolderResponseDto)

  }

}
