/*
 * Holds three shared composable lambdas for the documents screen: one that shows
 * DocumentsDisplayContent, a header item and a bottom spacer item. The two item lambdas take
 * LazyItemScope as receiver, so they can only be invoked as items of a lazy list. The header
 * stacks the title, the subtitle and the availability info box.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.Title26L

object ComposableSingletonsDocumentsDisplayKt {
    internal var content: @Composable () -> Unit = {
        DocumentsDisplayContent()
    }

    /**
     * The title comes first, with the subtitle 20 dp below it and a 20 dp gap before the info box.
     * spacedBy(0.dp) leaves all spacing to those paddings and the Spacer. The two chained padding
     * calls add up to 30 dp at the top and 20 dp on the other sides.
     */
    internal var headerItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.documents_title),
                color = RandstadDarkBlue100,
                style = Title26L
            )
            Text(
                text = stringResource(R.string.documents_subtitle_text),
                modifier = Modifier.padding(top = 20.dp),
                color = RandstadDarkBlue50,
                style = Body16S
            )
            Spacer(Modifier.height(20.dp))
            DocumentsAvailableInfoBox()
        }
    }

    /**
     * Adds 80 dp of blank height as an item of its own.
     */
    internal var bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(80.dp))
    }
}
