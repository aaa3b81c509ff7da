/*
 * Runs as a one-off WorkManager job that fetches the PlanDay user id through
 * LoginPlanDayInteractorImpl and handles the result in the two listener callbacks. doWork builds
 * the preference and menu managers, then passes itself to getUserId as the listener. On success
 * with a non-empty id, the id is stored and app data reloaded. On error, the stored id is cleared
 * and app data reloaded. Both paths set the workforce menu option from whether an id exists.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.text.TextUtils
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.LoginPlanDayInteractor
import renteto.randstad_candidates.interactor.LoginPlanDayInteractorImpl
import renteto.randstad_candidates.model.planday.UserDto
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class PlanDayUserWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), LoginPlanDayInteractor.OnPlanDayGetUserIdListener {

    private var loginPlanDayInteractor: LoginPlanDayInteractor? = null

    private var mContext: Context? = null

    companion object {
        /**
         * The request has no input data or constraints, so doWork takes everything it needs from
         * the application context.
         */
        fun buildWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(PlanDayUserWorker::class.java)
                    .build()
        }
    }

    lateinit var preferencesManager: PreferencesManager

    lateinit var menuManager: MenuManager

    override fun onPlanDayUserIdSuccess(userDto: UserDto) {
        // TextUtils.isEmpty treats null and "" alike, so with an empty id nothing is stored or
        // reloaded, yet the workforce option below is still set to false.
        if (!TextUtils.isEmpty(userDto.userId)) {
            preferencesManager.setPreferenceManagerPlanDayCandidateId(userDto.userId, true)
            RandstadApplication.reloadData(applicationContext)
        }
        menuManager.setWorkForceOption(!TextUtils.isEmpty(userDto.userId))
    }

    override fun onPlanDayUserIdError(errorMessage: String, errorCode: Int) {
        // The error message and code are not used; the stored id is overwritten with an empty
        // string.
        preferencesManager.setPreferenceManagerPlanDayCandidateId("", true)
        RandstadApplication.reloadData(applicationContext)
        menuManager.setWorkForceOption(false)
    }

    override fun doWork(): Result {

        mContext = applicationContext

        // preferencesManager and menuManager are created before getUserId because both callbacks write through them.
        preferencesManager = PreferencesManager(mContext!!)
        menuManager = MenuManager(mContext!!)

        loginPlanDayInteractor = LoginPlanDayInteractorImpl()

        loginPlanDayInteractor!!.getUserId(this)

        // Success is returned once getUserId returns; the lookup outcome is acted on only through
        // the callbacks.
        return Result.success()
    }
}
