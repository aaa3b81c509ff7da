/*
 * Lists supported document formats with a private id, a MIME type and a file extension.
 */
package renteto.randstad_candidates.ui.components.enums

@Suppress("MagicNumber")
enum class RandstadDocumentTypes(private val id: String, val mimeType: String, val extension: String) {
  PDF("1", "application/pdf", "pdf"),
  PNG("2", "image/png", "png"),
  JPG("3", "image/jpg", "jpg"),
  JPEG("4", "image/jpeg", "jpeg"),
  DOC("5", "application/msword", "doc"),
  DOCX("6", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
  GIF("7", "image/gif", "gif"),
  MP4("8", "video/mp4", "mp4");

  companion object {
    /**
     * Keyed by MIME type; all eight MIME strings differ, including JPG and JPEG, so no entry
     * overwrites another.
     */
    private val map = values().associateBy(RandstadDocumentTypes::mimeType)
  }
}
