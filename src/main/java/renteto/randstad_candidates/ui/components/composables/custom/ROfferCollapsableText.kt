/*
 * Shows an optional title above a body text that stays clipped to three lines with an ellipsis
 * until the user taps a more/less row. That tap flips isExpanded, which sets the body's maxLines
 * and overflow and also restarts the animation that turns the arrow icon between 0 and 180
 * degrees. Before this, a transparent pass with no line limit measures the raw body string once.
 * The toggle row appears only when that measured count is above three, so a body passed only as
 * bodyAnnotatedString is never measured and gets no toggle.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.toAnnotatedString
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadTransparent
import renteto.randstad_candidates.ui.components.theme.title26L

@Composable
fun ROfferCollapsableText(
  title: String? = null,
  body: String? = null,
  bodyAnnotatedString: AnnotatedString? = null
) {
  // Given to clickable together with indication = null, so tapping the row shows no ripple.
  val interactionSource = remember {
    MutableInteractionSource()
  }

  val tweenAnimationSpec = remember {
    tween<Float>(durationMillis = 500, easing = FastOutSlowInEasing)
  }
  // Arrow angle in degrees; 0 matches the collapsed start state.
  val rotationAnimatable = remember {
    Animatable(0f)
  }

  var isExpanded by remember { mutableStateOf(false) }
  // Becomes true after the first layout of the measuring Text, which removes that Text on the next
  // recomposition.
  var isTextLaidOut by remember { mutableStateOf(false) }
  var realLineCount by remember { mutableIntStateOf(0) }

  // Each change of isExpanded cancels any running animation and animates from the current angle,
  // so a quick second tap reverses the arrow smoothly.
  LaunchedEffect(isExpanded) {
    rotationAnimatable.animateTo(
      if (isExpanded) 180f else 0f,
      animationSpec = tweenAnimationSpec
    )
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 30.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    title?.let {
      Text(
        modifier = Modifier.padding(bottom = 15.dp),
        text = title,
        color = randstadDarkBlue50,
        style = title26L
      )
    }

    // Invisible full-length pass used only to measure the real line count of the body
    if (!isTextLaidOut && body != null) {
      // Example: a body that wraps to 5 lines sets realLineCount to 5, which later shows the
      // toggle.
      Text(
        text = body,
        color = randstadTransparent,
        maxLines = Int.MAX_VALUE,
        onTextLayout = {
          realLineCount = it.lineCount
          isTextLaidOut = true
        },
        style = body16S
      )
    }

    // bodyAnnotatedString wins if given; otherwise body is parsed as HTML, and a null body becomes
    // an empty string. animateContentSize animates the height change when maxLines switches
    // between 3 and unlimited.
    Text(
      modifier = Modifier
        .padding(bottom = 5.dp)
        .animateContentSize(),
      text = bodyAnnotatedString
        ?: HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST).toAnnotatedString(),
      color = randstadDarkBlue100,
      overflow = if (!isExpanded) TextOverflow.Ellipsis else TextOverflow.Clip,
      maxLines = if (!isExpanded) 3 else Int.MAX_VALUE,
      style = body16S
    )

    // Exactly 3 lines already fit in the collapsed view, so the toggle appears only from 4 lines
    // up.
    if (realLineCount > 3) {
      Row(Modifier
        .fillMaxWidth()
        .clickable(interactionSource = interactionSource, indication = null, onClick = {
          isExpanded = !isExpanded
        }), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        Text(
          text = if (isExpanded) {
            stringResource(id = R.string.profile_card_less_button)
          } else {
            stringResource(id = R.string.profile_card_more_button)
          },
          color = randstadBlue100,
          fontSize = 16.sp,
          fontFamily = graphikRegular,
          letterSpacing = (-0.2f).sp
        )

        // Reading rotationAnimatable.value here redraws the icon on each animation frame; at 180
        // degrees the arrow points the other way.
        Image(
          modifier = Modifier
            .padding(start = 6.dp)
            .height(13.dp)
            .width(13.dp)
            .rotate(rotationAnimatable.value),
          painter = painterResource(id = R.drawable.ic_spinner_bottom_arrow),
          contentDescription = "expand"
        )
      }
    }
  }
}
