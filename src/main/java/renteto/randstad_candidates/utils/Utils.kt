/*
 * Collects stateless helpers used across the app. They map HTTP error codes and service status
 * codes to display text and styling objects, and compare a user's acceptance dates with server
 * dates. They also reject offers whose location is a placeholder, check whether a day falls inside
 * any newsletter period, and decide whether a set of search filters already matches a saved alert.
 * The message lookups read resources through the application-wide context, while the device checks
 * take a caller-supplied Context; nothing is kept between calls.
 */
package renteto.randstad_candidates.utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import android.location.LocationManager

import es.randstad.empleo.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.model.CityDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes

object Utils {

    /**
     * Resolves the text through the application context, so it follows the app's current
     * resources; any code other than the five listed falls to the default message.
     */
    fun getErrorMessage(errorCode: Int): String {
        return when (errorCode) {
            400 -> RandstadApplication.context.getString(R.string.http_error_400)
            401 -> RandstadApplication.context.getString(R.string.http_error_401)
            403 -> RandstadApplication.context.getString(R.string.http_error_403)
            404 -> RandstadApplication.context.getString(R.string.http_error_404)
            500 -> RandstadApplication.context.getString(R.string.http_error_500)
            else -> RandstadApplication.context.getString(R.string.http_error_default)
        }
    }

    /**
     * A 409 carries a server message in its body, which is shown as-is; every other code uses the
     * generic per-status text.
     */
    fun getNewsletterErrorMessage(errorCode: Int, response: String): String {
        return if (errorCode == 409) {
            getErrorBodyMessage(response)
        } else {
            getErrorMessage(errorCode)
        }
    }

    /**
     * Returns everything after the first colon plus one more character, so a body shaped "key:
     * text" yields "text". With no colon, indexOf gives -1, the start index is 1, and only the
     * first character is dropped.
     */
    private fun getErrorBodyMessage(response: String): String {
        return response.substring(response.indexOf(":") + 2, response.length)
    }

    /**
     * Returns false for an empty user date or a null or empty server date. The user date must be
     * at least 10 characters in yyyy-MM-dd form, since fixed substrings pick out the year, month
     * and day.
     */
    fun isDateDeprecated(acceptLegalTermsDate: String, serverDate: String?): Boolean {
        if (acceptLegalTermsDate.isEmpty()) {
            return false

        } else {
            var deprecated = false
            val day = acceptLegalTermsDate.substring(8, 10)
            val month = acceptLegalTermsDate.substring(5, 7)
            val year = acceptLegalTermsDate.substring(0, 4)
            // Rebuilding as dd/MM/yyyy drops any time part, so the user date is compared at
            // midnight against the server's full timestamp.
            val userFormatDate = "$day/$month/$year"

            try {
                val fUser = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                // The trailing Z is a quoted literal, so the server time is read in the default
                // time zone rather than as UTC.
                val fServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                val dateUser = fUser.parse(userFormatDate)
                if (serverDate != null && serverDate.isNotEmpty() && dateUser != null && dateUser < fServer.parse(serverDate)) { deprecated = true }
            } catch (e: ParseException) {
                // A parse failure is only logged and leaves the result false.
                e.printStackTrace()
            }
            return deprecated
        }
    }

