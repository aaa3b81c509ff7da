/*
 * Catalogues document kinds by string id, display name and integer code. It resolves ids to
 * entries through a map filled once when the companion object initialises.
 */
package renteto.randstad_candidates.utils.enumerables

enum class DocumentTypes( private val id: String, val displayName: String, val code: Int ) {
    CPD("2","contrato laboral", 2),
    PRL("3", "información de riesgos", 3),
    PRL_4("4", "información de riesgos", 4),
    PRL_49("49", "información de riesgos", 49),
    PRL_63("63", "información de riesgos", 63),
    PRL_64("64", "información de riesgos", 64),
    FINCONTRATO("8", "cartas finalización contrato", 8),
    BAJAVOLUNTARIA("12", "carta baja voluntaria", 12),
    PRORROGA("9", "prórroga de contrato", 9),
    ANEXOCONTRATO("5", "anexo de contrato", 5),
    ANEXOCONTRATO_18("18", "anexo de contrato", 18),
    ANEXOCONTRATO_26("26", "anexo de contrato", 26),
    ANEXOCONTRATO_39("39", "anexo de contrato", 3),
    MODIFICACIONCONTRATO("11", "variación de contrato", 11),
    CARTASUSPENSION("10","cartas suspensión", 10),
    NONE("0", "no especificado",0);

    companion object {
        private val lookup = HashMap<String, DocumentTypes>()
        init {
            // entries follows declaration order, and because every id is distinct, each entry gets
            // its own key.
            entries.iterator().forEach { lookup[it.id] = it }
        }

        /**
         * Returns null for an id that isn't listed, such as get("7"). The map is keyed by id
         * rather than code, so get("18") finds ANEXOCONTRATO_18.
         */
        fun get(key: String) = lookup[key]
    }
}
