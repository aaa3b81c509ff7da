/*
 * Shows the recommended offers screen. It collects the offers, the canSubscribe flag and the
 * service state from the view model, then renders either offer cards with a count title and an
 * info message, or an empty state. On each resume the screen reloads offers, unless a
 * "destination" value mirrored from the back-stack entry's savedStateHandle marks a return from
 * the offer detail. Tapping a card installs a delegate on OfferDetailComposeActivity, so the
 * detail result updates that card's subscribed flag. With no offers and canSubscribe false, a
 * bottom button opens the CV data screen or the minimum wizard.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recommended

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailComposeActivity
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailDelegate
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.custom.ROfferCard
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadNavy
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.navigation.navigateToMinWizard
import renteto.randstad_candidates.utils.navigation.offerDetailNavigation
import renteto.randstad_candidates.utils.navigation.rememberWizardMinLauncher
import androidx.compose.foundation.lazy.items

@Composable
fun RecommendedOfferListView(vm: RecommendedOfferListViewModel = koinViewModel<RecommendedOfferListViewModel>()) {

    val navController = LocalNavController.current
    val context = LocalContext.current
    // A new manager is built on every recomposition, and the button reads candidateWizMinComplete
    // inside its click lambda, so the branch uses the value at tap time, not at composition time.
    val manager = CandidateInfoManager(context)
    val offersDto by vm.offerDto.collectAsState()
    val canSubscribe by vm.canSubscribe.collectAsState()
    val serviceState by vm.serviceState.collectAsState()

    // Holds the last "destination" read from the back stack, and rememberSaveable keeps it across
    // configuration changes. The resume handler reads and clears it, and the collector below
    // writes it.
    var destination by rememberSaveable { mutableStateOf<String?>(null) }
    val launcher = rememberWizardMinLauncher(manager, context)

    // Returning from the offer detail keeps the current list instead of reloading it
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Any value but "offerDetail" reloads, including null on a first resume. Otherwise the key
        // is removed from the current entry's savedStateHandle and destination is reset to null,
        // so the next resume reloads again.
        if (destination != "offerDetail") {
            vm.getRecommendedOffers()
        } else navController.currentBackStackEntry?.savedStateHandle?.remove<String>("destination").also { destination = null }
    }

    // Keyed on navController, so collection restarts only if the controller changes. Each emitted
    // entry overwrites destination, and it becomes null when that entry has no "destination" key.
    LaunchedEffect(key1 = navController) {
        navController.currentBackStackEntryFlow.collect { backStackEntry ->
            destination = backStackEntry.savedStateHandle["destination"]
        }
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(id = R.string.offer_recommended_offers),
                onLeftIconClick = {
                    navController.popBackStack()
                }
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                LazyColumn(modifier = Modifier.padding(horizontal = 20.dp)) {
                    // A null result counts as empty, matching the isNullOrEmpty check below. So
                    // the empty state is shown whenever the bottom button can be.
                    if (offersDto.result?.isNotEmpty() == true) {
                        item {
                            RecommendedTitle(offersDto)
                        }

                        // Before navigating, the click marks the DTO in this list as recommended.
                        // The same object is handed to offerDetailNavigation.
                        items(offersDto.result ?: emptyList()) { offer ->
                            OfferCard(
                                dto = offer,
                                onOfferClick = {
                                    offer.isRecommendedOffer = true
                                    offerDetailNavigation(navController, offer)
                                }
                            )
                        }

                        item {
                            RecommendedMessage()
                        }
                    } else {
                        item {
                            // canSubscribe is passed as hasCompletedMinWizard. True picks the
                            // "completed" empty texts, and false pairs the plain texts with the
                            // bottom button.
                            RecommendedEmpty(canSubscribe)
                        }
                    }
                }

                // The button sits in the Box over the list, with zIndex 1 so it draws on top. It
                // is aligned to the bottom, and window insets padding keeps it clear of the system
                // navigation bar.
                if (offersDto.result.isNullOrEmpty() && !canSubscribe) {
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(1F)
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 20.dp)
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        onClick = {
                            if(manager.candidateWizMinComplete) {
                                navController.navigate(Screens.CvDataMain.route)
                            } else {
                                // Taken when the minimum wizard is incomplete. The launcher was
                                // remembered above with the same manager and context.
                                navigateToMinWizard(context, launcher)
                            }
                        },
                        text = stringResource(id = R.string.offer_recommended_offers_complete_button),
                        type = RButtonStates.FILLED,
                        enabled = true
                    )
                }
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}

@Composable
private fun RecommendedMessage() {

    val navController = LocalNavController.current

    RInfoMessage(
        type = RStateTypes.INFO,
        text = stringResource(id = R.string.offer_recommended_offers_card_text),
        clickableText = stringResource(id = R.string.offer_recommended_offers_card_button),
        onClickableTextClick = {
            navController.navigate(Screens.CvDataMain.route)
        }
    )
    // Leaves 100 dp of space after the info message at the end of the list.
    Spacer(
        modifier = Modifier.height(100.dp)
    )
}

@Composable
private fun OfferCard(
    dto: OfferDto,
    onOfferClick: () -> Unit
) {
    // This is seeded from the DTO on first composition and again whenever a different DTO arrives.
    // Otherwise it changes only through the detail delegate, and it survives configuration changes.
    var subscribed by rememberSaveable(dto) { mutableStateOf(dto.isIsUserSubscribed) }

    val title = dto.title.orEmpty()
    // A company id that BusinessIdTypes.get cannot map falls back to 0 as the icon resource id.
    val logo = BusinessIdTypes.get(dto.publicationCompanyId)?.logoResId ?: 0
    val location = dto.getOfferItemLocation()
    val salary = dto.salaryRange
    val publishedDate = dto.publishedDate
    // The delegate is a single property reached through the activity class, and each tap replaces
    // it. So only the most recently tapped card receives the detail result.
    val onclick = {
        OfferDetailComposeActivity.detailDelegate =
            object : OfferDetailDelegate {
                override fun onOfferDetailResult(subscribe: Boolean) {
                    // Writing the captured saveable state recomposes only this card with the new
                    // subscription flag.
                    subscribed = subscribe
                }
            }
        onOfferClick()
    }

    ROfferCard(
        offerTitle = title,
        offerIcon = logo,
        location = location,
        salaryRange = salary,
        publishedDate = publishedDate,
        isSubscribed = subscribed,
        onOfferClick = onclick
    )

    Spacer(Modifier.height(20.dp))
}

@Composable
private fun RecommendedEmpty(hasCompletedMinWizard: Boolean) {
    REmpty(
        modifier = Modifier.padding(top = 60.dp),
        imageSize = 120.dp,
        title = if (hasCompletedMinWizard) stringResource(id = R.string.offer_recommended_offers_completed_empty_title)
                else stringResource(id = R.string.offer_recommended_offers_empty_title),
        text  = if (hasCompletedMinWizard) stringResource(id = R.string.offer_recommended_offers_completed_empty_body)
                else stringResource(id = R.string.offer_recommended_offers_empty_body)
    )
}

@Composable
private fun RecommendedTitle(dto: OfferSearchDto) {
    // The count is appended right after the title string with no separator, in a different colour.
    // For example, three offers render the title text in navy followed by "3" in blue.
    val finalString = buildAnnotatedString {
        withStyle(SpanStyle(color = RandstadNavy)) {
            append(stringResource(id = R.string.offer_recommended_offers_title))
        }
        withStyle(SpanStyle(color = RandstadBlue)) {
            // A null result would show "0", though this title is only composed when the result is
            // non-empty.
            append(dto.result?.size?.toString() ?: "0" )
        }
    }

    Text(
        text = finalString,
        modifier = Modifier.padding(vertical = 30.dp),
        color = RandstadNavy,
        style = body16S
    )
}
