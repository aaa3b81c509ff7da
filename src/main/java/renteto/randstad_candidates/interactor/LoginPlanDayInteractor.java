/*
 * Asynchronous user-id lookup: getUserId takes a listener that later receives either the user data
 * or an error message with a code.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.model.planday.UserDto;

public interface LoginPlanDayInteractor {
    void getUserId(OnPlanDayGetUserIdListener listener);

    interface OnPlanDayGetUserIdListener {
        void onPlanDayUserIdSuccess(UserDto userDto);

        void onPlanDayUserIdError(String message, int code);
    }


}
