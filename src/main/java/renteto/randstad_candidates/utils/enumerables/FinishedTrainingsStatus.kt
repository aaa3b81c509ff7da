/*
 * Lists training completion states whose ids "1" to "3" match their integer codes.
 */
package renteto.randstad_candidates.utils.enumerables

enum class FinishedTrainingsStatus(val id: String, private val displayName: String, private val code: Int) {
    INCOMPLETE("1", "Incomplete", 1),
    COMPLETE("2", "Complete", 2),
    DOWNLOAD("3", "Download", 3);

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so ids must stay distinct.
         */
        private val lookup = entries.associateBy { it.id }
    }
}
