/*
 * Draws a full-width white card with rounded corners and a shadow. Its title, body text, image and
 * action label all come from resource ids held by the given action type. Tapping anywhere on the
 * card calls onCardClick. The only state the card keeps is the remembered interaction source.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import renteto.randstad_candidates.ui.components.enums.RandstadUserActionTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RUserActionCard(
  actionType: RandstadUserActionTypes,
  onCardClick: () -> Unit
) {

  // The interaction source is remembered, so the same instance is reused across recompositions
  // instead of a new one being made each time.
  Surface(
    modifier = Modifier
      .fillMaxWidth()
      // Clickable without press indication
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onCardClick() }
      ),
    shape = RoundedCornerShape(5.dp),
    color = white,
    shadowElevation = 5.dp
  ) {

    Column(
      modifier = Modifier
        .padding(20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Each resource id from the action type is resolved against the current configuration during
      // composition.
      Text(
        text = stringResource(actionType.title),
        style = body18M
      )

      Row(
        modifier = Modifier
          .padding(
            top = 20.dp
          ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {

        // Setting weight(1f) gives the body text whatever row width is left after the image and
        // its 45 dp of horizontal padding (30 start plus 15 end). Long text then wraps instead of
        // pushing the image out of the row.
        Text(
          text = stringResource(actionType.body),
          modifier = Modifier.weight(1f),
          color = randstadDarkBlue50,
          style = body16S
        )

        Image(
          painter = painterResource(actionType.image),
          contentDescription = "action image",
          modifier = Modifier
            .padding(
              start = 30.dp,
              end = 15.dp
            )
        )
      }

      // The action label is only styled text and has no click handler of its own, so a tap on it
      // reaches the card's clickable.
      Text(
        text = stringResource(actionType.button),
        modifier = Modifier.padding(
          top = 10.dp
        ),
        color = randstadBlue,
        style = body16S
      )
    }
  }

}
