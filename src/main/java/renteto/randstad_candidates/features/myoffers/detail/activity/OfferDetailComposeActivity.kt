/*
 * Hosts the offer-detail screens in Compose. It reads an OfferDto parcelable from the launching
 * intent, builds a NavHostController and passes both to OfferDetailNavGraph. The controller and
 * the activity are exposed to the composition through CompositionLocals. When the graph calls
 * onFinish, the activity sets RESULT_OK, passes the graph's Boolean to the static detailDelegate,
 * and finishes. If the intent carries no DTO, nothing is drawn.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.navigation.OfferDetailNavGraph

/**
 * Activity que contiene las pantallas de la vacante en Compose.
 * Simplemente aloja un NavHost.
 */
class OfferDetailComposeActivity : ComponentActivity() {

    companion object {
        /**
         * Kept in the companion, so every instance of the activity shares it; when it is null, the
         * result callback is skipped and the activity still finishes.
         */
        var detailDelegate: OfferDetailDelegate? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // With content drawn behind the status bar, false asks for light status bar icons, which
        // suit a dark background under them.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // Obtenemos el OfferDto de los extras del intent
        val intentDto: OfferDto? = intent.extras?.getParcelable("OFFER_DTO_EXTRA")

        setContent {
            // Composables that read LocalContext get this activity itself.
            CompositionLocalProvider(LocalContext provides this) {
                // The controller is created once per composition and survives recomposition, but
                // not activity recreation, because remember does not save state.
                val navController = remember {
                    // A bare NavHostController has no navigators, so composable and dialog
                    // destinations need these two registered before the graph can navigate to
                    // them.
                    NavHostController(this).apply {
                        navigatorProvider.addNavigator(ComposeNavigator())
                        navigatorProvider.addNavigator(DialogNavigator())
                    }
                }
                CompositionLocalProvider(LocalNavController provides navController) {
                    // Without a DTO the content stays empty and the activity remains open.
                    if (intentDto != null) {
                        // Keyed on the activity, so the same lambda is reused across
                        // recompositions.
                        val onFinish: (Boolean) -> Unit = remember(this@OfferDetailComposeActivity) {
                            {
                                // The result intent carries no extras; only the result code goes
                                // back, and the Boolean reaches callers only through the delegate.
                                setResult(RESULT_OK, Intent())
                                detailDelegate?.onOfferDetailResult(it)
                                finish()
                            }
                        }
                        OfferDetailNavGraph(
                            navController = navController,
                            offerDto = intentDto,
                            context = this@OfferDetailComposeActivity,
                            onFinish = onFinish
                        )
                    }
                }
            }
        }
    }
}
