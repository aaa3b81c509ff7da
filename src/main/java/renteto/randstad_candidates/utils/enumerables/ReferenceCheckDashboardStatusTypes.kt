/*
 * Dashboard categories for reference requests, each with a private order number, a public title, a
 * description and a hex color string, where the first four count references by state.
 */
package renteto.randstad_candidates.utils.enumerables

enum class ReferenceCheckDashboardStatusTypes(
    private val order: Int,
    val title: String,
    val description: String,
    val color: String
) {
    COMPLETED(1,"completadas", "nº de referencias completadas.", "#6ba5b4"),
    ACTIVE(2, "en espera", "nº de referencias sin respuesta.", "#ffb511"),
    DRAFT(3, "borradores", "nº de referencias en borrador.", "#bdbdbd"),
    EXPIRED(4,"caducadas", "nº de referencias caducadas.", "#e74536"),
    TOTAL(4,"total de referencias que has solicitado.", "","#0f1941");
}
