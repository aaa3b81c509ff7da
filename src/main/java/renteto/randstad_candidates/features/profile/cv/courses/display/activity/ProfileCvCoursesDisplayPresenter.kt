/*
 * Drives the course display activity. On create it reads the course count, registers itself for
 * the collapsed toolbar's back press, and sets the status bar colour. It then hands the count to a
 * new display fragment through a Bundle.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.cv.courses.display.fragment.ProfileCvCoursesDisplayInfoFragment
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvCoursesDisplayPresenter @Inject constructor() :
        ProfileCvCoursesDisplayContract.Presenter, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    internal lateinit var view: ProfileCvCoursesDisplayContract.View
    @Inject
    lateinit var stringManager: StringManager
    /**
     * Stays 0 when the activity received no course-count extra.
     */
    private var cvCoursesNumber = 0

    /**
     * getExtras must run first, because it fills cvCoursesNumber through setCvCourses before
     * loadDisplayFragment puts it in the Bundle.
     */
    override fun onCreate() {
        view.getExtras()
        initializeListeners()
        view.setStatusBarColor(R.color.randstadBlue)
        view.bindActions()
        loadDisplayFragment()
    }

    override fun setCvCourses(cvCoursesNumber: Int) {
        this.cvCoursesNumber = cvCoursesNumber
    }

    // Listeners
    override fun onBackPressed() {
        // Reached through the toolbar callback registered in initializeListeners, so a back press
        // in the toolbar finishes the activity.
        view.navigateBack()
    }

    private fun initializeListeners() {
        view.getToolbarLayout().setCallback(this)
    }

    private fun loadDisplayFragment() {
        val displayFragmentBundle = Bundle()
        displayFragmentBundle.putInt("PROFILE_DISPLAY_COURSES_MODEL_KEY", cvCoursesNumber)
        view.loadDisplayFragment(ProfileCvCoursesDisplayInfoFragment(), displayFragmentBundle)
    }
}
