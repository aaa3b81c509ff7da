/*
 * Names the navigation arguments passed between screens and sets the NavType of the arguments
 * carried in routes with placeholders. Each enum entry pairs a constant with the text key that a
 * route placeholder and the receiving destination both use, so the key, not the entry name, is
 * what must match. Keys mix lower and upper first letters, as with settingsDto beside SaveCvData.
 */
package renteto.randstad_candidates.ui.navigation

import androidx.navigation.NavType

/**
 * Each key is distinct, so no two entries refer to the same argument.
 */
enum class NavArgs(val key: String) {
  IsLogin("isLogin"),
  /**
   * The key differs from the entry name, so routes must write isNecessary.
   */
  UpdateAppNecessary("isNecessary"),
  IsUncompleted("isUncompleted"),
  DeepLink("deepLink"),
  FromDeepLink("fromDeepLink"),
  WebViewUrl("webViewUrl"),
  WebViewTitle("webViewTitle"),
  HasDocInformed("hasDoc"),
  NifUploaderDocType("nifDocType"),
  ContractDataDto("contractDataDto"),
  PersonalDataDto("personalDataDto"),
  CvLanguageResponseDtoList("CvLanguageResponseDtoList"),
  CvLanguageResponseDto("CvLanguageResponseDto"),
  AccreditationsResponseDto("AccreditationsResponseDto"),
  SettingsDto("settingsDto"),
  SaveCvData("SaveCvData"),
  VehicleResponseDto("VehicleResponseDto"),
  CvSkillDtoList("SkillsList"),
  CvCourseResponseDto("CvCourseResponseDto"),
  CvStudiesResponseDetailDto("CvStudiesResponseDetailDto"),
  CvStudiesResponseDetailDtoList("CvStudiesResponseDetailDtoList"),
  CvExperienceResponseDetailDto("CvExperienceResponseDetailDto"),
  CvExperienceResponseDetailDtoList("CvExperienceResponseDetailDtoList"),
  FromWizardMin("FromWizardMin"),
  CoursesDto("coursesDto"),
  ChangeUserInfoOrigin("changeUserInfoOrigin"),
  ChangePhone("phone"),
  ChangeMail("mail"),
  OffersSubscriptionFlow("isOffersSubscriptionFlow"),
  CvCreated("CvCreated"),
  ProfileProfessionalDataResponseDto("ProfileProfessionalDataResponseDto"),
  NotificationPayrollDto("NotificationPayrollDto"),
  ScreenIndex("ScreenIndex"),
  JobCallId("jobCallId"),
  JobCallInitialState("jobCallInitialState"),
  JobCallOrderLineId("jobCallOrderLineId"),
  JobCallWorkerType("jobCallWorkerType"),
  JobCallNewState("jobCallNewState"),
  JobCallBackFromRejection("JobCallBackFromRejection"),
  JobCallsPushDto("jobCallsPushDto"),
  JobCallCancelled("jobCallCancelled"),
  IsGDPRAccepted("isGDPRAccepted")

}

/**
 * Argument types of the routes with {placeholders}. The values travel as the text of their path
 * or query segment; the destinations parse them back.
 */
val personalDataDtoArg: NavType<String?> = NavType.StringType
val changePhoneArg: NavType<String?> = NavType.StringType
val changeUserInfoOriginArg: NavType<String?> = NavType.StringType
val changeMailArg: NavType<String?> = NavType.StringType
val changeDocumentArg: NavType<String?> = NavType.StringType
/**
 * BoolType does not allow null, unlike the nullable string types above, so this flag always
 * carries true or false.
 */
val offersSubscriptionFlowArg: NavType<Boolean> = NavType.BoolType
