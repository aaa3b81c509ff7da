/*
 * Provides the destination content for editing the professional summary; the lambda ignores its
 * back stack entry and renders ProfessionalSummaryEdit with no arguments.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.summary.ProfessionalSummaryEdit

val professionalSummaryEditLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
                    ProfessionalSummaryEdit()
}
