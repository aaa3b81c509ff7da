/*
 * Declares the contract between the offer detail screen and its presenter. The View side is mostly
 * one setter per section of an offer (title, counts, benefits, requirements, functions, client,
 * salary, location, sign-up button), plus animation, dialog and navigation calls. The Presenter
 * side only receives events: lifecycle calls, clicks, share choices and the outcome of each screen
 * the view can route to. Data moves one way, from the presenter into these view setters, and no
 * reply flows back except the frame count from getFavouriteAnimationMaxFrame.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity

import android.os.Bundle
import android.text.Spannable
import android.text.Spanned

import java.util.ArrayList

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.model.OfferDetailDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.utils.enumerables.offers.OfferShareTypes

interface OfferDetailContract {

    interface View : BaseView {
        fun finishOfferDetailActivity()
        fun setBusinessIdLogo(businessIdLogo: Int)
        /**
         * The only View member that returns a value, so the presenter can read the animation's
         * length before choosing frames or speed for the favourite toggle.
         */
        fun getFavouriteAnimationMaxFrame(): Int
        fun initializeListeners()
        fun playFavouriteAnimation(speed: Float)
        fun launchShareBottomFragment(offer: OfferDetailDto)
        fun getExtras()
        /**
         * The type argument is nullable, so implementations must render the offer when no type is
         * given.
         */
        fun setOfferInfoView(offer: OfferDetailDto, type: String?)
        fun setOfferDetailTitle(offerTitle: String)
        fun setOfferDetailInscribed(inscribed: Int)
        fun setOfferDetailViews(views: Int)
        fun setOfferDetailBenefitsTitle(benefitsTitle: String)
        fun setOfferDetailBenefitsText(benefitsText: String)
        fun setOfferDetailBenefitsVisibility(benefitsVisibility: Boolean)
        fun setOfferDetailRequirementsTitle(requirementsTitle: String)
        /**
         * Requirements are built by repeated appends rather than one setter, so plain and coloured
         * Spannable pieces can be interleaved in order; each call adds to the text already shown.
         */
        fun appendInRequirementsText(text: String)
        fun appendInRequirementsColorText(text: Spannable)
        fun setOfferDetailFunctionsTitle(functionsTitle: String)
        fun setOfferDetailFunctionsText(functionsText: Spanned)
        fun setOfferDetailFunctionVisibility(visibility: Boolean)
        fun setFavouriteAnimationInitialFrame(frame: Int)
        fun setWhyRandstadVisible(visible: Boolean)
        fun setOfferDetailSalaryText(salary: String)
        fun setWhyRandstadBody(whyRandstadBody: String)
        fun setWhyRandstadTitle(whyRandstadTitle: String)
        fun setRSCTitle(rscTitle: String)
        fun setRSCBody(rscBody: String)
        fun setOfferDetailIntroductionVisibility(introductionVisibility: Boolean)
        fun setOfferDetailIntroduction(introductionText: Spanned)
        fun setOfferDetailRequirementsVisibility(visibility: Boolean)
        /**
         * Unlike the other text setters, the sign-up text is passed as an Int rather than a
         * String.
         */
        fun setOfferDetailSignUpText(text: Int)
        fun setOfferDetailSignUpBackground(background: Int)
        fun navigateToInformPhone(offerDetailResultBundle: Bundle)
        fun navigateToMinWizard()
        /**
         * Every argument except offerId is nullable, so the receiving screen must cope with
         * missing questions, candidate data, availability or offer.
         */
        fun navigateToScreeningQuestions(
            screeningQuestions: ArrayList<ScreeningQuestionsDto>?,
            candidateBase: CandidateBaseDto?,
            offerId: Long,
            availability: AvailabilityBO?,
            offer: OfferDetailDto?
        )
        fun showRateDialog()
        fun setOfferDetailOurClientText(clientData: Spanned)
        fun setOfferDetailOurClientVisibility(enabled: Boolean)
        fun setOfferDetailOurClientTitle(title: String)
        fun setOfferDetailLocationText(location: String)
        /**
         * One flag decides the button state from whether the offer is still available.
         */
        fun showButtons(availableOffer: Boolean)
        fun playVibration()
        fun onBackPressed()
        /**
         * action is nullable while offerId is a required Long, so callers must supply an
         * id even when there is no action.
         */
        fun setOfferDetailResultAction(
            action: String?,
            offerId: Long,
            position: Int,
            saved: Boolean
        )
        fun showSkeleton()
        /**
         * The flag is named visible, in the same sense as the other visibility setters
         * here.
         */
        fun setRequirementsExpandButtonVisibility(visible: Boolean)
        fun routingToWizardProfileOffer()
        fun routingToWizardCv()
        fun routingToWizardVideo()
        fun routingToWizardDisability()
        fun routingToLogin()
        fun routingToImportCv(offerId: String?)
        fun setOfferDetailSignUpEnabled(signUpEnabled: Boolean)
    }

    interface Presenter {
        /**
         * Gives the presenter the offer and, through setOfferPosition, its position; these are the
         * presenter's only data inputs apart from events.
         */
        fun setOfferDto(offerDto: OfferDto)
        fun processFavoriteClick()
        fun setOfferPosition(offerPosition: Int)
        fun onHeaderShareButtonClick()
        fun onShareOptionSelected(shareType: OfferShareTypes)
        fun onCreate()
        fun onResume()
        /**
         * Each result callback carries one Boolean, but its meaning differs: login required,
         * logged in, back requested or finished.
         */
        fun onMinWizardRequestResult(isLoginRequired: Boolean)
        fun refreshCandidateBase()
        fun onLoginRequestResult(isLogged: Boolean)
        /**
         * Both View and Presenter declare onBackPressed, so back handling can pass from the view
         * to the presenter and back to the view's own handler.
         */
        fun onBackPressed()
        fun onSignUpClick()
        fun onImportCvResult(isBackRequested: Boolean)
        fun onWizardCvRequestResult(isBackRequested: Boolean)
        fun onWizardVideoRequestResult(isBackRequested: Boolean)
        fun onWizardDisabilityRequestResult(isBackRequested: Boolean)
        fun onWizardProfileRequestResult(isBackRequested: Boolean)
        fun onScreeningQuestionsRequestResult(isFinished: Boolean)
    }
}
