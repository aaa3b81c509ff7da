package renteto.randstad_candidates.repository.contract

import java.util.ArrayList

interface OnGetProfileCheckInList {
    /**
     * With a star-projected list, elements read as Any? and nothing can be added.
     */
    fun onGetProfileCheckInListSuccess(profileCheckIns: ArrayList<*>)

    /**
     * This error callback carries no message or code, unlike most listeners here.
     */
    fun onGetProfileCheckInListError()
}
