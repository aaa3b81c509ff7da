package renteto.randstad.components.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import renteto.randstad.components.R

/**
 * The answer state of a seasonal job. subtypeId is the worker call status id the service sends
 * (PENDING, the fallback, has none); stateName, textColor and backgroundShape draw its tag;
 * infoText is the text of the detail screen; errorMessage is the part of a service error that
 * tells the job can no longer be answered.
 */
enum class RandstadSeasonalJobStates(
    val subtypeId: Int?,
    @StringRes val stateName: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val backgroundShape: Int,
    @StringRes val infoText: Int,
    val errorMessage: String
) {
    NOTIFIED(1, R.string.seasonal_job_pending_title_highlight, R.color.white, R.drawable.check_in_status_background_pending, R.string.seasonal_job_pending_title, "notificada"),
    ACCEPTED(2, R.string.seasonal_jobs_accepted_title, R.color.white, R.drawable.check_in_status_background_informed, R.string.seasonal_job_accepted_dialog_message, "aceptada"),
    REJECTED(3, R.string.seasonal_jobs_rejected_title, R.color.white, R.drawable.check_in_status_background_not_informed, R.string.reject_seasonal_job_confirmation_alert_title, "rechazada"),
    EXPIRED(4, R.string.seasonal_jobs_expired_title, R.color.randstadGreyWarm, R.drawable.tag_job_type_light_mode, R.string.seasonal_job_expired_dialog_message, "caducada"),
    CANCELED(5, R.string.seasonal_jobs_cancelled_title, R.color.randstadRed, R.drawable.tag_job_type_light_mode, R.string.seasonal_jobs_cancelled_message, "cancelada"),
    PENDING(null, R.string.seasonal_job_pending_title_highlight, R.color.white, R.drawable.check_in_status_background_pending, R.string.seasonal_job_pending_title, "pendiente");

    /**
     * The list screen of a state is titled with the state's name.
     */
    @get:StringRes val screenTitle: Int? get() = stateName

    companion object {
        /**
         * The state whose subtypeId is the given id, or null when none has it.
         */
        operator fun invoke(subtypeId: Int): RandstadSeasonalJobStates? = entries.find { it.subtypeId == subtypeId }
    }
}
