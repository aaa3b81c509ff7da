/*
 * Callback pair reporting a social media update's success, or its error message and code.
 */
package renteto.randstad_candidates.interactor.personaldata.socialmedia

interface SocialMediaInteractor {
  interface OnUpdateSocialMediaListener {
    fun onUpdateSocialMediaError (errorMessage: String, errorCode: Int)
    fun onUpdateSocialMediaSuccess()
  }
}
