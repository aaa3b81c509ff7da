/*
 * Shows the user's favourite job offers, driven by the serviceState and favoriteList flows of
 * FavoriteOffersViewModel. Each time the screen resumes, it logs a GA4 screen view and reloads the
 * favourites. While loading it shows shimmer placeholders; otherwise it shows either an
 * empty-state link to the offer search or one card per favourite. Removing a favourite takes two
 * steps: the card's heart button stores the offer in the view model and opens a confirmation
 * dialog, and that dialog then either deletes the stored offer or clears it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.favoriteoffers

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.shimmerEffect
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

@Composable
fun FavoriteOffers(
  navController: NavHostController,
  vm: FavoriteOffersViewModel = viewModel()
) {

  val context = LocalContext.current
  // collectAsState turns the view model's flow into Compose state, so any change to the service
  // state recomposes the list and the dialogs below.
  val serviceState: State<ServiceState> = vm.serviceState.collectAsState()
  val favoriteList = vm.favoriteList.collectAsState()
  // The flag is held with remember in this composable, not in the view model, so it lasts across
  // recompositions but not after the screen leaves composition.
  val showDeleteDialog = remember { mutableStateOf(false) }

  // This runs on every ON_RESUME, including a return from the offer detail screen, so the list is
  // refetched whenever the user comes back to it.
  LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
    vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/ofertas-favoritas"))
    vm.getFavoriteData()
  }

  // The same loading condition also drives the holder's progress dialog through
  // showProgressDialog, on top of the shimmer rows.
  val isLoading = serviceState.value.state == ServiceStateTypes.LOADING

  RFixedHeaderHolder(
    header = {
      RFixedGenericHeader(
        backgroundColor = randstadBlue,
        text = stringResource(id = R.string.randstad_offers_favourite_offers_title),
        onLeftIconClick = { navController.popBackStack() }
      )
    },
    content = {
      LazyColumn(
        modifier = Modifier
          .background(color = white)
          .fillMaxHeight()
          .padding(horizontal = 20.dp),
      ) {
        // The loading layout is one header placeholder followed by eight card placeholders, and it
        // replaces the real content entirely.
        if (serviceState.value.state == ServiceStateTypes.LOADING) {
          item {
            ShimmerFavoriteOfferHeader()
          }
          items(8) {
            ShimmerFavoriteOfferContent()
          }
        } else {
          item {
            Spacer(modifier = Modifier.height(height = 30.dp))
          }

          if (favoriteList.value.isEmpty()) {
            item {
              RFavoriteOfferEmpty(
                onTextClick = {
                  navigateToOffers(context)
                }
              )
            }
          } else {
            // Each card opens the offer detail with an OfferDto that carries only the web offer
            // id, the unformatted publication date and the salary range, with null passed as the
            // third argument.
            items(favoriteList.value) { favoriteOffer ->
              FavoriteOfferCard(
                offer = favoriteOffer,
                onOfferClick = {
                  navigateToOfferDetail(context, OfferDto(
                    offerId = favoriteOffer.webOfferId,
                    date = favoriteOffer.offerPublicationDateNoFormat,
                    minSalary = favoriteOffer.minSalary,
                    maxSalary = favoriteOffer.maxSalary
                  ), null)
                },
                onFavouriteButtonClick = {
                  showDeleteDialog.value = true
                  vm.setOfferToHide(favoriteOffer)
                }
              )
            }
            // The bottom spacer is added only when there are cards; the empty state gets just the
            // top spacer.
            item {
              Spacer(modifier = Modifier.height(height = 30.dp))
            }
          }
        }
      }
      if (showDeleteDialog.value) {
        // The dialog is composed only while the flag is true, so toggling it in either callback
        // always sets it to false. Confirm calls unFavoriteOfferData, which acts on the offer
        // stored earlier through setOfferToHide; dismiss resets that stored offer to null.
        RDialog(
          title = stringResource(id = R.string.randstad_offers_favourite_offers_delete_favourite_title),
          body = stringResource(id = R.string.randstad_dialog_delete_text),
          onConfirmation = {
            showDeleteDialog.value = !showDeleteDialog.value
            vm.unFavoriteOfferData()
          },
          onDismissRequest = {
            showDeleteDialog.value = !showDeleteDialog.value
            vm.setOfferToHide(null)
          },
          type = RStateTypes.DELETE,
          isOnlyAcceptance = false,
          confirmationButtonText = stringResource(
            id = R.string.randstad_dialog_delete_button_delete
          ),
          dismissButtonText = stringResource(
            id = R.string.randstad_dialog_delete_button_cancel
          ),
          confirmationButtonType = RButtonStates.FILLED
        )
      }
      if (serviceState.value.state == ServiceStateTypes.ERROR) {
        // The error dialog stays visible for as long as the state is ERROR, and it closes only
        // when hideError changes that state.
        RGenericErrorDialog(
          onConfirmation = {
            vm.hideError()
          }
        )
      }
    },
    showProgressDialog = isLoading
  )

  // The system back action pops the back stack, the same as the header's left icon.
  BackHandler {
    navController.popBackStack()
  }

}

/**
 * Draws a 100dp gap, then a heart image with a title and a clickable line, and hands the click to
 * the caller's onTextClick.
 */
@Composable
fun RFavoriteOfferEmpty(onTextClick: () -> Unit) {
  Spacer(
    modifier = Modifier.height(
      height = 100.dp
    )
  )
  REmptyLink(
    image = R.drawable.ic_heart_icon_blue,
    title = stringResource(id = R.string.offers_favourite_offers_empty_title),
    text = stringResource(
      id = R.string.offers_process_active_empty_subtitle
    ),
    clickableText = stringResource(
      id = R.string.offers_process_active_empty_subtitle
    ),
    onClickableTextClick = { onTextClick() }
  )
}

/**
 * The modifiers apply in order, so the box is 171dp tall and the 10dp vertical padding leaves a
 * 151dp shimmer area, which matches the spacing of a card.
 */
@Composable
fun ShimmerFavoriteOfferContent() {
  Box(
    modifier = Modifier
      .height(height = 171.dp)
      .fillMaxWidth()
      .padding(vertical = 10.dp)
      .shimmerEffect()
  )
}

/**
 * Padding is applied after the 60dp height, so the 30dp top and 10dp bottom padding leave a
 * shimmer strip 20dp tall and 270dp wide.
 */
@Composable
fun ShimmerFavoriteOfferHeader() {
  Box(
    modifier = Modifier
      .height(height = 60.dp)
      .width(270.dp)
      .padding(top = 30.dp)
      .padding(bottom = 10.dp)
      .shimmerEffect()
  )
}
