/*
 * Builds okhttp JSON request bodies for login, password, email, phone, token refresh and file
 * uploads. Each builder fills a JSONObject and swallows any JSONException, so the body holds only
 * the fields added before the failure. The text is then wrapped with media type application/json;
 * charset=utf-8. Every builder except the accreditation upload lives in the companion object; that
 * one is an instance method, so callers need a CreateContentRequestBody instance.
 */
package renteto.randstad_candidates.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import renteto.randstad_candidates.utils.login.UtilsLoginJWT
import java.util.Locale

class CreateContentRequestBody {
    companion object {

        /**
         * The email field is lowercased with the default locale. The con and timestamp fields each
         * come from a new UtilsLoginJWT built with the email as given.
         */
        fun createLoginRequestBody(email: String, password: String): RequestBody {
            val data = JSONObject()
            try {
                data.put("email", email.lowercase(Locale.getDefault()))
                data.put("pass", password)
                data.put("con", UtilsLoginJWT(email,password).encryptJwt())
                data.put("timestamp",UtilsLoginJWT(email,password).expiration)
            } catch (exception: JSONException) {
                exception.message
            }
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, data.toString())
        }

        /**
         * Nullable arguments go straight to put. JSONObject.put with a null value removes the key,
         * so a null password is left out of the JSON rather than sent as null.
         */
        fun createPasswordRequestBody(oldPassword: String?, newPassword: String?): RequestBody {
            val data = JSONObject()
            try {
                data.put("newPassword", newPassword)
                data.put("oldPassword", oldPassword)
            } catch (exception: JSONException) {
                exception.message
            }
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, data.toString())
        }

        fun createEmailRequestBody(newEmail: String?): RequestBody {
            val data = JSONObject()
            try {
                data.put("newEmail", newEmail)
            } catch (exception: JSONException) {
                exception.message
            }
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, data.toString())
        }

        /**
         * The token and code are added only when non-null, so this builder yields either a
         * two-field or a four-field body. A null prefix or phone is also omitted by put.
         */
        fun createPhoneRequestBody(
            phoneNumber: String?, phonePrefix: String?, validateToken: String?, validatePhoneCode: String?
        ): RequestBody {
            val data = JSONObject()
            try {
                data.put("prefix", phonePrefix)
                data.put("phone", phoneNumber)
                if (validateToken != null) {
                    data.put("validate_phone_token", validateToken)
                }
                if (validatePhoneCode != null) {
                    data.put("validate_phone_code", validatePhoneCode)
                }
            } catch (exception: JSONException) {
                exception.message
            }
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, data.toString())
        }

        fun createRefreshRequestBody(refreshToken: String?): RequestBody {
            val data = JSONObject()
            try {
                data.put("refreshToken", refreshToken)
            } catch (exception: JSONException) {
                exception.message
            }
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, data.toString())
        }

        /**
         * Produces filename and file at the top level, unlike the accreditation body, which nests
         * the same pair under document.
         */
        fun uploadCurriculum(
            filename: String?,
            file: String?
        ): RequestBody {
            val data = JSONObject()
            try {
                data.put("filename", filename)
                data.put("file", file)
            } catch (exception: JSONException) {
                exception.message
            }
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            return RequestBody.create(mediaType, data.toString())
        }
    }

    fun createUploadAccreditationRequestBody(
        name: String?,
        filename: String?,
        file: String?,
        documentTypeId: Int,
        documentSubtypeId: Int
    ): RequestBody {
        // documentData becomes the nested document object, giving for example name x, document
        // holding file and filename, documentTypeId 3 and documentSubtypeId 1. The ids are ints,
        // so they are always present.
        val documentData = JSONObject()
        val data = JSONObject()
        try {
            documentData.put("file", file)
            documentData.put("filename", filename)
            data.put("name", name)
            data.put("document", documentData)
            data.put("documentTypeId", documentTypeId)
            data.put("documentSubtypeId", documentSubtypeId)
        } catch (jsonException: JSONException) {
            jsonException.message
        }
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        return RequestBody.create(mediaType, data.toString())
    }
}
