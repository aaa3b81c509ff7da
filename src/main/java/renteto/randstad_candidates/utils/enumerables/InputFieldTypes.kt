/*
 * Identifies form input fields, from email to insurance number, by plain string ids.
 */
package renteto.randstad_candidates.utils.enumerables

enum class InputFieldTypes(val id: String) {
    EMAIL("email"),
    PHONE("phone"),
    DOCUMENT_TYPE("document type"),
    DOCUMENT_NUMBER("document number"),
    INSURANCE_NUMBER("insurance number")
}
