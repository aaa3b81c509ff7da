/*
 * Statuses a planned shift can have, each with the text id used as its key, a Spanish name, a
 * string resource shown to the user and a color resource, which is the same navy for every
 * constant. The companion indexes the constants by id when it is first loaded.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class ShiftStatus(val id: String, private val displayName: String, val stringId: Int, private val colorId: Int) {
    NEW("NEW", "nuevo", R.string.plan_day_shift_status_new, R.color.randstadNavy),
    NEWPICKUP("PICKUP", "nuevo pickup", R.string.plan_day_shift_status_new_pickup, R.color.randstadNavy),
    NEWSIGNUP("SIGNUP", "nuevo signup", R.string.plan_day_shift_status_new_signup, R.color.randstadNavy),
    REQUESTED("REQUESTED", "solicitado", R.string.plan_day_shift_status_requested, R.color.randstadNavy),
    ASSIGNED("ASSIGNED", "asignado", R.string.plan_day_shift_status_assigned, R.color.randstadNavy),
    CONFIRMED("CONFIRMED", "confirmado", R.string.plan_day_shift_status_confimed, R.color.randstadNavy),
    OPEN("OPEN", "libre", R.string.plan_day_shift_status_open, R.color.randstadNavy),
    CANCELLED("CANCELLED", "cancelado", R.string.plan_day_shift_status_canceled, R.color.randstadNavy),
    REJECTED("REJECTED", "rechazado", R.string.plan_day_shift_status_rejected, R.color.randstadNavy),
    PENDING("REJECTED", "rechazado", R.string.plan_day_shift_status_pending, R.color.randstadNavy);

    companion object {
        private val lookup = HashMap<String, ShiftStatus>()

        init {
            // values() follows declaration order, so PENDING, declared last with id "REJECTED",
            // replaces REJECTED under that key; the map ends up with nine entries for ten
            // constants.
            for (status in values()) {
                lookup[status.id] = status
            }
        }


    }

}
