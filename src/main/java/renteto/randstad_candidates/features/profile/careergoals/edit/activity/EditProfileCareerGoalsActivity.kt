/*
 * Hosts one of two profile editing fragments under a collapsing toolbar, with a save button that
 * lives in the activity rather than in the fragment. onCreate inflates the layout and hands
 * control to the injected presenter. The presenter calls back into getExtras, which reads the edit
 * type and the DTOs from the intent and asks the presenter which fragment to load. The activity
 * and the hosted fragment then talk through the Comns interfaces: save clicks go to the fragment,
 * and the fragment reports scroll targets, save button state and a successful save back.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCareerGoalsEditBinding
import renteto.randstad_candidates.features.profile.careergoals.edit.careergoals.EditCareerGoalsFragment
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto

class EditProfileCareerGoalsActivity : Hilt_EditProfileCareerGoalsActivity(), EditProfileCareerGoalsContract.View, EditProfileCareerGoalsContract.OnActivityComns {

    private lateinit var binding: ActivityProfileCareerGoalsEditBinding

    /**
     * Assigned only in setOnActivityComns; the save button's click handler reads it, so it must be
     * set before the first click.
     */
    private lateinit var fragmentComns: EditProfileCareerGoalsContract.OnFragmentComns

    /**
     * Captured once when the activity is constructed and reused by every loadEditionFragment call.
     */
    private val fragmentManager: FragmentManager = this.supportFragmentManager

    /**
     * Read as the containerId property when loadEditionFragment replaces the fragment.
     */
    override fun getContainerId(): Int = R.id.profile_career_goals_edit_container_fragment

    @Inject
    internal lateinit var presenter: EditProfileCareerGoalsContract.Presenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCareerGoalsEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, because the presenter immediately calls getExtras,
        // bindActions and getToolbarLayout, which all read binding.
        presenter.onCreate()
    }

    override fun getExtras() {
        val intent: Intent? = intent
        if (intent != null) {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                // A missing type becomes an empty string, which matches neither edit type in the
                // presenter, so no fragment is loaded and no title is set.
                val profileEditScreen = bundle.getString("PROFILE_EDIT_TYPE_KEY", null) ?: ""
                val profileProfessionalProfile: ProfileProfessionalDataResponseDto? = bundle.getParcelable("PROFILE_EDIT_CAREER_GOALS_KEY")
                val candidate: CandidateBaseDto? = bundle.getParcelable("PROFILE_EDIT_CAREER_GOALS_CANDIDATE_KEY")

                presenter.loadEditFragment(profileEditScreen, profileProfessionalProfile, candidate)
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Only EditCareerGoalsFragment receives the activity as its listener here; other fragment
        // types are not wired by this hook.
        if (fragment is EditCareerGoalsFragment) {
            fragment.setOnFragmentComns(this)
        }
    }

    /**
     * Wires both directions at once: the activity keeps the fragment for save clicks, and the
     * fragment gets the activity for its callbacks.
     */
    fun setOnActivityComns(fragmentComnsListener: EditProfileCareerGoalsContract.OnFragmentComns) {
        fragmentComns = fragmentComnsListener
        fragmentComnsListener.setOnFragmentComns(this)
    }

    override fun bindActions() {
        binding.profileCareerGoalsEditSaveButton.setOnClickListener {
            fragmentComns.onSaveButtonClick()
        }
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileCareerGoalsEditCollapsedToolbarLayout

    override fun scrollTo(position: Int) {
        // Posting delays the scroll until pending layout passes have run, so the target position
        // reflects the laid-out content.
        binding.profileCareerGoalsEditScroll.post { binding.profileCareerGoalsEditScroll.smoothScrollTo(0, position) }
    }

    override fun enableSaveButton(enabled: Boolean) {
        // A disabled button keeps the same shape but uses the reduced-opacity drawable, so its
        // state is visible.
        val backgroundResId = if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity

        binding.profileCareerGoalsEditSaveButton.isEnabled = enabled
        binding.profileCareerGoalsEditSaveButton.background = ResourcesCompat.getDrawable(resources, backgroundResId, theme)
    }

    override fun onDataSavedSuccess() {
        finish()
    }

    override fun setToolbarTitle(title: String) {
        binding.profileCareerGoalsEditCollapsedToolbarLayout.setTitleTextString(title)
    }

    override fun loadEditionFragment(bundle: Bundle, fragment: Fragment) {
        fragment.arguments = bundle

        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Replace removes any fragment already in the container; both edit fragment types use this
        // same tag.
        fragmentTransaction.replace(containerId, fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
        // Lets the commit go through even after state has been saved, at the risk of losing the
        // transaction if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun navigateBack() {
        finish()
    }

    /**
     * The presenter treats an enabled save button as a sign of unsaved edits when deciding whether
     * leaving needs confirmation.
     */
    override fun isSaveButtonEnabled(): Boolean = binding.profileCareerGoalsEditSaveButton.isEnabled

}
