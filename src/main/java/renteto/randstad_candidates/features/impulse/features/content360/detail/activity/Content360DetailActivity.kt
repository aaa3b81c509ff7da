/*
 * Shows the detail screen for one content 360 post. onCreate sets up an edge-to-edge window and
 * the layout, then hands control to presenter.onCreate, which calls back into this activity. Those
 * callbacks come in a set order: bind the toolbar, read the post extra, listen to the app bar,
 * fill the toolbar texts and load the content fragment. Back and share clicks come in through the
 * toolbar listener; share goes back to the presenter, which returns an intent for
 * launchShareIntent.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityContent360DetailBinding
import renteto.randstad_candidates.features.impulse.features.content360.detail.fragment.MainContent360DetailFragment
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadtoolbar.content360.RandstadContent360Toolbar

@AndroidEntryPoint
class Content360DetailActivity : Content360DetailContract.View, RandstadContent360Toolbar.OnRandstadContent360ToolbarListener, Hilt_Content360DetailActivity() {

    lateinit var binding: ActivityContent360DetailBinding
    @Inject
    internal lateinit var presenter: Content360DetailContract.Presenter
    private val fragmentManager: FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // False makes the status bar icons draw light.
        windowInsetsController.isAppearanceLightStatusBars = false

        binding = ActivityContent360DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge the layout draws under the navigation bar, so the root is padded by
        // that bar's bottom inset; the insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBarsHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.updatePadding(bottom = navigationBarsHeight)
            insets
        }

        // Must follow setContentView, because the presenter's callbacks all read binding.
        presenter.onCreate()
    }

    override fun bindActions() {
        binding.content360DetailToolbar.startToolbar(this)
    }

    override fun getExtras() {
        // The post under this key is needed: if it is absent, setPostDetail never runs and the
        // presenter's first read of the post throws.
        intent.getParcelableExtra<WordpressPostResultDto?>("CONTENT_360_POST")?.apply {
            presenter.setPostDetail(this)
        }
    }

    override fun onStartOffsetChangedListener() {
        binding.content360DetailAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // A null state is ignored; any other state is passed to the collapsing toolbar
                // with the CONTENT_360 type.
                state?.let {
                    binding.content360DetailCollapsingToolbar.onAppBarStateChange(state, RandstadCollapsableSecondaryToolbarType.CONTENT_360)
                }
            }
        })
    }

    override fun initializeUI(postLink: String) {
        // show is inherited; the fragment is built from the post link and given this tag.
        show(MainContent360DetailFragment.newInstance(postLink), false, "CONTENT_360_POST_DETAIL_EXTRA", true)
    }

    override fun setPostTitle(title: String) {
        binding.content360DetailCollapsingToolbar.setTitleText(title)
    }

    override fun setPostDate(date: String) {
        binding.content360DetailCollapsingToolbar.setDateText(date)
    }

    override fun setPostTag(tag: String) {
        binding.content360DetailCollapsingToolbar.setTagText(tag)
    }

    override fun setPostTagVisibility(visibility: Boolean) {
        binding.content360DetailCollapsingToolbar.setTagVisibility(visibility)
    }

    override fun launchShareIntent(shareIntent: Intent) {
        startActivity(shareIntent)
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onShareClick() {
        presenter.onShareClick()
    }

    /**
     * Id of the layout container that hosts the detail fragment.
     */
    override fun getContainerId(): Int {
        return R.id.content_360_detail_container_fragment
    }
}
