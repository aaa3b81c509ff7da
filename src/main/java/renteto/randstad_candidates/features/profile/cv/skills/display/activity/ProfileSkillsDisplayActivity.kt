/*
 * Hosts the skills display screen: once its layout is inflated, the presenter wires the add button
 * and toolbar callback and places ProfileSkillsDisplayInfoFragment in the container. The fragment
 * then registers itself through setOnActivityComns and pushes the loaded skills back through
 * setSkillList. The add button does nothing until that list arrives. Pressing it passes the list
 * to the presenter, which packs it in a Bundle and calls navigateToEdit to open
 * ProfileSkillsEditActivity.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import es.randstad.empleo.R
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileDisplaySkillsBinding
import renteto.randstad_candidates.features.profile.cv.skills.display.fragment.ProfileSkillsDisplayInfoFragment
import renteto.randstad_candidates.features.profile.cv.skills.edit.activity.ProfileSkillsEditActivity
import javax.inject.Inject

class ProfileSkillsDisplayActivity : Hilt_ProfileSkillsDisplayActivity(), ProfileSkillsDisplayContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, ProfileSkillsDisplayContract.OnActivityComns {

    @Inject
    internal lateinit var presenter: ProfileSkillsDisplayContract.Presenter

    lateinit var binding: ActivityProfileDisplaySkillsBinding

    private val fragmentManager: FragmentManager = supportFragmentManager
    private lateinit var fragmentComns: ProfileSkillsDisplayContract.OnFragmentComns
    /**
     * Stays null until the fragment reports the loaded skills, and the add button ignores taps
     * while it is null.
     */
    private var skillsList: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityProfileDisplaySkillsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after the binding is set, because the presenter's calls to bindActions and
        // loadDisplayFragment use the binding and the container.
        this.presenter.onCreate()
    }

    /**
     * The fragment calls this; it stores the fragment and hands this activity back so the fragment
     * can report skills to it.
     */
    fun setOnActivityComns(fragmentComnsListener: ProfileSkillsDisplayContract.OnFragmentComns) {
        this.fragmentComns = fragmentComnsListener
        this.fragmentComns.setOnFragmentComns(this)
    }

    override fun bindActions() {
        binding.profileSkillsAddButton.setOnClickListener {
            skillsList?.also {
                presenter.navigateToEdit(it as ArrayList)
            }
        }
    }

    override fun navigateToEdit(bundle: Bundle, skillsList: ArrayList<String>) {
        val intent = Intent(this, ProfileSkillsEditActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun setSkillList(skillsList: List<String>) {
        this.skillsList = skillsList
    }

    override fun initializeListeners() {
        binding.profileSkillsToolbar.setCallback(this)
    }
    override fun loadDisplayFragment() {
        val fragment = ProfileSkillsDisplayInfoFragment()
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, fragment, "PROFILE_FRAGMENT_SKILLS_DISPLAY")
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getContainerId(): Int = R.id.profile_skills_display_container_fragment
}
