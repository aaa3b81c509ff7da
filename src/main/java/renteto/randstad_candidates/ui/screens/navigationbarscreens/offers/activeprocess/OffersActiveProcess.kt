package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.activeprocess

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.title26L

private val onBoardingHeader: @Composable LazyItemScope.() -> Unit = {
    ShimmerActiveProcessHeader()
}

/**
 * The index is ignored, so every placeholder row renders the same shimmer content.
 */
private val onBoardingContent: @Composable LazyItemScope.(index: Int) -> Unit = {
    ShimmerActiveProcessContent()
}

/**
 * The two padding calls add separate edges: 30dp above the title and 20dp below.
 */
private val offersHeader: @Composable LazyItemScope.() -> Unit =
    {
        Text(
            text = stringResource(id = R.string.randstad_offers_process_tracking_title), modifier = Modifier
                .padding(top = 30.dp)
                .padding(bottom = 20.dp),
            style = title26L
        )
    }

/**
 * A fixed 60dp blank item that ends the list.
 */
private val offersBottomPadding: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(60.dp)) }
