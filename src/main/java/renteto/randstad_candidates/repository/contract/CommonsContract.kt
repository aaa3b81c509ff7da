/*
 * Callbacks for shared lookup requests. Three listeners declare only a success method, so failures
 * cannot be reported through them; the others pair success with an error method.
 */
package renteto.randstad_candidates.repository.contract

import java.util.ArrayList
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.model.VersionDto

interface CommonsContract {

    /**
     * Success passes the group type back along with a nullable list, so the receiver can tell
     * which group the result belongs to.
     */
    interface OnCommonsGetKnowledgeFinishedServiceListener {
        fun onCommonsGetKnowledgeGroupServiceSuccess(generalities: ArrayList<Any>?, groupType: KnowledgesGroupTypes)
        fun onCommonsGetKnowledgeGroupServiceError(errorMessage: String, errorCode: Int)
    }
    /**
     * Error carries a message only, with no code.
     */
    interface OnCommonsGetVehicleTypesListFinishedServiceListener {
        fun onCommonsGetVehicleTypesListServiceSuccess(licences: ArrayList<VehicleTypesCategoryDto>)
        fun onCommonsGetVehicleTypesListServiceError(errorMessage: String)
    }
    interface OnCommonsGetDriverLicensesServiceListener {
        fun onCommonsGetDriverLicensesServiceSuccess(driverLicenses: ArrayList<Any>)
    }
    interface OnCommonsGetOwnCarServiceListener {
        fun onCommonsGetOwnCarServiceSuccess(ownCarTypes: ArrayList<Any>)
    }

    interface OnCommonsGetAppConfigurationFinishedServiceListener {
        fun onCommonsGetAppConfigurationServiceSuccess(versionDto: VersionDto)
        fun onCommonsGetAppConfigurationServiceError(errorMessage: String, errorCode: Int)
    }

    interface OnCommonsGetHandicapRangesServiceListener {
        fun onCommonsGetHandicapRangesServiceSuccess(handicaps: ArrayList<HandicapDto>?)
    }
}
