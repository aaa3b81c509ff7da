/*
 * Maps three result outcomes to integer codes; OK as -1 and cancel as 0 match Android's activity
 * result constants.
 */
package renteto.randstad_candidates.utils.enumerables

enum class ResultCodeTypes (val resultCode: Int) {

    RESULT_OK ( -1 ),
    RESULT_CANCEL (0),
    RESULT_BACK (1)

}
