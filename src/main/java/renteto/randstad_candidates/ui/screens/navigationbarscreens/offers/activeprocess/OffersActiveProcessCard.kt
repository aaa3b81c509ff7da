/*
 * Renders one active-process card: a white rounded surface whose whole area calls onOfferClick. It
 * holds the business logo, a status tag, an optional trash icon, the title, the location, the
 * salary and a "desde" date. A state is derived on each composition from the offer's publication
 * flag and candidature status. That state sets the tag colours and decides whether the delete icon
 * appears. The caller owns both callbacks, and the card keeps no state of its own beyond a
 * remembered interaction source.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.activeprocess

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.SimpleDateFormat
import java.util.Locale

import es.randstad.empleo.R
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.ui.components.composables.tag.RTag
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ActiveProcessStateTypes
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

@Composable
fun OfferActiveProcessCard(
    offer: ActiveProcessDto,
    onOfferClick: () -> Unit,
    onDeleteOfferClick: () -> Unit
) {

    // Remembered across recompositions and shared by the card's clickable and the trash icon's
    // clickable; both pass a null indication, so neither tap shows a ripple.
    val interactionSourceCard = remember { MutableInteractionSource() }
    // Unpublished offers are always shown as CLOSED whatever their candidature status, while
    // published ones map the status id through getStateType.
    val state = if (offer.isPublished) {
        ActiveProcessStateTypes.getStateType(offer.candidatureStatus.id)
    } else {
        ActiveProcessStateTypes.CLOSED
    }

    Surface(
        shape = RoundedCornerShape(5.dp),
        shadowElevation = 3.dp,
        color = white,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .clickable(
                interactionSource = interactionSourceCard,
                indication = null,
                onClick = onOfferClick
            )
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Row(modifier = Modifier.padding(bottom = 10.dp)) {
                // The lookup can return null for an unmatched id, in which case resource id 0 is
                // passed to painterResource instead of a logo.
                val businessType = BusinessIdTypes.get(offer.company.businessId.toInt())
                Image(
                    painter = painterResource(id = businessType?.logoResId ?: 0),
                    contentDescription = "randstadIcon",
                    modifier = Modifier
                        .height(38.dp)
                        .width(134.dp),
                    alignment = Alignment.TopStart
                )
                // Weighted spacer takes the leftover width, pushing the tag group to the right
                // edge opposite the logo.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Published offers show the lowercased status description, and unpublished
                    // ones show the fixed text "proceso cerrado", matching the CLOSED state chosen
                    // above so text and colours agree.
                    RTag(
                        backgroundColor = state.background,
                        text = if (offer.isPublished)offer.candidatureStatus.description.lowercase() else "proceso cerrado",
                        textColor = state.text,
                        modifier = Modifier
                            .height(25.dp),
                        textSize = 14.sp
                    )
                    // Shown only when the derived state allows hiding; tapping it calls
                    // onDeleteOfferClick rather than the card's onOfferClick.
                    if (state.canBeHidden) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_trash_vector),
                            contentDescription = "delete",
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSourceCard,
                                    indication = null,
                                    onClick = onDeleteOfferClick
                                )
                        )
                    }

                }
            }
            // Title and location are stacked under the header row with no spacing of their own, so
            // the header's 10dp bottom padding is the only gap above them.
            Text(
                text = offer.title,
                color = randstadDarkBlue100,
                fontSize = 20.sp,
                fontFamily = graphikRegular,
                lineHeight = 30.sp
            )
            Text(
                text = offer.getLocation(),
                color = randstadDarkBlue100,
                fontSize = 16.sp,
                fontFamily = graphikRegular,
                lineHeight = 25.sp
            )
            Row(
                modifier = Modifier
                    .padding(top = 10.dp),
            ) {
                // Weight 1f lets the salary fill the remaining width, so the date text that
                // follows stays pinned to the right edge.
                Text(
                    text = UtilsString.formatSalaryMyOffer(offer),
                    color = randstadDarkBlue50,
                    fontSize = 16.sp,
                    fontFamily = graphikRegular,
                    lineHeight = 25.sp,
                    modifier = Modifier.weight(1f)
                )
                // A new SimpleDateFormat is built on each composition using the device's default
                // locale, so the text is "desde " followed by a two-digit day, month and year
                // separated by slashes.
                Text(
                    text = "desde " + SimpleDateFormat(
                        "dd/MM/yy",
                        Locale.getDefault()
                    ).format(offer.registrationDate),
                    color = randstadDarkBlue50,
                    fontSize = 12.sp,
                    fontFamily = graphikRegular,
                    lineHeight = 25.sp
                )
            }
        }
    }
}
