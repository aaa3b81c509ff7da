package renteto.randstad_candidates.features.wizards.min.welcome

import renteto.randstad_candidates.features.base.BaseView

/**
 * getExtras reads the fragment arguments and passes them back to the presenter.
 */
interface View: BaseView<Presenter> {
    fun getExtras()
    fun setImage(resId: Int)
    fun setTitle(title: String)
    fun setDesc(desc: String)
    fun showNotNowButton(isVisible: Boolean)
    fun initializeListeners()
}
