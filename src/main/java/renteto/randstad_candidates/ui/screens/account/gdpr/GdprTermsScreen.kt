/*
 * Shows a long, scrollable data-protection notice and reports back to the previous screen whether
 * the user accepted it. GdprTermsScreen places hard-coded sections, built with SectionView and
 * BulletItems, inside the ScrollState that RCollapsableGenericHolder hands to its content. A
 * snapshotFlow on that state flips a shared boolean once the bottom is reached, and that boolean
 * alone enables the accept button in a fixed overlay. Accepting writes true under
 * NavArgs.IsGDPRAccepted.key and pops; system back writes false and pops, so the caller receives a
 * value on both exits handled here.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable.RCollapsableGenericHolder
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.navigation.setNavigationResult

/**
 * Reads the navigation controller from a composition local, so it must be composed under a
 * provider of LocalNavController. It takes no arguments and returns nothing; its only output is
 * the boolean navigation result written before the screen leaves the back stack.
 */
@Composable
fun GdprTermsScreen() {
    val navController: NavHostController = LocalNavController.current
    // The context is not used by this screen itself and is only forwarded to GdprTermsMailContent.
    val context = LocalContext.current
    // Remembered outside the holder's content lambda so the flag keeps its value while that lambda
    // recomposes. Reading it in RButton's enabled parameter makes the button recompose whenever
    // the flow below changes it.
    val isScrollAtEnd = remember { mutableStateOf(false) }
    // Starts as null and is only handed to GdprTermsMailContent, which receives the same state
    // object on every recomposition.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    RCollapsableGenericHolder(
        text = R.string.gdpr_term_screen_title,
        iconLeft = -1,
        content = { holderScrollState ->
            val scrollState = holderScrollState as ScrollState
            // The accept button is only enabled once the terms have been scrolled to the end
            LaunchedEffect(scrollState) {
                // The flow emits only when the comparison result changes, so the state is written
                // on crossing the end and not on every scroll pixel. If the text is shorter than
                // the viewport, maxValue and value are both 0, the check is true, and the button
                // is enabled without any scrolling. Keying the effect on scrollState restarts the
                // collection if the holder supplies a different state.
                snapshotFlow { scrollState.value >= scrollState.maxValue }
                    .collect { isAtEnd -> isScrollAtEnd.value = isAtEnd }
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars),
                contentAlignment = Alignment.TopStart
            ) {
                // The scroll state comes from the holder, so reaching its maxValue is the end used
                // for enabling. The 170dp bottom padding makes the scrollable content that much
                // longer, so the last paragraph can be scrolled up out from under the 205dp
                // overlay drawn over the bottom of the Box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(bottom = 170.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every section is wrapped in SectionView, which adds the title and its
                    // spacing. The body texts are plain literals rather than string resources.
                    Spacer6x()

                    SectionView(title = "¿quién es el responsable del tratamiento de tus datos?") {
                        Text(
                            text = "Para la tramitación de este proceso, el RESPONSABLE del tratamiento de sus datos es EMPRESA EJEMPLO S.A., con domicilio social en Calle Ejemplo 1, 00000 Ciudad Ejemplo y con NIF: A00000000.\n\nDe acuerdo con la normativa vigente, podrá dirigirse a Despacho Ejemplo S.L.P. por via e-mail a privacidad@empresa.example o por via postal a la atención de Protección de Datos en Centro de Servicios Ejemplo, Calle Ficticia s/n, 00000, Localidad Ejemplo (Provincia Ejemplo), para ejercer sus derechos de acceso, rectificación, supresión, oposición a su tratamiento, limitación a su tratamiento, portabilidad de sus datos, su derecho a no ser objeto de decisiones individualizadas automatizadas, cuando procedan y de acuerdo con lo establecido en la normativa.\n\nPara cualquier consulta sobre protección de datos, puede contactar con el Delegado de Protección de Datos de EMPRESA EJEMPLO, S.A a través de la dirección de correo electrónico: dpo@empresa.example.",
                            color = randstadDarkBlue100,
                            style = body16S
                        )
                    }

                    Spacer6x()

                    SectionView(title = "¿qué datos se tratan y con qué finalidad?") {
                        Text(
                            text = "Les informamos que estos datos personales son necesarios y serán tratados por e RESPONSABLE en base legal al consentimiento del interesado con el fin de gestionar el proceso de selección para poder contratarle y decidir si cumple o no los requisitos para participar en este proceso de selección.\n\nLos únicos destinatarios de sus datos serán:",
                            color = randstadDarkBlue100,
                            style = body16S
                        )

                        // Recipient list rendered as indented rows between the two paragraphs of
                        // this section.
                        BulletItems(
                            listOf(
                                "Persona de Contacto, contacto@empresa.example",
                                "Dirección de su línea de negocio",
                                "Dirección de RRHH",
                                "Dirección Comercial",
                                "Especialistas en Selección de Empresa Ejemplo"
                            )
                        )

                        Text(
                            text = "Sus datos serán conservados como máximo 1 año desde la recepción de solicitud. Transcurrido dicho plazo serán suprimidos de los ficheros de EMPRESA EJEMPLO, S.A. para la finalidad relacionada con esta oferta.\n\nEn caso de ser contratado, sus datos serán integrados en su expediente laboral, y en consecuencia serán tratados con las únicas finalidades de la gestión y cumplimiento del contrato de trabajo en los términos establecidos por la normativa reguladora de la materia.",
                            color = randstadDarkBlue100,
                            style = body16S
                        )
                    }

                    Spacer4x()

                    SectionView(title = "¿de dónde proceden tus datos?") {
                        Text(
                            text = "Si usted ha participado en otros procesos de selección abiertos anteriormente, los datos recabados para la tramitación de su candidatura en una oferta podrá ser integrados, en base al consentimiento de la/del interesada/o, en su curriculum de concurrencia al resto de procesos de selección o búsqueda activa de personas candidatas. Dicha concurrencia podrá ser revocada previa solicitud de tal circunstancia. El período máximo de conservación será de 2 años desde la fecha en que fue actualizado o incorporado dato.",
                            color = randstadDarkBlue100,
                            style = body16S
                        )
                    }

                    Spacer6x()

                    SectionView(title = "¿cuáles son tus derechos cuando nos facilitas tus datos?") {
                        Text(
                            text = "Tiene derecho a presentar una reclamación ante la Autoridad de Control competente, en nuestro caso la AEPD.\n\nCon procedencia del Consentimiento, tiene derecho a retirar el Consentimiento en cualquier momento, sin que ello afecte a la licitud del tratamiento basado en el consentimiento previo a su retirada.\n\nAdemás, al ser este un proceso de selección, tendrá derecho a solicitar el acceso a sus datos personales y su rectificación, supresión, oposición a su tratamiento, limitación a su tratamiento, portabilidad de sus datos, su derecho a no ser objeto de decisiones individualizadas automatizadas, cuando procedan y de acuerdo con lo establecido en la normativa vigente.  Así mismo, de conformidad con lo previsto en el artículo 93.2 de la LRJSP, en caso de falta de resolución de la presente solicitud o cuando la misma sea desestimatoria, podrá entenderse desestimada la petición a los efectos de interponer la citada reclamación.",
                            color = randstadDarkBlue100,
                            style = body16S
                        )
                        Spacer4x()
                        // Receives the remembered layout-result state and the context from the top
                        // of the screen. It is the last item before the trailing spacer, so it
                        // sits just above the 170dp padding.
                        GdprTermsMailContent(textLayoutResult, context)
                    }
                    Spacer6x()
                }
                // Drawn after the scrolling Column, so it sits on top of the text at the bottom of
                // the screen. The gradient's startY and endY are in pixels, not dp: at a density
                // of 2.75, 200px is about 73dp. Only the top of the 205dp box fades from
                // transparent to white, and the rest is solid white behind the hint and the
                // button.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(height = 205.dp)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.8f), Color.White),
                                startY = 0f,
                                endY = 200f
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With a weighted child and the 205dp height bound from the Box, the
                        // Column takes the whole height. This spacer then absorbs the free space
                        // and pushes the hint text and button to the bottom edge, inside the 20dp
                        // padding.
                        Spacer(Modifier.weight(1f))

                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            text = "haz scroll para poder aceptar",
                            color = randstadDarkBlue50,
                            style = body16S
                        )

                        Spacer4x()

                        // Stays disabled until the snapshotFlow above reports the end of the
                        // scroll. On click, the true result is written first and popBackStack is
                        // chained on the value that setNavigationResult returns.
                        RButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.acceptBtn),
                            type = RButtonStates.FILLED,
                            enabled = isScrollAtEnd.value,
                            onClick = {
                                navController.setNavigationResult(NavArgs.IsGDPRAccepted.key, true).popBackStack()
                            }
                        )
                    }
                }
            }
        }
    )

    // Replaces the default back action while this screen is composed. Instead of only popping, it
    // records false under the same key, so the previous screen can tell a refusal apart from
    // acceptance.
    BackHandler {
        navController.setNavigationResult(NavArgs.IsGDPRAccepted.key, false).popBackStack()
    }
}

/**
 * Public helper that emits one Row per string in list order. An empty list emits nothing, and
 * duplicate strings render as separate rows.
 */
@Composable
fun BulletItems(bullets: List<String>) {
    bullets.forEach { text ->
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bullet is its own Text, so when an item wraps, its continuation lines align with
            // the item text rather than starting under the bullet.
            Text(
                text = "• ",
                color = randstadDarkBlue100,
                style = body16S,
            )
            Text(
                text = text,
                color = randstadDarkBlue100,
                style = body16S
            )
        }
    }
}

/**
 * Private layout used for each block of the terms: a title in title26L, a fixed spacer, then the
 * caller's content.
 */
@Composable
private fun SectionView(
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = randstadDarkBlue100,
            style = title26L,
        )

        Spacer4x()

        // The slot is a plain composable lambda, not a ColumnScope one, but it is invoked inside
        // this Column, so several children emitted by one section stack vertically in call order.
        content()
    }
}
