/*
 * Acts as the view for the screening questions flow, while the injected presenter holds the flow's
 * logic and state. The presenter is started in onCreate after the layout is set. Through the view
 * contract it can read the launching intent's extras, attach listeners, swap step fragments, move
 * the progress bar and finish with a result code. Each step fragment that attaches gets this
 * activity as its callback, and every callback method here hands the event straight back to the
 * presenter. System back and the toolbar back button both go to the same presenter method, so
 * leaving the flow is left to the presenter.
 */
package renteto.randstad_candidates.features.screeningquestions.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityScreeningQuestionsMainBinding
import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishContract
import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishFragment
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstContract
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstFragment
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleContract
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleFragment
import renteto.randstad_candidates.features.screeningquestions.edit.availability.SqEditAvailabilityContract
import renteto.randstad_candidates.features.screeningquestions.edit.availability.SqEditAvailabilityFragment
import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoContract
import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoContract
import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoFragment
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoContract
import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeContract
import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeFragment
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceContract
import renteto.randstad_candidates.features.screeningquestions.question.multiplechoice.SqQuestionMultipleChoiceFragment
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenContract
import renteto.randstad_candidates.features.screeningquestions.question.open.SqQuestionOpenFragment
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoContract
import renteto.randstad_candidates.features.screeningquestions.question.yesno.SqQuestionYesNoFragment
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityContract
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityFragment
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoContract
import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoContract
import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoFragment
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoContract
import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoFragment
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeContract
import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeFragment
import renteto.randstad_candidates.model.CompanyDto
import renteto.randstad_candidates.model.JobTypeOfferDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

/**
 * One callback interface is implemented per fragment kind, so this single instance can be passed
 * to every fragment's setCallback.
 */
