/*
 * Defines every navigation destination as a singleton of the sealed Screens class, each holding
 * the route string that the navigation graph matches against. Plain destinations are reached
 * through the shared navigate methods, which hand the route straight to NavHostController.
 * Destinations whose route has {key} placeholders expose createRoute, which fills those slots, and
 * the caller then navigates with the returned string. Destinations that carry objects expose
 * navigateWithData, which passes a map from NavArgs keys to values to a navigation helper, so the
 * receiving screen has to read each value under that same key.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.notification.NotificationJobCallDto
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.model.profile.CommunicationsDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin
import renteto.randstad_candidates.ui.screens.wizards.nif.NifDocType
import renteto.randstad_candidates.utils.navigation.navigateAndSetData
import renteto.randstad_candidates.utils.navigation.navigateWithData
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop

/**
 * Each subclass is an object, so there is one instance per destination and its route is fixed. The
 * graph matches on the route string, not on the object, so each route string identifies exactly
 * one destination.
 */
sealed class Screens(val route: String) {
    /**
     * Navigates to the raw route. For objects whose route holds {…} placeholders, this would send
     * the unfilled template text, so those destinations are reached with the string from
     * createRoute instead.
     */
    fun navigate(navController: NavHostController) {
        navController.navigate(route)
    }

    /**
     * Lets callers add NavOptionsBuilder configuration, for example popUpTo or launchSingleTop. A
     * null builder falls back to the plain navigate, so both branches reach the same route.
     */
    fun navigate(navController: NavHostController, builder: (NavOptionsBuilder.() -> Unit)?) {
        if (builder != null) {
            navController.navigate(route, builder)
        } else {
            navController.navigate(route)
        }
    }

    object RootView: Screens("rootView")
    object UpdateAppView: Screens("updateAppView/{${NavArgs.UpdateAppNecessary.key}}") {
        /**
         * The Boolean becomes a path segment. For example, createRoute(true) yields
         * updateAppView/true, which matches the template and supplies the argument named by
         * NavArgs.UpdateAppNecessary.key.
         */
        fun createRoute(updateAppNecessary: Boolean): String = "updateAppView/${updateAppNecessary}"
    }

    object DocumentsFilter: Screens("documentsFilter")
    object DocumentsDisplay: Screens("documentsDisplay")
    object DocumentsRoute: Screens("documentsRoute")
    object FavoriteOffers: Screens("favoriteOffers")
    object RecommendedOffers: Screens("recommendedOffers")
    object OffersDetail: Screens("offersDetail")
    object OffersMain: Screens("offersMain")
    object CreatedAlerts: Screens("createdAlerts")
    object Offers: Screens("offers")
    object CommunicationsManagement: Screens("communicationsManagement") {
        /**
         * Both parameters have defaults. A call with only the controller still puts a null
         * settingsDto and a fromDeepLink of false into the map, so the receiving screen gets null
         * rather than a missing entry.
         */
        fun navigateWithData(navController: NavHostController, settingsDto: CommunicationsDto? = null, fromDeepLink: Boolean = false) {
            navController.navigateWithData(route, mapOf(
                NavArgs.SettingsDto.key to settingsDto,
                NavArgs.FromDeepLink.key to fromDeepLink
            ))
        }
    }
    object SocialMediaEdit: Screens("socialMediaEdit")
    object PayrollFilter: Screens("payrollFilter")
    object PayrollRoute: Screens("payrollRoute")
    object PayrollDisplay: Screens("payrollDisplay") {
        /**
         * Unlike most navigateWithData helpers here, the payload has no default. Every entry
         * through this method therefore carries a non-null NotificationPayrollDto.
         */
        fun navigateWithData(navHostController: NavHostController, notificationPayrollDto: NotificationPayrollDto) {
            navHostController.navigateWithData(route, mapOf(
                NavArgs.NotificationPayrollDto.key to notificationPayrollDto
            ))
        }
    }
    object JobCallRejection: Screens("jobCallRejection") {
        /**
         * The order line id and worker type go under separate NavArgs keys. Neither parameter is
         * nullable, so this method always supplies both.
         */
        fun navigateWithData(navController: NavHostController, orderLineId: Long, workerType: String){
            navController.navigateWithData(route, mapOf(
                NavArgs.JobCallOrderLineId.key to orderLineId,
                NavArgs.JobCallWorkerType.key to workerType
            ))
        }
    }
    object JobCallsList: Screens("jobCallsList") {
        /**
         * Both values are required, so a call through this method always sends the notification
         * payload and the cancellation flag together in one map.
         */
        fun navigateWithData(navHostController: NavHostController, jobCallsPushDto: NotificationJobCallDto, jobCallCanceled: Boolean){
            navHostController.navigateWithData(route, mapOf(
                NavArgs.JobCallsPushDto.key to jobCallsPushDto,
                NavArgs.JobCallCancelled.key to jobCallCanceled
            ))
        }
    }
    object JobCallDetail: Screens("jobCallDetail") {
        /**
         * initialState is passed as a RandstadJobCallStates value inside the data map. The route
         * jobCallDetail has no placeholder, so neither value appears in the route text.
         */
        fun navigateWithData(navController: NavHostController, jobCallId: Long, initialState: RandstadJobCallStates){
            navController.navigateWithData(route, mapOf(
                NavArgs.JobCallId.key to jobCallId,
                NavArgs.JobCallInitialState.key to initialState
            ))
        }
    }
    object JobCallResignation: Screens("jobCallResignation")
    object JobCallResignationConfirmation: Screens("jobCallResignationConfirmation")

