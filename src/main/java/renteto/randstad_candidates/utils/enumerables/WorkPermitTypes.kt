/*
 * Work permit kinds with a string id, a Spanish label and a numeric code equal to that id.
 */
package renteto.randstad_candidates.utils.enumerables

enum class WorkPermitTypes(val id: String, val displayName: String, val code: Int) {

    NO("0","Sin permiso de trabajo",0),
    B_INICIAL("1","B (inicial)",1),
    B_RENOVADO("2","B (renovado)",2),
    C("3","C",3);

    companion object {
        private val lookup = WorkPermitTypes.values().associateBy(WorkPermitTypes::id)
    }
}
