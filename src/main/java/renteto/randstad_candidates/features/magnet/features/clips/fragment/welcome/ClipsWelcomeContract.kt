/*
 * Pairs the clips welcome screen with its presenter, which takes a clips mode and picks the icon
 * to show.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome

import renteto.randstad_candidates.features.base.BaseView

interface ClipsWelcomeContract {

    interface View : BaseView {
        fun getExtras()

        fun setIcon(iconRes: Int)
    }

    interface Presenter {
        fun onCreate()

        fun onResume()

        fun setClipsMode(extraClipsMode: Int)
    }
}
