/*
 * Declares the two sides of a view-presenter split for editing personal data. View exposes the
 * form, getters that read what the user typed, setters and update calls that fill fields from
 * stored data, and switches that lock individual inputs. Presenter receives the loaded model, the
 * chosen birth date, and creation and info-click events.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata

import java.util.ArrayList
import java.util.Date

import com.google.android.material.datepicker.CalendarConstraints

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto

interface EditPersonalDataContract {

  interface View : BaseView {

    fun getRandstadForm(): RandstadForm

    fun getFormBirthDate(): RandstadDateInputField

    fun getExtras()

    fun bindActions()

    fun formScrollTo(position: Int)

    fun getName(): String

    fun getFirstSurname(): String

    fun getSecondSurname(): String

    /**
     * Unlike the text getters above, the work permit comes back as an Int rather than a String.
     */
    fun getWorkPermit(): Int

    fun showWorkPermitSpinner(isShown: Boolean)

    fun setPrefixSpinner(prefixList: ArrayList<String>)

    fun setPrefixPosition(prefixPosition: Int)

    fun setBirthDateSelection(dateSelection: Long)

    fun navigateBack()

    fun navigateToSettings()

    fun setName(name: String)

    fun setFirstSurname(firstSurname: String)

    fun setSecondSurname(secondSurname: String)

    fun setEmail(email: String)

    fun updatePhonePrefix(phonePrefix: String)

    fun updatePhone(phone: String)

    /**
     * Both the permit type list entries and the identity value may be null, so implementations
     * must tolerate missing data here.
     */
    fun updateWorkPermit(workPermitTypes: List<String?>, identity: String?)

    fun updateBirthDate(birthDate: String?)

    fun updateDocumentType(documentType: String?)

    fun updateDocumentNumber(documentNumber: String?)

    fun updateNationality(nationality: String?)

    fun enableBirthDate(enabled: Boolean)

    fun enableName(enabled: Boolean)

    fun enableSurname(enabled: Boolean)

    fun enableSecondSurname(enabled: Boolean)

    /**
     * These disable calls take no flag, unlike the enable calls above, so the contract offers no
     * way to unlock these fields again.
     */
    fun disableDocumentType()

    fun disableDocumentNumber()

    fun disableNationality()

    fun disablePhone()

    fun disableEmail()

    fun enableSaveButton(enabled: Boolean)

    /**
     * Takes the earliest selectable time in milliseconds together with Material
     * CalendarConstraints, which limit the days the picker allows.
     */
    fun buildDatePickerTime(minTimeInMillis: Long, calendarConstraints: CalendarConstraints)
  }

  interface Presenter {

    /**
     * The presenter receives a java.util.Date, while the view's setBirthDateSelection takes a
     * Long.
     */
    fun setSelectedDate(date: Date)

    fun setPersonalDataModel(dataResponse: PersonalDataResponseDto)

    fun isSpanishNationality(): Boolean

    fun updateWorkPermitView()

    fun onViewCreated()

    fun onInfoClick(dialogMessage: String)

    fun buildDatePicker()

  }
}
