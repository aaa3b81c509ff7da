/*
 * Builds the personal data edit screen from a JSON string carried as a back stack argument,
 * decoding it with Gson into the response DTO before composing the editor.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.google.gson.Gson
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata.PersonalDataEdit

internal object PersonalDataEditDestination {

  val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
    val personalDataDto =
      backstackEntry.arguments?.getString(NavArgs.PersonalDataDto.key)?.let {
        // A missing argument leaves the DTO null, and the screen receives null; malformed JSON
        // makes fromJson throw.
        Gson().fromJson(it, PersonalDataResponseDto::class.java)
      }
    PersonalDataEdit(personalDataResponseDto = personalDataDto)
  }
}
