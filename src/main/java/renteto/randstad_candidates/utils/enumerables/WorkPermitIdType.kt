/*
 * Yes and no answers for work permit, with string ids "1" and "2".
 */
package renteto.randstad_candidates.utils.enumerables

enum class WorkPermitIdType(val id: String, val workPermitName: String) {
    YES("1", "si"),
    NO("2", "no")
}
