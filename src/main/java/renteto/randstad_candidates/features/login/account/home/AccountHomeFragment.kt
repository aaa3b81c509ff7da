/*
 * Shows the account entry screen with a sign-up and a log-in button, each handed to the flow's
 * interaction listener. The listener comes from newInstance or, after recreation, from onAttach.
 * Views are inflated in onCreateView and click handlers are set in onViewCreated, so binding
 * exists before any handler runs.
 */
package renteto.randstad_candidates.features.login.account.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.databinding.FragmentAccountHomeBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.utils.routers.FilterRouting

class AccountHomeFragment : BaseFragment() {
    /**
     * Set by newInstance, or taken from the parent fragment or activity when the fragment is
     * recreated. If neither implements the interface, a click would throw.
     */
    private lateinit var listener: AccountContract.onAccountFragmentInteractionListener
    private lateinit var binding: FragmentAccountHomeBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener already given by newInstance is kept; otherwise the parent fragment is tried
        // before the host context.
        if (!::listener.isInitialized) {
            (parentFragment as? AccountContract.onAccountFragmentInteractionListener
                ?: context as? AccountContract.onAccountFragmentInteractionListener)?.let { listener = it }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Opening this screen flags filter routing for a reload, when a routing instance exists.
        FilterRouting.getInstance()?.setReloadNeeded(true)
        binding = FragmentAccountHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
    }

    private fun bindActions() {
        binding.accountHomeSignup.setOnClickListener {
            listener.navigateToAccountRegister()
            // Only the sign-up button sends an analytics event, after the navigation call.
            analytics?.sendEvent(AnalyticsEvent("/area-privada/candidatos/acceso/login", "login", "crear_cuenta"))
        }
        binding.accountHomeLogin.setOnClickListener { listener.navigateToAccountLogin() }
    }

    companion object {
        fun newInstance(listener: AccountContract.onAccountFragmentInteractionListener): AccountHomeFragment =
            AccountHomeFragment().also {
                it.listener = listener
            }
    }
}
