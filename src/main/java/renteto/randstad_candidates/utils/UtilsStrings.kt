/*
 * Guesses whether a text is Spanish or English, looks up the string resource for a salary type id
 * and copies a fixed set of deep link fields out of a JSON object. Everything lives in the
 * companion object and keeps no state, so callers use it through the class name without an
 * instance.
 */
package renteto.randstad_candidates.utils

import java.util.Locale
import org.json.JSONObject
import renteto.randstad_candidates.utils.enumerables.SalaryTypes

abstract class UtilsStrings {

    companion object {

        /**
         * The two codes checkTextLanguage can return.
         */
        val SPANISH = "ES"
        val ENGLISH = "EN"

        /**
         * Counts tokens that exactly match either word list. Matching is case-sensitive, so "The"
         * or "Que" do not count, and "a" is in both lists and adds to both counts. Runs of
         * whitespace yield empty tokens, which match nothing. Ties, including texts with no
         * matches, give SPANISH. Example: "the job is in Madrid" matches "the" and "in" for
         * English and nothing for Spanish, so it returns ENGLISH.
         */
        fun checkTextLanguage(description: String): String {
            // Arrays de palabras comunes en español e inglés
            val spanishWords = arrayOf("que", "de", "no", "a", "la", "el", "es", "y", "en", "lo", "un", "por",
                "qué", "me", "una", "te", "los", "se", "con", "para")
            val englishWords = arrayOf("the", "be", "to", "of", "and", "a", "in", "that", "have", "I", "it",
                "for", "not", "on", "with", "he", "as", "you", "do", "at")

            // Dividir la entrada en palabras
            val words = description.split("\\s".toRegex())

            // Inicializar contadores de palabras
            val spanishCount = words.filter { spanishWords.contains(it) }.size
            val englishCount = words.filter { englishWords.contains(it) }.size

            // Decidir el idioma basado en el conteo
            return if (spanishCount >= englishCount) {
                SPANISH
            } else {
                ENGLISH
            }
        }

        /**
         * Returns the resourceId of the first SalaryTypes entry whose id matches; because forEach
         * is inline, the return inside it leaves the whole function. Unknown ids fall back to
         * EMPTY's resource.
         */
        fun getSalaryText(id: Int): Int {
            SalaryTypes.entries.forEach { value: SalaryTypes ->
                if (value.id == id) return value.resourceId
            }
            return SalaryTypes.EMPTY.resourceId
        }

        fun getCustomParamsFromDeepLink(deepLinkJsonData: JSONObject): Map<String, String?> {
            // The map always holds these 25 keys. A key missing from the JSON maps to null, other
            // keys in the JSON are ignored, and "Id".lowercase(Locale.ROOT) is "id" in every
            // locale.
            return mapOf(
                "term" to deepLinkJsonData.optString("term", null),
                "provinceId" to deepLinkJsonData.optString("provinceId", null),
                "provinceName" to deepLinkJsonData.optString("provinceName", null),
                "cityId" to deepLinkJsonData.optString("cityId", null),
                "cityName" to deepLinkJsonData.optString("cityName", null),
                "jobTypeId" to deepLinkJsonData.optString("jobTypeId", null),
                "jobTypeName" to deepLinkJsonData.optString("jobTypeName", null),
                "workModalityId" to deepLinkJsonData.optString("workModalityId", null),
                "workModalityName" to deepLinkJsonData.optString("workModalityName", null),
                "salaryTypeId" to deepLinkJsonData.optString("salaryTypeId", null),
                "salary" to deepLinkJsonData.optString("salary", null),
                "contractTypeId" to deepLinkJsonData.optString("contractTypeId", null),
                "contractTypeName" to deepLinkJsonData.optString("contractTypeName", null),
                "experienceFilter" to deepLinkJsonData.optString("experienceFilter", null),
                "experienceFilterName" to deepLinkJsonData.optString("experienceFilterName", null),
                "sectorId" to deepLinkJsonData.optString("sectorId", null),
                "sectorName" to deepLinkJsonData.optString("sectorName", null),
                "functionalAreaId" to deepLinkJsonData.optString("functionalAreaId", null),
                "functionalAreaName" to deepLinkJsonData.optString("functionalAreaName", null),
                "Id".lowercase(Locale.ROOT) to deepLinkJsonData.optString("Id".lowercase(Locale.ROOT), null),
                "url" to deepLinkJsonData.optString("url", null),
                "title" to deepLinkJsonData.optString("title", null),
                "tool" to deepLinkJsonData.optString("tool", null),
                "section" to deepLinkJsonData.optString("section", null),
                "name" to deepLinkJsonData.optString("name", null),
            )
        }

    }
}
