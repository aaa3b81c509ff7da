/*
 * Lists three photo source choices, each with a numeric id, a Spanish label and a string resource
 * id. All three properties are private, so outside code can use only the constants themselves.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class PhotoSourceSelectionType constructor(
  private val photoSourceId: Long,
  private val photoSourceName : String,
  private val photoSourceNameReosurceId: Int
) {
  FILE(1, "Seleccionar foto",  R.string.wizard_photo_source_file_welcome_button_text),
  CAMERA(2, "Hacer una foto",R.string.wizard_photo_source_camera_button_text),
  CANCEL(3, "Cancelar",  R.string.wizard_photo_source_cancel_button_text),
}
