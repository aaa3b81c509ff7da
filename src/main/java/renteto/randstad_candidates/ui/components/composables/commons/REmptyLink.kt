/*
 * Renders an empty-state block: a faded image, an optional title and a body text in which one
 * substring can be coloured and made tappable. The body Text writes its layout into shared state,
 * and the tap handler uses that layout to turn a tap position into a character index. The callback
 * runs only when that index falls inside the substring's range.
 */
package renteto.randstad_candidates.ui.components.composables.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlueLight
import renteto.randstad_candidates.ui.components.theme.randstadNavy

@Composable
fun REmptyLink(
    modifier: Modifier = Modifier,
    image: Int,
    title: String? = null,
    text: String,
    clickableText: String? = null,
    onClickableTextClick: (() -> Unit)? = null
) {
    // Stays null until the body Text's first layout, so any tap before then is ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val annotatedString = buildAnnotatedString {
        if (clickableText != null) {
            // indexOf matches only the first occurrence, so a repeated substring is styled once.
            // For example, "No jobs. Search now" with "Search" gives start 9 and end 15.
            val startIndex = text.indexOf(clickableText)
            val endIndex = startIndex + clickableText.length
            append(text)
            addStyle(
                style = SpanStyle(
                    color = randstadBlue,
                ),
                start = startIndex,
                end = endIndex
            )
        } else {
            append(text)
        }
    }

    // Only taps that land inside the clickable part of the text trigger the callback
    val tapAction = remember<suspend PointerInputScope.() -> Unit>(text, clickableText, onClickableTextClick) {
        {
            // Keyed on text, clickableText and the callback, so changing any of them builds a new
            // handler and restarts the gesture detection below.
            detectTapGestures(onTap = { offset: Offset ->
                textLayoutResult.value?.let { layoutResult ->
                    val position = layoutResult.getOffsetForPosition(offset)

                    if (clickableText != null) {
                        // The range is recomputed the same way as in the annotated string, so the
                        // tappable span matches the coloured span. With start 9 and end 15,
                        // positions 9 to 14 fire and 15 does not.
                        val startIndex = text.indexOf(clickableText)
                        val endIndex = startIndex + clickableText.length
                        if (position in startIndex until endIndex) {
                            onClickableTextClick?.invoke()
                        }
                    }
                }
            })
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Always drawn at 100dp with 20% opacity, and its bottom padding is counted inside that
        // size.
        Image(
            painter = painterResource(id = image),
            contentDescription = "empty image",
            modifier = Modifier
                .size(100.dp)
                .padding(bottom = 30.dp)
                .alpha(0.2f)
        )

        // A null title draws nothing, but the spacer below is still added.
        title?.let {
            Text(
                text = it,
                color = randstadNavy,
                fontFamily = graphikRegular,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // onTextLayout keeps textLayoutResult current so tap offsets map against the text as it is
        // actually laid out. Both pointerInput keys are tapAction, so input restarts only when a
        // new handler is remembered.
        Text(
            text = annotatedString,
            modifier = Modifier.pointerInput(tapAction, tapAction),
            color = randstadBlueLight,
            fontSize = 16.sp,
            fontFamily = graphikRegular,
            style = body16S,
            textAlign = TextAlign.Center,
            lineHeight = 25.sp,
            onTextLayout = { textLayoutResult.value = it }
        )
    }
}
