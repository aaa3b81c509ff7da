/*
 * Runs the Search tab through the Compose UI on Robolectric. The helpers reach inside Compose:
 * root() finds the Compose host view, search() types through its input connection the way a
 * keyboard would, and tapForIntent() taps by label and returns the intent sent out. FilterRouting
 * keeps its filters across tests in the same process, so startFilters resets them before each one.
 * Server-side effects such as alerts are checked by calling StubServer's API with the app's access
 * token. nearMe replaces Geocoder with DeviceGeocoder so that a fixed postal code decides the
 * province.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.utils.SearchHistoryUtils
import renteto.randstad_candidates.utils.enumerables.StemFilterType
import renteto.randstad_candidates.utils.managers.SearchHistoryManager
import renteto.randstad_candidates.utils.routers.FilterRouting
import stubs.server.StubServer
import java.net.URL
import java.util.Locale

/** The Search tab: keyword search, filters, recommended offers, alerts, favourites, the offer detail, applying, share and mail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest : AppHost() {
    /**
     * Walks the view tree depth-first from the window's decor view and returns the first view that
     * is a Compose RootForTest.
     */
    private fun Screen.root(): View {
        fun roots(v: View): List<View> = if (v is RootForTest) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        // first() throws if the window holds no Compose root, which fails the test at this point.
        return roots(activity.window.decorView).first()
    }

    /** Types [term] with the keyboard into the search field and presses its done key, as the user searches. */
    private fun Screen.search(term: String): Screen {
        // The first node with a SetText action is the search field. It is focused first, because
        // the root's input connection edits whichever text field has focus.
        nodes { it.config.getOrNull(SemanticsActions.SetText) != null }.first().config[SemanticsActions.RequestFocus].action!!.invoke()
        settle(300)
        // commitText inserts the term with the cursor after it, and IME_ACTION_DONE acts like the
        // keyboard's done key, which starts the search.
        root().onCreateInputConnection(EditorInfo())!!.apply { commitText(term, 1) }.performEditorAction(EditorInfo.IME_ACTION_DONE)
        // The two-second settle gives the search request time to answer.
        return settle(2000)
    }

    /** Taps the [index]th node labelled or written [label] and returns the intent the app starts for another app. */
    private fun Screen.tapForIntent(label: String, index: Int = 0): Intent = tapNode(index) {
        (it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }).contains(label)
    }.outside.last()

    /** The filters live as long as the process: each test starts from the first launch's. */
    @Before
    fun startFilters() = FilterRouting.instance.run {
        // One NOT_SELECTED entry with id "-1" is the state the filters hold before any choice.
        setFilters(listOf(FilterBO("-1", StemFilterType.NOT_SELECTED.displayName, "bussinessId")))
        // Clearing wereFiltersEdited keeps a choice made in an earlier test from counting as
        // edited in this one.
        wereFiltersEdited = false
    }

    @Test
    fun keywordSearchShowsOnlyMatchingOffersAndIsKeptAsRecent() {
        val s = startApp().tap("Puesto, empresa o palabra clave").search("carretillero")
        // The word matches three offers, so "3 ofertas" comes from the search itself and not from
        // a filter.
        assertTrue(s.texts().toString(), s.await("3 ofertas") && s.await("Carretillero/a retráctil") && s.shows("Ofertas para tu búsqueda"))
        assertFalse(s.texts().toString(), s.shows("Camarero/a para restaurante"))
        s.tap("Puesto, empresa o palabra clave")
        assertTrue(s.texts().toString(), s.await("Búsquedas recientes") && s.await("carretillero"))
        // A second term is kept beside the first, and the first, replayed from the recent searches, finds its offers again.
        s.search("camarero").tap("Puesto, empresa o palabra clave").tap("carretillero")
        assertTrue(s.texts().toString(), s.await("3 ofertas") && s.await("Carretillero/a retráctil"))
    }

    @Test
    fun recentSearchWithAnHourlyMinimumSalaryFindsOnlyTheOffersThatPayIt() {
        // A search kept from an earlier use of the app: carretillero, from 12 € an hour.
        SearchHistoryManager(RuntimeEnvironment.getApplication()).run {
            // The stored history is read before the new entry is added.
            getSearchHistory()
            updateSearchHistory(SearchHistoryDto(name = "carretillero", search = "carretillero", salary = "12", salaryType = "1").apply {
                // Both dates are stamped by the app's own helpers, so the entry has the dates a
                // search made in the app would have.
                SearchHistoryUtils.setSearchHistoryCreationDate(this)
                SearchHistoryUtils.setSearchHistoryLastSearchDate(this)
            })
        }
        val s = startApp().tap("Puesto, empresa o palabra clave")
        assertTrue(s.texts().toString(), s.await("Búsquedas recientes") && s.await("carretillero"))
        s.tap("carretillero")
        // Only one of the three carretillero offers pays the minimum, so the count drops from 3 to
        // 1.
        assertTrue(s.texts().toString(), s.await("1 oferta") && s.await("Carretillero/a turno de noche"))
        assertFalse(s.texts().toString(), s.shows("Carretillero/a retráctil"))
    }

    @Test
    fun filterByJobTypeCountsAndNarrowsTheOffers() {
        val s = startApp().tap("EMPTY_BLUE").tap("puesto").settle(1000)
            .tap("carretillero/a (3)").tap("Aplicar filtros")
        assertTrue(s.texts().toString(), s.await("3 ofertas"))
        s.tap("resultados").settle(1500)
        assertTrue(s.texts().toString(), s.await("Carretillero/a turno de noche") && !s.shows("Camarero/a para restaurante"))
        // The place filter lists the provinces, then the chosen province's cities.
        s.tap("EMPTY_BLUE").tap("localización").tap("Madrid (2)").tap("Fuenlabrada (1)").tap("Aplicar filtros")
        assertTrue(s.texts().toString(), s.await("1 oferta") && s.shows("Madrid | Fuenlabrada"))
    }

    @Test
    fun leavingTheFiltersByTheirBackArrowKeepsTheSearchsOwnFilters() {
        val s = startApp().tap("EMPTY_BLUE").tap("puesto").settle(1000)
            .tap("carretillero/a (3)").tap("Aplicar filtros")
        assertTrue(s.texts().toString(), s.await("3 ofertas"))
        // The back arrow leaves without the choice: the search lists all its offers again.
        s.tap("leftIcon", 0).settle(1500)
        assertTrue(s.texts().toString(), s.await("Camarero/a para restaurante"))
    }

    @Test
    fun companyOffersSearchThatFailsShowsAnError() {
        val s = startApp().tap("EMPTY_BLUE").tap("visualización de ofertas")
        // The port is whatever follows the URL's last colon, so that the same address can be
        // restored after the stop.
        val port = StubServer.url()!!.substringAfterLast(':').toInt()
        // With the server stopped, the company-offers request cannot be answered and the app has
        // to show its error.
        StubServer.stop()
        try {
            s.tap("Solo ofertas de mi empresa")
            assertTrue(s.texts().toString(), s.await("Algo ha fallado. Inténtalo más tarde."))
        } finally {
            // The restart in finally runs even when the assertion fails, so later tests still
            // reach the server on the port the app already uses.
            StubServer.start(port)
        }
    }

    @Test
    fun placeChosenInTheFiltersStaysThroughAKeywordSearchAndIntoItsAlert() {
        // Luis's profile province is Barcelona; he takes it off and chooses Valencia.
        val s = startApp().logIn("luis.martin@correo.example").tap("buscador").settle(1000)
            .tap("EMPTY_BLUE").tap("localización").tap("close_icon").type("Provincia", "Valencia").tap("Valencia (2)").tap("Aplicar filtros")
        assertTrue(s.texts().toString(), s.await("2 ofertas"))
        // The choice stays when he comes back to the search from another tab, and through a keyword search.
        s.tap("resultados").settle(1500).tap("ofertas").settle(1500).tap("buscador").settle(1500)
        assertTrue(s.texts().toString(), s.await("2 ofertas") && s.shows("Valencia") && !s.shows("Barcelona"))
        s.tap("Puesto, empresa o palabra clave").search("operario")
        assertTrue(s.texts().toString(), s.await("Operario/a de envasado") && s.shows("Valencia") && !s.shows("Barcelona"))
        s.tap("Crear alerta").settle(1500)
        assertTrue(s.texts().toString(), s.await("alerta creada"))
        // The alerts are read straight from the server with the app's own token, so the check
        // covers what was sent, not only what is shown.
        val call = URL("${StubServer.url()}/talent/myprofile/v2/alerts").openConnection()
        call.setRequestProperty("Authorization", RandstadApplication.accessToken)
        val alerts = call.getInputStream().use { it.reader().readText() }
        // The alert must carry the chosen province and not the profile's.
        assertTrue(alerts, alerts.contains("Valencia") && !alerts.contains("Barcelona"))
    }

    @Test
    fun recommendedOffersListTheServersOffers() {
        val s = startApp().logIn().tap("buscador").settle(1000).tap("Ofertas recomendadas").settle(1500)
        assertTrue(s.texts().toString(), s.await("Recomendadas para ti") && s.await("Carretillero/a retráctil"))
    }

    @Test
    fun alertFromTheSearchIsCreatedAndListed() {
        val s = startApp().logIn().tap("buscador").settle(1000).tap("Crear alerta").settle(1500)
        assertTrue(s.texts().toString(), s.await("alerta creada"))
        s.tap("Entendido").tap("ofertas").settle(1500)
        // Joining the texts with "|" checks that the "Alertas creadas" label is followed directly
        // by the count 2.
        assertTrue(s.texts().toString(), s.texts().joinToString("|").contains("Alertas creadas|2"))
    }

    @Test
    fun favouriteFromTheDetailIsKept() {
        val s = startApp().logIn().tap("buscador").settle(1000).tap("Mozo/a de almacén turno de mañana").settle(1000)
            .tap("favourite").settle(1000).back().tap("ofertas").settle(1500).tap("Ver favoritas").settle(1500)
        assertTrue(s.texts().toString(), s.await("Mozo/a de almacén turno de mañana"))
    }

    @Test
    fun offerDetailShowsTheOfferItsConsultantAndRelatedOffers() {
        val s = startApp().tap("Camarero/a para restaurante").settle(1000)
        assertTrue(s.texts().toString(), s.await("Servicio de sala en restaurante del centro") && s.await("Equipo de selección"))
        assertTrue(s.texts().toString(), s.await("Ofertas relacionadas") && s.await("Inscribirme"))
    }

    @Test
    fun applyingWithoutQuestionsSubscribesAndOffersTheVideo() {
        // This offer asks no questions, so "Inscribirme" subscribes at once.
        val s = startApp().logIn().tap("buscador").settle(1000).tap("Mozo/a de almacén para campaña de Navidad").tap("Inscribirme")
        assertTrue(s.texts().toString(), s.await("enhorabuena") && s.await("vídeo de presentación"))
        s.tap("Aceptar")
        // The class name is compared as text, so the test does not need the activity's class.
        assertEquals("VideoDataEditActivity", s.activity.javaClass.simpleName)
    }

    @Test
    fun shareSendsTheOfferAndContactWritesToTheConsultant() {
        val s = startApp().tap("Camarero/a para restaurante").settle(1000)
        // The share tap sends a chooser, and the message being shared is the intent it wraps in
        // EXTRA_INTENT.
        val share = s.tapForIntent("share").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Camarero/a para restaurante"))
        // settle() lets the chooser's start finish before the next tap.
        s.settle()
        val mail = s.tapForIntent("Contactar")
        // The part after "?" carries the mail's extra fields, so only the address is compared.
        assertEquals("mailto:seleccion@empresa.example", mail.dataString!!.substringBefore('?'))
    }

    /** The device's geocoder: it knows the street where the device stands. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * Robolectric calls this instead of the real getFromLocation. It returns a single address
         * at the coordinates it is given.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
            listOf(Address(Locale("es", "ES")).apply { postalCode = "08011"; locality = "Barcelona"; latitude = lat; longitude = lng })
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun nearMeFiltersTheOffersByTheDevicesProvince() {
        // The position is set as latitude,longitude in this system property before the app starts.
        System.setProperty("hms.location", "41.3851,2.1734")
        val s = startApp()
        // The user allows the location in the system's prompt.
        val asked = shadowOf(s.activity).lastRequestedPermission
        shadowOf(s.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        s.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The postal code's province (08) becomes the search's place filter.
        s.settle(3000).await("Ofertas cerca de ti")
        // L'Hospitalet de Llobregat is a city of the Barcelona province, so it showing means the
        // offers follow the province and not only the city.
        assertTrue(s.texts().toString(), s.texts().contains("Barcelona") && s.shows("L'Hospitalet de Llobregat"))
    }
}
