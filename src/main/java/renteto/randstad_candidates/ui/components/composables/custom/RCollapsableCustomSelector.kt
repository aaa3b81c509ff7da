/*
 * Renders a collapsible card whose header row (icon, title, optional count badge and arrow)
 * toggles the body when tapped. One remembered flag, isExpanded, drives two things:
 * AnimatedVisibility shows or hides the caller's content, and a LaunchedEffect keyed on the flag
 * animates the arrow's rotation angle. RCounter draws the badge as a number centred in a filled
 * circle.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RCollapsableCustomSelector(
  modifier: Modifier = Modifier,
  leftIcon: Painter,
  title: String,
  counter: Int = 0,
  content: @Composable () -> Unit,
) {

  // Passed to clickable with a null indication, so tapping the header shows no ripple.
  val source = remember { MutableInteractionSource() }
  // The state starts collapsed on each first composition and is lost if this composable leaves
  // composition.
  var isExpanded by remember { mutableStateOf(false) }
  // Remembered so the same 500 ms ease-in-out spec is reused on every toggle.
  val spec = remember { TweenSpec<Float>(durationMillis = 500, easing = FastOutSlowInEasing) }
  // Holds the arrow angle in degrees: 0 when collapsed, 180 when expanded.
  val angle = remember { Animatable(initialValue = 0f) }

  // The effect restarts whenever isExpanded changes and cancels the running animation. A quick
  // double tap therefore reverses from the current angle, for example 90, rather than jumping back
  // to 0 or 180.
  LaunchedEffect(isExpanded) {
    angle.animateTo(if (isExpanded) 180f else 0f, spec)
  }

  // One value sets both the corner radius and the shadow elevation.
  val selectorShape = 5.dp
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(selectorShape),
    shadowElevation = selectorShape
  ) {
    Column(Modifier.fillMaxWidth().background(white)) {
      Row(
        Modifier
          .fillMaxWidth()
          .height(60.dp)
          .clickable(interactionSource = source, null) {
            // Flipping the flag recomposes the content visibility and also re-keys the rotation
            // effect above.
            isExpanded = !isExpanded
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        Image(
          painter = leftIcon,
          contentDescription = "profileItem",
          modifier = Modifier.padding(start = 16.dp)
        )
        Text(
          modifier = Modifier
            .padding(start = 20.dp)
            .padding(end = 10.dp),
          text = title,
          color = randstadNavy,
          style = body18M
        )
        // The badge appears only for positive counts, so the default of 0 hides it.
        if (counter > 0) {
          RCounter(
            count = counter,
            backgroundColor = randstadBlue10,
            textColor = randstadBlue,
            textSize = 16.sp,
            modifier = Modifier.size(25.dp),
          )
        }
        // The weighted spacer takes the leftover width and pushes the arrow to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // angle.value is read during composition, so each animation frame recomposes this image at
        // the new rotation.
        Image(
          painter = painterResource(R.drawable.ic_spinner_bottom_arrow),
          contentDescription = "expand",
          modifier = Modifier.padding(start = 10.dp).padding(end = 20.dp).rotate(angle.value),
          colorFilter = ColorFilter.tint(randstadBlue)
        )
      }

      //Content
      AnimatedVisibility(visible = isExpanded) {
        Box(
          modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp).padding(top = 10.dp),
          contentAlignment = Alignment.TopStart
        ) {
          // The caller's content is composed only while it is visible or animating in or out.
          content()
        }
      }
    }
  }
}

/**
 * The caller must supply a size through modifier; otherwise the circle shrinks to fit the text.
 */
@Composable
fun RCounter(
  count: Int,
  backgroundColor: Color,
  textColor: Color,
  textSize: TextUnit,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier
      .background(backgroundColor, CircleShape),
    contentAlignment = Alignment.Center
  ) {
    // The count is shown as its plain decimal string.
    androidx.compose.material.Text(
      text = count.toString(),
      color = textColor,
      fontSize = textSize,
    )
  }
}