    /**
     * Compares full timestamps: the user value has no offset and is treated as UTC, while the
     * server value must carry its own offset. Null, empty or unparseable input gives false.
     */
    fun isPrivacyPolicyDeprecated(userDate: String?, serverDate: String?): Boolean {
        if (userDate != null && userDate.isNotEmpty() && serverDate != null && serverDate.isNotEmpty()) {
            try {
                val userLocalDate = LocalDateTime.parse(userDate)
                val serverLocalDate = OffsetDateTime.parse(serverDate)
                return userLocalDate.atOffset(ZoneOffset.UTC).isBefore(serverLocalDate)
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * True unless the province is missing, its name is null or empty, or the name is one of the
     * two placeholder names listed.
     */
    fun isProvinceOk(offer: OfferDto): Boolean {
        return !(offer.province == null
                || offer.province?.name == null
                || offer.province?.name == ""
                || offer.province?.name == "Desconocido"
                || offer.province?.name == "Desconocido-test")
    }

    /**
     * Applies the same placeholder names as isProvinceOk, to the city.
     */
    fun isCityOk(offer: OfferDto): Boolean {
        return !(offer.city == null
                || offer.city?.name == ""
                || offer.city?.name == "Desconocido"
                || offer.city?.name == "Desconocido-test")
    }

    /**
     * Same rules as the overload above, for the other OfferDto model type.
     */
    fun isProvinceOk(offer: renteto.randstad_candidates.model.OfferDto): Boolean {
        return !(offer.province == null
                || offer.province?.name == null
                || offer.province?.name == ""
                || offer.province?.name == "Desconocido"
                || offer.province?.name == "Desconocido-test")
    }

    fun isCityOk(offer: renteto.randstad_candidates.model.OfferDto): Boolean {
        return !(offer.city == null
                || offer.city?.name == ""
                || offer.city?.name == "Desconocido"
                || offer.city?.name == "Desconocido-test")
    }

    /**
     * True only when the status id converts to 5. A null id is mapped to -1 and gives false, like
     * any other value.
     */
    fun isOfferClosed(offer: MyOfferDto): Boolean {
        val offerStatus: Int? = if (offer.offerStatusId != null) {
            offer.offerStatusId?.toInt()
        } else {
            -1
        }
        return if (offerStatus != null && offerStatus != -1) {
            offerStatus == 5
        } else
            false
    }

    @JvmOverloads
    fun getStatusDtoFromService(
        serviceStatus: String?,
        isClientWorkingDay: Boolean = false,
    ): NewsletterStatusBO {
        return if (serviceStatus != null) {
            when (serviceStatus) {
                "1" -> {
                    // Status "1" keeps the not-confirmed styling either way; only the label
                    // changes when the day is a client working day.
                    if (isClientWorkingDay) {
                        NewsletterStatusBO(
                            "fichaje en cliente",
                            R.color.randstadGrey60,
                            R.color.randstadNavy,
                            R.drawable.plan_day_shift_status_not_confirmed,
                            R.color.randstadNewsletterGreyAthens
                        )
                    } else NewsletterStatusBO(
                        "sin confirmar",
                        R.color.randstadGrey60,
                        R.color.randstadNavy,
                        R.drawable.plan_day_shift_status_not_confirmed,
                        R.color.randstadNewsletterGreyAthens
                    )
                }
                "2" -> NewsletterStatusBO(
                    "confirmado",
                    R.color.randstadGreen,
                    R.color.randstadGreen,
                    R.drawable.plan_day_shift_status_confirmed,
                    R.color.randstadGreen
                )
                "3", "4", "5", "6", "9", "10", "11" -> NewsletterStatusBO(
                    "completado",
                    R.color.randstadBlue,
                    R.color.randstadBlue,
                    R.drawable.plan_day_shift_status_completed,
                    R.color.randstadBlue
                )
                "7" -> NewsletterStatusBO(
                    "festivo",
                    R.color.randstadRed70,
                    R.color.randstadRed70,
                    R.drawable.plan_day_shift_status_cancelled,
                    R.color.randstadRed70
                )
                "Aprobado" -> NewsletterStatusBO(
                    "aprobado",
                    R.color.randstadOffwhite60,
                    R.color.randstadGreen,
                    R.drawable.plan_day_shift_status_confirmed,
                    R.color.randstadGreen
                )
                "Solicitado" -> NewsletterStatusBO(
                    "solicitado",
                    R.color.randstadOffwhite60,
                    R.color.randstadYellow,
                    R.drawable.plan_day_shift_status_pending,
                    R.color.randstadYellow
                )
                else -> NewsletterStatusBO(
                    "none",
                    R.color.randstadTransparent,
                    R.color.randstadTransparent,
                    R.drawable.plan_day_shift_status_rejected,
                    R.color.randstadTransparent
                )
            }
        } else {
            NewsletterStatusBO(
                "none",
                R.color.randstadTransparent,
                R.color.randstadTransparent,
                R.drawable.plan_day_shift_status_rejected,
                R.color.randstadTransparent
            )
        }
    }

    /**
     * Groups codes the same way as getStatusDtoFromService, but code "7" is labelled "ausencias"
     * here instead of "festivo".
     */
    fun getRandstadStatusIdFromService(serviceStatus: String?): String {
        return if (serviceStatus != null) {
            when (serviceStatus) {
                "1" -> "sin confirmar"
                "2" -> "confirmado"
                "3", "4", "5", "6", "9", "10", "11" -> "completado"
                "7" -> "ausencias"
                else -> "none"
            }
        } else "none"
    }

    /**
     * Matches the service's category exactly and case-sensitively. Two categories collapse to
     * "ausencia", and unknown values or null become "none".
     */
    fun getRandstadAbsenceDesc(serviceAbsence: String?): String {
        return if (serviceAbsence != null) {
            when (serviceAbsence) {
                "vacaciones" -> "vacaciones"
                "enfermedades" -> "baja"
                "permisos" -> "ausencia"
                "otro tipo ausencias" -> "ausencia"
                "maternidad/paternidad" -> "baja de maternidad"
                else -> "none"
            }
        } else {
            "none"
        }
    }

    /**
     * The date must be ISO yyyy-MM-dd, and each newsletter's begDate and endDate must match the
     * pattern below with no offset. A parse failure throws out of this method, since nothing here
     * catches it.
     */
    fun dateInContract(date: String?, monthNewsletterList: List<NewsletterDto>): Boolean {
        val newsletterDate = LocalDate.parse(date)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        monthNewsletterList.forEach {
            // Only the date part of each bound is kept, so times of day play no part in the range
            // check.
            val startDateNewsletter = LocalDate.parse(it.begDate, formatter)
            val endDateNewsletter = LocalDate.parse(it.endDate, formatter)

            if (UtilsDate.isDateInCertainRange(
                    newsletterDate,
                    startDateNewsletter,
                    endDateNewsletter
                )
            ) {
                // Stops at the first newsletter whose range contains the day; an empty list gives
                // false.
                return true
            }
        }
        return false
    }

    fun isLocationEnabled(context: Context): Boolean {
        // LocationManager.isLocationEnabled needs API level 28 or later.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    fun appInstalledOrNot(packageName: String, context: Context): Boolean =
        try {
            // Flags 0 asks for basic info only. The call throws NameNotFoundException when the
            // package is not found, which becomes false; on Android 11 and later, a package not
            // visible to this app also counts as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    fun createToast(text: String, context: Context?) {
        // With a null context, nothing is shown.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The analytics name of a filter code, e.g. "provinceId" gives "provincia".
     */
    fun fbGetFilterType(filterCode: String?): String =
        (OfferFilterTypes.getFilterTypeByCode(filterCode.orEmpty()) ?: OfferFilterTypes.NOFILTER).filterName

    /**
     * Returns the type of the first document enum entry whose id equals the given id exactly, or
     * null when none does.
     */
    fun getDocumentTypeById(id: String): String? = IdentificationDocumentTypes.values().firstOrNull { it.id == id }?.type

    /**
     * Only the salary type filter is hidden; every other filter type is visible.
     */
    fun isVisibleFilter(filter: OfferFilterTypes): Boolean {
        return when (filter) {
            OfferFilterTypes.SALARY_TYPE_ID -> false
            else -> true
        }
    }

    /**
     * Returns true at the first saved alert whose filters match the given ones; an empty alert
     * list, or no match, gives false. Filter order does not matter, and matched entries are not
     * removed, so an alert with filters A, A matches given filters A, B.
     */
    fun isAlertCreated(alertList: List<MyAlertDto>, gSonFiltersList: List<*>?): Boolean {
        var result = false

        if (alertList.isNotEmpty()) {

            // An alert matches when it has the same filters as the given ones, ignoring case
            alertList.forEach alertLoop@ { alert ->

                val savedAlertFilterList = gSonFiltersList?.toMutableList()
                // The given filters are rebuilt into an alert on each pass. A null list yields no
                // filters, so it can match only an alert with no filters.
                val gSonAlert = savedAlertFilterList?.let { KAlertsUtils.getAlertFromFiltersV2(it) }

                val myAlertFilterList = alert.filters.map { filterDto ->
                    filterDto.copy(type = filterDto.type.lowercase(), value = filterDto.value.lowercase())
                }

                val gSonFilterList: List<AlertFilterDto> = gSonAlert?.filters?.map { filterDto ->
                    filterDto.copy(type = filterDto.type.lowercase(), value = filterDto.value.lowercase())
                } ?: listOf()

                // Lists of different sizes are skipped without comparing entries. When both are
                // empty, the inner loop never runs and result stays true, so that alert counts as
                // a match.
                if (myAlertFilterList.size == gSonFilterList.size) {

                    result = true
                    myAlertFilterList.forEach continueForEach@ { myAlertFilter ->

                        if (gSonFilterList.isEmpty()) {
                            result = false
                            return@alertLoop
                        }
                        // Each saved filter scans the given list until an entry equal in both type
                        // and value is found; return@continueForEach then moves on to the next
                        // saved filter.
                        gSonFilterList.forEach { gsonAlertFilter ->
                            result = myAlertFilter.type == gsonAlertFilter.type && myAlertFilter.value == gsonAlertFilter.value
                            if (result) {
                                return@continueForEach
                            }
                        }
                        if (result.not()) {
                            // One saved filter without a match ends the check for this alert,
                            // leaving result false, and the outer loop moves on to the next alert.
                            return@alertLoop
                        }
                    }
                }
                if (result) {
                    return result
                }
            }
        }
        return result
    }
}
