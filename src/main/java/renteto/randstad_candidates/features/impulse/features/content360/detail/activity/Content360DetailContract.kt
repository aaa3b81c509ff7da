/*
 * Pairs the two sides of the content 360 detail screen: the activity implements View and forwards
 * to Presenter, and the presenter drives the View callbacks in order from its onCreate.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity

import android.content.Intent
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

interface Content360DetailContract {

    interface Presenter {
        fun onCreate()
        /**
         * Must be called, via View.getExtras, before the presenter reads the post.
         */
        fun setPostDetail(postDetailDto: WordpressPostResultDto)
        fun onShareClick()
    }

    interface View : BaseView {
        fun bindActions()
        fun getExtras()
        fun onStartOffsetChangedListener()
        fun initializeUI(postLink: String)
        fun setPostTitle(title: String)
        fun setPostDate(date: String)
        fun setPostTag(tag: String)
        fun setPostTagVisibility(visibility: Boolean)
        fun launchShareIntent(shareIntent: Intent)
    }
}
