/*
 * Turns failed HTTP responses and error codes into user-facing text or string resource IDs.
 * parseError and parseErrorBody read a Retrofit error body into ApiError or ErrorResponseDto. The
 * other methods map those objects, server messages or numeric codes to localized strings taken
 * from the application context. Methods returning String resolve the text immediately, while the
 * Int ones return resource IDs that callers resolve themselves. Codes without a specific entry
 * fall back to a generic resource.
 */
package renteto.randstad_candidates.utils

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import es.randstad.empleo.R

import java.io.IOException

import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ApiError
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.repository.ApiClient

object ErrorUtils {

    /**
     * Uses the converter that the shared ApiClient Retrofit instance picks for ApiError, so error
     * bodies are parsed the same way as normal responses. A null conversion result or an
     * IOException while reading yields an empty ApiError, so callers always get a non-null object.
     */
    fun parseError(response: Response<*>): ApiError {
        var error: ApiError
        val converter = ApiClient.client.responseBodyConverter<ApiError>(ApiError::class.java, arrayOfNulls<Annotation>(0))

        try {
            error = converter.convert(response.errorBody()) ?: ApiError()
        } catch (ex: IOException) {
            error = ApiError()
        }

        return error
    }

    @JvmStatic
    fun parseErrorBody(response: Response<*> ): ErrorResponseDto? {
        val gson = Gson()
        // The anonymous TypeToken subclass captures ErrorResponseDto as a reflective Type for
        // Gson.
        val type = object : TypeToken<ErrorResponseDto>() {}.type
        return gson.fromJson(response.errorBody()?.charStream(), type)
    }

    /**
     * Picks the message shown after a failed registration. The first addCandidateError entry wins,
     * then the first error entry, and otherwise the generic http_error_default text is used. A
     * null first entry leaves the default in place.
     */
    fun getApiErrorRegisterEmail(apiError: ApiError): String {
        var errorRegister = RandstadApplication.getContext().getString(R.string.http_error_default)
        if (apiError.modelState != null) {
            val modelState = apiError.modelState
            if (!modelState?.addCandidateError.isNullOrEmpty()) {
                modelState?.addCandidateError?.get(0)?.let {
                    errorRegister = it
                }
            } else if (!modelState?.error.isNullOrEmpty()) {
                modelState?.error?.get(0)?.let {
                    errorRegister = it
                }
            }
        }
        return errorRegister
    }

    /**
     * Only 401 gets its own text; every other code maps to the generic alerts error.
     */
    fun getMyAlertsErrorMessage(code: Int): String {
        return if (code == 401) {
            RandstadApplication.getContext().getString(R.string.http_error_myalerts_401)
        } else {
            RandstadApplication.getContext().getString(R.string.http_error_myalerts_default)

        }
    }

    /**
     * Unlisted codes such as 500 use loginUnknownError formatted with the code, so 418 gives that
     * text with 418 inserted.
     */
    fun getLoginErrorMessage(code: Int): String{
        return  when (code) {
            400 -> RandstadApplication.getContext().getString(R.string.loginError)
            401 -> RandstadApplication.getContext().getString(R.string.notAutLog)
            404 -> RandstadApplication.getContext().getString(R.string.noLogin)
            501 -> RandstadApplication.getContext().getString(R.string.serverError)
            else -> RandstadApplication.getContext().getString(R.string.loginUnknownError, code)
        }
    }

    /**
     * Inspects the server's message before the code. An empty string defers to the code-based
     * overload. Otherwise the first case-sensitive substring match among "locked", "invalid" and
     * "reenviado" picks a resource, and any other message is returned to the user unchanged.
     */
    fun getLoginErrorMessage(responseMessage: String, code: Int): String {
        return if (TextUtils.isEmpty(responseMessage)) getLoginErrorMessage(code)
        else when {
            responseMessage.contains("locked") -> RandstadApplication.getContext().getString(R.string.loginBlock)
            responseMessage.contains("invalid") -> RandstadApplication.getContext().getString(R.string.loginErrorNuevo)
            responseMessage.contains("reenviado") -> RandstadApplication.getContext().getString(R.string.login_error_user_not_active)
            else -> responseMessage
        }
    }

