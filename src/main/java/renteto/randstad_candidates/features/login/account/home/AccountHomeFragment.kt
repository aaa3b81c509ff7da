package renteto.randstad_candidates.features.login.account.home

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
     * Set only by newInstance. A fragment created any other way has no listener, and a click would
     * throw.
     */
    private lateinit var listener: AccountContract.onAccountFragmentInteractionListener
    private lateinit var binding: FragmentAccountHomeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set on every view creation, including a return from the back stack. It is skipped when
        // getInstance returns null.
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
            // Sent after navigation is requested. It is skipped when analytics is null.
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
