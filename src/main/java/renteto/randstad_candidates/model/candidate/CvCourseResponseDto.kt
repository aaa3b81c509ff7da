/*
 * Represents a course returned for a candidate's CV, keyed for Gson JSON and Parcelable for
 * passing between Android components. Helper methods turn the raw fields into display text. Two
 * extension functions copy the editable fields into request objects for creating or updating the
 * course. The parcel constructor reads fields in exactly the order writeToParcel writes them, with
 * a presence flag before hours.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import renteto.randstad_candidates.utils.UtilsDate.Companion.getCalendarFromDate
import renteto.randstad_candidates.utils.UtilsDate.Companion.spanishLocale

data class CvCourseResponseDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("center")
    val center: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("hours")
    val hours: Int? = null,
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("documentId")
    val documentId: String? = "",
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("filename")
    val filename: String? = "",
) : Parcelable {
    /**
     * The last three strings are read without !! because documentId, token and filename are
     * nullable and may have been written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    // Keeps the file extension and replaces the base name with "acreditación"
    fun getCourseFileName(): String? {
        // Example: "titulo.pdf" loses ".pdf" to the regex, leaving "titulo" (6 chars), so
        // substring(6) restores ".pdf" and the result is "acreditación.pdf"; "informe" with no
        // suffix gives just "acreditación", and a null or blank filename gives null.
        return filename
            ?.takeIf { it.isNotBlank() }
            ?.let { filename ->
                val regex = Regex("""\.\w+$""")
                val fileToSearch = regex.replace(filename, "")
                "acreditación" + filename.substring(fileToSearch.length)
            }
    }

    fun getDateFormatted(): String {
        if (date == null) return ""
        // Formats the date as yyyy-MM-dd for getCalendarFromDate, then builds "<month name> de
        // <year>" with the month from spanishLocale; a ParseException or a null date gives an
        // empty string.
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", spanishLocale)
            val dateToCalendar =
                getCalendarFromDate(simpleDateFormat.format(date), null)
            "${dateToCalendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                spanishLocale
            )} de ${dateToCalendar.get(Calendar.YEAR)}"
        } catch (exception: ParseException) {
            ""
        }
    }

    /**
     * For example, 40 becomes "40 horas de duración"; null hours give an empty string.
     */
    fun getHoursFormatted(): String = hours?.let { "$it horas de duración" } ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(center)
        parcel.writeString(description)
        // Presence flag (0 = null, 1 = present) followed by the value
        val hours = hours
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours)
        }
        parcel.writeSerializable(date)
        parcel.writeString(documentId)
        parcel.writeString(token)
        parcel.writeString(filename)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CvCourseResponseDto> {
        override fun createFromParcel(parcel: Parcel): CvCourseResponseDto {
            return CvCourseResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<CvCourseResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Drops id, documentId, token and filename, turns null hours into 0 and leaves the document unset
 * for a create request.
 */
fun CvCourseResponseDto.mapToRequestDto(): CvCourseRequestDto =
    CvCourseRequestDto(
        name,
        center,
        description,
        hours ?: 0,
        date,
        null,
    )

/**
 * Keeps id and documentId, turns null hours into 0 and passes null as the final argument.
 */
fun CvCourseResponseDto.mapToUpdateRequestDto(): CvCourseUpdateRequestDto =
    CvCourseUpdateRequestDto(
        id,
        name,
        center,
        description,
        hours ?: 0,
        date,
        documentId,
        null
    )
