/*
 * Function object for the CV preview step: when invoked, it reports a GA4 select_content event for
 * the builder review page through the view model, then pops the back stack.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.navigation.NavHostController

import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters

internal class PreviewCvAction(private val vm: WizardCvBuilderViewModel, private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        vm.sendAnalyticsEvent(
            event = GA4AnalyticsEvent(
                eventType = "select_content", pageName = "/area-privada/candidatos/perfil/impulsa/constructor/revisar",
                parameters = GA4Parameters(
                    "impulsa_constructor",
                    "previsualizar_cv"
                )
            )
        )
        // Runs after the analytics call, so the event is queued before the screen is left.
        navController.popBackStack()
    }
}
