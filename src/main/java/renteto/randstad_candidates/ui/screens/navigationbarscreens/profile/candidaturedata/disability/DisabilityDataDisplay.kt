/*
 * Shows the candidate's disability data as a read-only profile screen and lets them open the
 * stored disability certificate. DisabilityDataDisplay reloads the data from its view model every
 * time it resumes and recomposes from the professionalData and serviceState flows. The service
 * state drives the blocking progress dialog. The edit icon moves to the edit route and hands the
 * current data over through the saved state handle. When documents exist, InformedDocument renders
 * the last one as a tappable row. Tapping it shows a progress dialog, downloads and opens the PDF
 * in a coroutine, and dismisses the dialog from the download's completion callback.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.candidate.ProfessionalDataDocumentResponse
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.downloadAndOpenPdf
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.enumerables.HandicapTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import es.randstad.empleo.R

@Composable
fun DisabilityDataDisplay(
    model: DisabilityDataDisplayViewModel = koinViewModel()
) {
    // ON_RESUME fires on first display and again whenever this entry comes back to the foreground,
    // for example after popping back from the edit screen. The analytics event is therefore
    // re-sent and the data re-fetched after each edit.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/discapacidad/home"))
        model.getDisabilityData()
    }

    val navController = LocalNavController.current
    // Both flows are collected as Compose state, so a new emission from the view model recomposes
    // the header, the fields and the dialog flag.
    val professionalData by model.professionalData.collectAsState()
    val serviceState by model.serviceState.collectAsState()

    RFixedHeaderHolder(
            header = {
                RFixedGenericHeader(
                        subtype = RToolbarSubtypes.DISABILITY,
                        onLeftIconClick = { navController.popBackStack() }
                )
            },
            content = {
                Column(
                    modifier =
                        Modifier
                            .padding(
                                    horizontal = 20.dp
                            )
                ) {
                    // Inside onIconClick, the value is stored after navigate has run, so
                    // currentBackStackEntry already points at the edit destination. Swapping the
                    // two calls would write the data onto this screen's own entry instead.
                    RFormSectionDisplay(
                            modifier =
                                    Modifier
                                            .padding(
                                                    top = 30.dp
                                            ).padding(
                                                    bottom = 15.dp
                                            ),
                            title = stringResource(R.string.profile_edit_professional_handicap_type),
                            onIconClick = {
                                navController.navigate(Screens.DisabilityEdit.createRoute(false))
                                // Hand the current data over to the edit screen
                                navController.currentBackStackEntry?.savedStateHandle?.set("disabilityData", professionalData)
                            }
                    )
                    // A missing degree or id falls back to code 0. If fromCode finds no matching
                    // HandicapTypes entry, the null description becomes an empty string, so the
                    // field shows blank rather than failing.
                    RFormDataDisplay(
                        label = stringResource(R.string.profile_edit_professional_handicap_type),
                        value =
                            HandicapTypes
                                .fromCode((professionalData.handicapDegree?.id?.toInt() ?: 0))
                                ?.description
                                .orEmpty()
                    )
                    // Only the last document in the list is shown. A null or empty list renders no
                    // certificate section at all.
                    val documents = professionalData.documents
                    if (documents != null && documents.isNotEmpty()) {
                        InformedDocument(documents.last())
                    }
                }
            },
            showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}

@Composable
fun InformedDocument(document: ProfessionalDataDocumentResponse?) {
    val context = LocalContext.current
    val model: DisabilityDataDisplayViewModel = viewModel()
    // The interaction source is remembered across recompositions and paired with indication = null
    // below, so tapping the row gives no ripple feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    // A null document, or one without a file name, passes an empty string here. The second
    // argument is the fixed certificate base name.
    val formattedHandicapDocumentName =
            FileUtils.getFormattedHandicapDocumentName(document?.fileName.orEmpty(), "certificado_de_discapacidad")
    // A null document's id and token also become empty strings. The resulting fileURI and mimeType
    // are what the tap handler passes to downloadAndOpenPdf.
    val fileBO =
            KUtils.getFileBO(document?.id.orEmpty(), document?.token.orEmpty(), formattedHandicapDocumentName)

    Column(modifier = Modifier.padding(top = 20.dp)) {
        Text(
                text = stringResource(R.string.profile_edit_professional_handicap_certificate),
                style = body16S,
                color = randstadDarkBlue50
        )
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            top = 10.dp
                    )
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // The dialog is shown synchronously, before the coroutine starts, so it is
                        // visible for the whole download. The lambda given to downloadAndOpenPdf
                        // is what dismisses it.
                        model.showProgressDialog()
                        // rememberCoroutineScope is tied to this composable, so the download is
                        // cancelled if the row leaves the composition.
                        coroutineScope.launch {
                            downloadAndOpenPdf(context, fileBO.fileURI.toString(), fileBO.mimeType) { model.dismissDialog() }
                        }
                    },
                verticalAlignment = Alignment.Top
        ) {
            Text(text = formattedHandicapDocumentName, style = body18M, color = randstadBlue)
            // The weighted spacer takes all the leftover width, pushing the eye icon to the row's
            // right edge whatever the file name's length.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                    painter = painterResource(id = R.drawable.password_eye_on),
                    contentDescription = "show document"
            )
        }
    }
}
