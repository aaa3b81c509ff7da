/*
 * Enumerates file categories, each with a string id, a Spanish label and a slash-prefixed folder
 * path such as "/Curriculum" for CV. Outside the enum, only path and the constant name are
 * readable.
 */
package renteto.randstad_candidates.utils.enumerables

enum class FilesTypes(
    private val id: String,
    private val displayName: String,
    val path: String
) {
    CV("1", "Curriculum", "/Curriculum"),
    PAYROLL("2", "Nóminas", "/Nominas"),
    ACREDITATION("3", "Acreditaciones", "/Acreditaciones"),
    PROFILE_IMAGE("4", "Imagen de perfil", "/Imagenes"),
    DOCUMENTS("5", "Documentos", "/Documentos"),
    DNI("6", "Documento de Identidad", "/DocumentoIdentidad"),
    TEST_ADN("7", "Tests", "/Tests"),
    PROFILE_VIDEO("8", "Video de presentación", "/Videos"),
    QUICKLEARNING("9", "Certificado itinerario", "/QuickLearning"),
    REFERENCECHECK("10", "Informe referencias", "/ReferenceCheck");

    companion object {
        /**
         * Built once at companion initialisation and keyed by the ids "1" to "10". The ids are
         * distinct, so no entry overwrites another.
         */
        private val lookup = HashMap<String, FilesTypes>()

        init {
            for (types in values()) {
                lookup[types.id] = types
            }
        }
    }
}
