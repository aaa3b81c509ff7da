/*
 * Lists dialog alert kinds, each pairing a name and numeric code with a drawable resource id.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

/**
 * Only icon is public; alertName and iconCode are not read within this enum.
 */
enum class DialogAlertType(
    private val alertName: String,
    private val iconCode: Int,
    val icon: Int,
) {
    SUCCESS("enhorabuena", 1, R.drawable.ic_success_shadow),
    ERROR("error", 2, R.drawable.ic_error_shadow),
    INFO("info", 3, R.drawable.ic_info),
    WARNING("cuidado", 4, R.drawable.ic_warning),
    DELETE("borrar", 5, R.drawable.ic_delete),
    SALARY("salario", 6, R.drawable.ic_salary_blue),
    CUSTOM_ALERT("alerta personalizada", 7, R.drawable.bell_alert_icon),
    SOCIAL_NUMBER("número de la seguridad social", 8, R.drawable.ic_info),
    EMPTY("empty", 9, -1),
}
