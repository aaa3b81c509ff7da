/*
 * Work modalities with numeric ids 0 to 4, each holding a name and a tag label that currently
 * carry the same Spanish text. The companion maps ids to constants for label lookup.
 */
package renteto.randstad_candidates.utils.enumerables

enum class WorkModalities(val id: Int, val modalityName: String, val modalityTagLabel: String) {

    UNDEFINED(0, "Sin definir", "Sin definir"),
    ATTENDANCE(1, "Presencial", "Presencial"),
    TELEWORKING(2, "Teletrabajo", "Teletrabajo"),
    COMBINED(3, "Combinada (teletrabajo y presencial)", "Combinada (teletrabajo y presencial)"),
    POSSIBILITY_TELEWORKING(4 ,"Posibilidad de teletrabajo", "Posibilidad de teletrabajo");

    companion object {
        private val map = WorkModalities.values().associateBy(WorkModalities::id)

        /**
         * Returns null for any key outside the ids 0 to 4.
         */
        fun getTagLabel(key: Int): String? = map[key]?.modalityTagLabel
        /**
         * Builds a new list each call in declaration order with UNDEFINED moved last: ATTENDANCE,
         * TELEWORKING, COMBINED, POSSIBILITY_TELEWORKING, UNDEFINED.
         */
        fun allValuesOrdered(): ArrayList<WorkModalities> {
            val result = ArrayList<WorkModalities>()
            result.addAll(values())
            result.remove(UNDEFINED)
            result.add(UNDEFINED)
            return result
        }
    }


}
