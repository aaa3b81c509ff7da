/*
 * Drives the video host's setup. onStart reads the extras before initializeUI, so the has-video
 * flag is stored before the fragment that reads it is created; onResume does nothing.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity

import es.randstad.empleo.R

import javax.inject.Inject

class ProfileVideoMainPresenter @Inject constructor() : ProfileVideoMainContract.Presenter {
    @Inject
    internal lateinit var view: ProfileVideoMainContract.View

    override fun onStart() {
        view.run {
            getExtras()
            bindActions()
            setStatusBarColor(R.color.randstadBlue)
            initializeUI()
        }
    }

    override fun onResume() {
        //Unused method - presenter interface
    }
}
