/*
 * Hosts the languages display screen: onCreate inflates the view binding and hands control to the
 * presenter, which reads the extras, wires the toolbar and add button, and loads the display
 * fragment into the container. The fragment joins in through setOnActivityComns, which gives it
 * this activity as its OnFragmentComns, and then pushes the current language list through
 * setLanguages. Tapping add sends that list to the presenter, which calls back
 * navigateToLanguagesEdition to start the edit screen. A RESULT_OK from that screen asks the
 * fragment to reload.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityProfileLanguagesDisplayBinding
import renteto.randstad_candidates.features.profile.cv.languages.edit.activity.ProfileLanguagesEditActivity
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

@AndroidEntryPoint
class ProfileLanguagesDisplayActivity : ProfileLanguagesDisplayContract.OnFragmentComns, ProfileLanguagesDisplayContract.View, Hilt_ProfileLanguagesDisplayActivity() {

    @Inject
    internal lateinit var presenter: ProfileLanguagesDisplayContract.Presenter

    private lateinit var binding: ActivityProfileLanguagesDisplayBinding
    /**
     * Set only by setOnActivityComns; being lateinit, it must be assigned before a RESULT_OK
     * result arrives, or the launcher callback throws.
     */
    private lateinit var fragmentComns: ProfileLanguagesDisplayContract.OnActivityComns
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Starts empty and is replaced by the fragment through setLanguages, so the add button sends
     * an empty list until then.
     */
    private var languagesInformed: List<CvLanguageResponseDto> = ArrayList()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val coursesEditionActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            fragmentComns.reloadLanguages()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before presenter.onCreate, since the presenter then calls
        // bindActions and initializeListeners, which use it.
        binding = ActivityProfileLanguagesDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.onCreate()
    }

    override fun getExtras() {
        // The hasExtra check means presenter.setLanguages is called only when the key exists, so a
        // missing key leaves the presenter's count untouched.
        if (intent.hasExtra("PROFILE_DISPLAY_LANGUAGES_KEY")) {
            intent.extras?.getInt("PROFILE_DISPLAY_LANGUAGES_KEY")?.let { languagesNumber ->
                presenter.setLanguages(languagesNumber)
            }
        }
    }

    override fun bindActions() {
        binding.profileLanguagesAddButton.setOnClickListener { presenter.navigateToAddLanguage(languagesInformed) }
    }

    override fun setLanguages(languagesList: java.util.ArrayList<CvLanguageResponseDto>) {
        languagesInformed = languagesList
    }

    override fun navigateBack() {
        finish()
    }

    override fun loadDisplayFragment(fragment: Fragment, cvExperienceInfo: Bundle) {
        fragment.arguments = cvExperienceInfo
        val activityTransaction = fragmentManager.beginTransaction()
        activityTransaction.replace(getContainerId(), fragment, "PROFILE_FRAGMENT_LANGUAGES_DISPLAY")
        // Allows the commit after the state has been saved instead of throwing; the replacement
        // may then be lost if the activity is restored.
        activityTransaction.commitAllowingStateLoss()
    }

    override fun navigateToEditLanguages(languagesBundle: Bundle) {
        navigateToLanguagesEdition(languagesBundle)
    }

    override fun initializeListeners() {
        binding.profileLanguagesDisplayCollapsedToolbarLayout.setCallback(presenter)
    }

    fun setOnActivityComns(fragmentComnsListener: ProfileLanguagesDisplayContract.OnActivityComns) {
        fragmentComns = fragmentComnsListener
        fragmentComnsListener.setOnFragmentComns(this)
    }

    override fun navigateToLanguagesEdition(languagesBundle: Bundle) {
        val intent = Intent(this, ProfileLanguagesEditActivity::class.java)
        intent.putExtras(languagesBundle)
        coursesEditionActivityLauncher.launch(intent)
    }

    override fun getContainerId() = R.id.profile_languages_display_container_fragment
}
