/*
 * Names each test model with its numeric id and a title, and looks titles up by id.
 */
package renteto.randstad_candidates.utils.enumerables.tests

enum class TestModelTypes(val id: Long, val title: String) {
  ENGLISH(24, "test de inglés"),
  DIGITAL_COMPETENCIES(26, "test de competencias digitales"),
  ADN_TESTS(1, "test ADN de competencias"),
  OTHER_ADN_TESTS(2, "test ADN de competencias");

  companion object {
    /**
     * Unknown ids, such as 99, fall through to OTHER_ADN_TESTS, whose title is the same as the
     * ADN_TESTS one.
     */
    fun getTitleById(id: Long): String =
      when (id) {
        ENGLISH.id -> ENGLISH.title
        DIGITAL_COMPETENCIES.id -> DIGITAL_COMPETENCIES.title
        ADN_TESTS.id -> ADN_TESTS.title
        OTHER_ADN_TESTS.id -> OTHER_ADN_TESTS.title
        else -> OTHER_ADN_TESTS.title
      }
  }
}
