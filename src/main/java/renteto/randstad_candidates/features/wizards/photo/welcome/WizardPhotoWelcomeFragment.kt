/*
 * Shows the photo wizard welcome screen as a thin Hilt-injected view that forwards each button
 * click to the injected presenter and carries out its decisions. The layout to inflate and the
 * wizard mode both reach the presenter from the fragment arguments set in newInstance. Navigation
 * and finishing are handed to the host given to setFragmentComns; until that host is set, those
 * calls do nothing.
 */
package renteto.randstad_candidates.features.wizards.photo.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseInnerFragment
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode

@AndroidEntryPoint
class WizardPhotoWelcomeFragment : Hilt_WizardPhotoWelcomeFragment(), WizardPhotoWelcomeContract.View {

  @Inject
  lateinit var welcomePresenter: WizardPhotoWelcomeContract.Presenter

  private var fragmentComns: WizardPhotoWelcomeContract.FragmentComns? = null

  /**
   * The presenter reads getExtras here, so the arguments must already be set, as newInstance does.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(welcomePresenter.onCreateView(), container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding must come before presenter.onCreate so the @OnClick handlers are wired to the
    // inflated view.
    ButterKnife.bind(this, view)
    welcomePresenter.onCreate()
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // The host must implement WizardPhotoWelcomeContract.FragmentComns, otherwise this cast throws
    // ClassCastException.
    this.fragmentComns = fragmentComns as WizardPhotoWelcomeContract.FragmentComns
  }

  @OnClick(R.id.wizard_photo_welcome_not_now)
  fun onNotNowClick() {
    welcomePresenter.onNotNowClick()
  }

  @OnClick(R.id.wizard_photo_welcome_upload)
  fun onUploadClick() {
    welcomePresenter.onUploadClick()
  }

  @OnClick(R.id.wizard_photo_welcome_back)
  fun onBackToolbarClick() {
    welcomePresenter.onBackClick()
  }

  override fun onNext() {
    fragmentComns?.onNext("WIZARD_PHOTO_FRAGMENT_WELCOME")
  }

  override fun finishWithResult(resultCode: ResultCodeTypes) {
    fragmentComns?.finishWithResult(resultCode)
  }

  /**
   * Falls back to WIZARD_FLOW when the fragment has no arguments or the mode key holds null.
   */
  override fun getExtras(): WizardPhotoMode =
    arguments?.let { bundle -> bundle.getSerializable("WIZARD_PHOTO_FRAGMENT_WELCOME_MODE_EXTRA") as WizardPhotoMode? } ?: WizardPhotoMode.WIZARD_FLOW

  companion object {

    fun newInstance(wizardPhotoMode: WizardPhotoMode): WizardPhotoWelcomeFragment? {
      val wizardPhotoWelcomeFragment = WizardPhotoWelcomeFragment()
      val bundle = Bundle()
      bundle.putSerializable("WIZARD_PHOTO_FRAGMENT_WELCOME_MODE_EXTRA", wizardPhotoMode)
      wizardPhotoWelcomeFragment.arguments = bundle
      return wizardPhotoWelcomeFragment
    }
  }
}
