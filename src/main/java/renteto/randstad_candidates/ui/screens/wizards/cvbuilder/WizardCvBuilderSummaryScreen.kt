/*
 * Shows the professional-summary step of the CV builder wizard, built from the candidate's
 * professional data and a service state that the view model exposes as observed state. Each time
 * the screen resumes, it asks the model to reload the summary, so coming back from the editor
 * refreshes the card. The card and the filled button both open the summary editor with the current
 * professional data, and the outlined button moves on to the CV preview. Both button labels depend
 * on whether a summary already exists, and a progress dialog covers the screen while the service
 * state is loading.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.Title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.CvInfoCard
import renteto.randstad_candidates.utils.enumerables.CvItemTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import es.randstad.empleo.R

/**
 * The view model comes from Koin by default, and callers or previews can pass their own instance
 * instead.
 */
@Composable
fun WizardCvBuilderSummaryScreen(model: WizardCvBuilderViewModel = koinViewModel()) {
    val navController = LocalNavController.current
    val context = LocalContext.current

    // collectAsState recomposes the screen whenever the model emits new professional data, so the
    // card text and button labels follow the latest value.
    val professionalData by model.professionalData.collectAsState()

    val serviceState by model.serviceState.collectAsState()

    // ON_RESUME fires when the screen first appears and again each time it returns to the
    // foreground, for example after popping back from the summary editor, so getSummary runs on
    // every visit.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getSummary()
    }

    RWizardHolder(
        Pair(3, 4),
        {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.cv_builder_summary_title),
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(top = 20.dp),
                        color = RandstadDarkBlue100,
                        style = Title26L
                    )
                    Text(
                        text = stringResource(R.string.cv_builder_summary_body),
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(horizontal = 20.dp),
                        color = RandstadDarkBlue50,
                        style = Body16S
                    )

                    // orEmpty maps a null summary to "", so the ifEmpty below covers both cases:
                    // null becomes "" and then the default card text. A whitespace-only summary is
                    // not empty and is shown as it is.
                    val summary = professionalData.profileSummary.orEmpty()


                    // The card cuts the description to three lines, and tapping it opens the same
                    // editor as the filled button, with the same professional data.
                    CvInfoCard(
                        item = CvItemTypes.ProfessionalSummary(),
                        description = summary.ifEmpty { stringResource(R.string.cv_builder_summary_card_body_default) },
                        maxLines = 3,
                        modifier = Modifier.padding(20.dp),
                        onItemClick = {
                            Screens.WizardProfessionalSummary.navigateWithData(
                                navController,
                                professionalData
                            )
                        },

                        )
                }
                // This column is placed at the bottom of the Box and the text column at the top,
                // so the buttons stay at the bottom edge whatever the summary length.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The outlined button always goes to the preview whether or not a summary
                    // exists. Only its label changes, from skip to continue-style text once a
                    // summary is present.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            Screens.WizardCvBuilderPreview.navigate(navController)
                        },
                        text = stringResource(
                            if (professionalData.profileSummary.isNullOrEmpty()) {
                                R.string.cv_builder_skip_button
                            } else {
                                R.string.cv_builder_skip_completed_button
                            },
                        ),
                        type = RButtonStates.OUTLINED,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The analytics screen-view event is sent before navigating, so it is recorded
                    // when the user starts adding or changing the summary from this button. The
                    // card tap sends no such event.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            model.sendAnalyticsEvent(
                                GA4ScreenViewEvent(
                                "/area-privada/candidatos/perfil/impulsa/constructor/resumen_paso2"
                            )
                        )
                            Screens.WizardProfessionalSummary.navigateWithData(
                                navController,
                                professionalData
                            )
                        },
                        text = stringResource(
                            if (professionalData.profileSummary.isNullOrEmpty()) {
                                R.string.cv_builder_summary_add_button
                            } else {
                                R.string.cv_builder_summary_change_button
                            }
                        ),
                        type = RButtonStates.FILLED,
                    )
                }
            }
        },
        onLeftIconClick = { navController.popBackStack() },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}
