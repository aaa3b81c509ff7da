/*
 * Configures each variant of the collapsable secondary toolbar with a type string, a background
 * drawable, a title string, a text colour, a header image and a left icon. Only backgroundColor
 * and text are public, so code outside the enum can read just the background and the title. type,
 * textColor, image and iconLeft stay private to the enum.
 */
package renteto.randstad.components.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import renteto.randstad.components.R

enum class RandstadCollapsableSecondaryToolbarType(private val type:String, @DrawableRes val backgroundColor: Int, @StringRes val text: Int, @ColorRes private val textColor: Int, @DrawableRes private val image: Int, @DrawableRes private val iconLeft: Int) {
    /**
     * Navy backgrounds go to SETTINGS, NEWSLETTERS, the three NEWSLETTERS_* variants and
     * SEASONAL_JOB. The other eighteen entries use blue.
     */
    SETTINGS("1", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.secondary_bar_component_settings_title, R.color.white, R.drawable.ic_setting_vector, R.drawable.ic_arrow_back_white),
    IMPROVE("2", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_improve_cadidature_title, R.color.white, R.drawable.ic_improve_candidature_vector, R.drawable.ic_arrow_back_white),
    PERSONAL_DATA("3", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_personal_information_title, R.color.white, R.drawable.ic_personal_information_vector, R.drawable.ic_arrow_back_white),
    /**
     * CURRICULUM and CV share the curriculum title string and differ only in type and header
     * image.
     */
    CURRICULUM("4", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_curriculum_title, R.color.white, R.drawable.ic_curriculum_vector, R.drawable.ic_arrow_back_white),
    JOB_PREFERENCES("5", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_job_preferences_title, R.color.white, R.drawable.ic_job_preferences_vector, R.drawable.ic_arrow_back_white),
    TESTS("6", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_tests_title, R.color.white, R.drawable.ic_tests_vector, R.drawable.ic_arrow_back_white),
    DATA_CONTRACT("7", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_data_contract_title, R.color.white, R.drawable.ic_data_contract_vector, R.drawable.ic_arrow_back_white),
    DOCUMENTS("8", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_documents_title, R.color.white, R.drawable.ic_documents_vector, R.drawable.ic_arrow_back_white),
    PAYROLL("9", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_payroll_title, R.color.white, R.drawable.ic_payrolls_vector, R.drawable.ic_arrow_back_white),
    COURSES("10", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_courses_title, R.color.white, R.drawable.ic_course_vector, R.drawable.ic_arrow_back_white),
    NEWSLETTERS("11", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.secondary_bar_component_newsletters_title, R.color.white, R.drawable.ic_newsletters_vector, R.drawable.ic_arrow_back_white),
    WORKING_DAY("12", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_working_day_title, R.color.white, R.drawable.ic_working_day_vector, R.drawable.ic_arrow_back_white),
    SHIFTS("13", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_shifts_title, R.color.white, R.drawable.ic_shifts_vector, R.drawable.ic_arrow_back_white),
    /**
     * The three NEWSLETTERS_* variants pass -1 where the other entries pass an image drawable, and
     * all three reuse the collapsed shifts text as their title.
     */
    NEWSLETTERS_DASHBOARD("14", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.secondary_bar_collapsed_shifts_text, R.color.white, -1, R.drawable.ic_arrow_back_white),
    NEWSLETTERS_CALENDAR("15", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.secondary_bar_collapsed_shifts_text, R.color.white, -1, R.drawable.ic_arrow_back_white),
    NEWSLETTERS_PROFILE("16", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.secondary_bar_collapsed_shifts_text, R.color.white, -1, R.drawable.ic_arrow_back_white),
    PROFESSIONAL_DATA("17", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_career_goals_title, R.color.white, R.drawable.ic_career_goals_vector, R.drawable.ic_arrow_back_white),
    CV("18", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_curriculum_title, R.color.white, R.drawable.ic_personal_cv_vector, R.drawable.ic_arrow_back_white),
    AVAILABILITY("19", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_availability_title, R.color.white, R.drawable.ic_availability_vector, R.drawable.ic_arrow_back_white),
    ACCREDITATIONS("20", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_accreditations_title, R.color.white, R.drawable.ic_accreditations_vector, R.drawable.ic_arrow_back_white),
    /**
     * CONTENT_360 reuses the personal-information image of PERSONAL_DATA and replaces the back
     * arrow with ic_close_tag_light_term as iconLeft.
     */
    CONTENT_360("21", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_content_360_title, R.color.white, R.drawable.ic_personal_information_vector, R.drawable.ic_close_tag_light_term),
    CHECK_IN("22", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_check_in_title, R.color.white, R.drawable.ic_check_in_header_clock,  R.drawable.ic_arrow_back_white),
    TRAINING("23", R.drawable.randstad_toolbar_rounded_corner_blue, R.string.secondary_bar_component_training_title, R.color.white, R.drawable.ic_training_vector,  R.drawable.ic_arrow_back_white),
    /**
     * SEASONAL_JOB is the only navy entry whose left icon is the close tag rather than the back
     * arrow.
     */
    SEASONAL_JOB("24", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.secondary_bar_collapsed_seasonal_job_title, R.color.white, R.drawable.ic_seasonal_job_header_white, R.drawable.ic_close_tag_light_term);

}
