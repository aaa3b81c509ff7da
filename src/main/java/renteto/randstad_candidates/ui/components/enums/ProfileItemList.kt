/*
 * Each constant ties a drawable icon and a title string to one of three group titles. The first
 * eight constants use profile_candidature_information, the next three use
 * profile_worker_information, and the last five use profile_worker_tools. Declaration order keeps
 * each group's rows together, so listing the entries in order yields the groups one after another.
 * Every constant shown uses PROFILE_LIST_ITEM, imported directly so the entries can name it
 * unqualified.
 */
package renteto.randstad_candidates.ui.components.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.enums.ProfileListElementType.PROFILE_LIST_ITEM

/**
 * The profile items of the profile list: icon, title, the title of the group they are listed under
 * (the strings of ProfileListGroups) and the row type.
 */
enum class ProfileItemList(@DrawableRes val imageResourceId: Int, @StringRes val stringResourceId: Int, @StringRes val parentResourceId: Int, val itemType: ProfileListElementType) {
    /**
     * First row of the first group. Icon, title and group are all fixed here, and nothing is
     * computed at run time.
     */
    PROFILE_PERSONAL_DATA(R.drawable.ic_profile_personal_data, R.string.my_randstad_personal_data, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    PROFILE_CV(R.drawable.ic_profile_cv, R.string.my_randstad_cv, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    PROFILE_VEHICLE(R.drawable.ic_profile_vehicle, R.string.my_randstad_vehicle, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    /**
     * Its icon and title are the career-goals ones.
     */
    PROFILE_PROFESSIONAL_DATA(R.drawable.ic_profile_career_goals, R.string.my_randstad_career_goals, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    /**
     * Reuses the accreditations icon, with its title taken from disability_need_login_title.
     */
    PROFILE_DISABILITY(R.drawable.ic_profile_acreditations, R.string.disability_need_login_title, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    /**
     * Shares PROFILE_CV's icon, so these two rows differ only by title.
     */
    PROFILE_PRESENTATION_VIDEO(R.drawable.ic_profile_cv, R.string.profile_video_title, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    PROFILE_REFERENCE_CHECK(R.drawable.ic_profile_reference_check, R.string.my_randstad_reference_check, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    PROFILE_FOUNDATION_JOURNEY(R.drawable.ic_profile_foundation, R.string.my_randstad_fundation_journey, R.string.profile_candidature_information, PROFILE_LIST_ITEM),
    /**
     * First of the three rows under profile_worker_information.
     */
    PROFILE_CONTRACTS(R.drawable.ic_profile_contract_data, R.string.my_randstad_contracts, R.string.profile_worker_information, PROFILE_LIST_ITEM),
    PROFILE_DOCUMENTS(R.drawable.ic_profile_laboral_documents, R.string.my_randstad_documents, R.string.profile_worker_information, PROFILE_LIST_ITEM),
    PROFILE_PAYROLLS(R.drawable.ic_profile_payroll, R.string.my_randstad_payrolls, R.string.profile_worker_information, PROFILE_LIST_ITEM),
    /**
     * First of the five rows under profile_worker_tools.
     */
    PROFILE_NEWSLETTERS(R.drawable.ic_profile_newsletter, R.string.my_randstad_newsletter, R.string.profile_worker_tools, PROFILE_LIST_ITEM),
    PROFILE_CHECK_IN(R.drawable.ic_profile_check_in, R.string.my_randstad_check_in, R.string.profile_worker_tools, PROFILE_LIST_ITEM),
    /**
     * Shows the shifts icon.
     */
    PROFILE_PLAN_DAY(R.drawable.ic_profile_shifts, R.string.my_randstad_work_force, R.string.profile_worker_tools, PROFILE_LIST_ITEM),
    PROFILE_MY_COURSES(R.drawable.ic_profile_courses, R.string.my_randstad_courses, R.string.profile_worker_tools, PROFILE_LIST_ITEM),
    /**
     * Shows the seasonal job icon, with its title from job_calls_need_login_title.
     */
    PROFILE_JOB_CALLS(R.drawable.ic_profile_seasonal_job, R.string.job_calls_need_login_title, R.string.profile_worker_tools, PROFILE_LIST_ITEM)
}
