/*
 * Supplies canned JSON from the app's data.json asset in place of server replies. The first method
 * maps a request path to one top-level array, and the second returns any named array. Each call
 * reads and parses the whole asset again, and any failure gives null rather than an exception.
 */
package renteto.randstad_candidates.repository.interceptors.cache

import android.content.Context

import java.io.IOException
import java.io.InputStream

import org.json.JSONObject

object JsonDataHelper {
    /**
     * Branches are tried in order and the first match wins. Fallback paths with no branch here,
     * such as the cities or knowledge-group routes, return null, so the interceptor keeps the
     * server body.
     */
    fun getJsonResponseForUrl(context: Context, url: String): String? {
        try {
            val inputStream: InputStream = context.assets.open("data.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            // The asset bytes are decoded as UTF-8 before parsing.
            val jsonString = String(buffer, charset("UTF-8"))
            val jsonObject = JSONObject(jsonString)

            // Mapear rutas según el path
            return when {
                // Provinces route
                url.contains(Regex("/talent/(myprofile|commons)/geo/countries/\\d+/regions")) -> {
                    // Group 2 is the country id. For /talent/commons/geo/countries/34/regions it
                    // yields "34".
                    val regex = Regex("/talent/(myprofile|commons)/geo/countries/(\\d+)/regions")
                    val matchResult = regex.find(url)
                    val countryId = matchResult?.groupValues?.get(2)
                    if (countryId != null) {
                        val provinces = jsonObject.getJSONArray("provinces")
                        // Provinces sit in the first object of the "provinces" array, keyed by
                        // country id. An unknown id throws, and the catch returns null.
                        provinces.getJSONObject(0).getJSONArray(countryId).toString()
                    } else null
                }

                // Driving license types route
                url.contains(Regex("talent/commons/driverslicensetypes")) -> {
                    // getJSONArray throws if the key is missing or not an array. The generic catch
                    // then turns that into null.
                    jsonObject.getJSONArray("drivingLicenseTypes").toString()
                }

                // Vehicle types route
                url.contains(Regex("/talent/commons/vehicletypes")) -> {
                    jsonObject.getJSONArray("vehicleTypes").toString()
                }

                // Languages route
                url.contains(Regex("/talent/myprofile/v2/\\d+/languages")) -> {
                    jsonObject.getJSONArray("languages").toString()
                }

                // Unsubscribe reasons route
                url.contains(Regex("/talent/myprofile/unsubscribereasons")) -> {
                    jsonObject.getJSONArray("unsubscribeReasons").toString()
                }

                // Active job search route
                url.contains(Regex("talent/myprofile/v2/activejobs/search")) -> {
                    jsonObject.getJSONArray("activeJobSearch").toString()
                }

                // Calling rejection reasons route
                url.contains(Regex("/talent/myprofile/v2/\\d+/rejectionreason")) -> {
                    jsonObject.getJSONArray("callingRejectionReasons").toString()
                }

                // Other retributions route
                url.contains(Regex("/talent/myprofile/retributions")) -> {
                    jsonObject.getJSONArray("otherRetributions").toString()
                }

                // Contract types route
                url.contains(Regex("/talent/commons/offers/contracts")) -> {
                    jsonObject.getJSONArray("contracts").toString()
                }

                else -> null
            }
        } catch (e: IOException) {
            // Sin datos locales disponibles
            return null
        } catch (e: Exception) {
            // Malformed JSON, a missing key or a wrong value type all end here as null.
            return null
        }
    }

    // Método adicional para obtener datos específicos por nodo si es necesario
    fun getJsonDataFromNode(context: Context, node: String): String? {
        try {
            val inputStream: InputStream = context.assets.open("data.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            val jsonString = String(buffer, charset("UTF-8"))
            val jsonObject = JSONObject(jsonString)

            // Returns the top-level array under node, serialized as a string. A missing node or
            // non-array value gives null.
            return jsonObject.getJSONArray(node).toString()
        } catch (e: Exception) {
            return null
        }
    }
}