    object NotificationMain: Screens("notificationMain")
    object NotificationList: Screens("notificationList")
    object Notifications: Screens("notifications")
    /**
     * Route strings do not always follow the object names. This one is accountLogin, EmailLogin
     * uses login, and WProfileInfoDistributive uses registerCV, so code that builds or compares
     * routes must use the strings, not the names.
     */
    object LoginTypePicker: Screens("accountLogin")
    object RegisterTypePicker: Screens("accountRegister")
    object AccountGoogleRegister: Screens("accountGoogleRegister")
    object GoogleLogin: Screens("accountGoogleLogin")
    object EmailLogin: Screens("login")

    object LinkedInLogin: Screens("accountLinkedInLogin")
    object LinkedInRegister: Screens("accountLinkedInRegister")

    object AccountEmailRegister: Screens("register")

    object ActiveProcess: Screens("activeProcess")

    //Wizard Min Screens -------------------------------
    object WImportCV: Screens("importCV")
    object WImportCVProgress: Screens("importCVProgress")
    object WProfileInfoDistributive: Screens("registerCV")
    object WMin: Screens("min")
    object WMinWelcome: Screens("minWelcome") {
        /**
         * deepLink defaults to null and isUncompleted to false. A call with only the controller
         * still puts both keys into the single map, with those default values.
         */
        fun navigateWithData(navController: NavHostController, deepLink: String? = null, isUncompleted: Boolean = false) {
            navController.navigateWithData(
                route,
                mapOf(NavArgs.IsUncompleted.key to isUncompleted, NavArgs.DeepLink.key to deepLink)
            )
        }
    }
    object WMinDocumentError: Screens("minDocError")
    object WMinPersonalData: Screens("minPersonalData") {
        /**
         * Only the isUncompleted flag is sent. It uses the same NavArgs.IsUncompleted key as
         * WMinWelcome.
         */
        fun navigateWithData(navController: NavHostController, isUncompleted: Boolean) {
            navController.navigateWithData(
                route,
                mapOf(NavArgs.IsUncompleted.key to isUncompleted)
            )
        }
    }
    object WMinLocationData: Screens("minLocationData")
    object WMinDocumentData: Screens("minDocumentData")

    //Wizard Complete Screens -------------------------------
    object WCompleteProfile: Screens("completeProfile")

    // NIF Wizard Screens ---------------------------------------------------------------------------------------------------------------------------
    object WNifDocUploader: Screens("nifDocUploader")
    object WNifDocPhoto: Screens("nifPhoto")
    object WNifDocUploadProgress: Screens("nifUploadProgress/{${NavArgs.NifUploaderDocType.key}}") {
        /**
         * The path segment is nifDocType's string form, which must be turned back into a
         * NifDocType under NavArgs.NifUploaderDocType.key. For an enum that does not override
         * toString, this is its constant name.
         */
        fun createRoute(nifDocType: NifDocType): String = "nifUploadProgress/$nifDocType"
    }
    object WNifDocChooser: Screens("nifDocChooser/{${NavArgs.HasDocInformed.key}}") {
        /**
         * createRoute(false) gives nifDocChooser/false. As a path segment, the Boolean has to be
         * present for the route to match the template.
         */
        fun createRoute(hasDocInformed: Boolean): String = "nifDocChooser/$hasDocInformed"
    }
    object WNifFormData: Screens("nifFormData")

