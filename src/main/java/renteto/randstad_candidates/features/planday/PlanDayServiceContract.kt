package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.UserDto

/**
 * The PlanDay service callbacks that have no top-level PlanDayServiceContractOn* interface.
 */
interface PlanDayServiceContract {

    interface OnGetUserId {
        fun onGetUserIdSuccess(userDto: UserDto)
        fun onGetUserIdError(message: String, code: Int)
    }
}
