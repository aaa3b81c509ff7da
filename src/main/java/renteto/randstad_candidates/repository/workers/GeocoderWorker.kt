package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import es.randstad.empleo.R

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import renteto.randstad_candidates.repository.receivers.GeocoderReceiver

class GeocoderWorker(

    private val context: Context,
    workerParams: WorkerParameters) : Worker(context, workerParams) {

    // Geocoder data
    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
    private var errorMessage: String? = null
    private var locationAddress: List<Address>? = ArrayList()

    companion object {
        private var TAG: String = "Geocoder-Intent-Service"

        //Input data
        private var location: Location? = null
        private var address: String? = null

        //Response object
        lateinit var geocoderReceiver: GeocoderReceiver

        fun setAddress(address: String?) {
            GeocoderWorker.address = address
        }

        fun buildWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<GeocoderWorker>().build()
        }
    }
    /**
     * Tries to get the location address using a Geocoder. If successful, sends the result to the result receiver.
     */
    private fun getLocationAddress() {
        try {
            if (location != null) {
                val latitude = location?.latitude
                val longitude = location?.longitude
                // From API 33 the lookup is asynchronous and the result arrives in the callback.
                // Older versions block this worker thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(latitude!!, longitude!!, 1) { addresses -> onGeocodingSuccess(addresses) }
                } else {
                    onGeocodingSuccess(geocoder.getFromLocation(latitude!!, longitude!!, 1))
                }
            }
            // When both a location and an address are set, both lookups run and the receiver can
            // get two results.
            if (!TextUtils.isEmpty(address)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocationName(address!!, 1) { addresses -> onGeocodingSuccess(addresses) }
                } else {
                    onGeocodingSuccess(geocoder.getFromLocationName(address!!, 1))

                }
            }
        }
        // Catch network or other I/O problems.
        catch (ioException: IOException) {
            // On these errors the message is stored and a not-found result is sent to the receiver.
            errorMessage = context.getString(R.string.plan_day_geocoder_error_service_not_available)
            deliverResultToReceiver(202, null)
        }
        // Catch incorrect latitude or longitude values
        catch (illegalArgumentException: IllegalArgumentException) {
            val errorString = context.getString(R.string.plan_day_geocoder_error_invalid_lat_long)
            errorMessage = errorString
        }
    }

    /**
     * Sets the AddressList variable and delivers the result
     * @param addresses list of addresses
     */
    private fun onGeocodingSuccess(addresses: List<Address>?){
        locationAddress = addresses
        deliverResult()
    }

    /**
     * Sends a result code and the first address found, if any, to the receiver
     */
    private fun  deliverResult() {
        // A null list sends nothing to the receiver.
        if (locationAddress != null) {
            // Handle case where no address was found.
            if (locationAddress!!.isEmpty()) {
                // An earlier error message is kept rather than overwritten.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = context.getString(R.string.plan_day_geocoder_location_not_found)
                }
                // 202 means no address was found; 201 sends the first address under the same
                // bundle key.
                deliverResultToReceiver(202, null)
            } else {
                val address = locationAddress!![0]
                context.getString(R.string.plan_day_geocoder_location_found)
                deliverResultToReceiver(201, address)
            }
        }
    }

    /**
     * Gives the result to the receiver
     * @param resultCode Result code to send
     * @param address address data
     */
    private fun deliverResultToReceiver(resultCode: Int, address: Address?) {
        val bundle = Bundle().apply {
            putParcelable(
                "PLAN_DAY_LOCATION__RESULT_DATA_KEY",
                address)

        }
        geocoderReceiver.send(resultCode, bundle)
    }

    override fun doWork(): Result {
        // Everything except ASCII letters, digits, accented vowels, ñ, ü and spaces is removed, e.g.
        // "Calle Mayor, 5" becomes "Calle Mayor 5".
        address = address?.replace("[^a-zA-Z0-9áéíóúÁÉÍÓÚñÑüÜ ]".toRegex(), "")
        if (location != null || !TextUtils.isEmpty(address)) {
            getLocationAddress()
        }

        return Result.success()
    }

}
