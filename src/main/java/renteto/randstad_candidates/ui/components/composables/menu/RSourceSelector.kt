/*
 * Shows a bottom sheet where the user picks a source: take a photo, choose a photo or choose a
 * document. Each option appears only when its flag is set. The one composable builds a fully
 * expanded sheet with a title, then up to three 80dp rows, and adds dividers only between rows
 * that are actually present. Taps go straight to the caller's lambdas. Nothing here hides the
 * sheet on a tap, so the caller must close it after a choice, or onDismiss fires when the user
 * dismisses it.
 */
package renteto.randstad_candidates.ui.components.composables.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.randstadSimpleListDivider

/**
 * Every option defaults to visible, with a localized label and a no-op callback, so only onDismiss
 * is required. The default labels are read with stringResource when the function is called, which
 * works because default values of a composable's parameters may call composables.
 */
@Composable
fun RSourceSelector(
    isTakePhotoAvailable: Boolean = true,
    isSelectPhotoAvailable: Boolean = true,
    isSelectDocAvailable: Boolean = true,
    takePhotoText: String = stringResource(R.string.source_selector_camera),
    selectPhotoText: String = stringResource(R.string.source_selector_photo),
    selectFileText: String = stringResource(R.string.source_selector_file),
    onTakePhotoClick: () -> Unit = {},
    onSelectPhotoClick: () -> Unit = {},
    onSelectDocClick: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // This one source is shared by all three clickable rows. With indication set to null no press
    // feedback is drawn, so the sharing has no visible effect.
    val interactionSource = remember { MutableInteractionSource() }
    // skipPartiallyExpanded = true makes the sheet open straight to full height and never rest at
    // the half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet calls onDismissRequest when the user taps the scrim, presses back or swipes the
    // sheet down. dragHandle = null removes Material's built-in handle, and the grey Box below
    // draws a handle-like pill instead.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onDismiss() },
        containerColor = Color.White,
        dragHandle = null,
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 40 by 4dp pill with round ends, painted in grey, that looks like a drag handle.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .background(randstadGrey100, CircleShape)
            )
            // The two chained padding calls add up, giving the title 30dp of space above and 20dp
            // below.
            Text(
                text = stringResource(R.string.source_selector_choose_option),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .padding(top = 30.dp),
                style = body20L,
            )
            // Each option row is 80dp tall and keeps its icon and label 10dp apart, centred
            // vertically.
            if (isTakePhotoAvailable) {
                Row(
                    modifier = Modifier
                        .height(80.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onTakePhotoClick() },
                        ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.take_photo_icon),
                        contentDescription = "take photo"
                    )
                    // The label fills whatever width remains in the Row. This stretches the row
                    // across the column, so the whole width of the line can be tapped, not just
                    // the icon and text.
                    Text(
                        color = randstadNavy,
                        fontSize = 16.sp,
                        fontFamily = graphikRegular,
                        text = takePhotoText,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            // The divider goes above this row only when the camera row is shown. When the photo
            // row comes first, no line hangs under the title.
            if (isSelectPhotoAvailable) {
                if (isTakePhotoAvailable) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = randstadSimpleListDivider,
                    )
                }
                Row(
                    modifier = Modifier
                        .height(80.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onSelectPhotoClick() },
                        ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.select_photo_icon),
                        contentDescription = "select photo"
                    )
                    Text(
                        color = randstadNavy,
                        fontSize = 16.sp,
                        fontFamily = graphikRegular,
                        text = selectPhotoText,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            if (isSelectDocAvailable) {
                // A divider appears if either earlier row is shown. For example, with camera off
                // and photo off, the document row follows the title directly. With camera on and
                // photo off, one divider separates camera from document.
                if (isTakePhotoAvailable || isSelectPhotoAvailable) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = randstadSimpleListDivider,
                    )
                }
                // The document row uses the same layout and click handling as the two rows above.
                // Only its icon, label and callback differ.
                Row(
                    modifier = Modifier
                        .height(80.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onSelectDocClick() },
                        ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.select_doc_icon),
                        contentDescription = "select doc"
                    )
                    Text(
                        color = randstadNavy,
                        fontSize = 16.sp,
                        fontFamily = graphikRegular,
                        text = selectFileText,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
