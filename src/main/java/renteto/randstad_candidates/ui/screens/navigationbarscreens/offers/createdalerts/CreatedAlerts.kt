/*
 * Shows the user's created job alerts. The screen reads the service state and alert list from
 * CreatedAlertsViewModel as Compose state, and getAlertsData reloads both on every resume. To
 * create an alert, the screen calls setFilters and then starts FilterTypesActivity for a result;
 * an OK result sends an alert_created analytics event. Deleting takes two steps: the remove action
 * stores the alert with setAlertToHide and opens a dialog, whose confirm calls deleteAlertData and
 * whose dismiss clears the stored alert with null. Back navigation, from the header icon or system
 * back, pops the nav stack or finishes the given activity.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.createdalerts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import es.randstad.empleo.R

import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesActivity
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmptyLink
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToOffers

@Composable
fun CreatedAlerts(navController: NavHostController, activity: Activity? = null, model: CreatedAlertsViewModel = viewModel()) {
    val context: Context = LocalContext.current
    // collectAsState turns the model's flows into state, so any change to the service state or
    // alert list recomposes this screen.
    val serviceState by model.serviceState.collectAsState()
    val alertList by model.alertList.collectAsState()

    // The launcher must be registered during composition. A result other than RESULT_OK, such as
    // the user backing out of the filters, sends no event.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) model.sendAnalytics(
            GA4AnalyticsEvent("alert_created", "/area-privada/candidatos/cuenta/mis-alertas", GA4Parameters("candidaturas_alertas"))
        )
    }

    // The empty-state link and the remaining-alerts card both use this lambda, so both start the
    // same filters flow.
    val navigateToFilters: () -> Unit = { launcher.launch(Intent(context, FilterTypesActivity::class.java)) }

    // remember keeps the dialog flag across recompositions only; it is not saved, so a
    // configuration change resets it to false.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // ON_RESUME fires on first display and again after FilterTypesActivity returns, so an alert
    // created there is fetched into the list without a manual refresh.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/mis-alertas"))
        model.getAlertsData()
    }
    RFixedHeaderHolder(
        {
            RFixedGenericHeader(
                backgroundColor = randstadBlue,
                text = stringResource(R.string.randstad_offers_created_alerts_title),
                onRightIconClick = { navigateBack(navController, activity) }
            )
        },
        {
            LazyColumn(
                Modifier
                    .background(white)
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp)
            ) {
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // An empty list replaces the whole list area with the empty-state block, so
                // neither the subtitle nor the info card appears.
                if (alertList.isEmpty()) {
                    item {
                        RAlertEmpty {
                            model.setFilters()
                            navigateToFilters()
                        }
                    }
                } else {
                    // Remaining-alerts card, shown while fewer than five alerts exist
                    if (alertList.size < 5) {
                        item {
                            Text(
                                text = stringResource(R.string.randstad_offers_created_alerts_subtitle),
                                color = randstadDarkBlue50,
                                style = body16S,
                                modifier = Modifier.padding(bottom = 30.dp)
                            )
                            // With 3 alerts this gives 2, which picks the plural form and is also
                            // formatted into the title. Because the card is shown only below 5,
                            // the value is always between 1 and 4.
                            val alertsLeft = 5 - alertList.size
                            RInfoCard(
                                title = pluralStringResource(R.plurals.offers_alert_card_remaining_alert_to_create, alertsLeft, alertsLeft),
                                body = stringResource(R.string.offers_alert_card_remaining_alert_to_create_body),
                                buttonText = stringResource(R.string.offers_alert_card_create_text),
                                onButtonClicked = {
                                    model.setFilters()
                                    navigateToFilters()
                                }
                            )

                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                    // Each row's callbacks capture that row's alert, so a click or remove acts on
                    // the alert shown in that card.
                    items(alertList) {
                        // Remove first opens the dialog and then records the alert in the model,
                        // where it waits until the dialog is confirmed or dismissed.
                        RAlertCard(
                            alert = it,
                            onAlertClick = { model.onAlertClick(it) { navigateToOffers(context) } },
                            onRemoveAlertClick = { showDeleteDialog = true
                                model.setAlertToHide(it)
                            }
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
            // Both dialog actions flip a flag that is true whenever the dialog is shown, which
            // closes it. Only confirm calls deleteAlertData, which acts on the alert stored
            // earlier by setAlertToHide.
            if (showDeleteDialog) {
                RDialog(
                    title = stringResource(R.string.randstad_dialog_delete_your_alert),
                    body = stringResource(R.string.randstad_dialog_delete_text),
                    onConfirmation = {
                        showDeleteDialog = !showDeleteDialog
                        model.deleteAlertData()
                    },
                    onDismissRequest = {
                        showDeleteDialog = !showDeleteDialog
                        model.setAlertToHide(null)
                    },
                    type = RStateTypes.DELETE,
                    false,
                    confirmationButtonText = stringResource(R.string.randstad_dialog_delete_button_delete),
                    dismissButtonText = stringResource(R.string.randstad_dialog_delete_button_cancel),
                    confirmationButtonType = RButtonStates.FILLED
                )
            }
            // The error dialog stays up while the state is ERROR. hideError, called when the
            // dialog closes, is the only way this screen clears it.
            if (serviceState.state == ServiceStateTypes.ERROR) {
                RGenericErrorDialog {
                    model.hideError()
                }
            }
        },
        serviceState.state == ServiceStateTypes.LOADING
    )

    // Intercepting system back sends it through the same path as the header icon instead of the
    // default back behaviour.
    BackHandler { navigateBack(navController, activity) }

}

/**
 * RAlertEmpty draws a tall spacer and then the empty-state link. The same subtitle string is
 * passed as both the text and the clickable text.
 */
@Composable
fun RAlertEmpty(
    onTextClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(100.dp))
    REmptyLink(
        image = R.drawable.ic_bell_icon_blue,
        title = stringResource(R.string.offers_created_alerts_empty_title),
        text = stringResource(R.string.offers_created_alerts_empty_subtitle),
        clickableText = stringResource(R.string.offers_created_alerts_empty_subtitle),
        onClickableTextClick = onTextClick,
    )
}

private fun navigateBack(controller: NavHostController, activity: Activity? = null) {
    // popBackStack returns false when there is no entry to go back to. Only then is the activity
    // finished, and with a null activity the call does nothing.
    if (!controller.popBackStack()) {
        activity?.finish()
    }
}
