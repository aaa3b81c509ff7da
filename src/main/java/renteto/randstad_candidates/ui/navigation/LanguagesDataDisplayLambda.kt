/*
 * Supplies the navigation destination content for the languages data display, rendering
 * LanguagesDataDisplay without reading anything from the back stack entry.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages.LanguagesDataDisplay

val languagesDataDisplayLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LanguagesDataDisplay()
}
