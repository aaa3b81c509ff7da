/*
 * Keeps the on/off state of each menu entry as a boolean in one private preferences file, where
 * any key never written reads as false. Most entries have a public getter and setter pair.
 * Paysheet and documents can be written only through setMenuData, which also copies accreditations
 * from the candidate info store, forces the ADN job type test on and sets work force from the
 * user. Every write opens a fresh editor and calls apply, so reads see the value at once and it
 * reaches disk in the background. resetMenuManager clears the whole file the same way.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context

import renteto.randstad_candidates.model.planday.UserDto

class MenuManager(private val context: Context) {

    /**
     * Readable from outside, but only setMenuData sets it, together with documentsOption.
     */
    var paysheetOption: Boolean
        get() = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_PAYSHEET, false)
        private set(isPaysheet) {
            with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
                putBoolean(IS_PAYSHEET, isPaysheet)
                apply()
            }
        }

    var documentsOption: Boolean
        get() = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_DOCUMENTS, false)
        private set(isDocuments: Boolean) {
            with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
                putBoolean(IS_DOCUMENTS, isDocuments)
                apply()
            }
        }

    fun setWorkForceOption(isWorkForce: Boolean) {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_WORKFORCE, isWorkForce)
            apply()
        }
    }

    fun getWorkForceOption(): Boolean = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_WORKFORCE, false)

    /**
     * Copies candidateHasDocuments as it is at call time, so later changes in the candidate info
     * store show only after setMenuData runs again.
     */
    private fun setAcreditationsOption() {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_ACREDITATIONS, candidateInfoManager.candidateHasDocuments)
            apply()
        }
    }

    fun getNewsOption(): Boolean = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_NEWS, false)

    fun setNewsOption(isNews: Boolean) {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_NEWS, isNews)
            apply()
        }
    }

    fun getCheckInOption(): Boolean = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_CHECK_IN, false)

    fun setCheckInOption(isCheckIn: Boolean) {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_CHECK_IN, isCheckIn)
            apply()
        }
    }

    fun getJobCallsOption(): Boolean = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_JOB_CALLS, false)

    fun setJobCallsOption(isJobCalls: Boolean) {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_JOB_CALLS, isJobCalls)
            apply()
        }
    }

    fun getFundationJourney(): Boolean = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).getBoolean(IS_FUNDATION_JOURNEY, false)

    fun setFundationJourney(isFundationJourney: Boolean) {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_FUNDATION_JOURNEY, isFundationJourney)
            apply()
        }
    }

    /**
     * Removes every key in the file, including those with no getter here, so every option reads
     * false afterwards.
     */
    fun resetMenuManager() {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            clear()
            apply()
        }
    }

    /**
     * Example: isRegisterCompleted true, userDto null and isJobCalls left at its default false
     * store paysheet and documents as true, work force as false and news as false. Passing
     * isJobCalls as null leaves the stored news flag untouched.
     */
    fun setMenuData(isRegisterCompleted: Boolean, isJobCalls: Boolean? = false, userDto: UserDto?) {
        paysheetOption = isRegisterCompleted
        documentsOption = isRegisterCompleted
        setAcreditationsOption()
        setAdnJobTestOption()
        // A user whose userId is null or empty counts the same as no user at all.
        setWorkForceOption(userDto != null && !userDto.userId.isNullOrEmpty())
        if(isJobCalls != null) {
            setNewsOption(isJobCalls)
        }
    }

    private fun setAdnJobTestOption() {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_ADN_JOBTYPE_TEST, true) // Always enabled
            apply()
        }
    }

    fun setMyCoursesOption(eLearningVisible: Boolean) {
        with(context.getSharedPreferences(FILE_MODE, PRIVATE_MODE).edit()) {
            putBoolean(IS_MY_COURSES, eLearningVisible)
            apply()
        }
    }

    companion object {
        /**
         * Zero is the value of Context.MODE_PRIVATE, so only this app can read the file.
         */
        private const val PRIVATE_MODE = 0
        private const val FILE_MODE = "myMenuDatas"
        private const val IS_PAYSHEET = "menu_is_paysheet"
        private const val IS_DOCUMENTS = "menu_is_documents"
        private const val IS_WORKFORCE = "menu_is_work_force"
        private const val IS_ACREDITATIONS = "menu_is_acreditations"
        private const val IS_NEWS = "menu_is_news"
        private const val IS_CHECK_IN = "menu_is_check_in"
        private const val IS_JOB_CALLS = "menu_is_job_calls"
        private const val IS_FUNDATION_JOURNEY = "menu_is_fundation_journey"
        private const val IS_ADN_JOBTYPE_TEST = "menu_is_adn_jobtype_test"
        private const val IS_MY_COURSES = "menu_is_my_courses"
    }

    /**
     * Built from the same context when the manager is constructed, and read only when
     * setAcreditationsOption runs.
     */
    var candidateInfoManager: CandidateInfoManager = CandidateInfoManager(context)
        private set
}
