package renteto.randstad_candidates.repository.contract

import java.util.ArrayList

interface OnGetTrainingsListServiceListener {
    fun onGetTrainingsListServiceError()

    /**
     * With a star-projected list, elements read as Any? and nothing can be added.
     */
    fun onGetTrainingsListServiceSuccess(profileCheckIns: ArrayList<*>)
}
