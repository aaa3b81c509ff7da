/*
 * Pairs each impulse feature with a string id and an icon drawable, and resolves a feature from
 * its id through a lookup map built once when the companion object is initialised.
 */
package renteto.randstad.components.enums

import androidx.annotation.DrawableRes
import renteto.randstad.components.R

enum class ImpulseFeatureTypes(val id: String, @DrawableRes val iconResourceId: Int) {
    IMPULSE_AUTOCOMPLETE_PROFILE("1", R.drawable.impulse_autocomplete_profile),
    IMPULSE_CV_BUILDER("2",  R.drawable.impulse_cv_builder),
    IMPULSE_VIDEO_CLIPS("3",  R.drawable.impulse_clips_2),
    IMPULSE_SALARY_CALCULATOR("4",  R.drawable.impulse_calculator),
    IMPULSE_GENERATE_ALERT("5",  R.drawable.impulse_custom_alert),
    /**
     * ic_profile_career_goals is shared by six entries (JOB_RADAR, SCAN_PROFILE,
     * SCAN_PROFILE_RESULT, INTERNET_CV, EMPLOYABILITY, REFERENCE_CHECK_REPORT), so the icon alone
     * does not identify a feature.
     */
    IMPULSE_JOB_RADAR("6",  R.drawable.ic_profile_career_goals),
    IMPULSE_VIDEO_WIZARD("7",  R.drawable.impulse_video),
    IMPULSE_QUICK_LEARNING("8",  R.drawable.impulse_clips),
    IMPULSE_REFERENCE_CHECK("9",  R.drawable.impulse_references),
    IMPULSE_FUTURE("10",  R.drawable.impulse_draw_future),
    IMPULSE_TEST_RESULTS("11",  R.drawable.impulse_competencies),
    IMPULSE_SCAN_PROFILE("12",  R.drawable.ic_profile_career_goals),
    IMPULSE_SCAN_PROFILE_RESULT("13",  R.drawable.ic_profile_career_goals),
    IMPULSE_INTERNET_CV("14",  R.drawable.ic_profile_career_goals),
    IMPULSE_COMPENSATION_PACKAGE("15",  R.drawable.impulse_remuneration_package),
    IMPULSE_TEST_RESULT_PLUS("16",  R.drawable.impulse_digital_competencies),
    /**
     * Ids jump from 16 to 18, and no entry has id 17.
     */
    IMPULSE_VIDEO_CV("18",  R.drawable.impulse_video),
    IMPULSE_EMPLOYABILITY("19",  R.drawable.ic_profile_career_goals),
    IMPULSE_TECHNICAL_TEST("20",  R.drawable.impulse_technicians_tests),
    IMPULSE_VIDEO_CLIPS_PLUS("21",  R.drawable.impulse_clips_plus),
    IMPULSE_REFERENCE_CHECK_REPORT("22",  R.drawable.ic_profile_career_goals),
    IMPULSE_DIGITAL_MINDSET("23",  R.drawable.impulse_digital_mindset),
    IMPULSE_CONTENT_360("24",  R.drawable.impulse_content_360);


    companion object {
        /**
         * associateBy keys each constant by its id. All ids are distinct, so the map holds all 23
         * constants.
         */
        private val map = values().associateBy(ImpulseFeatureTypes::id)

        /**
         * Matches the exact string. An id with no entry, such as "17" or " 1", returns null.
         */
        fun getFeatureTypeById(id: String) = map[id]
    }
}