class ScreeningQuestionsMainActivity : Hilt_ScreeningQuestionsMainActivity(), ScreeningQuestionsMainContract.View, SqEditAvailabilityContract.OnSqScreenComns, SqQuestionMultipleChoiceContract.OnSqScreenComns, SqQuestionOpenContract.OnSqScreenComns, SqShowAvailabilityContract.OnSqScreenComns, SqQuestionYesNoContract.OnSqScreenComns, SqShowLicenseInfoContract.OnSqScreenComns, SqEditLicenseInfoContract.OnSqEditScreenComns, SqShowVehicleInfoContract.OnSqScreenComns, SqEditVehicleInfoContract.OnSqEditScreenComns, SqShowVehicleLicenseInfoContract.OnSqScreenComns,
    SqEditVehicleLicenseInfoContract.OnSqEditScreenComns, SqContextFirstContract.OnSqScreenComns, SqContextMiddleContract.OnSqScreenComns, SqContextFinishContract.OnSqScreenComns, SqShowVehicleTypeContract.OnSqScreenComns, SqEditVehicleTypeContract.OnSqScreenComns {

    /**
     * Returns the container view id from the screening questions layout, which the parent type
     * asks for.
     */
    override fun getContainerId(): Int =
            R.id.activity_screening_questions_main_container

    /**
     * Assigned first thing in onCreate after super; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainScreeningQuestionsActivityBinding: ActivityScreeningQuestionsMainBinding

    /**
     * Hilt injects this during super.onCreate, so the presenter can be used from the rest of
     * onCreate onward.
     */
    @Inject
    lateinit var screeningQuestionsPresenter: ScreeningQuestionsMainContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainScreeningQuestionsActivityBinding = ActivityScreeningQuestionsMainBinding.inflate(layoutInflater)

        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(mainScreeningQuestionsActivityBinding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the navigation bar's bottom inset is applied, as bottom padding; the other
            // padding values are left as they are.
            v.updatePadding(bottom = systemBarsInsets.bottom)
            // The insets are returned unchanged rather than consumed, so child views still receive
            // them.
            insets
        }

        // The content view is set before the presenter's onCreate, so any view calls the presenter
        // makes there find the layout already in place.
        setContentView(mainScreeningQuestionsActivityBinding.root)
        screeningQuestionsPresenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // The presenter gets its own resume hook, kept in step with the activity lifecycle.
        screeningQuestionsPresenter.onResume()
    }

    /**
     * Each branch smart-casts to a concrete fragment type so the matching setCallback overload
     * receives this activity as the right interface. A fragment type not listed here attaches with
     * no callback set, so a new step fragment needs its own branch.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is SqQuestionMultipleChoiceFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqQuestionOpenFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqShowAvailabilityFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqEditAvailabilityFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqQuestionYesNoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqShowLicenseInfoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqEditLicenseInfoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqShowVehicleInfoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqEditVehicleInfoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqShowVehicleLicenseInfoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqEditVehicleLicenseInfoFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqContextFirstFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqContextMiddleFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqContextFinishFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqShowVehicleTypeFragment) {
            fragment.setCallback(this)
        } else if (fragment is SqEditVehicleTypeFragment) {
            fragment.setCallback(this)
        }
    }

    /**
     * Each extra is handed to the presenter only when present, because ?.let skips missing
     * parcelables. getLong cannot return null, so if the extras bundle exists but has no offer id,
     * saveOfferId still runs with 0. Only a missing bundle skips that call.
     */
    override fun getExtras() {
        // The question list is read directly from the intent instead of through intent.extras like
        // the other values.
        intent.getParcelableArrayListExtra<ScreeningQuestionsDto>("SCREENING_QUESTIONS_EXTRA")?.let { screeningQuestion ->
            screeningQuestionsPresenter.saveScreeningQuestions(screeningQuestion)
        }
        intent.extras?.getParcelable<CandidateBaseDto>("SCREENING_QUESTIONS_CANDIDATE_EXTRA")?.let { candidate ->
            screeningQuestionsPresenter.saveCandidate(candidate)
        }
        intent.extras?.getLong("SCREENING_QUESTIONS_OFFER_ID_EXTRA")?.let { offerId ->
            screeningQuestionsPresenter.saveOfferId(offerId)
        }
        intent.extras?.getParcelable<AvailabilityBO>("SCREENING_QUESTIONS_AVAILABILITY_EXTRA")?.let { availability ->
            screeningQuestionsPresenter.saveAvailability(availability)
        }
        intent.extras?.getParcelable<OfferDetailDto>("SCREENING_QUESTIONS_OFFER_DETAIL_EXTRA")?.let { offerDetailDto ->
            screeningQuestionsPresenter.saveOfferDetail(offerDetailDto)
        }
        intent.extras?.getParcelable<CompanyDto>("SCREENING_QUESTIONS_COMPANY_EXTRA")?.let { companyDto ->
            screeningQuestionsPresenter.saveCompanyDto(companyDto)
        }
        intent.extras?.getParcelable<JobTypeOfferDto>("SCREENING_QUESTIONS_JOBTYPE_EXTRA")?.let { jobTypeOfferDto ->
            screeningQuestionsPresenter.saveJobTypeDto(jobTypeOfferDto)
        }
    }

    override fun initializeListeners() {
        // The toolbar back button uses the same presenter call as onBackPressed, so both exits
        // behave the same way.
        mainScreeningQuestionsActivityBinding.toolbarBack.setOnClickListener { screeningQuestionsPresenter.onToolbarCloseButtonClicked() }
    }

    /**
     * super is not called, so system back never closes the activity by itself. The presenter
     * decides whether to move back a step or end the flow through finishActivityWithResult.
     */
    override fun onBackPressed() {
        screeningQuestionsPresenter.onToolbarCloseButtonClicked()
    }

    override fun loadFragment(fragment: Fragment, fragmentTag: String) {
        // The presenter picks the fragment and tag, and this view only hands them to show.
        show(fragment, false, fragmentTag)
    }

    override fun finishActivityWithResult(resultCode: Int) {
        // The result is set before finish so the launching screen receives resultCode. No data
        // intent is attached.
        setResult(resultCode)
        finish()
    }

    override fun setProgressBarPercentage(progressPercentage: Int) {
        // The value is written as the bar's progress unchanged, so it reads as a percentage only
        // when the bar's maximum is 100.
        mainScreeningQuestionsActivityBinding.progressBar.progress = progressPercentage
    }

    /**
     * This and every callback method below do no work of their own. Each passes the event and any
     * payload unchanged to the presenter method with the matching name, so flow changes belong in
     * the presenter.
     */
    override fun onLeftButtonClicked() {
        screeningQuestionsPresenter.onLeftButtonClicked()
    }

    /**
     * The callback name as declared by the interface differs from the presenter method it calls,
     * onFirstQuestionButtonClicked.
     */
    override fun onFistQuestionButtonClicked() {
        screeningQuestionsPresenter.onFirstQuestionButtonClicked()
    }

    override fun onEditAvailabilityButtonCLicked() {
        screeningQuestionsPresenter.onEditAvailabilityButtonCLicked()
    }

    override fun onRightButtonClicked() {
        screeningQuestionsPresenter.onRightButtonClicked()
    }

    override fun onEditVehicleTypesButtonClicked() {
        screeningQuestionsPresenter.onEditVehicleTypesButtonClicked()
    }

    override fun onEditVehicleLicenseButtonClicked() {
        screeningQuestionsPresenter.onEditVehicleLicenseButtonClicked()
    }

    override fun onEditVehicleButtonClicked() {
        screeningQuestionsPresenter.onEditVehicleButtonClicked()
    }

    override fun onEditLicenseButtonClicked() {
        screeningQuestionsPresenter.onEditLicenseButtonClicked()
    }

    /**
     * The answered question object from the fragment is passed to the presenter as is. Storing it
     * and moving to the next step are handled there.
     */
    override fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto) {
        screeningQuestionsPresenter.saveSqAnswer(screeningQuestion)
    }

    /**
     * The availability edited in the fragment travels with the click so the presenter can store
     * it.
     */
    override fun onEditAvailabilityRightButtonClicked(availability: AvailabilityBO) {
        screeningQuestionsPresenter.onEditAvailabilityRightButtonClicked(availability)
    }

    override fun onLeftEditButtonClicked() {
        screeningQuestionsPresenter.onLeftEditButtonClicked()
    }

    /**
     * The vehicle type question edited in the fragment is handed over with the confirm click.
     */
    override fun onEditVehicleTypeRightButtonClicked(screeningQuestion: ScreeningQuestionsDto) {
        screeningQuestionsPresenter.onEditVehicleTypeRightButtonClicked(screeningQuestion)
    }

    /**
     * The edited candidate and position arrive together from an edit fragment and are passed on
     * unchanged for the presenter to interpret.
     */
    override fun onRightEditButtonClicked(candidate: CandidateBaseDto, position: Int) {
        screeningQuestionsPresenter.onRightEditButtonClicked(candidate, position)
    }
}
