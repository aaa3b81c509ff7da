/*
 * Connects the PlanDay service callback to the interactor's listener. getUserId stores the
 * listener, starts a lookup on a new PlanDayService with this object as callback, and the
 * service's success or error result is forwarded unchanged.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.features.planday.PlanDayService;
import renteto.randstad_candidates.features.planday.PlanDayServiceContract;
import renteto.randstad_candidates.features.planday.PlanDayServiceContract.OnGetUserId;
import renteto.randstad_candidates.model.planday.UserDto;

public class LoginPlanDayInteractorImpl implements LoginPlanDayInteractor, PlanDayServiceContract.OnGetUserId {

    /**
     * Each getUserId call replaces this field, so a callback that arrives after a second call
     * reaches the second listener.
     */
    private OnPlanDayGetUserIdListener onPlanDayGetUserIdListener;

    @Override
    public void getUserId(OnPlanDayGetUserIdListener onPlanDayGetUserIdListener) {
        this.onPlanDayGetUserIdListener = onPlanDayGetUserIdListener;
        PlanDayService planDayService = new PlanDayService();
        planDayService.getPlanDayUserId(this);
    }

    @Override
    public void onGetUserIdError(String message, int code) {
        onPlanDayGetUserIdListener.onPlanDayUserIdError(message, code);
    }

    @Override
    public void onGetUserIdSuccess(UserDto userDto) {
        onPlanDayGetUserIdListener.onPlanDayUserIdSuccess(userDto);
    }

}
