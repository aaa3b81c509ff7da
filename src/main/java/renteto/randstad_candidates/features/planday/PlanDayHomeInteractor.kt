/*
 * Callback for shift-list loading: success gets shifts grouped by ShiftStatus, failure gets a
 * nullable message and a code.
 */
package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

interface PlanDayHomeInteractor {

    interface OnGetShiftList {

        fun onGetShiftListSuccess(shiftMap: Map<ShiftStatus, ArrayList<ShiftDto>>)

        fun onGetShiftListError(errorMessage: String?, errorCod: Int)

    }
}
