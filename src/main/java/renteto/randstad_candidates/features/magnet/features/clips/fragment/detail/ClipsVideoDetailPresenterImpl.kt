/*
 * Drives the clip video detail view from a single ResourcesDto held in memory. onCreate pulls the
 * resource out of the view's arguments, hooks the animation listener and logs a screen view, and
 * onResume then pushes every field to the view. Like taps change the count and flag on that same
 * object and pass it up through the view.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail

import android.text.TextUtils

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.model.formativepills.ResourcesDto

class ClipsVideoDetailPresenterImpl @Inject constructor(
  private val view: ClipsVideoDetailContract.View
) : ClipsVideoDetailContract.Presenter {

  private var resourceDto: ResourcesDto? = null

  override fun onCreate() {
    // getExtras calls back into setVideoInfoProvided, so this must run first or the screen path
    // below would end in null.
    view.getExtras()
    view.setAnimationListener()

    view.sendAnalyticsEvent(
      ScreenViewEvent(
        "/area-privada/candidatos/perfil/impulsa/clips/video/" + resourceDto?.name
      )
    )
  }

  override fun onResume() {
    loadVideoInformation()
  }

  override fun setVideoInfoProvided(resourceDto: ResourcesDto) {
    this.resourceDto = resourceDto
  }

  private fun loadVideoInformation() {
    view.setVideoImage(resourceDto?.image)
    view.setVideoTitle(resourceDto?.name)
    resourceDto?.description?.let { view.setVideoDescription(it) }
    view.setVideoDuration(resourceDto?.duration)
    view.setVideoIsLiked(
      if (resourceDto?.isLike == true) {
        R.drawable.saved_clip_icon_filled
      } else {
        R.drawable.saved_clip_icon
      }
    )
    view.setVideoBackground(resourceDto?.color)
    view.setVideoLikesNumber(resourceDto?.likes)
  }

  override fun onClickPlayVideo() {
    view.sendAnalyticsEvent(
      AnalyticsEvent(
        "/area-privada/candidatos/perfil/impulsa/clips/video/" + resourceDto?.name,
        "impulsa_clips",
        "video_visualizado",
        resourceDto?.name
      )
    )
    // The url reaches the host before navigateToWebView, so the next screen has it when it is
    // shown.
    view.setVideoUrl(resourceDto?.url)
    view.navigateToWebView()
  }

  override fun onClickLikeVideo() {
    // Order matters: the count is adjusted using the flag before it flips. For example, likes "5"
    // with isLike true becomes "4", then isLike turns false and the icon is redrawn plain.
    processLikeNumber()
    processLikeFlag()
    processLikeAnimation()
    view.setResourceLike(resourceDto)
  }

  private fun processLikeNumber() {
    if (!TextUtils.isEmpty(resourceDto?.likes)) {
      val number = resourceDto?.likes?.toInt()
      val newNumber = if (resourceDto?.isLike == true) number?.minus(1) else number?.plus(1)
      resourceDto?.likes = newNumber.toString()
      view.setVideoLikesNumber(resourceDto?.likes)
    }
  }

  private fun processLikeFlag() {
    val isLike = resourceDto?.isLike
    if (isLike != null) {
      resourceDto?.isLike = !isLike
    }
  }

  private fun processLikeAnimation() {
    view.playHeartVibration()
    setLikeButtonImage()
  }

  override fun setLikeButtonImage() {
    view.setVideoIsLiked(
      if (resourceDto?.isLike == true) {
         R.drawable.saved_clip_icon_filled
      } else {
         R.drawable.saved_clip_icon
      }
    )
  }

}
