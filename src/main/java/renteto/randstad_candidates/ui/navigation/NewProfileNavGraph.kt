/*
 * Registers the profile area as a nested navigation graph, mapping each Screens route to the
 * composable that renders it and giving the caller's NavHostController to the screens that move
 * between routes. Screens get their input in four ways: typed navArguments declared on the route,
 * values read through getNavigationData under NavArgs keys, entries in the previous back stack
 * entry's savedStateHandle, and view models resolved from Koin with the hosting activity as owner.
 * Those activity-scoped view models, plus one photo-capture view model built here, are the state
 * shared across destinations. Several destinations replace missing navigation data with an empty
 * list, false, zero or a default state, while others pass null straight to the screen.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.compose.ui.text.ExperimentalTextApi
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.profile.CommunicationsDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.CvMain
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit.AccreditationsDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit.CoursesDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit.ExperiencesDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.languages.edit.LanguagesDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.management.CvManagement
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills.edit.SkillsDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit.StudiesDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress.PhysicalAddressEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.progress.PresentationVideoUploaderProgress
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.recommendations.PresentationVideoRecommendations
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.vehicle.edit.VehicleDataEdit
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications.CommunicationsManagement
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.JobCallDetail
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail.rejection.JobCallRejection
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.list.JobCallsList
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardCvViewModel
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardImportCv
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.WizardImportCvUploaderProgress
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.navigateToImportCv
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCapture
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel
import renteto.randstad_candidates.ui.screens.wizards.summary.WizardProfessionalSummary
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel
import renteto.randstad_candidates.utils.navigation.getNavigationData

/**
 * Adds the graph to the builder under route, opening at startDestination, so navigating to route
 * lands on the profile home unless the caller picks another start. navController is captured by
 * the destination lambdas, so it must be the controller of the NavHost this builder belongs to.
 * activity may be null and is forwarded unchanged to CvMain and the two presentation video screens
 * that take it.
 */
