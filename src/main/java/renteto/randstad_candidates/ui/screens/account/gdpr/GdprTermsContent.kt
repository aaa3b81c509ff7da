/*
 * Renders a fixed, Spanish-language list of personal-data processing purposes as a sequence of
 * Compose text blocks separated by Spacer4x. Most numbered purposes are followed by a data-type
 * heading and a BulletItems list. Only purpose 7 responds to input: its annotated text contains a
 * colored link span. The caller owns the MutableState that carries that Text's layout result:
 * GdprTextLayoutUpdater writes it on every layout, and the tap handler reads it to turn a tap
 * position into a character offset. Taps that arrive before the first layout, or that fall outside
 * the link characters, do nothing.
 */
package renteto.randstad_candidates.ui.screens.account.gdpr

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100

/**
 * Emits its children straight into the caller's layout, so stacking comes from the call site. The
 * caller must pass the same textLayoutResult state on every recomposition, because the remembered
 * updater stays bound to the state from the first composition.
 */
@Composable
internal fun GdprTermsContent(
    textLayoutResult: MutableState<TextLayoutResult?>,
    context: Context
) {
    // Body paragraphs use body16S and headings use body18M, all in randstadDarkBlue100; the style
    // is the only thing that sets a heading apart from body text here.
    Text(
        text = "Tus datos serán tratados conjuntamente por Laborea (con independencia del servicio de selección en que participes) para cualesquiera de las siguientes finalidades y con fundamento en estas bases legítimas:",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Finalidades del tratamiento y tipologías de datos tratados",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    Text(
        text = "1. Iniciar y mantener un contacto contigo (también a través de redes sociales profesionales) como potencial candidato para la cobertura de vacantes actuales o futuras en las que pudieras estar interesado.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico, número de teléfono/móvil."
        )
    )
    Spacer4x()
    // Purposes 2, 3 and 4 have no data-type list of their own; the next heading and list come
    // after purpose 5.
    Text(
        text = "2. Facilitar tu búsqueda de empleo, ya sea en Laborea o en terceras empresas en las que puedas estar interesado ahora o en el futuro, bien directamente, bien a propuesta específica de Laborea. Para ello, tus datos podrán ser comunicados a Clientes y/o Potenciales Clientes.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "3. Formarte e informarte sobre cuestiones que puedan facilitar tu acceso al mercado laboral. Esto puede incluir la remisión de alertas de ofertas automáticas o el envío de campañas de empleo estacionales. Si bien podrás darte de baja de este tipo de comunicaciones concretas, ello no implica que Laborea no pueda ponerse en contacto contigo para aquellos aspectos intrínsecos al servicio prestado.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "4. Informarte, incluso por vía electrónica, de todo lo que tenga relación directa o indirecta con las candidaturas a las que optes.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "5. Laborea podrá realizar tratamientos específicos sobre los datos que nos facilites para la obtención de tu perfil profesional y así poder analizar tus competencias profesionales y laborales para los puestos de trabajo a los que optes. Estas acciones en ningún caso tendrán la consideración de decisiones automatizadas.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    // Every item but the last ends in a newline, and that newline is part of the item text handed
    // to BulletItems; the later lists follow the same pattern.
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico, número de teléfono/móvil, dirección postal, imagen y voz (ej. en caso de grabación de entrevistas).\n",
            "Datos relativos a características personales: Fecha de nacimiento, nacionalidad.\n",
            "Datos académicos, profesionales y relacionados con el empleo: Currículum, titulaciones, formación, conocimientos, experiencia laboral/profesional, estudios, certificaciones, idiomas, cursos, profesión, puesto de trabajo, perfil profesional, situación laboral, aptitudes.\n",
            "Datos relativos a circunstancias sociales: Permisos, licencias, acreditaciones.\n",
            "Referencias laborales y profesionales: Referencias laborales e información sobre el desempeño en posiciones laborales anteriores.\n",
            "Habilidades e información derivada de evaluaciones de desempeño: soft skills, hard skills y, en general, información sobre tus habilidades y desempeño.\n",
            "Datos relacionados con la imagen, voz y perfil en redes sociales: Vídeo de presentación, grabación de entrevistas, perfiles en redes sociales.\n",
            "Datos recabados a partir del uso de la Página Web/APP: Usuario y contraseña, datos de navegación, datos de acceso a la página web/App, IP y, en general, datos técnicos (ej. metadatos).\n",
            "Otras tipologías de datos: Disponibilidad horaria, tipo de vehículo propio, salario y puesto deseado."
        )
    )
    Spacer4x()
    Text(
        text = "6. Es posible que en el proceso de selección Laborea solicite referencias sobre tu desempeño profesional a las empresas en las que hayas indicado haber trabajado.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico, número de teléfono/móvil.\n",
            "Referencias laborales y profesionales: Referencias laborales e información sobre el desempeño en posiciones laborales anteriores.\n",
            "Habilidades e información derivada de evaluaciones de desempeño: soft skills, hard skills y, en general, información sobre tus habilidades y desempeño."
        )
    )
    Spacer4x()
    // An annotated string lets the link carry its own span style inside one Text. Taps are matched
    // against this string's plain text, which contains the link characters exactly as appended.
    val textFinal = buildAnnotatedString {
        append(
            "7. Tus datos de contacto podrán ser empleados para remitirte newsletters, contenido y, en general, artículos relacionados con el entorno laboral u orientados a la mejora de tu empleabilidad y/o carrera profesional. Si no deseas recibir este tipo de comunicaciones puedes solicitar la baja de las mismas desde la configuración de tu cuenta en MyLaborea. Para saber cómo hacerlo debes dirigirte al apartado de “Baja comunicaciones” del siguiente enlace "
        )

        // The span only changes the color and adds no link annotation, so clicking depends
        // entirely on the pointerInput handler below.
        withStyle(style = SpanStyle(color = randstadBlue)) {
            append("https://www.jobportal.example/candidatos/preguntas-frecuentes/notificaciones-gestion-comunicaciones/")
        }

        // Text continues after the link, so the link sits mid-string and its end index is not the
        // end of the text.
        append(
            ". Debes tener en cuenta que la baja de este tipo de comunicaciones no implica que Laborea no pueda ponerse en contacto contigo para aquellos aspectos intrínsecos al servicio prestado (ej. remisión de ofertas de empleo, uso de la cuenta, etc.)"
        )
    }
    // This must match the literal in the blue span character for character. The tap handler finds
    // the link by searching textFinal for this value, and on any mismatch indexOf returns -1, so
    // taps on the link do nothing.
    val url = "https://www.jobportal.example/candidatos/preguntas-frecuentes/notificaciones-gestion-comunicaciones/"
    // Opens the link when a tap lands on the URL part of the laid-out text
    val clickableModifier = Modifier.pointerInput(Unit) {
        // Because the pointerInput key is Unit, this gesture coroutine starts once and keeps the
        // textFinal, url and context captured in the first composition. The layout is read through
        // the state on each tap, so it reflects the latest onTextLayout call.
        detectTapGestures { offset ->
            val layoutResult = textLayoutResult.value ?: return@detectTapGestures
            // The tap offset is in the Text's own coordinates because the modifier sits on that
            // same Text, so it maps directly to the nearest character index.
            val position = layoutResult.getOffsetForPosition(offset)
            // This is recomputed on each tap. For example, if 300 characters came before the link,
            // linkStart is 300 and the link covers indices 300 through 300 + url.length - 1.
            val linkStart = textFinal.text.indexOf(url)
            // Because until excludes the end, the period right after the link does not trigger.
            // The linkStart check covers the -1 not-found case.
            if (linkStart >= 0 && position in linkStart until linkStart + url.length) {
                // Hands the URL to the system as an ACTION_VIEW intent so that an app able to
                // handle that URI opens it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }
    // This Text both receives taps through clickableModifier and reports each new layout through
    // the remembered GdprTextLayoutUpdater, whose instance is kept across recompositions.
    Text(
        modifier = clickableModifier,
        text = textFinal,
        color = randstadDarkBlue100,
        style = body16S,
        onTextLayout = remember { GdprTextLayoutUpdater(textLayoutResult) }
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico, número de teléfono/móvil."
        )
    )
    Spacer4x()
    // After purpose 8 come its data-type list and then an extra paragraph that points to the
    // employment contract's privacy policy, before purpose 9 starts.
    Text(
        text = "8. En el caso de contratación por alguna de las entidades de Laborea, tus datos podrán ser tratados para: (i) la formalización de la relación contractual; (ii) informarte de todo lo que tenga relación directa o indirecta con dicha relación laboral.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico, documento acreditativo de identidad, número de teléfono/móvil, dirección postal.\n",
            "Datos relativos a características personales: Fecha de nacimiento, nacionalidad, género.\n",
            "Documentación laboral y datos relacionados con el empleo: firma electrónica, cuenta bancaria, copia del contrato laboral, nómina, número de afiliación a la seguridad social, permiso de trabajo válido, puesto de trabajo y en general datos relacionados con la contratación laboral."
        )
    )
    Spacer4x()
    Text(
        text = "El detalle preciso de la tipología de datos y las finalidades relacionadas con este tratamiento lo puedes encontrar en la política de privacidad de tu contrato laboral.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "9. Laborea podrá tratar tus datos para la realización de encuestas sobre los servicios objeto de esta política.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico.\n",
            "Datos relacionados con el servicio prestado: Información sobre las ofertas a las que te has postulado, valoración del servicio, propuestas de mejora y, en general, toda aquella información que proporciones en ese sentido."
        )
    )
    Spacer4x()
    Text(
        text = "10. Laborea podrá tratar tus datos para la realización de informes estadísticos y analíticos en relación con el sector de los recursos humanos y el mercado laboral. En este sentido, Laborea ha adoptado las medidas técnicas y organizativas necesarias para garantizar la seguridad e integridad de tus datos, así como para evitar su alteración, pérdida, tratamiento o acceso no autorizados durante los tratamientos necesarios para obtener dichos informes. Asimismo, te garantizamos que los datos incluidos en estos informes estarán totalmente agregados y, por tanto, anonimizados.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    // This five-item list repeats both purpose 9 items and adds a second contact-data item that
    // includes geografía.
    BulletItems(
        listOf(
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico.\n",
            "Datos relacionados con el servicio prestado: Información sobre las ofertas a las que te has postulado, valoración del servicio, propuestas de mejora y, en general, toda aquella información que proporciones en ese sentido.\n",
            "Datos identificativos y de contacto: Nombre, apellidos, correo electrónico, número de teléfono/móvil, geografía.\n",
            "Datos relativos a características personales: Género, edad.\n",
            "Intereses y opiniones sobre aspectos relacionados con el ámbito laboral: Intereses sobre necesidades formativas, habilidades a desarrollar y, en general opiniones sobre el entorno laboral."
        )
    )
    Spacer4x()
    Text(
        text = "11. Laborea realizará las comprobaciones oportunas para garantizar el cumplimiento de la legalidad vigente a nivel nacional (en España y Andorra) y a nivel internacional en materia fiscal, laboral, de seguridad social y de comprobación en listados oficiales de sanciones financieras europeas y de Naciones Unidas ante una eventual contratación laboral.",
        color = randstadDarkBlue100,
        style = body16S
    )
    Spacer4x()
    Text(
        text = "Tipologías de datos:",
        color = randstadDarkBlue100,
        style = body18M
    )
    Spacer4x()
    // Purpose 11 closes the content with a single-item list, and unlike the last item of every
    // other list, this item ends in a newline.
    BulletItems(
        listOf(
            "Se podrán tratar todas las tipologías de datos anteriormente mencionadas, pero el tratamiento dependerá del tipo de comprobación y/o solicitud.\n"
        )
    )
}
