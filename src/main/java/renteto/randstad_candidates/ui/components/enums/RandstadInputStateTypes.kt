/*
 * Maps each visual state of an input field to the drawable resource for its background; despite
 * its name, backgroundColor holds R.drawable ids, not colour values.
 */
package renteto.randstad_candidates.ui.components.enums

import es.randstad.empleo.R

enum class RandstadInputStateTypes(
    private val state: Int,
    val backgroundColor: Int
) {
    DEFAULT(
        state = 0,
        backgroundColor = R.drawable.randstad_input_field_grey
    ),
    FOCUSED(
        state = 1,
        backgroundColor = R.drawable.randstad_input_field_blue
    ),
    ERROR(
        state = 2,
        backgroundColor = R.drawable.randstad_input_field_red
    ),
    DISABLED(
        state = 3,
        backgroundColor = R.drawable.randstad_input_field_disabled
    )
}