@OptIn(ExperimentalTextApi::class)
fun NavGraphBuilder.newProfileNavGraph(
    navController: NavHostController,
    route: String = Screens.ProfileRoute.route,
    startDestination: String = Screens.Profile.route,
    activity: Activity? = null,
) {
    // Built directly rather than through Koin, once per call of this builder, and captured by the
    // photo capture, course edit and accreditation edit destinations. All three screens receive
    // the same object, so whatever state one leaves in it is visible to the others. It is not tied
    // to any back stack entry, so its state outlives those screens for as long as this graph is
    // kept.
    val wizardPhotoCaptureVM = WizardPhotoCaptureViewModel()

    // Everything below is nested under route; each composable call pairs one Screens route with
    // its content and, where given, its typed arguments.
    navigation(
        startDestination = startDestination,
        route = route
    ) {
        // Wizard entry that delegates to a shared lambda, passing the animated content scope as
        // this and the back stack entry as it.
        composable(Screens.WProfileInfoDistributive.route) {
            wizardProfileInfoDistributiveLambda(this, it)
        }

        composable(Screens.WImportCV.route) {
            // Resolving with the activity as ViewModelStoreOwner returns the same
            // WizardCvViewModel here, in the progress screen and in the CV data screens, instead
            // of one per back stack entry. The cast throws if LocalContext is not a
            // ComponentActivity.
            val vm: WizardCvViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            WizardImportCv(vm, navController)
        }

        composable(Screens.WImportCVProgress.route) {
            // Same activity-scoped instance as the import screen, so the progress screen works on
            // the state the import screen left in it.
            val vm: WizardCvViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            WizardImportCvUploaderProgress(vm, navController)
        }

        composable(Screens.WCompleteProfile.route) {
            wizardCompleteProfileLambda(this, it)
        }

        composable(
            Screens.Profile.route
        ) {
            // Start destination by default; its content object receives the animated scope and the
            // back stack entry.
            ProfileHomeDestination.content(this, it)
        }

        composable(
            Screens.PersonalDataMain.route
        ) {
            PersonalDataDisplayDestination.content(this, it)
        }

        // The PersonalDataDto value reaches this screen as a typed route argument parsed by
        // personalDataDtoArg, not through getNavigationData.
        composable(
            Screens.PersonalDataEdit.route,
            listOf(navArgument(NavArgs.PersonalDataDto.key) { type = personalDataDtoArg })
        ) {
            PersonalDataEditDestination.content(this, it)
        }

        // Reads its input from the savedStateHandle of the entry below it on the back stack, so
        // the calling screen must set address and personalDataOrigin there before navigating. With
        // no previous entry or no such key, the address is null and fromPersonalData falls back to
        // false.
        composable(Screens.PhysicalAddressEdit.route) {
            PhysicalAddressEdit(
                addressDataResponseDto = navController.previousBackStackEntry?.savedStateHandle?.get<AddressDataResponseDto>("address"),
                navController = navController,
                fromPersonalData = navController.previousBackStackEntry?.savedStateHandle?.get<Boolean>("personalDataOrigin") ?: false
            )
        }

        composable(
            Screens.SocialMediaEdit.route
        ) {
            SocialMediaEditDestination.content(this, it)
        }

        composable(
            Screens.SettingsMain.route
        ) {
            // with puts the destination object in scope so that invoke is called with it as
            // receiver and the back stack entry as argument.
            with(SettingsHomeDestination) { invoke(it) }
        }

        composable(
            Screens.CommunicationsManagement.route
        ) {
            // Both values come from getNavigationData. fromDeepLink == true turns a missing value
            // into false, while a missing settings DTO is passed on as null.
            val settingsDto = navController.getNavigationData<CommunicationsDto>(NavArgs.SettingsDto.key)
            val fromDeepLink = navController.getNavigationData<Boolean>(NavArgs.FromDeepLink.key)

            CommunicationsManagement(
                navController = navController,
                dto = settingsDto,
                fromDeepLink = fromDeepLink == true
            )
        }

        // Declares two typed arguments, the phone value and the origin of the change, each parsed
        // by its own custom nav type.
        composable(
            Screens.ChangePhone.route,
            listOf(navArgument(NavArgs.ChangePhone.key) { type = changePhoneArg },
                navArgument(NavArgs.ChangeUserInfoOrigin.key) { type = changeUserInfoOriginArg })
        ) {
            with(ChangePhoneDestination) { invoke(it) }
        }

        composable(
            Screens.ConfirmPhone.route
        ) {
            with(ConfirmPhoneDestination) { invoke(it) }
        }

        composable(
            Screens.ChangeMail.route,
            listOf(navArgument(NavArgs.ChangeMail.key) { type = changeMailArg })
        ) {
            // Called directly with the entry; its ChangeMail argument is parsed by changeMailArg.
            ChangeMailDestination(it)
        }

        // The argument key here is ChangeUserInfoOrigin, the same key ChangePhone uses, but parsed
        // by changeDocumentArg.
        composable(
            Screens.ChangeDocument.route,
            listOf(navArgument(NavArgs.ChangeUserInfoOrigin.key) { type = changeDocumentArg })
        ) {
            with(ChangeDocumentDestination) { invoke(it) }
        }

        composable(
            Screens.ChangePassword.route
        ) {
            with(ChangePasswordDestination) { invoke(it) }
        }

        composable(
            Screens.CvDataMain.route
        ) {
            // This is the same activity-scoped WizardCvViewModel the import and progress screens
            // use, so a CV imported from here is visible to them. CvMain opens the CV flow itself
            // and hands over the CV count; the shared view model drops a previous file selection.
            val vm: WizardCvViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            CvMain(
                activity = activity,
                onAddCvClick = { vm.removeSelectedFiles() }
            )
        }

        composable(
            Screens.ManageCvData.route
        ) {
            val vm: WizardCvViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            // navigateToImportCv drops the selected files before navigating, so the shared
            // activity-scoped view model does not carry a previous import's state into the import.
            CvManagement(
                onAddCvClick = {
                    navigateToImportCv(vm, navController)
                }
            )
        }

        composable(
            Screens.WorkSituationMain.route
        ) {
            with(WorkSituationDisplayDestination) { invoke(it) }
        }

        composable(
            Screens.WorkSituationEdit.route
        ) {
            with(WorkSituationEditDestination) { invoke(it) }
        }

        composable(
            Screens.ExperiencesDataMain.route
        ) {
            with(ExperiencesDataDisplayDestination) { invoke(it) }
        }

        composable(
            Screens.ExperiencesDataEdit.route
        ) {
            // A missing list becomes an empty one, so ExperiencesDataEdit always gets a non-null
            // CvExperienceResponseDto. For example, with no stored list it receives experiences =
            // [] rather than null.
            val dataList = navController.getNavigationData<ArrayList<CvExperienceResponseDetailDto>>(NavArgs.CvExperienceResponseDetailDtoList.key)
            val cvExperiencesList = CvExperienceResponseDto(
                experiences = dataList ?: arrayListOf()
            )
            // A stored single experience is preloaded for editing; when absent the screen gets
            // null, and the same holds for the SaveCvData flag.
            val savedExperience = navController.getNavigationData<CvExperienceResponseDetailDto>(NavArgs.CvExperienceResponseDetailDto.key)
            val saveCvDataArg = navController.getNavigationData<Boolean>(NavArgs.SaveCvData.key)

            ExperiencesDataEdit(
                experiencesList = cvExperiencesList,
                preloadedExperience = savedExperience,
                saveCvData = saveCvDataArg
            )
        }

        composable(
            Screens.StudiesDataMain.route
        ) {
            with(StudiesDataDisplayDestination) { invoke(it) }
        }

        composable(
            Screens.StudiesDataEdit.route
        ) {
            // Same pattern as experiences: a missing studies list is replaced by an empty one,
            // while the single study and the SaveCvData flag may reach StudiesDataEdit as null.
            val dataList = navController.getNavigationData<ArrayList<CvStudiesResponseDetailDto>>(NavArgs.CvStudiesResponseDetailDtoList.key)
            val cvStudiesList = CvStudiesResponseDto(
                studies = dataList ?: arrayListOf()
            )
            val savedStudy = navController.getNavigationData<CvStudiesResponseDetailDto>(NavArgs.CvStudiesResponseDetailDto.key)
            val saveCvDataArg = navController.getNavigationData<Boolean>(NavArgs.SaveCvData.key)

            StudiesDataEdit(
                studiesList = cvStudiesList,
                preloadedStudy = savedStudy,
                saveCvData = saveCvDataArg
            )
        }

        composable(
            Screens.JobTypeEdit.route
        ) {
            with(JobTypeEditDestination) { invoke(it) }
        }

        composable(
            Screens.ProfessionalSummary.route
        ) {
            professionalSummaryEditLambda(this, it)
        }

        composable(
            Screens.WizardProfessionalSummary.route
        ) {
            // The wizard summary reuses professional data stored under its NavArgs key and
            // receives null when nothing was stored.
            val savedProfessionalData = navController.getNavigationData<ProfileProfessionalDataResponseDto>(NavArgs.ProfileProfessionalDataResponseDto.key)
            WizardProfessionalSummary(
                professionalDataLoaded = savedProfessionalData
            )
        }

        composable(
            Screens.LanguagesDataMain.route
        ) {
            languagesDataDisplayLambda(this, it)
        }

        composable(Screens.CoursesMain.route) {
            CoursesDataDisplayDestination(it)
        }

        composable(
            Screens.CoursesDataEdit.route
        ) {
            // Course edit receives the graph-level photo-capture view model, the same object
            // WPhotoCapture works on.
            val savedCourse = navController.getNavigationData<CvCourseResponseDto>(NavArgs.CvCourseResponseDto.key)
            CoursesDataEdit(
                captureVm = wizardPhotoCaptureVM, preloadedCourse = savedCourse
            )
        }

        composable(
            Screens.LanguagesDataEdit.route
        ) {
            // Unlike experiences and studies, a missing language list is passed on as null instead
            // of being replaced by an empty one.
            val languages = navController.getNavigationData<ArrayList<CvLanguageResponseDto>>(NavArgs.CvLanguageResponseDtoList.key)
            val savedLanguage = navController.getNavigationData<CvLanguageResponseDto>(NavArgs.CvLanguageResponseDto.key)
            val saveCvDataArg = navController.getNavigationData<Boolean>(NavArgs.SaveCvData.key)
            LanguagesDataEdit(
                langList = languages, preloadedLang = savedLanguage,
                saveCvData = saveCvDataArg)
        }

        composable(Screens.SkillsMain.route) {
            SkillsDataDisplayDestination(it)
        }

        composable(Screens.SkillsEdit.route) {
            // No type argument is given, so the element type read from navigation data is inferred
            // from SkillsDataEdit's list parameter.
            SkillsDataEdit(
                list = navController.getNavigationData(NavArgs.CvSkillDtoList.key)
            )
        }

        composable(Screens.AccreditationsDataMain.route) {
            AccreditationsDataDisplayDestination(it)
        }

        composable(Screens.AccreditationsDataEdit.route) {
            // Accreditation edit also gets the shared photo-capture view model, alongside a DTO
            // that may be null.
            AccreditationsDataEdit(
                dto = navController.getNavigationData<AccreditationsResponseDto>(NavArgs.AccreditationsResponseDto.key), captureViewModel = wizardPhotoCaptureVM
            )
        }

        composable(Screens.DisabilityMain.route) {
            DisabilityDataDisplayDestination(it)
        }

        // OffersSubscriptionFlow arrives as a typed route argument parsed by
        // offersSubscriptionFlowArg.
        composable(
            Screens.DisabilityEdit.route,
            listOf(navArgument(NavArgs.OffersSubscriptionFlow.key) { type = offersSubscriptionFlowArg })
        ) {
            DisabilityDataEditDestination(it)
        }

        composable(
            Screens.PresentationVideoMain.route,
        ) {
            PresentationVideoMainDestination(it)
        }

        composable(
            Screens.PresentationVideoRecommendations.route
        ) {
            // Both view models are scoped to the activity, so this screen and the uploader
            // progress screen below resolve the same two instances and keep their state across the
            // move between them.
            val presentationVideoVM: PresentationVideoViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            val videoCaptureVM: WizardVideoCaptureViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            PresentationVideoRecommendations(
                presentationVideoVM,
                videoCaptureVM,
                activity
            )
        }

        composable(
            Screens.PresentationVideoDoc.route
        ) {
            PresentationVideoDocDestination(it)
        }

        composable(Screens.VideoCaptureWizard.route) {
            WizardVideoCaptureDestination.content(this, it)
        }

        composable(Screens.PresentationVideoUploaderProgress.route) {
            val presentationVideoVM: PresentationVideoViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            // Resolved so the activity-scoped capture view model exists during the upload
            val videoCaptureVM: WizardVideoCaptureViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
            PresentationVideoUploaderProgress(
                presentationVideoVM,
                activity
            )
        }

        composable(Screens.PresentationVideoDownloaderProgress.route) {
            PresentationVideoDownloaderProgressDestination.content(this, it)
        }

        composable(
            Screens.WPhotoCapture.route
        ) {
            // The capture screen gets the graph-level view model that course and accreditation
            // edit also receive.
            WizardPhotoCapture(wizardPhotoCaptureVM)
        }

        composable(
            Screens.VehicleDataMain.route
        ) {
            VehicleDataDisplayDestination.content(this, it)
        }

        composable(
            Screens.VehicleDataEdit.route
        ) {
            // A missing vehicle DTO is passed to the edit screen as null.
            VehicleDataEdit(
                vehicleResponseData = navController.getNavigationData<VehicleResponseDto>(NavArgs.VehicleResponseDto.key)
            )
        }

        composable(
            Screens.JobCallsList.route
        ) {
            // JobCallCancelled is passed through without a default, so the list screen may receive
            // null.
            val jobCallCancelled = navController.getNavigationData<Boolean>(NavArgs.JobCallCancelled.key)

            JobCallsList(
                isCancelledNotification = jobCallCancelled
            )
        }

        composable(
            Screens.JobCallDetail.route
        ) {
            // A missing id defaults to 0L and a missing state to PENDING, so the detail screen
            // always gets non-null values. For example, with only an id of 42 stored, it receives
            // jobCallId 42 and initialState PENDING.
            val jobCallId = navController.getNavigationData<Long>(NavArgs.JobCallId.key) ?: 0L
            val jobCallInitialState = navController.getNavigationData<RandstadJobCallStates>(NavArgs.JobCallInitialState.key) ?: RandstadJobCallStates.PENDING

            JobCallDetail(
                jobCallId = jobCallId,
                initialState = jobCallInitialState
            )
        }

        composable(
            Screens.JobCallResignation.route
        ) {
            JobCallResignationDestination.content(this, it)
        }

        composable(
            Screens.JobCallResignationConfirmation.route
        ) {
            JobCallResignationConfirmationDestination.content(this, it)
        }

        composable(
            Screens.JobCallRejection.route
        ) {
            // Same defaulting as the detail screen: a missing order line id becomes 0L and a
            // missing worker type becomes "".
            val orderLineId = navController.getNavigationData<Long>(NavArgs.JobCallOrderLineId.key) ?: 0L
            val workerType = navController.getNavigationData<String>(NavArgs.JobCallWorkerType.key) ?: ""

            JobCallRejection(
                orderLineId = orderLineId,
                workerType = workerType
            )
        }
    }
}
