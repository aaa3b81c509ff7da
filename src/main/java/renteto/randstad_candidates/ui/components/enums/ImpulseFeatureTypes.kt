/*
 * Maps each impulse feature to a string id and a drawable resource, and resolves an id back to its
 * constant through a lookup built once from all values.
 */
package renteto.randstad_candidates.ui.components.enums

import es.randstad.empleo.R

enum class ImpulseFeatureTypes(val id: String, val iconResourceId: Int) {
  IMPULSE_CV_BUILDER("2", R.drawable.impulse_cv_builder),
  IMPULSE_VIDEO_CLIPS("3", R.drawable.impulse_clips_2),
  IMPULSE_SALARY_CALCULATOR("4", R.drawable.impulse_calculator),
  IMPULSE_GENERATE_ALERT("5", R.drawable.impulse_custom_alert),
  IMPULSE_QUICK_LEARNING("8", R.drawable.impulse_clips),
  IMPULSE_FUTURE("10", R.drawable.impulse_draw_future),
  IMPULSE_TEST_RESULTS("11", R.drawable.impulse_competencies),
  IMPULSE_COMPENSATION_PACKAGE("15", R.drawable.impulse_remuneration_package),
  IMPULSE_TEST_RESULT_PLUS("16", R.drawable.impulse_digital_competencies),
  IMPULSE_TECHNICAL_TEST("20", R.drawable.impulse_technicians_tests),
  IMPULSE_VIDEO_CLIPS_PLUS("21", R.drawable.impulse_clips_plus),
  IMPULSE_CONTENT_360("24", R.drawable.impulse_content_360);

  companion object {
    private val map = values().associateBy(ImpulseFeatureTypes::id)

    /**
     * Returns null for any id not listed, such as "1"; ids match as exact strings, so "02" does
     * not find "2".
     */
    fun getFeatureTypeById(id: String) = map[id]
  }
}
