/*
 * Hosts the accreditations display screen. On creation, the injected presenter sets up the
 * collapsing app bar, the status bar colour and the click handlers. It then has this activity put
 * the info fragment into its container. The activity also acts as that fragment's callback, handed
 * over through an attach listener, so the fragment can set the header title, show a title skeleton
 * or ask to open the edit screen. The add button and an edit request from the fragment both start
 * the edit activity and differ only in the extras they put into the intent.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import com.google.android.material.appbar.AppBarLayout
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfileAccreditationsDataDisplayBinding
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoContract
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoFragment
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity.ProfileAccreditationsEditContainerActivity
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

class ProfileAccreditationsDisplayContainerActivity : Hilt_ProfileAccreditationsDisplayContainerActivity(),
    ProfileAccreditationsDisplayContainerContract.OnActivityCallback,
    ProfileAccreditationsDisplayContainerContract.View,
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    /**
     * Must be injected before onCreate reaches presenter.onCreate, which calls straight back into
     * this activity's view methods.
     */
    @Inject
    internal lateinit var presenter: ProfileAccreditationsDisplayContainerContract.Presenter

    private lateinit var binding: ActivityProfileAccreditationsDataDisplayBinding

    private val fragmentManager = supportFragmentManager

    /**
     * Runs for every fragment attached through this manager, but only the display info fragment
     * receives this activity as its callback.
     */
    private val onAttachListener = FragmentOnAttachListener { _, fragment ->
        if (fragment is ProfileAccreditationsDisplayInfoFragment) {
            fragment.setActivityCallback(this)
        }
    }

    /**
     * Stays null until the fragment hands its callback in through setFragmentCallback.
     */
    private var fragmentCallback: ProfileAccreditationsDisplayInfoContract.OnFragmentCallback? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAccreditationsDataDisplayBinding.inflate(layoutInflater)
        // Registered before presenter.onCreate loads the fragment, so the listener is already in
        // place when that fragment attaches.
        fragmentManager.addFragmentOnAttachListener(onAttachListener)
        setContentView(binding.root)
        presenter.onCreate()
    }

    override fun bindActions() {
        binding.profileAccreditationsToolbar.setCallback(this)
        binding.profileAccreditationsDataAddButton.setOnClickListener { navigateToAccreditationEdition() }
    }

    override fun getContainerId(): Int = R.id.profile_accreditations_data_display_container_fragment

    override fun navigateBack() {
        finish()
    }

    override fun onBackClick() {
        finish()
    }

    /**
     * Arguments are set before the transaction, so the fragment has them when it is created.
     * Replace removes any fragment already in the container, and the commit still goes through
     * after state has been saved.
     */
    public override fun loadDisplayFragment(fragment: Fragment, cvCoursesInfo: Bundle) {
        fragment.arguments = cvCoursesInfo
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(getContainerId(), fragment, "PROFILE_FRAGMENT_COURSES_DISPLAY")
        transaction.commitAllowingStateLoss()
    }

    override fun onStartOffsetChangedListener() {
        // Each app bar state change goes to the collapsible toolbar with the accreditations type,
        // so the toolbar can adapt to collapsed or expanded states.
        binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
                state?.let {
                    binding.profileAccreditationsCollapsableToolbar.onAppBarStateChange(
                        it,
                        RandstadCollapsableSecondaryToolbarType.ACCREDITATIONS
                    )
                }
            }
        })
    }

    override fun navigateToEditAccreditations(accreditation: AccreditationsResponseDto, documentName: String) {
        navigateToAccreditationEdition(accreditation, documentName)
    }

    override fun showTitleSkeleton() {
        addViewToSkeletonArray(binding.accreditationsTitleText, R.layout.skeleton_experience_header)
    }

    override fun setAccreditationsTitle(title: Spanned) {
        binding.accreditationsTitleText.setText(title)
    }

    override fun setFragmentCallback(fragmentCallback: ProfileAccreditationsDisplayInfoContract.OnFragmentCallback) {
        this.fragmentCallback = fragmentCallback
    }

    /**
     * Both parameters default to null, so the add button opens the edit screen with an empty
     * extras bundle. From the fragment, both the accreditation and the document name are set. Each
     * extra is added only when its value is non-null.
     */
    private fun navigateToAccreditationEdition(accreditation: AccreditationsResponseDto? = null, documentName: String? = null) {
        val intent = Intent(this, ProfileAccreditationsEditContainerActivity::class.java)
        val bundle = Bundle()
        if (accreditation != null) {
            bundle.putParcelable("PROFILE_ACCREDITATION_FORM_EXTRA", accreditation)
        }
        if (documentName != null) {
            bundle.putString("PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA", documentName)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
