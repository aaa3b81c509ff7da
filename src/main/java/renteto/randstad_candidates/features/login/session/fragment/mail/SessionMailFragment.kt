/*
 * Hosts the email login form as a Hilt-injected fragment that only renders what its presenter
 * decides. onCreateView inflates the binding and then starts the presenter, which wires the
 * buttons back to itself through bindActions, and every later setter and getter works on that
 * binding. A successful login is handed to the hosting SessionActivity, and email recovery opens
 * ForgotEmailActivity.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.databinding.FragmentSessionLoginMailFragmentBinding
import renteto.randstad_candidates.features.login.forgot.email.activity.ForgotEmailActivity
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.model.OAuthAccessReturnDto

@AndroidEntryPoint
class SessionMailFragment : Hilt_SessionMailFragment(), SessionMailContract.View {

    @Inject
    lateinit var presenter: SessionMailContract.Presenter

    /**
     * Assigned in onCreateView; any view method called before then throws because the property is
     * lateinit.
     */
    lateinit var binding: FragmentSessionLoginMailFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionLoginMailFragmentBinding.inflate(inflater, container, false)
        // Must come after the binding assignment, since onStart calls bindActions and
        // setTestPrePass, which both touch binding.
        presenter.onStart()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun bindActions() {
        binding.sessionMailLoginBtn.setOnClickListener { presenter.sessionLogin() }
        binding.sessionMailForgotBtn.setOnClickListener { presenter.sessionPassRecovery() }
        binding.sessionMailRecoverEmail.setOnClickListener { presenter.sessionEmailRecovery() }
    }

    override fun setUserTextBackground(background: Int) {
        binding.sessionMailUser.setBackgroundResource(background)
    }

    override fun setPasswordTextBackground(background: Int) {
        binding.sessionMailPass.setBackgroundResource(background)
    }

    override fun setUserError(visibility: Int, message: Int?) {
        binding.sessionMailUserError.visibility = visibility
        // A null message clears the text; otherwise the resource id is resolved to its string.
        binding.sessionMailUserError.text = message?.let {
            resources.getString(
                it
            )
        }
    }

    override fun setPasswordError(visibility: Int, message: Int?) {
        binding.sessionMailPassError.visibility = visibility
        binding.sessionMailPassError.text = message?.let {
            resources.getString(
                it
            )
        }
    }

    // Strips leading and trailing whitespace and control characters
    override fun getLoginUser(): String {
        val field = binding.sessionMailUser.text.toString()
        // Works from both ends. indexBegin first moves past characters whose code is at or below a
        // space, then cutBegin turns false and indexEnd moves back. For two spaces, "ab" and a
        // newline (length 5), indexBegin stops at 2 and indexEnd drops from 4 to 3, giving "ab".
        // An empty or all-blank field leaves indexBegin past indexEnd and returns an empty string.
        var indexBegin = 0
        var indexEnd = field.length - 1
        var cutBegin = true
        while (indexBegin <= indexEnd) {
            val character = if (!cutBegin) field[indexEnd] else field[indexBegin]
            if (character.code <= ' '.code) {
                if (cutBegin) {
                    indexBegin++
                } else {
                    indexEnd--
                }
            } else {
                if (!cutBegin) break
                cutBegin = false
            }
        }

        return field.subSequence(indexBegin, indexEnd + 1).toString()
    }

    override fun getLoginPass(): String {
        // Returned exactly as typed, with no trimming, unlike the user field.
        return binding.sessionMailPass.text.toString()
    }

    override fun setTestPrePass(pass: String) {
        binding.sessionMailPass.setText(pass)
    }

    override fun sendLoginAccessAnalytics() {
        analytics.sendEvent(ScreenViewEvent("/area-privada/candidatos/acceso/login"))
    }

    /**
     * The cast assumes the fragment is hosted by SessionActivity; any other host makes it throw
     * ClassCastException.
     */
    override fun mailLoginSuccess(userLoginAccessData: OAuthAccessReturnDto) {
        (activity as SessionActivity).onLoginMailResult(true, userLoginAccessData)
    }

    override fun navigateToRecoveryPass() {
    }

    override fun navigateToEmailRecovery() {
        val intent = Intent(activity, ForgotEmailActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing ForgotEmailActivity in
        // the task instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
