/*
 * Defines the contract between the screening-questions host screen and its presenter, with no
 * behaviour of its own. The View side exposes what a presenter can drive: reading its extras,
 * wiring listeners, setting a progress percentage, swapping in a fragment under a tag and
 * finishing with a result code. The Presenter side takes lifecycle calls, navigation and
 * edit-button clicks. It also has a set of save calls through which the host hands over the
 * company, job type, offer, candidate, offer id, questions, answers and availability.
 */
package renteto.randstad_candidates.features.screeningquestions.activity

import androidx.fragment.app.Fragment

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.CompanyDto
import renteto.randstad_candidates.model.JobTypeOfferDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

interface ScreeningQuestionsMainContract {
    interface View : BaseView {
        fun initializeListeners()
        fun setProgressBarPercentage(percentageOfProgressBar: Int)
        fun loadFragment(fragmentToLoad: Fragment, tag: String)
        fun getExtras()
        fun finishActivityWithResult(resultCode: Int)
    }

    interface Presenter {
        fun onCreate()
        fun onRightButtonClicked()
        fun onLeftButtonClicked()
        fun onToolbarCloseButtonClicked()
        fun saveCompanyDto(company: CompanyDto)
        fun saveJobTypeDto(jobType: JobTypeOfferDto)
        fun saveOfferDetail(offerDetail: OfferDetailDto)
        fun saveCandidate(candidateBaseDto: CandidateBaseDto)
        fun saveOfferId(offerId: Long)
        /**
         * The list is star-projected, so implementers get no element type from the signature and
         * must check or cast each item.
         */
        fun saveScreeningQuestions(questionsList: ArrayList<*>)
        fun saveSqAnswer(sqAnswer: ScreeningQuestionsDto)
        fun onResume()
        fun onFirstQuestionButtonClicked()
        fun onRightEditButtonClicked(candidate: CandidateBaseDto, currentScreen: Int)
        fun onLeftEditButtonClicked()
        fun onEditVehicleButtonClicked()
        fun onEditLicenseButtonClicked()
        fun onEditVehicleLicenseButtonClicked()
        fun onEditVehicleTypesButtonClicked()
        fun onEditAvailabilityButtonCLicked()
        fun onEditVehicleTypeRightButtonClicked(sqAnswer: ScreeningQuestionsDto)
        fun onEditAvailabilityRightButtonClicked(availabilityBO: AvailabilityBO)
        fun saveAvailability(availability: AvailabilityBO)
    }
}
