/*
 * Holds two composable lambdas that render fixed Spanish privacy-policy sections as plain text
 * blocks and bullet lists. Each one draws its headings with the same randstadDarkBlue100 color and
 * body16S style. Blocks are separated with Spacer4x or Spacer8x, and lists of strings go to
 * BulletItems. The values are stored lambdas rather than functions, so a caller places a section
 * with a call such as jointControllersSection(). They share no state and need no call order.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer8x
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100

/**
 * Silences the class-naming inspection for this object's name; the object holds no mutable state,
 * only the two lambda values below.
 */
@Suppress("ClassName")
internal object ComposableSingletonsGdprTermsScreen {
    /**
     * Renders an intro paragraph, then the internal-selection heading with a 12-entry list, then
     * the external-selection heading with a 10-entry list. The second list is the first minus its
     * 1st and 11th entries, so an edit to a shared entry must be made in both lists. The external
     * heading ends in "\n" and is not followed by Spacer4x, so its gap above the list comes from
     * that trailing line break.
     */
    internal val jointControllersSection: @Composable () -> Unit = {
        Text(
            text = "En función del tipo de proceso de selección en el que participes (encontrarás más información sobre los diferentes procesos de selección en este mismo apartado de la política de privacidad), actuarán unas u otras entidades en calidad de Corresponsables del tratamiento.",
            color = randstadDarkBlue100,
            style = body16S
        )
        Spacer8x()
        Text(
            color = randstadDarkBlue100,
            style = body16S,
            text = "En el caso de selección interna actúan como corresponsables del tratamiento:"
        )
        Spacer4x()
        BulletItems(
            bullets = listOf(
                "Empresa Ejemplo A, S.L.U., CIF B-00000001",
                "Empresa Ejemplo B, S.A.U., CIF A-00000002",
                "Empresa Ejemplo C, S.L.U., CIF B-00000003",
                "Empresa Ejemplo D, S.A.U. CIF A-00000004",
                "Empresa Ejemplo E, S.A.U., CIF A-00000005",
                "Empresa Ejemplo F, S.L.U., CIF B-00000006",
                "Empresa Ejemplo G, S.L.U. CIF B-00000007",
                "Empresa Ejemplo H, S.A. CIF A-00000008",
                "Empresa Ejemplo I, S.L. CIF B-00000009",
                "Empresa Ejemplo J, CIF G-00000010",
                "Empresa Ejemplo K, S.A., CIF A-00000011",
                "Empresa Ejemplo L, S.L., CIF L-000000-X (entidad con sede en Andorra)"
            )
        )
        Spacer4x()
        Text(
            color = randstadDarkBlue100,
            style = body16S,
            text = "En el caso de selección externa actúan como corresponsables del tratamiento:\n"
        )
        BulletItems(
            bullets = listOf(
                "Empresa Ejemplo B, S.A.U., CIF A-00000002",
                "Empresa Ejemplo C, S.L.U., CIF B-00000003",
                "Empresa Ejemplo D, S.A.U. CIF A-00000004",
                "Empresa Ejemplo E, S.A.U., CIF A-00000005",
                "Empresa Ejemplo F, S.L.U., CIF B-00000006",
                "Empresa Ejemplo G, S.L.U. CIF B-00000007",
                "Empresa Ejemplo H, S.A. CIF A-00000008",
                "Empresa Ejemplo I, S.L. CIF B-00000009",
                "Empresa Ejemplo J, CIF G-00000010",
                "Empresa Ejemplo L, S.L., CIF L-000000-X (entidad con sede en Andorra)."
            )
        )
    }

    /**
     * Renders one heading followed by a 4x spacer and five bullets. Each bullet starts in
     * lowercase and ends with a period because it completes the heading's sentence "podrá recabar
     * tus datos de:".
     */
    internal val dataSourcesSection: @Composable () -> Unit = {
        Text(
            text = "Empresa Ejemplo podrá recabar tus datos de:",
            color = randstadDarkBlue100,
            style = body16S
        )
        Spacer4x()
        BulletItems(
            bullets = listOf(
                "los formularios que cumplimentes.",
                "tus entrevistas con Empresa Ejemplo, así como aquellos datos personales que nos remitas a través de correo electrónico.",
                "los datos publicados en tu perfil público en redes sociales.",
                "los Clientes de Empresa Ejemplo que, en el marco de un proceso de selección, nos comuniquen datos personales relativos a tu persona para que puedas participar en dichos procesos.",
                "terceros que faciliten información sobre tu desempeño laboral o profesional."
            )
        )
    }
}