    /**
     * Message text takes priority over the status code. The userId and authToken parameter
     * messages and "Invalid token" pick resources formatted with the code, so code 409 with
     * "Invalid token" yields plan_day_error_two_response with 409, not the 409 availability text.
     * Only when no substring matches does the code decide, and 403 and 500 share one message.
     */
    fun getPlanDayErrorReplyBodyTranslated(code: Int, errorMessage: String): String {
        return if (errorMessage.contains("Missing required request parameters: [userId]")) RandstadApplication.getContext().resources.getString(R.string.plan_day_error_one_response, code)
        else if (errorMessage.contains("Missing required request parameters: [authToken]")) RandstadApplication.getContext().resources.getString(R.string.plan_day_error_two_response, code)
        else if (errorMessage.contains("Invalid token")) RandstadApplication.getContext().resources.getString(R.string.plan_day_error_two_response, code)
        else when(code){
            404 -> RandstadApplication.getContext().getString(R.string.plan_day_error_shift_unavailable)
            409 -> RandstadApplication.getContext().getString(R.string.plan_day_user_availability)
            403 -> RandstadApplication.getContext().getString(R.string.plan_day_other_user_message)
            500 -> RandstadApplication.getContext().getString(R.string.plan_day_other_user_message)
            else -> RandstadApplication.getContext().resources.getString(R.string.loginUnknownError, code)
        }
    }

    /**
     * A null message skips both substring checks and returns the generic recovery service error.
     */
    fun getEmailRecoveryErrorMessage(message: String?): String {
        return if (message != null && message.contains("el nuevo email es el mismo que existe")) {
            RandstadApplication.getContext().getString(R.string.recover_email_new_mail_error)
        } else if (message != null && message.contains("certificado digital")) {
            RandstadApplication.getContext().getString(R.string.recover_email_certificate_error)
        } else {
            RandstadApplication.getContext().getString(R.string.recover_email_service_error)
        }
    }

    /**
     * Always returns a new, non-null DTO. A given dto is copied by id and name, while null becomes
     * id 400 with the localized http_error_400 text.
     */
    fun getRegisterError(dto: ErrorResponseDto?): ErrorResponseDto {
        val errorResponseDto = if (dto != null) {
            ErrorResponseDto(dto.id, dto.name)
        } else {
            ErrorResponseDto(400, RandstadApplication.getContext().getString(R.string.http_error_400))
        }
        return errorResponseDto
    }

    /**
     * Returns a resource ID for the confirm-dialog body; 404 and 403 share one text, as do 409 and
     * 500. loginUnknownError is formatted with the code elsewhere in this object, so callers
     * resolving the fallback ID should supply the code.
     */
    fun getPlanDayErrorConfirmBodyTranslated(code: Int): Int {
        return when(code) {
            404 -> R.string.plan_day_error_shift_unavailable
            403 -> R.string.plan_day_error_shift_unavailable
            409 -> R.string.plan_day_user_availability
            500 -> R.string.plan_day_user_availability
            else -> R.string.loginUnknownError
        }
    }

    /**
     * Title counterpart of getPlanDayErrorConfirmBodyTranslated, grouping the same codes as
     * 403/404 and 409/500.
     */
    fun getPlanDayErrorConfirmTitleTranslated(code: Int): Int {
        return when(code) {
            404 -> R.string.plan_day_shift_not_available_title
            403 -> R.string.plan_day_shift_not_available_title
            409 -> R.string.plan_day_shift_deleted_title
            500 -> R.string.plan_day_shift_deleted_title
            else -> R.string.loginUnknownError
        }
    }

    /**
     * Groups codes differently from the confirm titles: 403 and 500 share the not-available title,
     * while 404 uses a body text resource as its title.
     */
    fun getPlanDayErrorReplyTitleTranslated(code: Int): Int {
        return when(code) {
            404 -> R.string.plan_day_error_shift_unavailable
            403 -> R.string.plan_day_shift_not_available_title
            409 -> R.string.plan_day_user_availability_title
            500 -> R.string.plan_day_shift_not_available_title
            else -> R.string.loginUnknownError
        }
    }

    /**
     * -1 has its own "something wrong" title alongside the HTTP codes. 403 and 409 share a title
     * here, though getPlandayShiftDetailMessage gives them different messages.
     */
    fun getPlandayShiftDetailTitle(errorCode: Int): Int {
        return when (errorCode) {
            -1 -> R.string.plan_day_something_wrong_title
            400 -> R.string.http_error_400
            401 -> R.string.http_error_401
            403, 409 -> R.string.plan_day_shift_not_available_title
            404 -> R.string.plan_day_shift_deleted_title
            else -> R.string.http_error_default
        }
    }

    /**
     * Message counterpart of getPlandayShiftDetailTitle. Its fallback is loginUnknownError rather
     * than http_error_default, so pairing title and message for code 500 gives two different
     * generic resources.
     */
    fun getPlandayShiftDetailMessage(errorCode: Int): Int {
        return when (errorCode) {
            -1 -> R.string.plan_day_something_wrong_message
            400 -> R.string.http_error_400
            401 -> R.string.http_error_401
            403 -> R.string.plan_day_other_user_message
            409 -> R.string.plan_day_rejected_message
            404 -> R.string.plan_day_shift_not_available
            else -> R.string.loginUnknownError
        }
    }
}
