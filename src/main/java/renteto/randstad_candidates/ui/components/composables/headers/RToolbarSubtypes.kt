/*
 * Each constant gives the background colour and collapsed title by position. textColor defaults to
 * white and iconLeft to the white back arrow unless a constant names them. Only CREATE_ALERT and
 * FILTERS set iconLeft, both to the light close icon. No constant sets textColor. Constants are
 * listed alphabetically.
 */
package renteto.randstad_candidates.ui.components.composables.headers

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The screen a header is drawn for: its background colour, title, title colour and left icon.
 * Settings, notifications and the offer filters use navy, like their View toolbars; every other
 * screen uses blue.
 */
enum class RToolbarSubtypes(
    val backgroundColor: Color,
    val collapsedText: String,
    val textColor: Color = white,
    @DrawableRes val iconLeft: Int = R.drawable.ic_arrow_back_white
) {
    /**
     * Titles are literal strings rather than string resources, so they do not follow the device
     * language.
     */
    ACCREDITATIONS(randstadBlue100, "Acreditaciones"),
    ACCREDITATIONS_ADD(randstadBlue100, "Añadir acreditación"),
    ACCREDITATIONS_EDIT(randstadBlue100, "Editar acreditación"),
    /**
     * The navy constants are ALL_NOTIFICATIONS, COMMUNICATIONS_MANAGEMENT, CREATE_ALERT, FILTERS
     * and SETTINGS. All others are blue.
     */
    ALL_NOTIFICATIONS(randstadNavy, "Notificaciones"),
    CAREER_GOALS_EDIT(randstadBlue100, "Editar objetivos profesionales"),
    COMMUNICATIONS_MANAGEMENT(randstadNavy, "Gestión de comunicaciones"),
    /**
     * Navy with the light close icon in place of the back arrow, the same look as FILTERS.
     */
    CREATE_ALERT(randstadNavy, "Crear alerta", iconLeft = R.drawable.ic_close_light),
    CURRICULUM(randstadBlue100, "Curriculum"),
    CURRICULUM_MANAGEMENT(randstadBlue100, "Gestión de currículums"),
    DISABILITY(randstadBlue100, "Discapacidad"),
    DOCUMENTS(randstadBlue100, "Documentos"),
    /**
     * Blue, unlike the navy FILTERS, with the default back arrow.
     */
    DOCUMENTS_FILTER(randstadBlue100, "Filtrar documentos"),
    EXPERIENCES(randstadBlue100, "Experiencia"),
    EXPERIENCES_ADD(randstadBlue100, "Añadir experiencia"),
    EXPERIENCES_EDIT(randstadBlue100, "Editar experiencia"),
    /**
     * Shares CREATE_ALERT's navy background and close icon, so only the title tells the two
     * headers apart.
     */
    FILTERS(randstadNavy, "Filtros", iconLeft = R.drawable.ic_close_light),
    LANGUAGES(randstadBlue100, "Idiomas"),
    LANGUAGES_ADD(randstadBlue100, "Añadir idioma"),
    LANGUAGES_EDIT(randstadBlue100, "Editar idioma"),
    PAYROLL(randstadBlue100, "Nóminas"),
    /**
     * Blue like DOCUMENTS_FILTER, with the default back arrow.
     */
    PAYROLL_FILTER(randstadBlue100, "Filtrar nóminas"),
    PERSONAL_DATA_EDIT(randstadBlue100, "Editar datos personales"),
    PHYSICAL_ADDRESS_EDIT(randstadBlue100, "Editar dirección"),
    PROFESSIONAL_PROFILE_EDIT(randstadBlue100, "Editar perfil profesional"),
    PROFESSIONAL_SUMMARY_ADD(randstadBlue100, "Añadir resumen profesional"),
    PROFESSIONAL_SUMMARY_EDIT(randstadBlue100, "Editar resumen profesional"),
    SETTINGS(randstadNavy, "Ajustes"),
    SOCIAL_MEDIA_EDIT(randstadBlue100, "Editar redes sociales"),
    STUDIES(randstadBlue100, "Estudios"),
    STUDIES_ADD(randstadBlue100, "Añadir estudios"),
    /**
     * All ADD and EDIT constants keep the blue background and back arrow of the list they belong
     * to.
     */
    STUDIES_EDIT(randstadBlue100, "Editar estudios")
}
