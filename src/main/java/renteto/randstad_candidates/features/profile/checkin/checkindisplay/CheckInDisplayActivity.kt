/*
 * Hosts the check-in screen: a header card for the current record and a recycler for the rest,
 * both filled by the injected presenter through the view contract. onCreate inflates the layout,
 * pads the root for the navigation bar, then calls presenter.onCreate, which calls back into
 * bindActions, startRecycler and the other view methods. onResume asks the presenter to reload the
 * list. A tap on the header card's edit icon opens the edit screen directly, while its button goes
 * through the presenter, which chooses between creating, closing or editing a record. Returning
 * from the edit screen shows the progress dialog, and the next list load hides it.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ActivityCheckInDisplayBinding
import renteto.randstad_candidates.features.profile.checkin.checkinedit.CheckInEditActivity
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import javax.inject.Inject

@AndroidEntryPoint
class CheckInDisplayActivity : Hilt_CheckInDisplayActivity(), CheckInDisplayContract.View, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener,
    CheckInDetailCardView.OnCheckInCardViewEditListener, CheckInDetailCardView.OnCheckInButtonListener {

    lateinit var binding: ActivityCheckInDisplayBinding

    @Inject
    internal lateinit var presenter: CheckInDisplayContract.Presenter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. On return it only shows progress; the reload that onResume triggers hides
     * it again.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { showProgressDialog(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCheckInDisplayBinding.inflate(layoutInflater)
        // Only the bottom padding follows the navigation-bar inset. The insets are returned as
        // received, so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navBarBottom: Int = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBarBottom)
            insets
        }
        setContentView(binding.root)
        // Must come after setContentView, because the presenter immediately calls view methods
        // that use binding.
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the list, including the first one and the return from the edit
        // screen.
        presenter.onResume()
    }

    override fun showSkeleton() {
        // The presenter calls hideSkeleton once the list load succeeds or fails.
        addViewToSkeletonArray(binding.profileCheckInScroll, R.layout.skeleton_check_in_display)
    }

    override fun startRecycler(checkInListAdapter: CheckInListAdapter) {
        with(binding.checkInDisplayRecycler) {
            layoutManager = LinearLayoutManager(this@CheckInDisplayActivity)
            adapter = checkInListAdapter
        }
    }

    override fun bindActions() {
        with(binding) {
            profileCheckInToolbar.startToolbar(this@CheckInDisplayActivity)
            // Both listeners are this activity: the edit icon leads straight to navigation, and
            // the button is passed on to the presenter.
            checkInDisplayCurrentCheckInDetail.setEditOnClickListener(this@CheckInDisplayActivity)
            checkInDisplayCurrentCheckInDetail.setRegisterCheckInListener(this@CheckInDisplayActivity)
        }
    }

    override fun onStartOffsetChangedListener() {
        binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: ComponentAppBarStateChangeListener.State?) {
                // Null states are ignored; any other state drives the collapsing toolbar in its
                // check-in variant.
                state?.let { binding.profileCheckInCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.CHECK_IN) }
            }
        })
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun getContainerId(): Int = 0

    override fun navigateToCheckInDetailEditActivity(checkInDetailDto: CheckInDetailDto) {
        val intent = Intent(this, CheckInEditActivity::class.java)
        // The edit screen must read the record under this same key, and CheckInDetailDto has to be
        // a type putExtra accepts.
        intent.putExtra("CHECK_IN_DETAIL_EXTRA", checkInDetailDto)
        launcher.launch(intent)
    }

    override fun setCurrentCheckInDetail(checkInDetailDto: CheckInDetailDto) {
        // Assigning detail re-renders the header card.
        binding.checkInDisplayCurrentCheckInDetail.detail = checkInDetailDto
    }

    override fun onCheckInCardViewEditClick(checkInDetailDto: CheckInDetailDto) {
        navigateToCheckInDetailEditActivity(checkInDetailDto)
    }

    override fun onCheckInButtonClick(checkInDetailDto: CheckInDetailDto) {
        presenter.onCheckInButtonClick(checkInDetailDto)
    }
}
