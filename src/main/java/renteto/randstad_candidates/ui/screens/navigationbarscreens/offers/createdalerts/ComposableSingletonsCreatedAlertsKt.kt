/*
 * Keeps the created-alerts list's fixed rows as two composable lambdas: a title read from a string
 * resource and a 60 dp spacer. Each lambda is built once into a private field, and the internal
 * getters hand back that same instance on every call rather than a new lambda.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.createdalerts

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

object ComposableSingletonsCreatedAlertsKt {
    /**
     * Two chained paddings put 30 dp above and 10 dp below the title, and the text is read from
     * resources each time the row composes.
     */
    private val titleItem: @Composable (LazyItemScope.() -> Unit) = {
        val alertList = stringResource(R.string.randstad_offers_created_alerts_title)
        Text(
            text = alertList,
            style = title26L,
            modifier = Modifier.padding(top = 30.dp).padding(bottom = 10.dp),
        )
    }
    private val bottomSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(60.dp))
    }
    internal fun getTitleItem(): @Composable (LazyItemScope.() -> Unit) {
        return titleItem
    }

    internal fun getBottomSpacerItem(): @Composable (LazyItemScope.() -> Unit) {
        return bottomSpacerItem
    }
}
