/*
 * Names the two video sources, gallery file and camera, each with a numeric id, a label and a
 * string resource. Only videoSourceId is public.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class VideoSourceSelectionType(val videoSourceId: Long, private val videoSourceName: String, private val videoSourceNameReosurceId: Int) {

    FILE(1, "seleccionar vídeo", R.string.wizard_video_galerie_button),
    CAMERA(2, "grabar video", R.string.wizard_video_record_button)

}
