package renteto.randstad_candidates.features.wizards.nif.activity

import androidx.fragment.app.Fragment

import renteto.randstad_candidates.features.base.BaseView

/**
 * All step changes and closing the wizard go through this view.
 */
interface View: BaseView<Presenter> {

    fun loadWelcomeFragment()
    fun navigateTo(fragment: Fragment, tag: String)
    fun finishActivity()
}
