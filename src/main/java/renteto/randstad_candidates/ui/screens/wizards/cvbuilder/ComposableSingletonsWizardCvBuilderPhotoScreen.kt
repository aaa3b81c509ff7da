package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue100

/**
 * The object holds one shared lambda instance that every caller reuses. Its name is not the
 * Compose compiler's ComposableSingletons$WizardCvBuilderPhotoScreenKt, which that compiler emits
 * for WizardCvBuilderPhotoScreen.kt itself.
 */
internal object ComposableSingletonsWizardCvBuilderPhotoScreen {
  // Pencil "edit" icon, 20dp, tinted blue
  internal val editPencilIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_edit_pencil_vector), contentDescription = "editar", modifier = Modifier.size(20.dp), tint = randstadBlue100)
  }
}
