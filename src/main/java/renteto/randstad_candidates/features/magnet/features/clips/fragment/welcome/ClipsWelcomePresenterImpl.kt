/*
 * Chooses the welcome screen icon from a clips mode level. onCreate sends the screen view event
 * and asks the view for its extras. Each onResume then sets the icon from whatever mode is stored
 * at that moment.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.utils.ClipsUtils
import renteto.randstad_candidates.utils.enumerables.ClipsTypes
import renteto.randstad_candidates.utils.enumerables.PageType

class ClipsWelcomePresenterImpl @Inject constructor(private val view: ClipsWelcomeContract.View) : ClipsWelcomeContract.Presenter {

    /**
     * Stays LEVEL1 until setClipsMode maps an integer through ClipsUtils, so without that call the
     * basic clips_video icon is shown.
     */
    private var clipsMode: ClipsTypes = ClipsTypes.LEVEL1

    override fun onCreate() {
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/clips/home", PageType.DOUBLE))
        view.getExtras()
    }

    override fun onResume() {
        startClipsWelcomeProcess()
    }

    override fun setClipsMode(mode: Int) {
        clipsMode = ClipsUtils.getClipType(mode)
    }

    fun startClipsWelcomeProcess() {
        // Types other than LEVEL1 and LEVEL2 leave the current icon as it is.
        when (clipsMode) {
            ClipsTypes.LEVEL1 -> loadClipsLevelStart()
            ClipsTypes.LEVEL2 -> loadClipsLevelAdvanced()
            else -> {
            }
        }
    }

    fun loadClipsLevelStart() {
        view.setIcon(R.drawable.clips_video)
    }

    fun loadClipsLevelAdvanced() {
        view.setIcon(R.drawable.clips_video_plus)
    }
}
