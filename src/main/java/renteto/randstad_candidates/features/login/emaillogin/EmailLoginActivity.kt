/*
 * Hosts the email login screen, drawing edge to edge with the root padded by the navigation bar
 * inset, and hands control to the injected presenter. presenter.onCreate calls back into
 * initializeListeners, initForm and enableSaveButton, so the binding has to exist before that
 * call. Button clicks only trigger form validation, whose outcome reaches the presenter. The
 * screen then either finishes with RESULT_OK or opens the main screen after a logout.
 */
package renteto.randstad_candidates.features.login.emaillogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityEmailLoginBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class EmailLoginActivity : Hilt_EmailLoginActivity(), EmailLoginContract.View,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  override fun getContainerId(): Int = 0

  @Inject
  internal lateinit var presenter: EmailLoginContract.Presenter

  lateinit var binding: ActivityEmailLoginBinding

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    binding = ActivityEmailLoginBinding.inflate(layoutInflater)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Keep the content above the navigation bar when drawing edge to edge
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        navBarInsets.bottom
      )
      // The insets are returned without being consumed.
      insets
    }
    setContentView(binding.root)
    // This must come after the binding is inflated, because the presenter at once uses the View
    // methods below and they all read the lateinit binding.
    presenter.onCreate()
  }

  override fun initializeListeners() {
    binding.let {
      it.emailLoginToolbar.setCallback(this)
      it.emailLoginForm.setCallback(presenter)
      // The click does not log in by itself. It runs validateForm, and the form reports success or
      // failure to the presenter registered as its callback just above.
      it.emailLoginButton.setOnClickListener { binding.emailLoginForm.validateForm() }
    }
  }

  override fun initForm() {
    binding.emailLoginUser.initTextInput(presenter, Validations.emailValidation())
    binding.emailLoginPassword.initPasswordTextInput(presenter, Validations.loginPasswordValidation())
  }

  override fun enableSaveButton(isActive: Boolean) {
    binding.emailLoginButton.setButtonEnabled(isActive)
  }

  override fun logoutSuccess() {
    // Opens the main screen without finishing this activity.
    startActivity(Intent(this, MainComposeActivity::class.java))
  }

  override fun finishActivityWithResult() {
    setResult(Activity.RESULT_OK)
    finish()
  }
}
