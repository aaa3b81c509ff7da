/*
 * Declares the callbacks the training interactor uses to hand results back, with one success and
 * one error method per request kind; the file callback's success may carry a null dto.
 */
package renteto.randstad_candidates.interactor.profile.training

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.TrainingCountDto

interface ProfileTrainingInteractorContract {

    interface OnGetTrainingsCount {
        fun OnGetPendingTrainingsCountSuccess(trainingCount: TrainingCountDto)
        fun OnGetPendingTrainingsCountError()
    }

    interface OnGetTrainingsList {
        fun OnGetTrainingsListSuccess(trainingDtoList: List<*>)
        fun OnGetTrainingsListError()
    }

    interface OnGetTrainingFile {
        fun onGetTrainingFileSuccess(dto: DocDownloadDto?)
        fun onGetTrainingFileError()
    }
}
