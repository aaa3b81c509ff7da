/*
 * Draws a centered empty-state block: a drawable image, then an optional navy title, then the
 * required message in light blue, stacked from the top across the full width. Callers can swap the
 * picture and its size. With no title, only the image and the message appear.
 */
package renteto.randstad_candidates.ui.components.composables.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlueLight
import renteto.randstad_candidates.ui.components.theme.randstadNavy

/**
 * image must be a drawable resource id, because it goes to painterResource. The default comes from
 * the es.randstad.empleo resources.
 */
@Composable
fun REmpty(
    modifier: Modifier = Modifier,
    image: Int = es.randstad.empleo.R.drawable.ic_offers_empty_binoculars,
    imageSize: Dp = 100.dp,
    title: String? = null,
    text: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding sits inside the fixed size, so with the default 100 dp the picture is
        // drawn in a 100 by 70 dp area and 30 dp is left as the gap above the text.
        Image(
            painter = painterResource(id = image),
            contentDescription = "empty image",
            modifier = Modifier
                .size(imageSize)
                .padding(bottom = 30.dp)
        )

        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(bottom = 5.dp),
                color = randstadNavy,
                fontSize = 16.sp,
                fontFamily = graphikRegular,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp
            )
        }

        // Unlike the title, the message has no bottom padding, because nothing follows it in the
        // column.
        Text(
            text = text,
            color = randstadBlueLight,
            fontSize = 16.sp,
            fontFamily = graphikRegular,
            textAlign = TextAlign.Center,
            lineHeight = 25.sp
        )
    }
}
