/*
 * Declares the callback contracts through which the physical-address interactor reports address
 * types, cities, provinces and the result of saving an address. Cities, provinces and the save
 * each have a success method and an error method that takes a message and a code. Address types
 * have only a success method.
 */
package renteto.randstad_candidates.interactor.personaldata.physicaladdress

import java.util.ArrayList

import renteto.randstad_candidates.model.AddressTypesDto
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto

interface PhysicalAddressInteractor {

    interface OnGetCommonsAddressTypesListener {
        fun onGetCommonsAddressTypesSuccess(addressTypesList: ArrayList<AddressTypesDto>)
    }

    interface OnGetCommonsCitiesListener {
        fun onGetCommonsCitiesSuccess(locations: ArrayList<LocationDto>)
        fun onGetCommonsCitiesError(errorMessage: String, errorCode: Int)
    }

    interface OnGetProvincesListener {

        fun onGetProvincesSuccess(responseDto: ArrayList<ProvinceDto>)

        fun onGetProvincesError(errorMessage: String, errorCode: Int)

    }

    interface OnSetPhysicalAddressListener {
        fun onSetPhysicalAddressSuccess()

        fun onSetPhysicalAddressError(errorMessage: String, errorCode: Int)
    }
}
