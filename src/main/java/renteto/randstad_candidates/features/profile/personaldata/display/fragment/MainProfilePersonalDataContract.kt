/*
 * Defines how the personal-data fragment and its presenter talk. The presenter pushes each profile
 * field as nullable text, each social link as an image resource id and the work permit together
 * with a visibility value. The view reports its lifecycle back through onStart and onResume.
 * Clicks on an edit section come back as one of the three onEdit calls.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.fragment

import android.os.Bundle

import renteto.randstad_candidates.features.base.BaseView

interface MainProfilePersonalDataContract {

  interface View : BaseView {
    fun updateName(name: String?)
    fun updateFirstSurname(firstSurname: String?)
    fun updateSecondSurname(secondSurname: String?)
    fun updatePhone(phone: String?)
    fun updateEmail(email: String?)
    fun updateBirth(birth: String?)
    fun updateNationality(nationality: String?)
    fun updateDocumentType(documentType: String?)
    fun updateDocumentNumber(documentNumber: String?)
    fun updateWorkPermit(workPermit: String?, visibility: Int)
    fun updateSocialTwitter(resource: Int)
    fun updateSocialLinkedin(resource: Int)
    fun updateSocialFacebook(resource: Int)
    fun updateSocialInstagram(resource: Int)
    fun updatePersonalWebsite(resource: Int)
    fun updateSocialTikTok(resource: Int)
    fun updateAddress(address: String?)
    fun onBack()
    fun editProfilePersonalData(bundle: Bundle)
    fun bindActions()
    fun showSkeleton()
  }

  interface Presenter {
    fun onResume()
    fun onStart()
    fun onEditPersonalData()
    fun onEditPhysicalAddress()
    fun onEditSocialData()
  }
}
