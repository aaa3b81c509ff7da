/*
 * Error body that Gson parses from a failed call: a top-level Message plus a ModelState object,
 * whose fields are lists of strings keyed by the kind of error.
 */
package renteto.randstad_candidates.model

import com.google.gson.annotations.SerializedName

class ApiError {
    @SerializedName("Message")
    var message: String? = null

    @SerializedName("ModelState")
    var modelState: ApiErrorMessage? = null

    inner class ApiErrorMessage {
        @SerializedName("Error")
        var error: List<String>? = null

        @SerializedName("new_email_error")
        var newEmailError: List<String>? = null

        @SerializedName("add_candidate_error")
        var addCandidateError: List<String>? = null

        @SerializedName("worker_validation_operation_token")
        var workerValidationOperationToken: List<String>? = null
            /**
             * The setter is private, so outside code can only read this list; Gson fills it by
             * reflection.
             */
            private set

        @SerializedName("worker_validation_error")
        var workerModelValidationError: List<String>? = null
    }

}
