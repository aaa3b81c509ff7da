/*
 * Shows the welcome screen of the generate-alert wizard, binds its views with ButterKnife and
 * passes clicks to an injected presenter. Once the layout is inflated and bound, onViewCreated
 * starts the presenter, which calls the setters here to fill texts, reveal the icon row and choose
 * where the next click goes. Wizard-level moves (next, back, alert list) go through the
 * OnGenerateAlertCmns callback that the host must register. The other exits finish the activity or
 * open the CV screen directly.
 */
package renteto.randstad_candidates.features.wizards.generatealert.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.features.customs.CustomButton
import renteto.randstad_candidates.features.profile.cv.main.CvMainComposeActivity

@AndroidEntryPoint
class WizardGenerateAlertWelcomeFragment : Hilt_WizardGenerateAlertWelcomeFragment(),
  WizardGenerateAlertWelcomeContract.View {

  @JvmField
  @BindView(R.id.welcome_text)
  var welcomeText: TextView? = null

  @JvmField
  @BindView(R.id.secondary_welcome_text)
  var secondaryWelcomeText: TextView? = null

  @JvmField
  @BindView(R.id.welcome_button)
  var welcomeButton: CustomButton? = null

  /**
   * Set by setOnGenerateAlertCmns; while it is null, the close, next and alert-list actions are
   * silently dropped.
   */
  private var callback: OnGenerateAlertCmns? = null

  @JvmField
  @BindView(R.id.alerts_icons)
  var alertsIcons: LinearLayout? = null

  @Inject
  @JvmField
  var presenter: WizardGenerateAlertWelcomeContract.Presenter? = null

  fun setOnGenerateAlertCmns(callback: OnGenerateAlertCmns) {
    this.callback = callback
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    val root = inflater.inflate(R.layout.fragment_wizard_generate_alert_welcome, container, false)
    ButterKnife.bind(this, root)
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after binding in onCreateView, so the presenter's first setter calls find non-null
    // views.
    presenter?.onStart()
  }

  @OnClick(R.id.wizard_generate_alert_welcome_close)
  fun onCloseClick() {
    // The fixed fragment name tells the host which wizard step raised the event; onStartWizard
    // sends the same name.
    callback?.onBackClick("WIZARD_GENERATE_ALERT_WELCOME_FRAGMENT")
  }

  @OnClick(R.id.welcome_button)
  fun onNextClick() {
    presenter?.onNextClick()
  }

  override fun setWelcomeText(text: Int) {
    welcomeText?.setText(text)
  }

  override fun setButtonText(text: Int) {
    welcomeButton?.setText(text)
  }

  override fun onStartWizard() {
    callback?.onNextClick("WIZARD_GENERATE_ALERT_WELCOME_FRAGMENT")
  }

  override fun navigateToAlerts() {
    callback?.navigateToAlerts()
  }

  override fun setWelcomeSecondaryText(text: Int) {
    secondaryWelcomeText?.setText(text)
  }

  override fun setAlertIconsVisibility() {
    // Only shows the row; no method here hides it again.
    alertsIcons?.visibility = View.VISIBLE
  }

  override fun finishAct() {
    activity?.finish()
  }

  override fun navigateToMainCv() {
    startActivity(Intent(activity, CvMainComposeActivity::class.java))
  }

  interface OnGenerateAlertCmns {
    fun onNextClick(fragmentName: String)
    fun onBackClick(fragmentName: String)
    fun navigateToAlerts()
  }

  companion object {
    /**
     * The arguments are an empty bundle, and this fragment reads nothing from them.
     */
    fun newInstance(): WizardGenerateAlertWelcomeFragment {
      val fragment = WizardGenerateAlertWelcomeFragment()
      val bundle = Bundle()
      fragment.arguments = bundle
      return fragment
    }
  }


}