    // Profile Screens ---------------------------------------------------------------------------------------------------------------------------
    data object Profile: Screens("profile")
    /**
     * Declared as a data object, so its toString prints the object name instead of the default
     * class-and-hash text. The route string is not affected.
     */
    data object ProfileRoute: Screens("profileRoute")
    object Impulse: Screens("impulse")
    object ImpulseRoute: Screens("impulseRoute")
    object Detail: Screens("detail")
    object ImpulseLevelUpBottomSheetScreen: Screens("impulseLevelUpBottomSheetScreen")
    object ImpulseIncreaseImpulseLevelScreen: Screens("impulseImproveLevelScreen")

    // CV Screens --------------------------------------------------------------------------------------------------------------------------------------
    object CvMain: Screens("cvMain")
    object ManageCv: Screens("manageCv")
    object ManageCvData: Screens("manageCvData")
    object PersonalDataMain: Screens("personalDataMain")
    object PersonalDataEdit: Screens("personalDataEdit/{${NavArgs.PersonalDataDto.key}}") {
        /**
         * The string fills the single path slot. A Kotlin string template writes null as the text
         * null, so createRoute(null) gives personalDataEdit/null.
         */
        fun createRoute(personalDataJsonString: String?) = "personalDataEdit/$personalDataJsonString"
    }
    object ContractDataMain: Screens("contractDataMain")
    object ContractDataEdit: Screens("contractDataEdit/{${NavArgs.ContractDataDto.key}}") {
        /**
         * Uses the same pattern as PersonalDataEdit, with the JSON string filling the slot named
         * by NavArgs.ContractDataDto.key.
         */
        fun createRoute(contractJsonString: String?) = "contractDataEdit/$contractJsonString"
    }

    /**
     * Uses query syntax rather than a path segment. With K standing for
     * NavArgs.OffersSubscriptionFlow.key, the template is disabilityEdit?K={K}, and
     * createRoute(true) gives disabilityEdit?K=true. In Navigation Compose, a query argument can
     * be left out of the route when the graph gives it a default, which is not possible for a path
     * segment.
     */
    object DisabilityEdit: Screens("disabilityEdit?${NavArgs.OffersSubscriptionFlow.key}={${NavArgs.OffersSubscriptionFlow.key}}") {
        fun createRoute(triggerOfferSubscription: Boolean): String =
            "disabilityEdit?${NavArgs.OffersSubscriptionFlow.key}=$triggerOfferSubscription"
    }

    object ContractData: Screens("contractData")
    object PersonalData: Screens("personalData")
    object DisabilityMain: Screens("disabilityMain")

    object CvDataMain: Screens("cvDataMain")
    object CoursesMain: Screens("coursesMain")
    object CoursesDataEdit: Screens("coursesDataEdit") {
        /**
         * The course defaults to null, so the editor can be opened with a null CvCourseResponseDto
         * under its key.
         */
        fun navigateWithData(navController: NavHostController, cvCourseResponseDto: CvCourseResponseDto? = null) {
            navController.navigateWithData(route, mapOf(NavArgs.CvCourseResponseDto.key to cvCourseResponseDto))
        }
    }
    object ExperiencesDataMain: Screens("experiencesDataMain")
    object ExperiencesDataEdit: Screens("experiencesDataEdit") {
        /**
         * The single entry, the full list and the saveCvData flag travel together. With no
         * arguments beyond the controller, the map holds a null entry, an empty list and true.
         */
        fun navigateWithData(
            navController: NavHostController,
            cvExperienceResponseDetailDto: CvExperienceResponseDetailDto? = null,
            experienceList: List<CvExperienceResponseDetailDto> = arrayListOf(),
            saveCvData: Boolean = true
        ) {
            // The default list is a new ArrayList on each call, because Kotlin evaluates default
            // expressions on every invocation, so calls never share one list.
            navController.navigateWithData(route, mapOf(
                NavArgs.CvExperienceResponseDetailDto.key to cvExperienceResponseDetailDto,
                NavArgs.CvExperienceResponseDetailDtoList.key to experienceList,
                NavArgs.SaveCvData.key to saveCvData
            ))
        }
    }
    object StudiesDataMain: Screens("studiesDataMain")
    object StudiesDataEdit: Screens("studiesDataEdit") {
        /**
         * Mirrors ExperiencesDataEdit for studies, with the same three-part payload and the same
         * NavArgs.SaveCvData key for the flag.
         */
        fun navigateWithData(
            navController: NavHostController,
            cvStudiesResponseDetailDto: CvStudiesResponseDetailDto? = null,
            studyList: List<CvStudiesResponseDetailDto> = arrayListOf(),
            saveCvData: Boolean = true
        ) {
            navController.navigateWithData(route, mapOf(
                NavArgs.CvStudiesResponseDetailDto.key to cvStudiesResponseDetailDto,
                NavArgs.CvStudiesResponseDetailDtoList.key to studyList,
                NavArgs.SaveCvData.key to saveCvData
            ))
        }
    }
    object LanguagesDataMain: Screens("languagesDataMain")
    object LanguagesDataEdit: Screens("languagesDataEdit") {
        /**
         * Mirrors ExperiencesDataEdit for languages. The entry and the list use language-specific
         * keys, while the flag shares NavArgs.SaveCvData.
         */
        fun navigateWithData(
            navController: NavHostController,
            cvLanguageResponseDto: CvLanguageResponseDto? = null,
            languageList: List<CvLanguageResponseDto> = arrayListOf(),
            saveCvData: Boolean = true
        ) {
            navController.navigateWithData(route, mapOf(
                NavArgs.CvLanguageResponseDto.key to cvLanguageResponseDto,
                NavArgs.CvLanguageResponseDtoList.key to languageList,
                NavArgs.SaveCvData.key to saveCvData
            ))
        }
    }

