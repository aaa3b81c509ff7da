/*
 * Opens the app from a browsable VIEW link whose deep_link_value query names a route, then checks
 * which screen and texts appear. openLink first makes the Didomi listeners receive an agree event.
 * It then closes every open Screen so the link starts on an empty activity stack. Finally it
 * resolves the link's handling activity from the manifest and starts it with that component set.
 * Each subclass holds one test, so each route runs in its own class.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.NoticeClickAgreeEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.Screen

/**
 * AppsFlyer deep links: with consent, the real SDK resolves a direct link from the query of
 * the VIEW intent that opens the app (deep_link_value and params) and MainScreen routes it. The SDK resolves one
 * link per process and surefire runs a process per test class, so each handler path below is its own class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class DeepLinkJobsTest : AppHost() {
    /** The user agrees in the consent notice (the stand-in draws none: its listeners get the notice's agree), leaves, then opens the link. */
    protected fun openLink(query: String): Screen {
        AppsFlyerLib.getInstance().setHost("", "invalid") // no AppsFlyer host is reached
        @Suppress("UNCHECKED_CAST")
        val listeners = Didomi::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(Didomi.getInstance()) as List<EventListener>
        // toList() copies the list, so a listener that adds or removes listeners while handling
        // the agree event does not disturb this loop.
        listeners.toList().forEach { it.noticeClickAgree(NoticeClickAgreeEvent()) }
        // Destroys the activities opened earlier in the test and idles the main looper, so the
        // link's activity is the only one on the new stack.
        Screen.closeAll()
        val app = RuntimeEnvironment.getApplication()
        // The query is appended as given. In "offer_detail&id=1001" the & makes id a parameter
        // beside deep_link_value=offer_detail, so callers pass values already encoded, as the
        // web-page case does.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.offers.example/candidatos/ofertas-empleo?deep_link_value=$query"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The activity whose intent filter matches the VIEW link with the BROWSABLE category is
        // chosen. The !! fails the test at once when none matches.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        return Screen().start(link.setComponent(ComponentName(app.packageName, target.name))).settle(5000)
    }

    /**
     * Each text is awaited in turn, up to 20 s each. all() stops at the first one that never
     * shows, and the message lists what was on screen.
     */
    protected fun Screen.check(vararg texts: String) = assertTrue(texts().toString(), texts.all { await(it) })
}

class DeepLinkPersonalDataJobsTest : DeepLinkJobsTest() {
    @Test
    fun profileLinkOpensThePersonalDataHost() {
        startApp().logIn()
        val s = openLink("profile&section=personal-data")
        s.check("Primer apellido", "García")
        // Compares only the simple class name, whatever package the activity is in.
        assertTrue(s.activity.javaClass.simpleName == "PersonalDataDisplayActivity")
    }
}

class DeepLinkWebViewJobsTest : DeepLinkJobsTest() {
    @Test
    fun openLinkShowsTheWebPageWithItsTitle() {
        startApp()
        openLink("open&url=https%3A%2F%2Fwww.offers.example%2Fayuda&title=Centro%20de%20ayuda").check("Centro de ayuda")
    }
}

class DeepLinkOfferDetailJobsTest : DeepLinkJobsTest() {
    @Test
    fun offerDetailLinkOpensTheOffer() {
        startApp()
        openLink("offer_detail&id=1001").check("Mozo/a de almacén turno de mañana")
    }
}

class DeepLinkAccountJobsTest : DeepLinkJobsTest() {
    @Test
    fun accountLoginLinkWithoutSessionOpensTheLogin() {
        startApp()
        openLink("account&section=login").check("Iniciar sesión con email")
    }
}

class DeepLinkSearchJobsTest : DeepLinkJobsTest() {
    @Test
    fun searchLinkFiltersTheOffersByItsTerm() {
        startApp()
        // The second text checks the count of results shown for the term, not only the term
        // itself.
        openLink("search&term=camarero").check("camarero", "2 ofertas")
    }
}

class DeepLinkCurriculumJobsTest : DeepLinkJobsTest() {
    @Test
    fun curriculumLinkOpensTheStudies() {
        startApp().logIn()
        openLink("curriculum&section=studies").check("Estudios", "Técnico en Actividades Comerciales")
    }
}

class DeepLinkWizardJobsTest : DeepLinkJobsTest() {
    @Test
    fun wizardPhotoLinkOpensThePhotoWizard() {
        startApp().logIn()
        openLink("wizard&name=photo").check("Subir foto")
    }
}

class DeepLinkDistributiveJobsTest : DeepLinkJobsTest() {
    @Test
    fun distributiveLinkOpensTheProfileCompletion() {
        startApp().logIn()
        openLink("distributive_complete_data").check("Información inicial")
    }
}

class DeepLinkCommunicationsJobsTest : DeepLinkJobsTest() {
    @Test
    fun communicationsLinkOpensTheirManagement() {
        startApp().logIn()
        openLink("communications_management").check("Gestión de comunicaciones")
    }
}

class DeepLinkSettingsJobsTest : DeepLinkJobsTest() {
    @Test
    fun settingsLinkOpensTheAccountSettings() {
        startApp().logIn()
        openLink("settings").check("Ajustes", "ana.garcia@correo.example")
    }
}

class DeepLinkOffersJobsTest : DeepLinkJobsTest() {
    @Test
    fun offersFavoritesLinkOpensTheFavourites() {
        startApp().logIn()
        openLink("offers&section=favorites").check("Favoritas", "Camarero/a para restaurante")
    }
}
