/*
 * Drives the languages display screen: onCreate has the view read its extras, set listeners,
 * status bar colour and actions, then loads the display fragment with the language count. The
 * count arrives through setLanguages during getExtras, so that call must come first for the bundle
 * to carry it. Add requests forward the informed list to the edit screen, and the toolbar's back
 * action closes the screen.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity

import android.os.Bundle
import android.os.Parcelable
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.profile.cv.languages.display.fragment.ProfileLanguagesDisplayInfoFragment
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileLanguagesDisplayPresenter @Inject constructor() : ProfileLanguagesDisplayContract.Presenter {

    @Inject
    internal lateinit var view: ProfileLanguagesDisplayContract.View

    /**
     * Stays 0 when the extra is absent, and that 0 is what the fragment then receives.
     */
    private var languagesNumber = 0

    @Inject
    lateinit var stringManager: StringManager

    override fun onCreate() {
        view.run {
            getExtras()
            initializeListeners()
            setStatusBarColor(R.color.randstadBlue)
            bindActions()
        }
        loadDisplayFragment()
    }

    override fun setLanguages(languagesNumber: Int) {
        this.languagesNumber = languagesNumber
    }

    override fun navigateToAddLanguage(languagesInformed: List<CvLanguageResponseDto>) {
        val languagesEditionBundle = Bundle().apply {
            // The cast succeeds only when the list is an ArrayList at runtime, which holds for
            // both the activity's initial value and what its setLanguages stores.
            putParcelableArrayList("PROFILE_LANGUAGES_INFORMED_FORM_EXTRA", languagesInformed as ArrayList<out Parcelable>)
            putParcelable("PROFILE_LANGUAGE_FORM_EXTRA", null)
        }
        view.navigateToLanguagesEdition(languagesEditionBundle)
    }

    override fun onBackPressed() {
        view.navigateBack()
    }

    private fun loadDisplayFragment() {
        val displayBundle = Bundle().apply {
            putInt("PROFILE_DISPLAY_LANGUAGES_MODEL_KEY", languagesNumber)
        }
        view.loadDisplayFragment(ProfileLanguagesDisplayInfoFragment(), displayBundle)
    }
}
