/*
 * Runs a multi-step wizard inside one activity by swapping fragments in a single container, using
 * an MVP split. The injected presenter drives it through the View methods, such as loadFragment,
 * showConfirmPhone and finishWizardWithResult. Lifecycle events, fragment button callbacks and the
 * system back button are all forwarded to the presenter, each tagged with the current fragment's
 * tag. Phone confirmation runs as a separate activity, and its outcome comes back through
 * onActivityResult under a shared request code. The wizard ends by setting RESULT_OK or
 * RESULT_CANCELED and finishing.
 */
package renteto.randstad_candidates.features.wizards.min.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityWizardMinBinding
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailContract
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailFragment
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhoneActivity
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDoneContract
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDoneFragment
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorContract
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorFragment
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationContract
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationFragment
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalContract
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalFragment
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomeContract
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomeFragment
import renteto.randstad_candidates.model.notification.NotificationProfileDto
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.utils.routers.MainRouting

/**
 * Implements the callback interface of every wizard fragment and of ForgotEmailContract, so one
 * instance serves as the callback for every step wired in onAttachFragment.
 */
class WizardMinActivity : Hilt_WizardMinActivity(), WizardMinContract.View, WizardMinWelcomeContract.OnWizMinComns,
  WizardMinPersonalContract.OnWizMinComns, WizardMinLocationContract.OnWizMinComns,
  WizardMinErrorContract.OnWizMinComns, WizardMinDoneContract.OnWizMinComns, ForgotEmailContract.OnFragmentComns {

  /**
   * Hilt fills this during super.onCreate, so it must not be used before that call.
   */
  @Inject
  lateinit var wizMinPresenter : WizardMinContract.Presenter

  lateinit var binding : ActivityWizardMinBinding

  // region LIFE CYCLE
  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityWizardMinBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs after setContentView so the container from getContainerId already exists if the
    // presenter loads a fragment at once.
    wizMinPresenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    wizMinPresenter.onResume()
  }
  // endregion

  override fun onAttachFragment(fragment : Fragment) {
    // Registers this activity as the callback of each listed fragment type as it attaches; any
    // other fragment type gets no callback.
    when (fragment) {
      is WizardMinWelcomeFragment -> fragment.setCallback(this)
      is WizardMinPersonalFragment -> fragment.setCallback(this)
      is WizardMinLocationFragment -> fragment.setCallback(this)
      is WizardMinErrorFragment -> fragment.setCallback(this)
      is WizardMinDoneFragment -> fragment.setCallback(this)
      is ForgotEmailFragment -> fragment.setCallback(this)
    }
  }

  // region implemented actions
  override fun getExtras() {
    // A missing extra yields null, so the presenter setter is skipped rather than given null.
    intent.getParcelableExtra<NotificationProfileDto>("PUSH_NOTIFICATION_EXTRA_PROFILE_KEY")?.let {
      wizMinPresenter.setProfileNotificationExtra(it)
    }

    // Absent boolean extras default to false, and both flags are passed to the presenter on every
    // call.
    val fromLogin = intent.getBooleanExtra("WIZARD_MIN_FROM_LOGIN", false)
    wizMinPresenter.setWizardMinFromLogin(fromLogin)

    val isWizardUncompleted = intent.getBooleanExtra("WIZARD_MIN_IS_UNCOMPLETED", false)
    wizMinPresenter.setWizardMinUncompleted(isWizardUncompleted)
  }

  override fun getContainerId() : Int = R.id.wizard_min_fragment_container

  override fun loadFragment(fragment : Fragment, fragmentTag : String) {
    // Passes false and the given tag to the inherited show; getVisibleFragmentTag later reads this
    // tag back for back presses.
    show(fragment, false, fragmentTag)
  }

  override fun showConfirmPhone(phoneToken : String, phoneDto : PhoneDto) {
    val intent = Intent(this, ConfirmPhoneActivity::class.java)
    val extras = Bundle()
    extras.putParcelable("CONFIRM_PHONE_EXTRA", phoneDto)
    extras.putString("SETTINGS_PARAM_FROM_ACTIVITY", WizardMinActivity::class.java.name)
    extras.putString("SETTINGS_PARAM_PHONE_TOKEN", phoneToken)
    intent.putExtras(extras)
    // Request code 33 must match the value checked in onActivityResult, or the confirmation result
    // is ignored.
    startActivityForResult(intent, 33)
  }

  override fun cancelWizard() {
    setResult(RESULT_CANCELED, Intent())
    finish()
  }

  override fun finishWizardWithResult() {
    setResult(RESULT_OK, Intent())
    finish()
  }

  override fun routingToLogin() {
    // Opens the session screen before finishing; the caller of this wizard still receives
    // RESULT_CANCELED.
    MainRouting.routingToSessionActivity(this, 7)
    setResult(RESULT_CANCELED, Intent())
    finish()
  }
  // endregion

  // region WIZARD MIN ACTIONS CALLBACKS
  override fun onBackPressed(fragmentTag : String) {
    wizMinPresenter.onBackPressed(fragmentTag)
  }

  override fun onContinuePressed(fragmentTag : String) {
    wizMinPresenter.onContinuePressed(fragmentTag)
  }
  // endregion

  // region OnActivityResult
  override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the phone confirmation request is handled, and any result other than RESULT_OK reaches
    // the presenter as false.
    if (requestCode == 33) {
      wizMinPresenter.resultFromConfirmPhone(resultCode == RESULT_OK)
    }
  }
  // endregion

  // region BACK PRESS BUTTON
  override fun onBackPressed() {
    // Does not call super, so back never closes the activity directly; the presenter decides what
    // happens, based on the visible fragment's tag.
    wizMinPresenter.onBackPressed(getVisibleFragmentTag())
  }

  private fun getVisibleFragmentTag() : String {
    // Returns the first visible fragment's tag. A visible fragment without a tag gives the string
    // "null", and no visible fragment gives an empty string.
    for (fragment in supportFragmentManager.fragments) {
      if (fragment != null && fragment.isVisible) {
        return fragment.tag.toString()
      }
    }
    return ""
  }
  // endregion
}
