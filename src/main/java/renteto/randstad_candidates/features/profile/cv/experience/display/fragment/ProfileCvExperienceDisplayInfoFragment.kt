/*
 * Shows a candidate's CV experiences as a vertical list with a no-experience switch, acting as the
 * presenter's View and as a link to its host activity. When the view is created, it registers
 * itself with the activity and then starts the presenter. Taps from the list adapter and changes
 * to the switch go to the presenter. Navigation, the save button and the remaining experiences go
 * to the activity through onActivityComns, which must first be set through setOnFragmentComns.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentProfileExperienceDisplayBinding
import renteto.randstad_candidates.features.base.BaseSkeletonFragment
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayActivity
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayContract.OnActivityComns
import renteto.randstad_candidates.features.profile.cv.experience.display.activity.ProfileCvExperienceDisplayContract.OnFragmentComns
import renteto.randstad_candidates.features.profile.cv.experience.display.fragment.adapter.ProfileCvExperienceListAdapter
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto

@AndroidEntryPoint
class ProfileCvExperienceDisplayInfoFragment :
    Hilt_ProfileCvExperienceDisplayInfoFragment(),
    ProfileCvExperienceDisplayInfoContract.View,
    ProfileCvExperienceListAdapter.OnSelectExperienceListener, OnFragmentComns {

    /**
     * Set only in setOnFragmentComns; any forwarding method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onActivityComns: OnActivityComns

    private lateinit var adapter: ProfileCvExperienceListAdapter

    @Inject
    internal lateinit var presenter: ProfileCvExperienceDisplayInfoContract.Presenter

    private lateinit var binding: FragmentProfileExperienceDisplayBinding

    private lateinit var recyclerManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a null container throw, and false leaves attaching the root to the fragment
        // manager.
        binding = FragmentProfileExperienceDisplayBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before presenter.onCreate so the host activity already holds this fragment when the
        // presenter starts driving the view.
        bindActions()
        presenter.onCreate()
    }

    override fun getExtras() {
        // With no arguments at all, the presenter receives neither the model nor the campaign
        // flag.
        arguments?.run {
            getParcelable<ProfileCvSectionCountModelDto>("PROFILE_DISPLAY_EXPERIENCE_MODEL_KEY")?.let {
                presenter.setExperienceModel(it)
            }
            // getBoolean returns false when the key is missing.
            val isFromImproveCampaign = getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN")
            presenter.isFromImproveCampaign(isFromImproveCampaign)
        }
    }

    override fun initListeners() {
        // Fires on every state change, including programmatic ones from setHasExperienceSwitch, so
        // setting the switch after this also reports the value back to the presenter.
        binding.profileExperienceDisplayNoExperienceHeaderSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setNoExperienceCheckState(isChecked)
        }
    }

    override fun setRestOfExperiences(experiences: ArrayList<CvExperienceResponseDetailDto>) {
        onActivityComns.setRestOfExperienceList(experiences)
    }

    override fun setExperiencesTitle(numberOfExperiences: Int) {
        // The count both picks the plural form and fills its placeholder: in English, 3 selects
        // the "other" form with 3 inserted. The text is then parsed as HTML.
        binding.experiencesListTitleText.text = HtmlCompat.fromHtml(
            resources.getQuantityString(
                R.plurals.profile_display_experience_list_title,
                numberOfExperiences,
                numberOfExperiences
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun navigateBack() {
        activity?.finish()
    }

    override fun enableAddExperienceButton(status: Boolean) {
        onActivityComns.enableSaveButton(status)
    }

    override fun setExperienceVisibility(shouldShow: Boolean) {
        binding.randstadExperienceDisplayNotWork.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun setListVisibility(shouldShow: Boolean) {
        binding.randstadExperienceDisplayList.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun setHasExperienceSwitch(isChecked: Boolean) {
        binding.profileExperienceDisplayNoExperienceHeaderSwitch.isChecked = isChecked
    }

    override fun setExperienceList(list: List<CvExperienceResponseDetailDto>) {
        // Builds a fresh adapter and layout manager on each call and gives the adapter its own
        // mutable copy, separate from the passed list.
        adapter = ProfileCvExperienceListAdapter(list.toMutableList(), this)
        recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.experienceListRecycler.layoutManager = recyclerManager
        binding.experienceListRecycler.adapter = adapter
    }

    override fun navigateToEditExperience(experienceDto: CvExperienceResponseDetailDto, restOfExperiences: ArrayList<CvExperienceResponseDetailDto>) {
        onActivityComns.navigateToEditExperience(experienceDto, restOfExperiences)
    }

    override fun setOnFragmentComns(activityComns: OnActivityComns) {
        this.onActivityComns = activityComns
    }

    /**
     * Lets the activity ask for a fresh load, and delegates entirely to the presenter.
     */
    override fun reloadExperiences() {
        presenter.reloadExperiences()
    }

    override fun onEditClick(experienceDto: CvExperienceResponseDetailDto) {
        presenter.onExperienceEdit(experienceDto)
    }

    override fun onDeleteClick(experienceDto: CvExperienceResponseDetailDto) {
        presenter.onExperienceDelete(experienceDto)
    }

    override fun showSkeleton() {
        // Registers the list and its title with their placeholder layouts through the base class.
        addViewToSkeletonArray(binding.experienceListRecycler, R.layout.skeleton_experience_list)
        addViewToSkeletonArray(binding.experiencesListTitleText, R.layout.skeleton_experience_header)
    }

    private fun bindActions() {
        setOnActivityComns()
    }

    /**
     * Hard cast: hosting this fragment in any other activity throws ClassCastException.
     */
    private fun setOnActivityComns() {
        (activity as ProfileCvExperienceDisplayActivity).setOnActivityComns(this)
    }

}
