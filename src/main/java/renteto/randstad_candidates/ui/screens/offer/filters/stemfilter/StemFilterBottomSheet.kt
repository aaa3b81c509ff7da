/*
 * Shows a bottom sheet where the user switches a single on/off offer filter by picking one of two
 * cards. The Boolean state and the service state both come from the view model as observed flows,
 * so each tap goes to the view model and comes back through `filterEnabled` to redraw the cards
 * and header. The view model's `onResume` runs when the sheet first appears and again whenever the
 * host lifecycle resumes. The apply button only closes the sheet. A failed service call is shown
 * as a warning dialog on top of the sheet.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.stemfilter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.screens.offer.filters.RFiltersBottomSheetHeader
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Shows the sheet and connects its controls to the view model. The default view model is created
 * inside `remember`, so it survives recomposition but is dropped when this composable leaves the
 * composition. Pass `vm` in when the state must live longer. `onDismiss` is the caller's way to
 * close the sheet.
 */
@Composable
fun StemFilterBottomSheet(
    vm: StemFilterViewModel = remember { StemFilterViewModel() },
    onDismiss: () -> Unit
) {
    // Whether the filter is active. The header and the two cards both read this one value, so they
    // cannot disagree.
    val states by vm.filterEnabled.collectAsState()
    val serviceState by vm.serviceState.collectAsState()

    // Runs once per time this composable enters the composition, because the `Unit` key never
    // changes.
    LaunchedEffect(key1 = Unit) {
        vm.onResume()
    }

    // Also runs when the screen comes back to the foreground. This lets the view model reload
    // state that may have changed elsewhere.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.onResume()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
    ) {
        // Full-width area that centres the small grey grab bar at the top of the sheet.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp),
            contentAlignment = Alignment.Center) {
            // Drag handle
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(randstadGrey100)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The reset action always sets the filter to false, which is the same as tapping the "off"
        // card.
        RFiltersBottomSheetHeader(
            states,
            onResetClick = { vm.stemFilterEnabled(false) },
            visibleFilterNameResId = stringResource(R.string.profile_settings_visualization_title)
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(R.string.business_id_filter_title),
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = randstadNavy,
            style = body16S
        )

        Text(
            text = stringResource(R.string.business_id_filter_text),
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp),
            color = randstadGreyWarm,
            style = body16S
        )

        // Each card tap passes its fixed Boolean straight to the view model. Tapping the card that
        // is already selected sends the same value again.
        ButtonContainer(
            filterEnabled = states,
            onFilterClick = { enabled -> vm.stemFilterEnabled(enabled) }
        )

        // Takes whatever height the column has left, which pushes the apply button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Nothing is saved here, because every selection has already gone to the view model. The
        // navigation-bar inset keeps the button above the system navigation bar.
        RButton(
            text = stringResource(R.string.filter_button_apply_filter_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .windowInsetsPadding(
                    WindowInsets.navigationBars
                ),
            type = RButtonStates.FILLED,
            onClick = onDismiss
        )
    }

    // Drawn outside the column, so the dialog sits over the sheet. It stays on screen as long as
    // the service state reports ERROR. Confirming calls `dismissDialog` on the view model.
    if (serviceState.state == ServiceStateTypes.ERROR) {
        val errorDto: ErrorDto? = serviceState.errorDto
        RDialog(
            title = errorDto?.title.toString(),
            body = errorDto?.message.toString(),
            onConfirmation = { vm.dismissDialog() },
            type = RStateTypes.WARNING,
            isOnlyAcceptance = true
        )
    }
}

/**
 * Lays out two equal-width cards as a binary choice. The left card stands for "off" and gets the
 * negated flag, and the right card stands for "on". For example, when `filterEnabled` is true, the
 * left card gets false and has no border, and the right card gets true and is outlined. Exactly
 * one card is highlighted at any time.
 */
@Composable
fun ButtonContainer(
    filterEnabled: Boolean,
    onFilterClick: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BusinessIdFilterCard(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 5.dp),
            filterEnabled = !filterEnabled,
            onClick = { onFilterClick(false) },
            iconRes = R.drawable.ic_business_id_no_filter,
            textRes = R.string.business_id_filter_off_image
        )

        BusinessIdFilterCard(
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp, end = 20.dp),
            filterEnabled = filterEnabled,
            onClick = { onFilterClick(true) },
            iconRes = R.drawable.ic_business_id_filter_on,
            textRes = R.string.business_id_filter_on_text
        )
    }
}


/**
 * A fixed-height, clickable card with an icon above a centred label. The selected card gets a blue
 * 2dp border. The unselected card keeps a transparent border of the same width, so selecting a
 * card never changes its size or moves the layout.
 */
@Composable
fun BusinessIdFilterCard(
    modifier: Modifier = Modifier,
    filterEnabled: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    Card(
        modifier = modifier
            .clickable(onClick = onClick)
            .height(135.dp),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(
            width = 2.dp,
            color = if (filterEnabled) randstadBlue100 else Color.Transparent
        )
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description because the text below it carries the card's
            // meaning.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Fit
            )

            Text(
                text = stringResource(textRes),
                modifier = Modifier.padding(top = 5.dp),
                color = randstadNavy,
                style = body14XS,
                textAlign = TextAlign.Center
            )
        }
    }
}
