/*
 * Draws a fixed profile header in Compose: a blue panel with a rounded bottom-left corner, showing
 * the user's progress ring, name and subtitle along its bottom edge and help and settings icons in
 * its top-right corner. The caller supplies all text, image, points and level data and gets taps
 * back through three callbacks. The header holds no state of its own apart from one remembered
 * interaction source, which both icons share. Help and settings default to empty lambdas, so only
 * the profile tap has to be handled.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.profile

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renteto.randstad_candidates.ui.components.composables.progress.RProfileProgressRing
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.theme.graphikRegular

/**
 * imageBitmap may be null and is passed unchanged to the progress ring.
 */
@Composable
fun RFixedProfileHeader(
	userName: String,
	subtitle: String,
	imageBitmap: Bitmap? = null,
	points: Int,
	level: RandstadProfileTypes,
	onProfileIconClick: () -> Unit,
	onHelpIconClick: () -> Unit = {},
	onSettingsIconClick: () -> Unit = {}
) {
	// Remembered so the same source object survives recomposition instead of being recreated on
	// every pass.
	val interactionSource = remember { MutableInteractionSource() }
	// The background comes before the inset padding, so the blue colour also fills the area behind
	// the status bar. The 143dp height is applied inside that padding, so the total height is the
	// status bar inset plus 143dp.
	Box(
		modifier = Modifier
			.background(randstadBlue100, RoundedCornerShape(bottomStart = 50.dp))
			.windowInsetsPadding(WindowInsets.statusBars)
			.height(143.dp)
			.fillMaxWidth()
	) {
		// Fills the box height and aligns its children to the bottom, so the ring and text sit
		// 25dp above the panel's rounded lower edge whatever the status bar height.
		Row(
			verticalAlignment = Alignment.Bottom,
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			modifier = Modifier
				.fillMaxHeight()
				.padding(bottom = 25.dp)
		) {
			Box(
				modifier = Modifier.padding(start = 20.dp)
			) {
				// Points are measured against a fixed maximum of 1400 passed from here, not from
				// the caller.
				RProfileProgressRing(
					level = level,
					bitmap = imageBitmap,
					points = points,
					maxPoints = 1400,
					onProfileImageClick = { onProfileIconClick() }
				)
			}
			Column(
				verticalArrangement = Arrangement.spacedBy(10.dp),
				horizontalAlignment = Alignment.Start,
				modifier = Modifier.padding(bottom = 5.dp)
			) {
				// The name stays on one line and is cut with an ellipsis. The 20dp end padding
				// keeps it clear of the right screen edge.
				Text(
					text = userName,
					modifier = Modifier.padding(end = 20.dp),
					fontFamily = graphikRegular,
					fontSize = 32.sp,
					fontStyle = FontStyle.Normal,
					color = white,
					textAlign = TextAlign.Start,
					overflow = TextOverflow.Ellipsis,
					softWrap = false,
					maxLines = 1
				)
				// The subtitle has no line limit, so long text wraps onto more lines instead of
				// being cut.
				Text(
					text = subtitle,
					color = white,
					fontSize = 16.sp,
					fontStyle = FontStyle.Normal,
					fontFamily = graphikRegular,
					textAlign = TextAlign.Center
				)
			}
		}

		// Declared after the first row inside the same Box, so it is drawn on top of it, pinned to
		// the top-right corner below the status bar inset.
		Row(
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.spacedBy(10.dp),
			modifier = Modifier
				.align(Alignment.TopEnd)
				.padding(top = 13.dp, end = 20.dp)
		) {
			// The Box, not the Image, carries the click, so the tappable area is the 20dp icon
			// itself.
			Box(modifier = Modifier.clickable(
				interactionSource = interactionSource,
				indication = null, // This removes the ripple effect
				onClick = { onHelpIconClick() }
			)) {
				Image(
					painter = painterResource(id = es.randstad.empleo.R.drawable.icon_help_vector),
					contentDescription = "rightIcon",
					modifier = Modifier
						.width(20.dp)
						.height(20.dp)
				)
			}

			// Uses the same interaction source as the help icon, so both report their presses to
			// one object.
			Box(modifier = Modifier.clickable(
				interactionSource = interactionSource,
				indication = null, // This removes the ripple effect
				onClick = { onSettingsIconClick() }
			)) {
				Image(
					painter = painterResource(id = es.randstad.empleo.R.drawable.ic_settings_vector),
					contentDescription = "rightIcon",
					modifier = Modifier
						.width(20.dp)
						.height(20.dp)
				)
			}
		}
	}
}
