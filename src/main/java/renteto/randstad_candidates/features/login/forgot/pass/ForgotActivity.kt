/*
 * Hosts the password-recovery screen. It inflates the layout and pads it above the navigation bar,
 * then passes lifecycle calls and taps to the injected presenter, which calls back through the
 * View methods.
 */
package renteto.randstad_candidates.features.login.forgot.pass

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityForgotBinding
import renteto.randstad_candidates.model.FormError

@AndroidEntryPoint
class ForgotActivity : Hilt_ForgotActivity(), ForgotContract.View {

  /**
   * Set in onCreate before presenter.onCreate runs, because that call reaches bindActions, which
   * uses this binding.
   */
  private lateinit var binding: ActivityForgotBinding

  @Inject
  lateinit var presenter: ForgotContract.Presenter

  override fun getContainerId(): Int =
        0

  // Activity Life Cycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityForgotBinding.inflate(layoutInflater)
    // Pads the root's bottom by the navigation-bar inset so the bottom content is not drawn under
    // that bar; returning the insets unchanged lets child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root, { v, insets ->
      val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom = navigationBarInsets.bottom)
      insets
    })
    setContentView(binding.getRoot())
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  // ForgotContract.View
  override fun bindActions() {
    binding.forgotMailBtn.setOnClickListener({ presenter.onRecoveryPass() })
    binding.forgotToolbarToolbarBackIcon.setOnClickListener({ onBackPressed() })
  }

  override val userEmail: String
    get() = binding.forgotMailUser.getText().toString().trim({ it <= ' ' })

  override fun setEditTextBackground(resourceId: Int) {
    binding.forgotMailUser.setBackgroundResource(resourceId)
  }

  override fun setFormTextError(formError: FormError) {
    // INVISIBLE rather than GONE keeps the error line's space, so the form does not shift when an
    // error appears or clears.
    binding.forgotMailUserError.setVisibility(if (formError.isHasError) View.VISIBLE else View.INVISIBLE)
    binding.forgotMailUserError.setText(if (formError.isHasError) resources.getString(formError.textResourceId) else "")
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

}
