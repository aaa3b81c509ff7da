/*
 * Keeps the favourite-offers list's fixed rows as composable lambdas: a loading shimmer header, a
 * loading shimmer row, a title read from a string resource and a 60 dp spacer. Each lambda is
 * built once into a private field, and each internal getter returns that same instance on every
 * call. The shimmer row lambda takes an Int, so it can serve as an indexed item body.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.favoriteoffers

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

object ComposableSingletonsFavoriteOffersKt {
    private val shimmerHeaderItem: @Composable (LazyItemScope.() -> Unit) = {
        ShimmerFavoriteOfferHeader()
    }
    /**
     * The Int parameter is ignored, so every index draws the same shimmer placeholder.
     */
    private val shimmerContentItem: @Composable (LazyItemScope.(Int) -> Unit) = {
        ShimmerFavoriteOfferContent()
    }
    /**
     * Same layout as the created-alerts title, except for 20 dp of bottom padding instead of 10
     * dp.
     */
    private val titleItem: @Composable (LazyItemScope.() -> Unit) = {
        val favoriteOffers = stringResource(R.string.randstad_offers_favourite_offers_title)
        Text(
            text = favoriteOffers,
            style = title26L,
            modifier = Modifier.padding(top = 30.dp).padding(bottom = 20.dp),
        )
    }
    private val bottomSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(60.dp))
    }
    internal fun getShimmerHeaderItem(): @Composable (LazyItemScope.() -> Unit) {
        return shimmerHeaderItem
    }

    internal fun getShimmerContentItem(): @Composable (LazyItemScope.(Int) -> Unit) {
        return shimmerContentItem
    }

    internal fun getTitleItem(): @Composable (LazyItemScope.() -> Unit) {
        return titleItem
    }

    internal fun getBottomSpacerItem(): @Composable (LazyItemScope.() -> Unit) {
        return bottomSpacerItem
    }
}
