/*
 * Drives the display activity: onCreate sets up the view in a fixed order that ends with the
 * fragment load. navigateToEdit stores the skills in a Bundle under PROFILE_SKILLS_FORM_EXTRA and
 * then asks the view to start the edit screen.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject

class ProfileSkillsDisplayPresenter @Inject constructor() : ProfileSkillsDisplayContract.Presenter {
    @Inject
    internal lateinit var view: ProfileSkillsDisplayContract.View

    override fun onCreate() {
        view.also {
            it.bindActions()
            it.initializeListeners()
            it.setStatusBarColor(R.color.randstadBlue)
            it.loadDisplayFragment()
        }
    }

    override fun navigateToEdit(skillsList: ArrayList<String>) {
        val bundle = Bundle()
        bundle.putStringArrayList("PROFILE_SKILLS_FORM_EXTRA", skillsList)
        view.navigateToEdit(bundle, skillsList)
    }
}
