/*
 * Enumerates features, each with a public id and a private request code, and indexes them in two
 * string-keyed maps. Only the id map can be reached from outside, through getFromId.
 */
package renteto.randstad_candidates.utils.enumerables

/**
 * ids skip 13, 17 and 22, and requestCode has no fixed relation to id (VIDEO_WIZARD is 7 with
 * 42).
 */
enum class MagnetFeature(val id: Int, private val requestCode: Int) {
    AUTOCOMPLETE_PROFILE(1, 12),
    CV_BUILDER(2, 50),
    VIDEO_CLIPS(3, 51),
    SALARY_CALCULATOR(4, 52),
    GENERATE_ALERT(5, 54),
    JOB_RADAR(6, 57),
    VIDEO_WIZARD(7, 42),
    QUICK_LEARNING(8, 59),
    REFERENCE_CHECK(9, 56),
    MAGNET_FUTURE(10, 62),
    TEST_RESULTS(11, 63),
    SCAN_PROFILE(12, 60),
    INTERNET_CV(14, 61),
    COMPENSATION_PACKAGE(15, 64),
    TEST_RESULTS_PLUS(16, 65),
    MAGNET_VIDEO_CV(18, 53),
    EMPLOYABILITY(19, 58),
    TECHNICAL_TEST(20, 66),
    VIDEO_CLIPS_PLUS(21, 55),
    DIGITAL_MINDSET(23, 67),
    CONTENT_360(24, 113);

    companion object {
        /**
         * Companion property initialisers and init blocks run in textual order, so each map must
         * be declared before the block that fills it.
         */
        private val lookup = HashMap<String, MagnetFeature>()
        private val idLookup = HashMap<String, MagnetFeature>()

        init {
            for (feature in values()) {
                // Keys each feature by its request code as text, for example "42" for
                // VIDEO_WIZARD.
                lookup[feature.requestCode.toString()] = feature
            }
        }

        init {
            for (feature in values()) {
                idLookup[feature.id.toString()] = feature
            }
        }

        /**
         * Expects the id as plain decimal text. "7" returns VIDEO_WIZARD, but "07" or " 7" return
         * null, because the keys come from Int.toString().
         */
        fun getFromId(id: String): MagnetFeature? {
            return idLookup[id]
        }
    }
}
