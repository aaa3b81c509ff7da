/*
 * Shows the candidate's skills inside the display activity and passes the presenter's commands on
 * to its views. Each onStart asks the presenter to wire listeners, which registers this fragment
 * and the host activity with each other. Each onResume makes the presenter reload the skills, so
 * the skeleton appears and the adapter is rebuilt every time the screen comes back. Loaded skills
 * go both to the RecyclerView and, through onActivityComns, to the activity for its add button.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.FragmentDisplaySkillsBinding
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayActivity
import renteto.randstad_candidates.features.profile.cv.skills.display.activity.ProfileSkillsDisplayContract
import renteto.randstad_candidates.features.profile.cv.skills.display.fragment.adapter.ProfileSkillsDisplayAdapter
import javax.inject.Inject

class ProfileSkillsDisplayInfoFragment : Hilt_ProfileSkillsDisplayInfoFragment(), ProfileSkillsDisplayInfoContract.View, ProfileSkillsDisplayContract.OnFragmentComns {

    @Inject
    internal lateinit var presenter: ProfileSkillsDisplayInfoContract.Presenter

    private lateinit var binding: FragmentDisplaySkillsBinding
    private lateinit var adapter: ProfileSkillsDisplayAdapter
    private lateinit var recyclerManager: LinearLayoutManager
    /**
     * Set only through setOnFragmentComns; reading it before then throws, so setSkillsListActivity
     * relies on onStart having run first.
     */
    lateinit var onActivityComns: ProfileSkillsDisplayContract.OnActivityComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDisplaySkillsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun initializeListeners() {
        // The host must be ProfileSkillsDisplayActivity, because the cast in setOnActivityComns
        // fails for any other activity.
        this.setOnActivityComns()
    }

    private fun setOnActivityComns() {
        (activity as ProfileSkillsDisplayActivity).setOnActivityComns(this)
    }

    //region Contract methods
    override fun finish() {
        // Does nothing when the fragment is no longer attached, since activity is then null.
        activity?.also {
            it.finish()
        }
    }

    override fun setSkillsListTitle(message: Spannable) {
        binding.skillsListTitleText.text = message
    }

    override fun setSkillsVisibility(visible: Boolean) {
        // Uses GONE rather than INVISIBLE so the hidden container takes no layout space.
        binding.displayNoSkillsContainer.visibility = if (visible) { View.VISIBLE } else { View.GONE }
    }

    override fun setListVisibility(visible: Boolean) {
        binding.displaySkillsListContainer.visibility = if (visible) { View.VISIBLE } else { View.GONE }
    }

    override fun setSkillListAdapter(list: List<String>) {
        // Each call builds a new adapter and layout manager, replacing the previous ones instead
        // of updating them.
        adapter = ProfileSkillsDisplayAdapter(list)
        recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.skillsList.layoutManager = recyclerManager
        binding.skillsList.adapter = adapter
    }

    override fun setSkillsListActivity(list: ArrayList<String>) {
        onActivityComns.setSkillList(list)
    }

    override fun showSkeleton() {
        this.addViewToSkeletonArray(binding.profileDisplaySkillsContainer, R.layout.skeleton_display_skills)
    }

    override fun setOnFragmentComns(activityComns: ProfileSkillsDisplayContract.OnActivityComns) {
        this.onActivityComns = activityComns
    }


    // endregion
}
