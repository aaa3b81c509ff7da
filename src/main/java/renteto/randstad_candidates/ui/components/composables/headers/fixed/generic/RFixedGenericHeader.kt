/*
 * Draws a fixed top header: a full-width white surface holding a coloured bar with a rounded
 * bottom-start corner, a centred one-line title, and optional clickable icons at each side. A
 * non-null subtype supplies the bar colour, title, title colour and left icon in place of the
 * matching parameters. The right icon always comes from its parameter. Each icon appears only when
 * its click handler is given.
 */
package renteto.randstad_candidates.ui.components.composables.headers.fixed.generic

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.white

/**
 * Every parameter has a default, so a bare call gives a blue bar with the empty-string title and
 * no icons.
 */
@Composable
fun RFixedGenericHeader(
    subtype: RToolbarSubtypes? = null,
    backgroundColor: Color = randstadBlue100,
    text: String = stringResource(id = R.string.empty),
    textColor: Color = Color.White,
    @DrawableRes iconLeft: Int = R.drawable.ic_arrow_back_white,
    @DrawableRes iconRight: Int = R.drawable.ic_information_vector,
    onLeftIconClick: (() -> Unit)? = null,
    onRightIconClick: (() -> Unit)? = null
) {
    // Shared by both icons so they react to the same press state
    val interactionSource = remember { MutableInteractionSource() }
    // The white surface fills the area outside the rounded corner, so that corner shows white
    // rather than whatever lies behind the header.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = white
    ) {
        // The background comes before the inset padding, so the colour also spans the status-bar
        // area. The 60dp height then applies only to the content below it.
        Box(
            modifier = Modifier
                .background(subtype?.backgroundColor ?: backgroundColor, shape = RoundedCornerShape(bottomStart = 50.dp))
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(60.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Either handler being present sets 60dp padding on both sides, which keeps the title
            // centred while clearing the icons. For example, with only a right handler, the left
            // side still gets 60dp. With no handlers, the padding is 20dp.
            Text(
                text = subtype?.collapsedText ?: text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = if (onLeftIconClick != null || onRightIconClick != null) 60.dp else 20.dp),
                style = body14XS,
                color = subtype?.textColor ?: textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // An iconLeft of -1 hides the left icon
            if (onLeftIconClick != null && iconLeft != -1) {
                // The -1 check reads only the iconLeft parameter, while the drawn resource prefers
                // the subtype's icon. Setting indication to null gives the press no visual ripple.
                Image(
                    painter = painterResource(subtype?.iconLeft ?: iconLeft),
                    contentDescription = "leftIcon",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 20.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onLeftIconClick() }
                        )
                )
            }

            // The right icon has no -1 check, so any non-null handler shows it.
            if (onRightIconClick != null) {
                Image(
                    painter = painterResource(iconRight),
                    contentDescription = "rightIcon",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 20.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onRightIconClick() }
                        )
                )
            }
        }
    }
}
