/*
 * Decides what a tap on the phone field's supporting text does, based on the certificate state. It
 * does nothing, opens the change-phone screen with the current mobile number, or sets a dialog
 * type in the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.PersonalDataDialogType
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin

internal class PhoneClickHandler(
    private val navController: NavHostController,
    private val vm: PersonalDataEditViewModel,
    private val certificateSol: State<CertificateSOLDto>,
    private val personalData: State<PersonalDataResponseDto>
) : () -> Unit {
    override fun invoke() {
        onPhoneClick()
    }

    private fun onPhoneClick(){
        // This check runs first, so when personal info can't be changed it wins over the
        // active-certificate branch below.
        if (certificateSol.value.cantChangePersonalInfo()) return
        if (certificateSol.value.certificateActive().not()) {
            // The first phone typed "mobile" becomes "+prefix number": prefix 34 and number
            // 600111222 give "+34 600111222". A null prefix gives "+ 600111222", and with no
            // mobile phone an empty string is passed.
            navController.navigate(
                Screens.ChangePhone.createRoute(
                    personalData.value.phones?.firstOrNull { it.type == "mobile" }?.let { "+${it.prefix ?: ""} ${it.number ?: ""}" } ?: "",
                    ChangeUserInfoOrigin.PROFILE
                )
            )
        } else {
            // With an active certificate the screen is not left; the view model's dialog type is
            // set instead.
            vm.setDialogType(PersonalDataDialogType.SOLPhoneRequestDialog)
        }
    }
}
