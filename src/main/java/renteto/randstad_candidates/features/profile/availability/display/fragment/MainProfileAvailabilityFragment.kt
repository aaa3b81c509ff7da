/*
 * Displays a candidate's availability by shift and forwards user input to the injected presenter.
 * Once the view exists, the presenter binds the edit-section callback. Every onResume asks the
 * presenter to reload, so the rows are refreshed on returning from editing. Presenter calls then
 * fill the morning, afternoon, night and rotary-shift rows, toggle the welcome card and show the
 * skeleton. An edit click opens EditProfileAvailabilityActivity with the bundle the presenter
 * builds.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentMainProfileAvailabilityBinding
import renteto.randstad_candidates.features.profile.availability.edit.activity.EditProfileAvailabilityActivity
import renteto.randstad_candidates.ui.components.forms.display.RandstadFormSectionDisplayView
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar

@AndroidEntryPoint
class MainProfileAvailabilityFragment : Hilt_MainProfileAvailabilityFragment(), MainProfileAvailabilityContract.View, RandstadFormSectionDisplayView.OnEditButtonListener,
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    @Inject
    lateinit var profileAvailabilityPresenter: MainProfileAvailabilityContract.Presenter

    private lateinit var binding: FragmentMainProfileAvailabilityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Presenter callbacks read binding, so it has to be set here, before onViewCreated starts
        // the presenter.
        binding = FragmentMainProfileAvailabilityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileAvailabilityPresenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        profileAvailabilityPresenter.onResume()
    }

    override fun bindActions() {
        binding.profileAvailabilityEdit.setCallback(this)
    }

    override fun onEditButtonClick(sectionTitle: String) {
        // Reacts only when the clicked title matches this screen's edit section; any other title
        // is ignored.
        if (sectionTitle == binding.profileAvailabilityEdit.sectionTitle) {
            profileAvailabilityPresenter.onEditAvailability()
        }
    }

    override fun updateMornings(mornings: String) {
        binding.profileAvailabilityMornings.setValueText(mornings)
    }

    override fun updateAfternoons(afternoons: String) {
        binding.profileAvailabilityAfternoons.setValueText(afternoons)
    }

    override fun updateNights(nights: String) {
        binding.profileAvailabilityNights.setValueText(nights)
    }

    override fun updateRotaryShifts(text: String) {
        binding.profileAvailabilityRotaryShifts.setValueText(text)
    }

    override fun editProfileAvailability(availabilityItem: Bundle) {
        val targetIntent = Intent(context, EditProfileAvailabilityActivity::class.java)
        targetIntent.putExtras(availabilityItem)
        // With CLEAR_TOP, if an edit activity is already in the task, the activities above it are
        // closed instead of another copy being stacked.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(targetIntent)
    }

    override fun onBack() {
        activity?.onBackPressed()
    }

    override fun showSkeleton() {
        val skeletonAvailabilityDisplay = binding.profileAvailabilityContainer
        addViewToSkeletonArray(skeletonAvailabilityDisplay, R.layout.skeleton_display_form_list)
    }

    override fun showWelcomeCard(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden card takes no layout space.
        binding.availabilityWelcomeCard.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackClick() {
        onBack()
    }
}
