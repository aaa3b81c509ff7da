/*
 * Defines the contract for a personal data step of the same wizard. The Presenter reacts to
 * lifecycle, spinner and date events. The View exposes getters and setters for name, surnames,
 * birth date, phone and phone prefix, and a callback interface handles leaving the step. The
 * presenter builds the date picker, and the view renders it with the limits it is given.
 */
package renteto.randstad_candidates.features.wizards.min.personal

import com.google.android.material.datepicker.CalendarConstraints

import java.util.ArrayList
import java.util.Date

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateWizardDto

interface WizardMinPersonalContract {

  interface OnWizMinComns {

    fun onContinuePressed(documentNumber: String)

    fun onBackPressed(documentNumber: String)

  }

  interface Presenter {

    fun onResume()

    fun setCandidateWizard(candidateWizard: CandidateWizardDto?)

    fun onSpinnerItemSelected(position: Int, item: String, isDocumentOrPermit: Boolean)

    fun onStart()

    fun buildDatePicker()

    /**
     * The View keeps the birthday as a String (setBirthday, getBirthDate), so this Date has to be
     * turned into text before it reaches the view.
     */
    fun setSelectedDate(date: Date)

  }

  interface View : BaseView {

    // General
    fun getExtras()
    fun navigateContinue()

    // Prefix Spinner
    fun setPrefixSpinner(itemList: ArrayList<String>)
    fun getPrefix(): String
    fun setPrefix(prefix: String)
    fun setPrefixPosition(itemPosition: Int)

    // Listeners
    fun initContinueButtonListener()
    fun initBirthdayListener()
    fun initNameListener()

    // EditTexts
    fun setBirthday(birthday: String)
    fun getBirthDate(): String
    fun setName(name: String)
    fun getName(): String
    fun setFirstSurname(firstSurname: String)
    fun getFirstSurname(): String
    fun setSecondSurname(secondSurname: String)
    fun getSecondSurname(): String
    fun setPhone(phoneNumber: String)
    fun getPhone(): String

    // Buttons
    fun enableContinueButton(enable: Boolean)

    // Form
    fun initRandstadForm(formListener: RandstadForm.RandstadFormListener, errorListListener: RandstadForm.RandstadErrorListListener)
    fun formScrollTo(itemPosition: Int)

    // Listeners
    fun initPhoneNumberListener()
    fun initToolBarBackButtonListener()

    // DatePicker
    fun buildDatePickerTime(minDate: Long, limitDates: CalendarConstraints)

  }

}
