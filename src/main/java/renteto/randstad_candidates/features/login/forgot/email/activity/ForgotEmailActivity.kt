/*
 * Hosts the forgot-email flow as one fragment. onCreate pads the root by the navigation bar inset,
 * and loadUI shows a ForgotEmailFragment under its wizard tag in the container given by
 * getContainerId. Each attached ForgotEmailFragment gets this activity as its callback. Its back
 * action maps to the activity's back handling, and its continue action finishes the activity.
 */
package renteto.randstad_candidates.features.login.forgot.email.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ActivityForgotEmailBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailContract
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailFragment
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

class ForgotEmailActivity : BaseActivity(), ForgotEmailContract.OnFragmentComns {

  private lateinit var binding: ActivityForgotEmailBinding

  override fun getContainerId(): Int =
        R.id.forgot_activity_fragment_container

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    binding = ActivityForgotEmailBinding.inflate(layoutInflater)
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
      val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        navBarInsets.bottom
      )
      insets
    }
    setContentView(binding.root)
    loadUI()
  }

  /**
   * This runs for every attaching fragment, including ones restored after recreation. The callback
   * is therefore set again without depending on the instance created in loadUI.
   */
  override fun onAttachFragment(fragment: Fragment) {
    if (fragment is ForgotEmailFragment) {
      fragment.setCallback(this)
    }
  }

  private fun loadUI() {
    // The false argument and the FORGOT_EMAIL tag are passed to the base activity's show for this
    // first and only fragment.
    show(ForgotEmailFragment(), false, WizardMinSections.FORGOT_EMAIL.fragmentTag)
  }

  /**
   * Falls through to the activity's own back handling, whichever fragment tag reported it.
   */
  override fun onBackPressed(fragmentTag: String) {
    onBackPressed()
  }

  override fun onContinuePressed(fragmentTag: String) {
    finish()
  }
}
