/*
 * Lists the looks RButton can take, each with an enabled background, a disabled background, a
 * content color and an optional border color.
 */
package renteto.randstad_candidates.ui.components.composables.button.generic

import androidx.compose.ui.graphics.Color

import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue30
import renteto.randstad_candidates.ui.components.theme.randstadBlue50
import renteto.randstad_candidates.ui.components.theme.randstadRed
import renteto.randstad_candidates.ui.components.theme.randstadTransparent
import renteto.randstad_candidates.ui.components.theme.white

enum class RButtonStates(
    private val id: Int,
    val backgroundColor: Color,
    val backgroundDisableColor: Color,
    val foregroundColor: Color,
    val borderColor: Color? = null
) {
    /**
     * Only FILLED and SALARY_FILTER_BUTTON_SELECTED change background when disabled; the others
     * use the same color for both, so disabling them fades only text and border.
     */
    FILLED(1, randstadBlue, randstadBlue50, white, null),
    OUTLINED(2, white, white, randstadBlue, randstadBlue),
    OUTLINED_EMPTY(3, randstadTransparent, randstadTransparent, randstadBlue, randstadBlue),
    OUTLINED_ERROR(4, white, white, randstadRed, randstadRed),
    NOT_FILLED(5, white, white, randstadBlue, null),
    NOT_FILLED_ERROR(6, white, white, randstadRed, null),
    SALARY_FILTER_BUTTON_SELECTED(6, randstadBlue30, white, randstadBlue, randstadBlue);
}
