/*
 * Runs the content 360 detail screen. onCreate flags the feature as pending a rating, then asks
 * the view to bind actions and read the extra, which calls setPostDetail. It then has the view
 * start the app bar listener, fills the toolbar from the post and loads the content fragment by
 * the post link. The post is kept in a lateinit field for the toolbar and for sharing.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity

import android.content.Intent
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.managers.RatingManager
import renteto.randstad_candidates.utils.managers.StringManager

class Content360DetailPresenter @Inject constructor() : Content360DetailContract.Presenter {

    @Inject
    lateinit var view: Content360DetailContract.View
    @Inject
    lateinit var ratingManager: RatingManager
    @Inject
    lateinit var stringManager: StringManager

    private lateinit var postDetailDto: WordpressPostResultDto

    override fun onCreate() {
        // Runs on every creation of the screen and marks CONTENT_360 with true.
        ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.CONTENT_360, true)
        initScreen()
    }

    override fun setPostDetail(postDetailDto: WordpressPostResultDto) {
        this.postDetailDto = postDetailDto
    }

    override fun onShareClick() {
        // Builds a plain-text ACTION_SEND intent with the share menu text as the subject and the
        // post's share link as the body.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, stringManager.getString(R.string.share_menu_text))
        shareIntent.putExtra(Intent.EXTRA_TEXT, postDetailDto.getShareLink())
        view.launchShareIntent(shareIntent)
    }

    private fun initScreen() {
        view.bindActions()
        // Must run before setToolbarInfo, as it is what fills postDetailDto.
        view.getExtras()
        view.onStartOffsetChangedListener()
        setToolbarInfo()
        view.initializeUI(postDetailDto.link)
    }

    private fun setToolbarInfo() {
        // The rendered title is lowercased before display.
        view.setPostTitle(postDetailDto.title.rendered.lowercase())
        view.setPostDate(postDetailDto.getPostAvailability())
        setPostTag()
    }

    private fun setPostTag() {
        // Takes the first category with a non-zero parent. For categories with parents 0 and 12,
        // the second is picked; with none, the name is empty and the tag is hidden. Hyphens become
        // spaces, so "job-search" shows as "job search".
        val parentCategory = postDetailDto.categories.find { it.parent != 0L }
        val parentCategoryName = parentCategory?.name ?: ""
        view.setPostTag(parentCategoryName.replace("-", " "))
        view.setPostTagVisibility(parentCategoryName.isNotEmpty())
    }
}
