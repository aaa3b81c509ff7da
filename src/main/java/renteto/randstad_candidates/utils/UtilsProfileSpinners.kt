package renteto.randstad_candidates.utils

import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.GenderDto

/**
 * Each function maps DTOs to their name in input order, so spinner position i matches element i of
 * the source list.
 */
object UtilsProfileSpinners {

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
}