    object AccreditationsDataMain: Screens("accreditationsDataMain")
    object AccreditationsDataEdit: Screens("accreditationsDataEdit") {
        /**
         * Passes only the single optional DTO, with no list and no saveCvData flag, unlike the
         * experience, study and language editors.
         */
        fun navigateWithData(navController: NavHostController, accreditationsDto: AccreditationsResponseDto? = null) {
            navController.navigateWithData(route, mapOf(
                NavArgs.AccreditationsResponseDto.key to accreditationsDto
            ))
        }
    }

    data object SkillsMain: Screens("skillsMain")
    /**
     * This destination both receives and returns data under NavArgs.CvSkillDtoList.key.
     * navigateWithData sends the names in, and popBackStackWithResult sends edited names back.
     */
    data object SkillsEdit: Screens("skillsEdit") {
        fun navigateWithData(navController: NavHostController, skillNames: ArrayList<String>) {
            navController.navigateWithData(route, mapOf(
                NavArgs.CvSkillDtoList.key to skillNames
            ))
        }

        /**
         * Sets the result and pops in one helper call. The screen that opened this editor reads
         * the result under the same CvSkillDtoList key it used to send the names.
         */
        fun popBackStackWithResult(navController: NavHostController, skillNames: ArrayList<String>) {
            navController.setNavigationResultAndPop(NavArgs.CvSkillDtoList.key, skillNames)
        }
    }

    object VehicleDataMain: Screens("vehicleDataMain")
    object VehicleDataEdit: Screens("vehicleDataEdit") {
        /**
         * vehicleDto is nullable but has no default, so callers must pass null explicitly to open
         * the editor without a vehicle.
         */
        fun navigateWithData(navController: NavHostController, vehicleDto: VehicleResponseDto?){
            navController.navigateWithData(route, mapOf(
                NavArgs.VehicleResponseDto.key to vehicleDto
            ))
        }
    }

    object WorkSituationMain: Screens("workSituationMain")
    object WorkSituationEdit: Screens("workSituationEdit")
    object JobTypeEdit: Screens("jobTypeEdit")
    object PhysicalAddressEdit: Screens("physicalAddressEdit")

    object ProfessionalSummary: Screens("professionalSummary")

    object PresentationVideoMain: Screens("presentationVideoMain")
    object PresentationVideoUploaderProgress: Screens("presentationVideoUploaderProgress")
    object PresentationVideoDownloaderProgress: Screens("presentationVideoDownloaderProgress")
    object PresentationVideoDoc: Screens("presentationVideoDoc")
    object PresentationVideoRecommendations: Screens("presentationVideoRecommendations")

    // Splash Nested Screens
    object AppChecks: Screens("appChecks")
    object SplashScreen: Screens("splashScreen")
    object WelcomeCarousel: Screens("welcomeCarousel")

