/*
 * Defines the presets of a collapsible secondary toolbar: each constant bundles a string type code
 * with resource ids for the background drawable, title text, text color, header image and left
 * icon. Only the background and text ids are public; the type code, text color, image and left
 * icon are readable only inside the enum. Every constant uses white text, and they differ mainly
 * in background, title and image.
 */
package renteto.randstad_candidates.ui.components.enums

import es.randstad.empleo.R

/**
 * Parameters after type hold resource ids, except that image is -1 in the three newsletter
 * variants below, so edits must point at existing drawable, string or color resources.
 */
enum class RandstadCollapsableSecondaryToolbarType(
  private val type: String,
  val backgroundColor: Int,
  val text: Int,
  private val textColor: Int,
  private val image: Int,
  private val iconLeft: Int
) {
  /**
   * The navy background is used here and by the four newsletter constants; every other entry uses
   * the blue one.
   */
  SETTINGS(
    "1",
    R.drawable.randstad_toolbar_rounded_corner_navy,
    R.string.secondary_bar_component_settings_title,
    R.color.white,
    R.drawable.ic_setting_vector,
    R.drawable.ic_arrow_back_white
  ),
  IMPROVE(
    "2",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_improve_cadidature_title,
    R.color.white,
    R.drawable.ic_improve_candidature_vector,
    R.drawable.ic_arrow_back_white
  ),
  PERSONAL_DATA(
    "3",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_personal_information_title,
    R.color.white,
    R.drawable.ic_personal_information_vector,
    R.drawable.ic_arrow_back_white
  ),
  CURRICULUM(
    "4",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_curriculum_title,
    R.color.white,
    R.drawable.ic_curriculum_vector,
    R.drawable.ic_arrow_back_white
  ),
  JOB_PREFERENCES(
    "5",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_job_preferences_title,
    R.color.white,
    R.drawable.ic_job_preferences_vector,
    R.drawable.ic_arrow_back_white
  ),
  TESTS(
    "6",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_tests_title,
    R.color.white,
    R.drawable.ic_tests_vector,
    R.drawable.ic_arrow_back_white
  ),
  /**
   * Type codes are not consecutive: "7" and "9" are skipped around here, and later "17" and "20".
   */
  DOCUMENTS(
    "8",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_documents_title,
    R.color.white,
    R.drawable.ic_documents_vector,
    R.drawable.ic_arrow_back_white
  ),
  COURSES(
    "10",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_courses_title,
    R.color.white,
    R.drawable.ic_course_vector,
    R.drawable.ic_arrow_back_white
  ),
  NEWSLETTERS(
    "11",
    R.drawable.randstad_toolbar_rounded_corner_navy,
    R.string.secondary_bar_component_newsletters_title,
    R.color.white,
    R.drawable.ic_newsletters_vector,
    R.drawable.ic_arrow_back_white
  ),
  WORKING_DAY(
    "12",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_working_day_title,
    R.color.white,
    R.drawable.ic_working_day_vector,
    R.drawable.ic_arrow_back_white
  ),
  SHIFTS(
    "13",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_shifts_title,
    R.color.white,
    R.drawable.ic_shifts_vector,
    R.drawable.ic_arrow_back_white
  ),
  /**
   * This entry and the next two share the collapsed shifts text and pass -1 in place of a drawable
   * for the image.
   */
  NEWSLETTERS_DASHBOARD(
    "14",
    R.drawable.randstad_toolbar_rounded_corner_navy,
    R.string.secondary_bar_collapsed_shifts_text,
    R.color.white,
    -1,
    R.drawable.ic_arrow_back_white
  ),
  NEWSLETTERS_CALENDAR(
    "15",
    R.drawable.randstad_toolbar_rounded_corner_navy,
    R.string.secondary_bar_collapsed_shifts_text,
    R.color.white,
    -1,
    R.drawable.ic_arrow_back_white
  ),
  NEWSLETTERS_PROFILE(
    "16",
    R.drawable.randstad_toolbar_rounded_corner_navy,
    R.string.secondary_bar_collapsed_shifts_text,
    R.color.white,
    -1,
    R.drawable.ic_arrow_back_white
  ),
  /**
   * Shares its title string with CURRICULUM but uses its own image.
   */
  CV(
    "18",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_curriculum_title,
    R.color.white,
    R.drawable.ic_personal_cv_vector,
    R.drawable.ic_arrow_back_white
  ),
  AVAILABILITY(
    "19",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_availability_title,
    R.color.white,
    R.drawable.ic_availability_vector,
    R.drawable.ic_arrow_back_white
  ),
  /**
   * The only entry whose left icon is a close icon instead of the white back arrow; its image
   * matches PERSONAL_DATA.
   */
  CONTENT_360(
    "21",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_content_360_title,
    R.color.white,
    R.drawable.ic_personal_information_vector,
    R.drawable.ic_close_tag_light_term
  ),
  CHECK_IN(
    "22",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_check_in_title,
    R.color.white,
    R.drawable.ic_check_in_header_clock,
    R.drawable.ic_arrow_back_white
  ),
  TRAINING(
    "23",
    R.drawable.randstad_toolbar_rounded_corner_blue,
    R.string.secondary_bar_component_training_title,
    R.color.white,
    R.drawable.ic_training_vector,
    R.drawable.ic_arrow_back_white
  )
}
