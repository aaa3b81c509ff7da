/*
 * Opens the app from an https offer page, as a browser link restricted to the app's package, and
 * checks that the offer's detail text appears.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/** Links to the offers' web pages open the app: an offer's page opens its detail, a search page the search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebLinkJobsTest : AppHost() {
    private fun open(link: String): Screen {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // single() requires exactly one activity of the package to handle the link, so none or two
        // fail the test. The class is then set on the intent because Screen.open loads the
        // activity by its component's class name.
        return Screen().start(app.packageManager.queryIntentActivities(view, 0).single().activityInfo
            .let { view.setClassName(it.packageName, it.name) }).settle(5000)
    }

    @Test
    fun offerPageOpensTheOfferDetail() {
        val screen = open("https://www.offers.example/candidatos/ofertas-empleo/oferta/mozo-almacen-1001/")
        assertTrue(screen.texts().toString(), screen.await("Preparación de pedidos con radiofrecuencia"))
    }
}
