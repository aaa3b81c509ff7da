/*
 * Hosts the read-only list of CV courses and hands control to an injected presenter once the
 * layout is inflated. The presenter then asks this activity for extras, toolbar and actions, and
 * has it place the display fragment. The fragment and the activity wire to each other through
 * setOnActivityComns, after which the fragment can ask for an edit through navigateToEditCourses.
 * The add button and that callback both open the edit screen through one launcher, and a RESULT_OK
 * return tells the fragment to reload its courses.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvCoursesDataDisplayBinding
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract.OnActivityComns
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract.OnFragmentComns
import renteto.randstad_candidates.features.profile.cv.courses.display.activity.ProfileCvCoursesDisplayContract.Presenter
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditActivity
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

@AndroidEntryPoint
class ProfileCvCoursesDisplayActivity : Hilt_ProfileCvCoursesDisplayActivity(), OnActivityComns, ProfileCvCoursesDisplayContract.View {

    private val fragmentManager: FragmentManager = supportFragmentManager

    private lateinit var binding: ActivityProfileCvCoursesDataDisplayBinding

    @Inject
    internal lateinit var presenter: Presenter

    /**
     * Set only by setOnActivityComns; as a lateinit property, reading it before that call throws
     * UninitializedPropertyAccessException, for example if an edit result arrives first.
     */
    private lateinit var fragmentComns: OnFragmentComns

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; any result other than RESULT_OK leaves the shown list
     * untouched.
     */
    private val coursesEditionActivityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    fragmentComns.reloadCourses()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCvCoursesDataDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView because the presenter immediately asks for the toolbar and
        // binds the add button, both read from binding.
        presenter.onCreate()
    }

    override fun getExtras() {
        // Forwards only when the key exists, so otherwise the presenter keeps its default count of
        // 0.
        if (intent.hasExtra("PROFILE_DISPLAY_COURSES_KEY")) {
            intent.extras?.let { extras ->
                val cvCourses = extras.getInt("PROFILE_DISPLAY_COURSES_KEY")
                presenter.setCvCourses(cvCourses)
            }
        }
    }

    override fun bindActions() {
        binding.profileCvCoursesDataAddButton.setOnClickListener { navigateToCoursesEdition() }
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileCvCoursesDataEditCollapsedToolbarLayout

    override fun navigateBack() {
        finish()
    }

    override fun loadDisplayFragment(fragment: Fragment, cvCoursesInfo: Bundle) {
        fragment.arguments = cvCoursesInfo
        // Replaces whatever occupies the container, so repeated loads leave a single fragment
        // under this tag; commitAllowingStateLoss lets the commit run even after state was saved,
        // though the change may then be lost on restore.
        fragmentManager.beginTransaction().replace(getContainerId(), fragment, "PROFILE_FRAGMENT_COURSES_DISPLAY").commitAllowingStateLoss()
    }

    override fun navigateToEditCourses(courseDto: CvCourseResponseDto) {
        navigateToCoursesEdition(courseDto)
    }

    /**
     * Two-way handshake: keeps the fragment's interface for later reloads and passes this activity
     * back so the fragment can request edits.
     */
    fun setOnActivityComns(fragmentComnsListener: OnFragmentComns) {
        fragmentComns = fragmentComnsListener
        fragmentComnsListener.setOnFragmentComns(this)
    }

    /**
     * A null course opens the edit screen with no PROFILE_COURSE_FORM_EXTRA; a non-null one is
     * attached as a Parcelable under that key.
     */
    private fun navigateToCoursesEdition(cvCourseResponseDto: CvCourseResponseDto? = null) {
        val coursesEditionActivityIntent = Intent(this, ProfileCvCoursesEditActivity::class.java)
        val extras = Bundle()
        cvCourseResponseDto?.let {
            extras.putParcelable("PROFILE_COURSE_FORM_EXTRA", it)
        }
        coursesEditionActivityIntent.putExtras(extras)
        coursesEditionActivityLauncher.launch(coursesEditionActivityIntent)
    }

    override fun getContainerId(): Int = R.id.profile_cv_courses_data_display_container_fragment
}
