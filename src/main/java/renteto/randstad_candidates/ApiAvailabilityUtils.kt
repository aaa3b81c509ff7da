/*
 * Detects whether Google Play services or Huawei Mobile Services is usable on the device and
 * records the usable one through PreferencesManager, or prompts the user to update one that is out
 * of date. A single companion entry point checks the options in a fixed order and hands update
 * cases to one of two private dialog helpers.
 */
package renteto.randstad_candidates

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

import renteto.randstad_candidates.utils.enumerables.MobileServiceTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

abstract class ApiAvailabilityUtils {
    companion object {
        fun processServiceAvailability(context: Context, preferencesManager: PreferencesManager) {
            // Google takes priority: when both frameworks report SUCCESS only the Google id is
            // stored, and no branch ever stores false.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS ) {
                preferencesManager.setMobileServicesAvailable(MobileServiceTypes.GOOGLE.id, true)
            } else if(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS){
                preferencesManager.setMobileServicesAvailable(MobileServiceTypes.HUAWEI.id, true)
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                // The context must be an Activity on this path because the dialog is built for
                // one; the cast throws ClassCastException otherwise.
                updateGoogleServicesDialog(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context), (context as Activity))
            } else if(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                updateHuaweiServicesDialog(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context), (context as Activity))
            }
        }

        private fun updateHuaweiServicesDialog(result: Int, activity: Activity) {
            val dialog = HuaweiApiAvailability.getInstance().getErrorDialog(activity, result, 9000)
            dialog.show()
        }

        private fun updateGoogleServicesDialog(result: Int, activity: Activity) {
            val dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, result, 9000) as Dialog
            dialog.show()
        }
    }
}
