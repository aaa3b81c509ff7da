/*
 * Maps four input field states to the drawable used as the field background; despite its name,
 * backgroundColor holds a drawable resource id.
 */
package renteto.randstad.components.enums

import renteto.randstad.components.R

enum class RandstadInputStateTypes(private val state: Int, val backgroundColor: Int) {
    DEFAULT(0, R.drawable.randstad_input_field_grey),
    FOCUSED(1, R.drawable.randstad_input_field_blue),
    ERROR(2, R.drawable.randstad_input_field_red),
    DISABLED(3, R.drawable.randstad_input_field_disabled);
}
