/*
 * Three salary markers, minimum, indicated and maximum, each with a private id, a Spanish title
 * and a Compose Color from the theme, where minimum and maximum share navy.
 */
package renteto.randstad_candidates.utils.enumerables

import androidx.compose.ui.graphics.Color
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadNavy

enum class SalaryResultTypes constructor(
    private val id: Int,
    val title: String,
    val color: Color
) {

    MIN(1,"mínimo", randstadNavy),
    INDICATED(2, "indicado", randstadBlue),
    MAX(3,"máximo", randstadNavy)
}
