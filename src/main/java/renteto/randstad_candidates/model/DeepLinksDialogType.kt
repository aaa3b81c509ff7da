/*
 * Describes each deep-link destination that cannot be opened as a dialog: a severity from
 * RStateTypes, title and body string resource ids, and a flag marking login-required cases. Every
 * subclass fixes these values in its superclass call, so a caller reads type, title, body and
 * notLoggedDialog from any instance without knowing its concrete class. Only JobTypeNeeded takes
 * an argument; the rest have no-arg constructors and hold no state of their own.
 */
package renteto.randstad_candidates.model

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes

/**
 * The constructor parameters are the whole contract: type defaults to WARNING and notLoggedDialog
 * to false, so a subclass that omits them gets a warning dialog that is not flagged as a login
 * prompt. title and body are Int resource ids that whoever renders the dialog must resolve to
 * text. The subclasses are plain classes without equals, so two separately created instances of
 * the same one are unequal; match them with `is` rather than `==`.
 */
sealed class DeepLinksDialogType(
    val type: RStateTypes = RStateTypes.WARNING,
    val title: Int,
    val body: Int,
    val notLoggedDialog: Boolean = false
) : DialogType() {

    /**
     * One of only two subclasses that override type, showing INFO instead of the WARNING default,
     * and the only login-flagged subclass that does so.
     */
    class OpenSessionNotLogged :
        DeepLinksDialogType(
            type = RStateTypes.INFO,
            title = R.string.login_deep_logged_title,
            body = R.string.login_deep_logged_message,
            notLoggedDialog = true
        )

    /**
     * From here on the pattern repeats: WARNING by default, notLoggedDialog set true, and a title
     * and body pair taken from the same string resource prefix.
     */
    class ProfileNotLogged :
        DeepLinksDialogType(
            title = R.string.profile_need_login_title,
            body = R.string.profile_need_login_body,
            notLoggedDialog = true
        )

    class PersonalDataNotLogged :
        DeepLinksDialogType(
            title = R.string.personal_data_need_login_title,
            body = R.string.personal_data_need_login_body,
            notLoggedDialog = true
        )

    class JobTypeNotLogged :
        DeepLinksDialogType(
            title = R.string.jobtype_need_login_title,
            body = R.string.jobtype_need_login_body,
            notLoggedDialog = true
        )

    class SalaryCalculatorNotLogged :
        DeepLinksDialogType(
            title = R.string.calculator_alert_need_login_title,
            body = R.string.calculator_alert_need_login_body,
            notLoggedDialog = true
        )

    class SettingsNotLogged :
        DeepLinksDialogType(
            title = R.string.settings_need_login_title,
            body = R.string.settings_need_login_body,
            notLoggedDialog = true
        )

    class JobAlertsNotLogged :
        DeepLinksDialogType(
            title = R.string.job_alerts_need_login_title,
            body = R.string.job_alerts_need_login_body,
            notLoggedDialog = true
        )

    class SummaryNotLogged :
        DeepLinksDialogType(
            title = R.string.summary_need_login_title,
            body = R.string.summary_need_login_body,
            notLoggedDialog = true
        )

    class CvUploadNotLogged :
        DeepLinksDialogType(
            title = R.string.upload_cv_alert_need_login_title,
            body = R.string.upload_cv_alert_need_login_body,
            notLoggedDialog = true
        )

    class CVConstructorNotLogged :
        DeepLinksDialogType(
            title = R.string.constructor_alert_need_login_title,
            body = R.string.constructor_alert_need_login_body,
            notLoggedDialog = true
        )

    class WizardPhotoNotLogged :
        DeepLinksDialogType(
            title = R.string.wizard_photo_alert_need_login_title,
            body = R.string.wizard_photo_alert_need_login_body,
            notLoggedDialog = true
        )

    class WizardMinNotLogged :
        DeepLinksDialogType(
            title = R.string.wizard_min_alert_need_login_title,
            body = R.string.wizard_min_alert_need_login_body,
            notLoggedDialog = true
        )

    class WizardVideoNotLogged :
        DeepLinksDialogType(
            title = R.string.wizard_video_alert_need_login_title,
            body = R.string.wizard_video_alert_need_login_body,
            notLoggedDialog = true
        )

    class JobCallNotLogged :
        DeepLinksDialogType(
            title = R.string.job_calls_need_login_title,
            body = R.string.job_calls_need_login_body,
            notLoggedDialog = true
        )

    class QuickLearningNotLogged :
        DeepLinksDialogType(
            title = R.string.quick_alert_need_login_title,
            body = R.string.quick_alert_need_login_body,
            notLoggedDialog = true
        )

    class ReferenceNotLogged :
        DeepLinksDialogType(
            title = R.string.reference_alert_need_login_title,
            body = R.string.reference_alert_need_login_body,
            notLoggedDialog = true
        )

    /**
     * Leaves notLoggedDialog false, so it is the one reference dialog not flagged as a login
     * prompt, even though it reuses ReferenceNotLogged's title; only its body string differs.
     */
    class ReferenceLevel :
        DeepLinksDialogType(
            title = R.string.reference_alert_need_login_title,
            body = R.string.reference_alert_level_body
        )

    /**
     * Adding a destination means adding another subclass here; because the class is sealed,
     * exhaustive `when` expressions over DeepLinksDialogType in this module stop compiling until
     * the new case is handled.
     */
    class FavoriteOffersNotLogged :
        DeepLinksDialogType(
            title = R.string.favorite_offers_need_login_title,
            body = R.string.favorite_offers_need_login_body,
            notLoggedDialog = true
        )

    class ActiveProcessNotLogged :
        DeepLinksDialogType(
            title = R.string.active_process_need_login_title,
            body = R.string.active_process_need_login_body,
            notLoggedDialog = true
        )

    class AccreditationsNotLogged :
        DeepLinksDialogType(
            title = R.string.accreditations_need_login_title,
            body = R.string.accreditations_need_login_body,
            notLoggedDialog = true
        )

    class DocumentsNotLogged :
        DeepLinksDialogType(
            title = R.string.documents_need_login_title,
            body = R.string.documents_need_login_body,
            notLoggedDialog = true
        )

    class ExperiencesNotLogged :
        DeepLinksDialogType(
            title = R.string.experiences_need_login_title,
            body = R.string.experiences_need_login_body,
            notLoggedDialog = true
        )

    class SkillsNotLogged :
        DeepLinksDialogType(
            title = R.string.skills_need_login_title,
            body = R.string.skills_need_login_body,
            notLoggedDialog = true
        )

    class StudiesNotLogged :
        DeepLinksDialogType(
            title = R.string.studies_need_login_title,
            body = R.string.studies_need_login_body,
            notLoggedDialog = true
        )

    class LanguagesNotLogged :
        DeepLinksDialogType(
            title = R.string.languages_need_login_title,
            body = R.string.languages_need_login_body,
            notLoggedDialog = true
        )

    class CoursesNotLogged :
        DeepLinksDialogType(
            title = R.string.courses_need_login_title,
            body = R.string.courses_need_login_body,
            notLoggedDialog = true
        )

    /**
     * Its string resources use the communications_management prefix rather than a bare
     * communications one, so the resource names do not mirror the class name.
     */
    class CommunicationsNotLogged :
        DeepLinksDialogType(
            title = R.string.communications_management_need_login_title,
            body = R.string.communications_management_need_login_body,
            notLoggedDialog = true
        )

    class PayrollsNotLogged :
        DeepLinksDialogType(
            title = R.string.payrolls_need_login_title,
            body = R.string.payrolls_need_login_body,
            notLoggedDialog = true
        )

    class ContractDataNotLogged :
        DeepLinksDialogType(
            title = R.string.contract_data_need_login_title,
            body = R.string.contract_data_need_login_body,
            notLoggedDialog = true
        )

    class DistributiveNotLogged :
        DeepLinksDialogType(
            title = R.string.distributive_need_login_title,
            body = R.string.distributive_need_login_body,
            notLoggedDialog = true
        )

    class ProfileDiscoverNotLogged :
        DeepLinksDialogType(
            title = R.string.profile_discover_need_login_title,
            body = R.string.profile_discover_need_login_body,
            notLoggedDialog = true
        )

    /**
     * Named for work situation but reads its title and body from the professional_goals resources,
     * so this pairing must be kept if either side is renamed.
     */
    class WorkSituationNotLogged :
        DeepLinksDialogType(
            title = R.string.professional_goals_need_login_title,
            body = R.string.professional_goals_need_login_body,
            notLoggedDialog = true
        )

    /**
     * Separate from CvUploadNotLogged and CVConstructorNotLogged, each of which has its own
     * resource pair, so the three can show different texts.
     */
    class CvNotLogged :
        DeepLinksDialogType(
            title = R.string.cv_need_login_title,
            body = R.string.cv_need_login_body,
            notLoggedDialog = true
        )

    class DisabilityNotLogged :
        DeepLinksDialogType(
            title = R.string.disability_need_login_title,
            body = R.string.disability_need_login_body,
            notLoggedDialog = true
        )

    class VehiclesNotLogged :
        DeepLinksDialogType(
            title = R.string.vehicles_need_login_title,
            body = R.string.vehicles_need_login_body,
            notLoggedDialog = true
        )

    /**
     * The only subclass whose body is chosen at the call site: the title is fixed and type is
     * INFO, while the caller passes any string resource id; passing
     * R.string.jobtype_need_login_body, for example, shows that text under the fixed title.
     * notLoggedDialog stays false, so this dialog is not flagged as a login prompt.
     */
    class JobTypeNeeded(body: Int) : DeepLinksDialogType(
        type = RStateTypes.INFO,
        title = R.string.impulse_jobtype_needed_title,
        body = body
    )
}
