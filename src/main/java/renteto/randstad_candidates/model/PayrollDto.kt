/*
 * Holds one payroll record from JSON and turns its timestamp strings into Spanish display text.
 * Both public formatters go through formatDate, which parses with the input pattern and then
 * reformats in the es-ES locale.
 */
package renteto.randstad_candidates.model

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class PayrollDto(
        @SerializedName("startDate") var startDate: String,
        @SerializedName("endDate") var endDate: String,
        @SerializedName("clientName") var clientName: String,
        @SerializedName("payRollDate") var payRollDate: String,
        @SerializedName("isIncidence") var incidence: Boolean,
        @SerializedName("generatedDate") var generatedDate: String,
        @SerializedName("nif") var nif: String,
        @SerializedName("affiliationTypeId") var affiliationTypeId: Int,
        @SerializedName("code") var code: String

    ) {

        fun getFormattedPayRollDate() :String {
            // Spanish month names come out in lowercase, so only the first character is uppercased
            // to start the text with a capital.
            return formatDate(payRollDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM yyyy").replaceFirstChar { char -> char.uppercase() }
        }

        fun getFormattedDateRange() :String {
            // Each end is formatted on its own, so a bad start or end shows the error text inside
            // the sentence while the other date still prints.
            return "desde el " + formatDate(startDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")+
                    " hasta el " + formatDate(endDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        }

        // Falls back to an error message when the date cannot be parsed
        @SuppressLint("SimpleDateFormat")
        private fun formatDate(date: String, inputPattern: String, outputPattern: String) :String {

            var returnDate = "Formato de fecha incorrecto"
            val inputFormat = SimpleDateFormat(inputPattern, Locale("es", "ES"))
            val outputFormat = SimpleDateFormat(outputPattern, Locale("es", "ES"))

            try {
                // parse reads from the start of the string and ignores trailing text, so extra
                // characters after the seconds still parse, while missing parts throw.
                val dateObject = inputFormat.parse(date)
                if(dateObject != null) returnDate = outputFormat.format(dateObject)
            } catch (ignored : ParseException) {}

            return returnDate
        }

}
