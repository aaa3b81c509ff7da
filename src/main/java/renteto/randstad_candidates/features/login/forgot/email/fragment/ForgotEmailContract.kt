/*
 * Defines the MVP contract for the forgotten-email screen. The view forwards lifecycle events and
 * clicks to Presenter. Presenter reads form values through View and pushes back error state,
 * scroll targets, the phone prefix list and birthday picker settings. OnFragmentComns carries back
 * and continue navigation out to a host, identified by a fragment tag.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.PhonePrefixDto

interface ForgotEmailContract {

  interface Presenter {
    fun onForgotEmailButtonClicked()
    fun onStart()
    fun onResume()
    fun onCandidateBirthdayPickerClick()
    fun onCandidateBirthdayPickerDateSet(year: Int, month: Int, day: Int)
  }

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun setPhonePrefixSpinner(prefixList: ArrayList<PhonePrefixDto>)
    fun getPrefixPosition(): Int
    fun getPhone(): String
    fun getCandidateNewMail(): String
    fun onEmailRecovered()
    fun setEditTextBackground(viewId: Int, drawableRid: Int)
    fun setFormTextError(formError: FormError)
    fun scrollToFormError(formError: FormError)
    fun getDocumentNumber(): String
    fun getBirthDate(): String
    fun showCandidateBirthdayPicker(year: Int, month: Int, day: Int, maxYear: Int, minYear: Int)
    fun setBirthday(dateFormated: String)
  }

  /**
   * Implemented by the host, and each method receives the tag of the fragment that raised the
   * event.
   */
  interface OnFragmentComns {
    fun onBackPressed(tag: String)
    fun onContinuePressed(tag: String)
  }
}
