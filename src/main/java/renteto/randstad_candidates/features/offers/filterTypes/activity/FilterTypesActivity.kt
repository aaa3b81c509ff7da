/*
 * Hosts the compose filter list screen in an edge-to-edge window, and closes the activity when the
 * screen's back action fires.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import renteto.randstad_candidates.ui.screens.offer.filters.mainlist.FilterList

@AndroidEntryPoint
class FilterTypesActivity : Hilt_FilterTypesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // False makes the status bar icons light, for a dark background behind them.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        setContent {
            FilterList(
                onBackClick = {
                    finish()
                }
            )
        }
    }
}
