package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.TrainingCountDto

interface OnGetTrainingsCountServiceListener {
    /**
     * Error carries no details, and the success count dto is non-null.
     */
    fun onGetTrainingsCountServiceError()
    fun onGetTrainingsCountServiceSuccess(trainingCountDto: TrainingCountDto)
}
