/*
 * Sets up the list screen and turns a selected post into a launch Intent for the detail activity,
 * with the post as an extra.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity

import android.content.Intent

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.impulse.features.content360.detail.activity.Content360DetailActivity
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

class Content360Presenter @Inject constructor() : Content360Contract.Presenter {

  @Inject
  lateinit var view: Content360Contract.View

  /**
   * Actions and the app bar listener are bound before the fragment is added.
   */
  override fun onCreate() {
    view.bindActions()
    view.onStartOffsetChangedListener()
    view.initializeUI()
  }

  override fun onNavigateToDetailClick(post: WordpressPostResultDto) {
    // The application context builds the Intent, and the activity starts it. The post is sent
    // under the key "CONTENT_360_POST", so the detail activity must read that same key.
    val intent = Intent(RandstadApplication.getContext(), Content360DetailActivity::class.java).apply {
      putExtra("CONTENT_360_POST", post)
    }
    view.navigateToDetail(intent)
  }

}
