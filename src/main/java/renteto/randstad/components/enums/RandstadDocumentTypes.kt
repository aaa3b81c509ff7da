/*
 * Maps each document kind to its MIME type and file extension. PDF's extension is stored in upper
 * case, while the others are lower case.
 */
package renteto.randstad.components.enums

enum class RandstadDocumentTypes(private val id: String, val mimeType: String, val extension: String) {
    PDF("1", "application/pdf", "PDF"),
    PNG("2", "image/png", "png"),
    JPG("3", "image/jpg", "jpg"),
    JPEG("4", "image/jpeg", "jpeg"),
    DOC("5", "application/msword", "doc"),
    DOCX("6", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
    GIF("7", "image/gif", "gif");

    companion object {
        private val map = values().associateBy(RandstadDocumentTypes::mimeType)
    }
}
