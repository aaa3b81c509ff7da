/*
 * Declares the view-presenter pair for editing a postal address. View holds the form, reads the
 * typed fields and spinner selections, fills them from saved data, and receives the lists that
 * populate the road type, province and city spinners. Presenter takes the stored address, the
 * contract flag and the spinner selections.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress

import java.util.ArrayList

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.AddressDataResponseDto

interface EditPhysicalAddressContract {

  interface View : BaseView {

    fun getExtras()

    fun initializeListeners()

    fun formScrollTo(position: Int)

    fun navigateBack()

    fun getRandstadForm(): RandstadForm

    fun getFirstAddressLine(): String

    fun getAddressNumber(): String

    fun getSecondAddressLine(): String

    fun getPostalCode(): String

    /**
     * Spinner-backed getters return String? while the text getters return String, so callers must
     * handle null here.
     */
    fun getRoadType(): String?

    fun getProvince(): String?

    fun getCity(): String?

    fun setAddressTypesList(roadTypeList: ArrayList<String>)

    fun setProvincesTypesList(provinceList: ArrayList<String>)

    fun setCitiesTypesList(cityList: ArrayList<String>)

    fun setPostalCodeValidation(validationId: String)

    fun enableSaveButton(isEnabled: Boolean)

    fun setInfoTextVisibility(isVisible: Boolean)

    fun setFirstAddressLine(firstAddressLine: String)

    fun setAddressNumber(addressNumber: String)

    fun setSecondAddressLine(secondAddressLine: String)

    fun setPostalCode(postalCode: String)

    fun setRoadType(roadType: String)

    fun setProvince(province: String)

    fun setCity(city: String)
  }

  interface Presenter {

    fun setInfoTextVisibility(contractProfile: Boolean)

    fun onCreate()

    fun setAddressModel(addressDTO: AddressDataResponseDto)

    /**
     * The fragment passes isReset as true only from its first-item callback and false for later
     * selections.
     */
    fun spinnerItemSelected(selectedItem: Int, inputTitleKey: String, isReset: Boolean)
  }
}
