/*
 * Enumerates three legal document types, DNI, Pasaporte and NIE, each with a label and a code.
 */
package renteto.randstad_candidates.utils.enumerables

enum class CandidateLegalDocumentType(label: String, code: Int) {

    DNI("DNI", 1),
    PASAPORTE("Pasaporte", 2),
    NIE("NIE", 3);

    companion object
}
