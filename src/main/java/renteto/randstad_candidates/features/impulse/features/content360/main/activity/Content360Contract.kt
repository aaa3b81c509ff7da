/*
 * Defines three roles: the list screen's view, its presenter, and the callback the list fragment
 * uses to reach its hosting activity.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity

import android.content.Intent

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

interface Content360Contract {

  interface View : BaseView {
    fun bindActions()
    fun onStartOffsetChangedListener()
    fun initializeUI()
    fun navigateToDetail(intent: Intent)
  }

  interface Presenter {
    fun onCreate()
    fun onNavigateToDetailClick(post: WordpressPostResultDto)
  }

  /**
   * The hosting activity implements this and the list fragment calls it. It is separate from View.
   */
  interface OnActivityCallback {
    fun navigateToDetail(post: WordpressPostResultDto)
    fun finishAct()
  }

}