    // Other Nested Screens -----------------------------------------------------------------------------------------------------------------------------
    object GdprTermsScreen: Screens("gdpr")
    data object WPhotoCapture: Screens("wPhotoCapture")
    object MaintenanceView: Screens("maintenanceView")
    object ConfirmPhone: Screens("confirmPhone")
    object ChangePhone: Screens("changePhone/{${NavArgs.ChangePhone.key}}/{${NavArgs.ChangeUserInfoOrigin.key}}") {
        /**
         * Uses two path segments. For example, createRoute("123456789", origin) gives
         * changePhone/123456789/ followed by origin.name, filling the ChangePhone key and then the
         * ChangeUserInfoOrigin key.
         */
        fun createRoute(actualPhone: String, origin: ChangeUserInfoOrigin): String =
            "changePhone/${actualPhone}/${origin.name}"
    }
    object ChangeDocument: Screens("changeDocument/{${NavArgs.ChangeUserInfoOrigin.key}}") {
        /**
         * Writes the origin with its string form instead of .name as ChangePhone does. The two
         * give the same text only while ChangeUserInfoOrigin does not override toString.
         */
        fun createRoute(origin: ChangeUserInfoOrigin): String =
            "changeDocument/${origin}"
    }
    object ChangeMail: Screens("changeMail/{${NavArgs.ChangeMail.key}}") {
        /**
         * The current address goes as-is into the path slot named by NavArgs.ChangeMail.key.
         */
        fun createRoute(actualMail: String): String =
            "changeMail/${actualMail}"
    }
    object ChangePassword: Screens("changePassword")
    object RecoverPassword: Screens("recoverPassword")
    object RecoverEmail: Screens("recoverEmail")
    object RecentSearch: Screens("recent_search")
    object SettingsMain: Screens("settingsMain")
    object GenericWebView: Screens("genericWebView") {
        /**
         * url and title are both required Strings. They are passed in the data map rather than
         * spliced into the route string genericWebView.
         */
        fun navigateWithData(navController: NavHostController, url: String, title: String) {
            navController.navigateWithData(route, mapOf(
                NavArgs.WebViewUrl.key to url,
                NavArgs.WebViewTitle.key to title
            ))
        }
    }

    // Wizard Salary Screens ---------------------------------------------------------------------------
    object WSalary: Screens("salary")
    object WSalaryRetribution: Screens("salaryRetribution")
    object WSalaryForm: Screens("salaryForm")
    object WSalaryResult: Screens("salaryResult")

    // Main Screen ---------------------------------------------------------------------------------------
    object MainScreen: Screens("main") {
        /**
         * Unlike the other destinations, this one uses navigateAndSetData and forwards
         * optionsCode. screenIndex under NavArgs.ScreenIndex.key and any NavOptionsBuilder setup
         * therefore go in one call, and a null optionsCode is passed to the helper as it is.
         */
        fun navigateWithData(navController: NavHostController, screenIndex: Int, optionsCode: (NavOptionsBuilder.() -> Unit)?) {
            navController.navigateAndSetData(route, mapOf(NavArgs.ScreenIndex.key to screenIndex), optionsCode)
        }
    }

    // Account route ---------------------------------------------------------------------------------------
    object AccountRoute: Screens("accountRoute")



    //Video Capture Wizard ---------------------------------------------------------------------------------------
    object VideoCaptureWizard: Screens("videoCaptureWizard")
    object WizardCvBuilderRoute: Screens("wizardCvBuilderRoute")
    object WizardCvBuilderTemplate: Screens("wizardCvBuilderTemplate") {
        /**
         * fromWizardMin has no default, so every call through this method sets the flag explicitly
         * under NavArgs.FromWizardMin.key.
         */
        fun navigateWithData(navController: NavHostController, fromWizardMin: Boolean) {
            navController.navigateWithData(route, mapOf(NavArgs.FromWizardMin.key to fromWizardMin))
        }
    }
    object WizardCvBuilderSummary: Screens("wizardCvBuilderSummary")
    object WizardProfessionalSummary: Screens("wizardProfessionalSummary") {
        /**
         * The summary is non-null and has no default, so this step is always opened with a
         * ProfileProfessionalDataResponseDto in the map.
         */
        fun navigateWithData(
            navController: NavHostController,
            summary: ProfileProfessionalDataResponseDto
        ) {
            navController.navigateWithData(
                route, mapOf(
                    NavArgs.ProfileProfessionalDataResponseDto.key to summary
                )
            )
        }
    }
    object WizardCvBuilderPhoto: Screens("wizardCvBuilderPhoto")
    object WizardCvBuilderPreview: Screens("wizardCvBuilderPreview")
    object WizardCvBuilderComplete: Screens("wizardCvBuilderComplete")
}
