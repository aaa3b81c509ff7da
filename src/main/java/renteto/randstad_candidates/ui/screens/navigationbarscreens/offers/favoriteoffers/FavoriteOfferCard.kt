/*
 * Draws one favourite job offer as a tappable card: a company logo and heart button on top, then
 * title, location, and a bottom row with the salary and either a publication date or a
 * closed-offer notice. Everything shown is read from the MyOfferDto passed in. User actions leave
 * only through the two callbacks. Utils.isOfferClosed decides both the text and the colour of the
 * last label.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.favoriteoffers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.Locale

import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.ui.components.composables.button.custom.RHeartButton
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.randstadRed
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

/**
 * onOfferClick fires for a tap anywhere on the card, and onFavouriteButtonClick receives the
 * Boolean that RHeartButton reports, passed on unchanged.
 */
@Composable
fun FavoriteOfferCard(
    offer: MyOfferDto,
    onOfferClick: () -> Unit,
    onFavouriteButtonClick: (Boolean) -> Unit
) {
    // remember keeps the same interaction source across recompositions. With indication set to
    // null below, taps produce no visual feedback on the card.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(5.dp)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onOfferClick.invoke() },
            ),
        shape = shape,
        color = white,
        shadowElevation = 3.dp
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A businessId that is null or not numeric becomes 0 before lookup. If
                // BusinessIdTypes.get returns null, the resource id used for the logo falls back
                // to 0.
                val icon = BusinessIdTypes.get(id = offer.company?.businessId?.toIntOrNull() ?: 0)?.logoResId ?: 0
                Image(
                    painter = painterResource(icon),
                    contentDescription = "randstadIcon",
                    modifier = Modifier
                        .height(38.dp)
                        .width(134.dp),
                    alignment = Alignment.TopStart
                )
                // The weighted spacer takes all free width, pushing the heart button to the right
                // edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The card keeps no favourite state of its own. The heart's isFavourite value
                // comes only from offer.isUserFavorite, so the shown value follows whatever offer
                // the caller passes on the next composition.
                RHeartButton(isFavourite = offer.isUserFavorite) { onFavouriteButtonClick(it) }
            }
            // A null title is shown as an empty line rather than being skipped.
            Text(
                offer.titleOffer ?: "",
                color = randstadDarkBlue100,
                fontFamily = graphikRegular,
                fontSize = 20.sp,
                lineHeight = 30.sp
            )
            Text(
                offer.getLocation(),
                color = randstadDarkBlue100,
                fontFamily = graphikRegular,
                fontSize = 16.sp,
                lineHeight = 25.sp
            )
            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the salary take the remaining width, so the date or closed label
                // stays at the row's right end.
                Text(
                    text = UtilsString.formatSalaryMyOffer(offer),
                    color = randstadDarkBlue50,
                    fontFamily = graphikRegular,
                    fontSize = 16.sp,
                    modifier = Modifier.weight(1f),
                    lineHeight = 25.sp
                )

                // For a closed offer, a string resource replaces the date. Otherwise the
                // publication date is formatted.
                val updatedText =
                    if (Utils.isOfferClosed(offer)) {
                        stringResource(id = R.string.offer_does_not_exist)
                    } else {
                        val offerPublicationDate = offer.getOfferPublicationDate()
                        val formattedDate = offerPublicationDate?.let {
                            // A new SimpleDateFormat is built on each composition, using the
                            // device's default locale and a two-digit day/month/year pattern.
                            SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(
                                it
                            )
                        }
                        // Without a publication date, the label is an empty string. With one, the
                        // formatted date follows the literal prefix "desde".
                        formattedDate?.let { "desde $it" } ?: ""
                    }
                // The same closed check as above is used, so red always pairs with the closed text
                // and warm grey with the date.
                val color = if (Utils.isOfferClosed(offer)) {
                    randstadRed
                } else {
                    randstadGreyWarm
                }
                Text(
                    text = updatedText,
                    color = color,
                    fontFamily = graphikRegular,
                    fontSize = 12.sp,
                    lineHeight = 25.sp
                )
            }
        }
    }
}
