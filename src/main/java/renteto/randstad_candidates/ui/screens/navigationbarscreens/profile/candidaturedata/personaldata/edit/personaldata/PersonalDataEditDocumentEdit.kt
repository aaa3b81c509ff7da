/*
 * Opening the change-document screen from the profile and handing it the candidate's second
 * surname and document. The destination is opened first, and then the data is written into the
 * saved state of the entry now on top of the back stack.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.profile.CandidateDocumentInfoDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin

internal class PersonalDataEditDocumentEdit(
    val navController: NavHostController,
    val personalData: State<PersonalDataResponseDto>
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            Screens.ChangeDocument.createRoute(
                origin = ChangeUserInfoOrigin.PROFILE
            )
        )
        // This must run after navigate, because only then is the new ChangeDocument entry current.
        // Written earlier, the data would land on the calling screen's entry. The reader has to
        // use the same "candidateDocData" key. If there is no current entry, the safe calls skip
        // the write without any error.
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "candidateDocData",
            CandidateDocumentInfoDto(
                secondSurname = personalData.value.secondSurname,
                document = personalData.value.document
            )
        )
    }
}
