/*
 * Decides what tapping the email field's supporting link does. There are three outcomes, checked
 * in order. If cantChangePersonalInfo() is true, nothing happens. If the certificate is not
 * active, the app goes to the change-mail screen. Otherwise a dialog is shown instead of leaving
 * the screen.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.PersonalDataDialogType
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.navigation.Screens

internal class PersonalDataEditMailClick (
    val navController: NavHostController,
    val vm: PersonalDataEditViewModel,
    val certificateSol: State<CertificateSOLDto>,
    val personalData: State<PersonalDataResponseDto>
) : () -> Unit {
    override fun invoke() {
        // This check comes first, so it wins even when the certificate is inactive. It matches the
        // mail field hiding its link in the same case.
        if (certificateSol.value.cantChangePersonalInfo()) {
            return
        }
        // A null email becomes an empty route argument, so the change-mail route is always built
        // with a string.
        if (certificateSol.value.certificateActive().not()) {
            val email = personalData.value.email
            navController.navigate(Screens.ChangeMail.createRoute(email.orEmpty()))
        } else {
            // With the certificate active, the email is not changed here. The view model is asked
            // to show the mail-request dialog.
            vm.setDialogType(PersonalDataDialogType.SOLMailRequestDialog)
        }
    }
}
