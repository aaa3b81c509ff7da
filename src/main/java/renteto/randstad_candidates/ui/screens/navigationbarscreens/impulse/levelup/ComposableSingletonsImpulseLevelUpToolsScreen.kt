/*
 * Defines a shared composable lambda that draws the navy close icon with no content description.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.levelup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.randstad.empleo.R

internal val closeIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_close_navy), contentDescription = null)
}
