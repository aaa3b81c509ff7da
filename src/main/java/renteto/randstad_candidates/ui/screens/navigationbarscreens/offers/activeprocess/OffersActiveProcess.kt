/*
 * Shows the candidate's active job processes as a scrolling list under a fixed blue header, with a
 * delete confirmation and an error dialog. The screen reads two state flows from
 * OffersActiveProcessViewModel: serviceState chooses between shimmer placeholders, an error dialog
 * and real content, and activeProcessList supplies the cards. Deleting is a two-step exchange: a
 * card stores its offer in the model, then the dialog either confirms the hide or clears the
 * stored offer. Tapping a card turns it into an OfferDto for the detail screen.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.activeprocess

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.title26L
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import java.text.SimpleDateFormat
import java.util.Locale
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmptyLink
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToOfferDetail
import renteto.randstad_candidates.utils.navigation.navigateToOffers

private val onBoardingHeader: @Composable LazyItemScope.() -> Unit = {
    ShimmerActiveProcessHeader()
}

private val onBoardingContent: @Composable LazyItemScope.(index: Int) -> Unit = {
    ShimmerActiveProcessContent()
}

/**
 * Title item for the loaded list, passed straight to item(content = ...); 30dp above and 20dp
 * below separate it from the header bar and the first card.
 */
private val offersHeader: @Composable LazyItemScope.() -> Unit =
    {
        Text(
            text = stringResource(id = R.string.randstad_offers_process_tracking_title), modifier = Modifier
                .padding(top = 30.dp)
                .padding(bottom = 20.dp),
            style = title26L
        )
    }

/**
 * Appended only after a non-empty card list, giving 60dp of empty scroll space below the last
 * card.
 */
private val offersBottomPadding: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(60.dp)) }

@Composable
fun OffersActiveProcess(
    navController: NavHostController, model: OffersActiveProcessViewModel = viewModel()
) {
    // The Android context is what navigateToOffers and navigateToOfferDetail take, rather than the
    // NavHostController.
    val context = LocalContext.current

    val serviceState = model.serviceState.collectAsState()
    val activeProcessList = model.activeProcessList.collectAsState()
    // Local UI flag, not model state: it only decides whether RDialog is composed, while the offer
    // being deleted lives in the model.
    val showDeleteDialog = remember {
        mutableStateOf(false)
    }

    // Fires on every resume, so returning from the offer detail screen sends the screen view
    // again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/listado-ofertas"))
    }

    // The data request is tied to ON_CREATE, so it does not run again on each resume the way the
    // analytics event does.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.getOffersData()
    }

    // Feeds the holder's progress dialog, so loading shows both that dialog and the shimmer rows
    // below.
    val isLoading = serviceState.value.state == ServiceStateTypes.LOADING

    RFixedHeaderHolder(header = {
        RFixedGenericHeader(
            backgroundColor = randstadBlue,
            text = stringResource(id = R.string.randstad_offers_process_tracking_title),
            onLeftIconClick = { navController.popBackStack() }
        )
    }, content = {
        LazyColumn(
            modifier = Modifier
                .background(white)
                .fillMaxHeight()
                .padding(horizontal = 20.dp)
        ) {
            if (serviceState.value.state == ServiceStateTypes.LOADING) {
                item { ShimmerActiveProcessHeader() }
                // Eight fixed placeholder cards stand in while the real count is unknown.
                items(8) { ShimmerActiveProcessContent() }
            } else {
                item(content = offersHeader)
                // An empty list after loading, including after an error, shows the empty state
                // with a link to the general offers screen instead of cards.
                if (activeProcessList.value.isEmpty()) {
                    item {
                        ROfferEmpty { navigateToOffers(context) }
                    }
                } else {
                    // The list is read once here so the count and the indexed lookups in the
                    // lambda come from the same snapshot.
                    val activeProcessLisitems = activeProcessList.value
                    items(count = activeProcessLisitems.size) { index ->
                        val activeProcessData = activeProcessLisitems[index]
                        // The delete callback raises the dialog flag and records this card's
                        // offer; hideOfferData takes no argument, so it acts on what
                        // setOfferToHide stored here.
                        OfferActiveProcessCard(offer = activeProcessData,
                            onDeleteOfferClick = {
                                showDeleteDialog.value = true
                                model.setOfferToHide(activeProcessData)
                            }, onOfferClick = {
                                navigateToOfferDetail(context, OfferDto(
                                        offerId = activeProcessData.id.toInt(),
                                        date = SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
                                        ).format(activeProcessData.publicationDate),
                                        minSalary = activeProcessData.salary?.min,
                                        maxSalary = activeProcessData.salary?.max
                                    ), position = null
                                )
                            })
                    }
                    item(content = offersBottomPadding)
                }
            }

        }
        if (showDeleteDialog.value) {
            // The dialog shows only while the flag is true, so the negations in both callbacks
            // always set it back to false. Dismissing also passes null so no stale offer remains
            // stored.
            RDialog(
                title = stringResource(id = R.string.randstad_dialog_delete_process),
                body = stringResource(id = R.string.randstad_dialog_delete_text),
                onConfirmation = {
                    showDeleteDialog.value = !showDeleteDialog.value
                    model.hideOfferData()
                },
                onDismissRequest = {
                    showDeleteDialog.value = !showDeleteDialog.value
                    model.setOfferToHide(null)
                },
                type = RStateTypes.DELETE,
                isOnlyAcceptance = false,
                confirmationButtonText = stringResource(id = R.string.randstad_dialog_delete_button_delete),
                dismissButtonText = stringResource(id = R.string.randstad_dialog_delete_button_cancel),
                confirmationButtonType = RButtonStates.FILLED
            )
        }
        if (serviceState.value.state == ServiceStateTypes.ERROR) {
            // Stays on screen while the state is ERROR; hideError is expected to move the state
            // away so the dialog disappears.
            RGenericErrorDialog(onConfirmation = {
                model.hideError()
            })
        }
    }, showProgressDialog = isLoading)

    // System back does the same as the header's left icon: it pops this screen off the navigation
    // stack.
    BackHandler {
        navController.popBackStack()
    }

}

@Composable
fun ROfferEmpty(onTextClick: () -> Unit) {
    // Pushes the empty-state illustration 100dp below the title.
    Spacer(modifier = Modifier.height(100.dp))
    REmptyLink(
        image = R.drawable.ic_offers_briefcase_icon_blue,
        title = stringResource(id = R.string.offers_process_active_empty_title),
        text = stringResource(id = R.string.offers_process_active_empty_subtitle),
        clickableText = stringResource(id = R.string.offers_process_active_empty_subtitle),
        onClickableTextClick = onTextClick
    )
}

@Composable
fun ShimmerActiveProcessContent() {
    // Height comes before padding in the chain, so the 10dp top and bottom padding is taken from
    // inside 171dp, leaving 151dp of content and a visible gap between placeholders.
    Box(
        modifier = Extensions.shimmerEffect(
            Modifier
                .height(171.dp)
                .fillMaxWidth()
                .padding(vertical = 10.dp)
        )
    )
}

@Composable
fun ShimmerActiveProcessHeader() {
    // 60dp minus 30dp top and 10dp bottom padding leaves a 20dp-tall, 270dp-wide bar where the
    // title text will later sit.
    Box(
        modifier = Extensions.shimmerEffect(
            Modifier
                .height(60.dp)
                .width(270.dp)
                .padding(top = 30.dp)
                .padding(bottom = 10.dp)
        )
    )
}
