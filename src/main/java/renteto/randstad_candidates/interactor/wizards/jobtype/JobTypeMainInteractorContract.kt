package renteto.randstad_candidates.interactor.wizards.jobtype

import java.util.ArrayList

import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.JobTypePredictedDto

/**
 * Callbacks the interactor uses to report each remote operation. Every error callback carries the
 * service message and its numeric code.
 */
interface JobTypeMainInteractorContract {

    /*
    * Interface Get Job Types Service
    */
    interface OnGetJobTypesListener {
        fun onGetJobTypesSuccess(jobTypes: ArrayList<JobTypePredictedDto>)
        fun onGetJobTypesError(errorMessage: String, code: Int)
    }

    /*
    * Interface Save Job Types Service
    */
    interface OnSaveJobTypeListener {
        fun onSaveJobTypeListenerSuccess()
        fun onSaveJobTypeListenerError(errorMessage: String, code: Int)
    }

    /*
    * Interface Post Job Type Predictions Service
    */
    interface OnPostJobTypePredictionsListener {
        fun onPostJobTypePredictionsSuccess(jobTypes: ArrayList<JobTypePredictedDto>)
        fun onPostJobTypePredictionsError(errorMessage: String, code: Int)
    }

    /*
    * Interface Get All Job Types Service
    */
    interface OnGetAllJobTypesFinishedListener {
        /**
         * The interactor always passes a non-null list, though the type allows null.
         */
        fun onGetAllJobTypesSuccess(jobtypes: ArrayList<JobTypeBO>?)
        fun onGetAllJobTypesError(errorMessage: String, code: Int)
    }
}
