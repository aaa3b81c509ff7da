/*
 * Each value is a composable lambda for one profile destination: it reads string arguments from
 * the back stack entry's bundle by NavArgs key, converts them to the types its screen takes, and
 * renders that screen. Personal data arrives as a JSON string, and the origin arrives as the name
 * of a ChangeUserInfoOrigin constant. No state is shared between the lambdas.
 */
package renteto.randstad_candidates.ui.navigation.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.google.gson.Gson
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata.PersonalDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changedocument.ChangeDocument
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changemail.ChangeMail
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changepassword.ChangePassword
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangePhone
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone.ConfirmPhone

// Screen content for the destinations of the profile navigation graph.
internal object ComposableSingletonsProfileNavGraph {

    /**
     * When the argument is absent, personalData is null and the edit screen receives a null DTO
     * instead of a decoded one.
     */
    internal val personalDataEditLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
        val personalData = backstackEntry.arguments?.getString(NavArgs.PersonalDataDto.key)
        PersonalDataEdit(
                personalDataResponseDto = personalData?.let {
                    // A new Gson instance decodes the JSON string into the DTO each time this
                    // block runs.
                    Gson().fromJson(it, PersonalDataResponseDto::class.java)
                }
            )
    }

    /**
     * A missing origin becomes "" through orEmpty(); valueOf then throws for it, as it does for
     * any unknown name, runCatching turns that into null, and no ChangePhone is shown. A missing
     * phone only becomes "".
     */
    internal val changePhoneLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
        val newPhone = backstackEntry.arguments?.getString(NavArgs.ChangePhone.key)
        val changeUserInfoOrigin = backstackEntry.arguments?.getString(NavArgs.ChangeUserInfoOrigin.key).let { data ->
            runCatching { ChangeUserInfoOrigin.valueOf(data.orEmpty()) }.getOrNull()
        }

        changeUserInfoOrigin?.let { ChangePhone(
            currentPhone = newPhone.orEmpty(),
            origin = it
        ) }
    }

    /**
     * Takes no arguments from the entry.
     */
    internal val confirmPhoneLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ConfirmPhone()
    }

    /**
     * A missing mail argument reaches the screen as an empty string.
     */
    internal val changeMailLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
        val newMail = backstackEntry.arguments?.getString(NavArgs.ChangeMail.key)

        ChangeMail(currentMail = newMail.orEmpty())
    }

    /**
     * Origin parsing matches changePhoneLambda, so an absent or unknown origin renders nothing.
     */
    internal val changeDocumentLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
        val changeUserInfoOrigin = backstackEntry.arguments?.getString(NavArgs.ChangeUserInfoOrigin.key).let { data ->
            runCatching { ChangeUserInfoOrigin.valueOf(data.orEmpty()) }.getOrNull()
        }

        changeUserInfoOrigin?.let {
            ChangeDocument(
                origin = it
            )
        }
    }

    /**
     * Takes no arguments from the entry.
     */
    internal val changePasswordLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChangePassword()
    }
}
