/*
 * Pairs each identity document type with an id string and a code.
 */
package renteto.randstad_candidates.utils.enumerables.wizards

enum class DocumentTypes(val id: String, val code: String) {
    NIE("nie", "3"),
    PASSPORT("pasaporte", "2"),
    NIF("nif", "1")
}
