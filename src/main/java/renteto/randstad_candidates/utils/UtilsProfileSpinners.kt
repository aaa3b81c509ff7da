/*
 * Turns lists of profile DTOs into the string lists shown by spinners, one name per entry and in
 * input order. Index i of a returned list therefore matches index i of its input. Only the
 * identification document list is shifted, by a leading hint.
 */
package renteto.randstad_candidates.utils

import android.content.Context

import es.randstad.empleo.R

import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.GenderDto
import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.IdentificationDocumentTypesDto

object UtilsProfileSpinners {

    /**
     * Gives the same result as map { it.name }, written as a loop into a new ArrayList.
     */
    fun getGenderTypeSpinner(genders: ArrayList<GenderDto>): List<String> {
        val genderTypes: ArrayList<String> = ArrayList()

        for (genderDto: GenderDto in genders) {
            genderTypes.add(genderDto.name)
        }

        return genderTypes
    }

    fun getAddressTypeSpinner(addressTypes: ArrayList<AddressTypesDto>): List<String> {
        val addressTypeNames: ArrayList<String> = ArrayList()

        for (addressTypesDto: AddressTypesDto in addressTypes) {
            addressTypeNames.add(addressTypesDto.name)
        }

        return addressTypeNames
    }

    /**
     * A null province name becomes an empty entry rather than being dropped, which keeps positions
     * aligned with the provinces.
     */
    fun getProvinceSpinner(provinces: ArrayList<ProvinceDto>): List<String> = provinces.map { it.name.orEmpty() }

    fun getLocalitySpinner(localities: ArrayList<LocationDto>): List<String> = localities.map { it.name }

    fun getHandicapTypeSpinner(handicapTypes: ArrayList<HandicapDto>): List<String> = handicapTypes.map { it.name }

    /**
     * The hint comes first, so type i of the list is at spinner position i + 1.
     */
    fun getProfileSpinnerIdentificationDocumentTypes(context: Context, documentTypes: List<IdentificationDocumentTypesDto>): List<String> =
        listOf(context.getString(R.string.profile_edit_personal_data_document_type_hint)) + documentTypes.map { it.name }

    /**
     * 0 (the hint) when no type has that id.
     */
    fun getProfileSpinnerIdentificationDocumentTypesPosition(documentTypes: List<IdentificationDocumentTypesDto>, id: String?): Int =
        documentTypes.indexOfFirst { it.id.toString() == id } + 1
}
