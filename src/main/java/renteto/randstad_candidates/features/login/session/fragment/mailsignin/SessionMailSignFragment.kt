/*
 * Hosts the email sign-up form and leaves every decision to the injected presenter, acting only as
 * the view it drives. Lifecycle calls go to the presenter, which calls back initializeListeners,
 * initForm and setLegalCheckText to wire the widgets. After that, the text fields and the form
 * report straight to the presenter, and the legal checkbox reports through onCheckedChanged. The
 * sign button only starts form validation, whose outcome reaches the presenter through the form
 * callback. A finished registration ends with the host activity being told the result.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSessionRegisterMailBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class SessionMailSignFragment : Hilt_SessionMailSignFragment(), SessionMailSignContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, CompoundButton.OnCheckedChangeListener {

  /**
   * Assigned in onCreateView; as a lateinit property it throws if any method below reads it before
   * then.
   */
  lateinit var binding: FragmentSessionRegisterMailBinding

  @Inject
  lateinit var presenter: SessionMailSignContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentSessionRegisterMailBinding.inflate(layoutInflater)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun initializeListeners() {
    with(binding) {
      // Attached only when the presenter asks for it, so a checked state set earlier in
      // onViewCreated does not echo back to the presenter.
      sessionRegisterSignLegalCheck.setOnCheckedChangeListener(this@SessionMailSignFragment)
      sessionRegisterSignLegalAdviseBtn.setOnClickListener {
        navigateToLegalAdvise()
      }
      // The form reports the validation outcome to the presenter through this callback, and the
      // registration request starts from there.
      sessionRegisterForm.setCallback(presenter)
      sessionRegisterSignBtn.setOnClickListener {
        // Does not register by itself; only a form that passes validation leads the presenter to
        // send the request.
        binding.sessionRegisterForm.validateForm()
      }
    }
  }

  override fun initForm() {
    // Passing the presenter makes it the field's finish listener, which is how the email and
    // password values reach it.
    binding.sessionRegisterUser.initTextInput(presenter, Validations.emailValidation())
    binding.sessionRegisterPassword.initPasswordTextInput(presenter, Validations.loginPasswordValidation())
  }

  override fun enableSaveButton(enable: Boolean) {
    binding.sessionRegisterSignBtn.setButtonEnabled(enable)
  }

  override fun setLegalCheckText() {
    binding.sessionRegisterSignLegalCheck.text = getText(R.string.iAcceptTermsAndConditions)
    binding.sessionRegisterSignLegalCheck.apply {
      isClickable = true
      // LinkMovementMethod lets any links inside the resource text respond to taps.
      movementMethod = LinkMovementMethod.getInstance()
    }
  }

  override fun setLegalCheck(enabled: Boolean) {
    binding.sessionRegisterSignLegalCheck.isChecked = enabled
  }

  fun navigateToLegalAdvise() {
    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://legal.example/aviso-legal/?headerHidden=true")))
  }

  fun navigateToGDPR() {
  }

  override fun mailRegisterSuccess() {
    (this.activity as SessionActivity).onRegisterMailResult(true)
  }

//region OnRandstadCollapsedToolbarListener
  override fun onBackPressed() {
    this.activity?.onBackPressed()
  }
//endregion

//region OnCheckedChangeListener
  override fun onCheckedChanged(checkBox: CompoundButton?, isChecked: Boolean) {
    // The presenter stores the new state and re-evaluates whether the sign button is enabled.
    presenter.setLegalCheck(isChecked)
    if (isChecked) {
      navigateToGDPR()
    }
  }

//endregion

  override fun setTestPrePass(debugPassword: String) {
    binding.sessionRegisterPassword.setText(debugPassword)
  }
}
