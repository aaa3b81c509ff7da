/*
 * Pairs the presenter and view of the clip video detail screen: the view forwards lifecycle events
 * and taps to the presenter, and the presenter pushes display values and navigation back into the
 * view.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.ResourcesDto

interface ClipsVideoDetailContract {

  interface Presenter {

    fun onCreate()

    fun onResume()

    fun setVideoInfoProvided(resourceDto: ResourcesDto)

    fun onClickPlayVideo()

    fun onClickLikeVideo()

    fun setLikeButtonImage()

  }

  interface View : BaseView {

    fun getExtras(): Unit?

    fun setVideoImage(image: String?)

    fun setVideoTitle(title: String?)

    fun setVideoDescription(description: String)

    fun setVideoDuration(duration: String?)

    /**
     * Takes a drawable resource id, the filled or plain icon chosen from the like flag.
     */
    fun setVideoIsLiked(icon: Int)

    fun setVideoLikesNumber(likes: String?)

    fun setVideoBackground(color: String?)

    fun setVideoUrl(url: String?)

    fun navigateToWebView()

    fun setResourceLike(resource: ResourcesDto?)

    fun playHeartVibration()

    fun setAnimationListener()

  }

}
