/*
 * Renders one job offer as a rounded silver card. It shows a right-aligned publish date and four
 * icon rows that are always visible: contract type, schedule, work modality and sector. Below them
 * is a collapsible block of labelled fields for salary, position, vacancies, location, province,
 * specialty and subspecialty. One remembered boolean, isDataShown, decides whether that block is
 * composed, and a LaunchedEffect keyed on it animates the rotation of the arrow in the toggle row
 * at the bottom. Tapping that row flips the boolean, which recomposes the card and restarts the
 * arrow animation. The state is local to this composition, so the card starts collapsed whenever
 * it enters composition.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.commons.model.OfferInfoDto
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGreySeekBar
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundSilver

@Composable
fun ROfferDetailInfoCard(offerInfoDto: OfferInfoDto) {
  // The Context is used for getString calls that take format arguments; plain labels further down
  // use stringResource instead.
  val context = LocalContext.current
  // Remembered so the clickable toggle row keeps one interaction source across recompositions; it
  // is passed with indication = null, so tapping shows no ripple.
  val interactionSource = remember { MutableInteractionSource() }

  // Remembered so every toggle reuses the same 500 ms FastOutSlowIn spec instead of building a new
  // one on each recomposition.
  val animationSpec = remember {
   TweenSpec<Float>(
      durationMillis = 500,
      easing = FastOutSlowInEasing,
    )
  }

  // Holds the arrow's rotation in degrees, starting at 0 to match the collapsed state; the rotate
  // modifier at the bottom reads its value on every animation frame.
  val animatable = remember {
    Animatable(0f)
  }

  // Only the bottom row's click changes this flag; false means collapsed.
  var isDataShown by remember {
    mutableStateOf(false)
  }

  // Rotates the expand arrow when the details are shown or hidden
  LaunchedEffect(key1 = isDataShown) {
    // animateTo suspends until the target is reached, but a key change cancels this effect and
    // launches a new one. The new animation starts from the current value, so tapping again when
    // the arrow is at 90 degrees animates it from 90 back to 0 with no jump.
    animatable.animateTo(
      targetValue = if (isDataShown) 180f else 0f,
      animationSpec = animationSpec,
    )
  }

  // The background comes before padding in the chain, so the silver colour also fills the 20 dp
  // inner padding. spacedBy(20.dp) adds that gap between every child, including the divider and
  // each expanded field column.
  Column(
    modifier = Modifier
      .background(
        color = randstadProfileBackgroundSilver,
        shape = RoundedCornerShape(5.dp)
      )
      .padding(20.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(20.dp),
    horizontalAlignment = Alignment.Start
  ) {

    // TextAlign.End only pushes the date to the right because fillMaxWidth gives the text the full
    // card width to align within.
    Text(
      text = context.getString(
        R.string.offer_detail_info_view_published_on,
        offerInfoDto.publishDateFormatted),
      modifier = Modifier.fillMaxWidth(),
      color = randstadDarkBlue50,
      textAlign = TextAlign.End,
      style = body14XS,
    )

    // The four summary rows share one layout: an icon, a 10 dp gap, then a formatted label, all
    // vertically centred.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_offer_detail_document),
        contentDescription = "contractType"
      )

      Text(
        text = context.getString(
          R.string.offer_detail_info_view_label_contract_type,
          offerInfoDto.contractName),
        color = randstadDarkBlue100,
        style = body18M,
      )
    }

    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_offer_detail_clock),
        contentDescription = "schedule"
      )

      Text(
        text = context.getString(
          R.string.offer_detail_info_view_label_schedule,
          offerInfoDto.journalTypeName),
        color = randstadDarkBlue100,
        style = body18M,
      )
    }

    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_offer_detail_location),
        contentDescription = "locationType"
      )

      Text(
        text = context.getString(
          R.string.offer_detail_info_view_label_work_modality,
          offerInfoDto.workModalityName),
        color = randstadDarkBlue100,
        style = body18M,
      )
    }

    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_offer_detail_consultant),
        contentDescription = "sector"
      )

      // The sector name is lowercased here but shown unchanged in the specialty field below, so
      // "Logistica" appears as "logistica" here and "Logistica" there. A null sector falls back to
      // the undefined string in both places.
      Text(
        text = context.getString(
          R.string.offer_detail_info_view_label_sector,
          offerInfoDto.sectorName?.lowercase() ?: context.getString(R.string.undefined)),
        color = randstadDarkBlue100,
        style = body18M,
      )
    }

    // When collapsed, this whole block is left out of composition rather than hidden, so it
    // appears and disappears at once; only the arrow is animated.
    if (isDataShown) {
      HorizontalDivider(
        color = randstadGreySeekBar,
      )

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_salary),
          color = randstadDarkBlue50,
          style = body16S,
        )

        // A null salary is replaced by the no-salary text, so this value line is always present.
        Text(
          text = offerInfoDto.salary ?: stringResource(id = R.string.offerSearchListNoSalary),
          modifier = Modifier.padding(top = 10.dp),
          color = randstadDarkBlue100,
          style = body18M,
        )
      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_position),
          color = randstadDarkBlue50,
          style = body16S,
        )

        Text(
          text = offerInfoDto.jobtype,
          modifier = Modifier.padding(top = 10.dp),
          color = randstadDarkBlue100,
          style = body18M,
        )
      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_vacancies),
          color = randstadDarkBlue50,
          style = body16S,
        )

        // Here -1 marks an unknown vacancy count and shows the undefined string; any other value,
        // including 0, is shown as a number.
        Text(
          text = if (offerInfoDto.jobNumber == -1) stringResource(id = R.string.undefined)
          else offerInfoDto.jobNumber.toString(),
          modifier = Modifier.padding(top = 10.dp),
          color = randstadDarkBlue100,
          style = body18M,
        )
      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_location),
          color = randstadDarkBlue50,
          style = body16S,
        )

        Text(
          text = offerInfoDto.city,
          modifier = Modifier.padding(top = 10.dp),
          color = randstadDarkBlue100,
          style = body18M,
        )
      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_province),
          color = randstadDarkBlue50,
          style = body16S,
        )

        // A null province leaves only the label with no value under it, unlike salary and
        // specialty, which show fallback text.
        offerInfoDto.province?.let { province ->
          Text(
            text = province,
            modifier = Modifier.padding(top = 10.dp),
            color = randstadDarkBlue100,
            style = body18M,
          )
        }

      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_specialty),
          color = randstadDarkBlue50,
          style = body16S,
        )

        Text(
          text = offerInfoDto.sectorName ?: stringResource(id =R.string.undefined),
          modifier = Modifier.padding(top = 10.dp),
          color = randstadDarkBlue100,
          style = body18M,
        )
      }

      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(
            id = R.string.offer_detail_info_view_label_subspecialty),
          color = randstadDarkBlue50,
          style = body16S,
        )

        // As with province, a null functionalArea shows only the subspecialty label.
        offerInfoDto.functionalArea?.let { functionalArea ->
          Text(
            text = functionalArea,
            modifier = Modifier.padding(top = 10.dp),
            color = randstadDarkBlue100,
            style = body18M,
          )
        }
      }
    }

    // The whole width of the row is the tap target. Each tap inverts isDataShown, which both shows
    // or hides the block above and retriggers the LaunchedEffect.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(interactionSource = interactionSource, indication = null) {
          isDataShown = !isDataShown
      },
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {

      // The label follows the same flag, showing the "less" text while expanded and the "more"
      // text while collapsed.
      Text(
        text = if (isDataShown)
          stringResource(id = R.string.profile_card_less_button)
        else
          stringResource(id = R.string.profile_card_more_button),
        color = randstadBlue100,
        fontSize = 16.sp,
        fontFamily = graphikRegular,
        letterSpacing = (-0.2).sp
      )

      // The rotation comes from the Animatable: 0 degrees shows the drawable as drawn while
      // collapsed, and 180 degrees flips it while expanded.
      Image(
        painter = painterResource(id = R.drawable.ic_spinner_bottom_arrow),
        contentDescription = "expand",
        modifier = Modifier
          .padding(start = 6.dp)
          .height(13.dp)
          .width(13.dp)
          .rotate(animatable.value)
      )
    }
  }
}
