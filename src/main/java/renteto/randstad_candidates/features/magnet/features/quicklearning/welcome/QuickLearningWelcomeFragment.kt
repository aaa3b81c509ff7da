/*
 * Shows the quick learning welcome screen as a Hilt fragment that acts as the presenter's view.
 * Its two buttons do not act themselves; they report the fixed tag
 * "QUICK_LEARNING_FRAGMENT_WELCOME" to the host through OnQuickLearningComs. Theme colours flow
 * the same way: the presenter passes a colour resource, and the fragment resolves it and hands the
 * result to the host. The host must call setFragmentComns before these reach it. Until then,
 * clicks and colour changes are dropped.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FragmentQuickLearningWelcomeBinding
import renteto.randstad_candidates.features.profile.cv.main.CvMainComposeActivity

@AndroidEntryPoint
class QuickLearningWelcomeFragment : Hilt_QuickLearningWelcomeFragment(),
    QuickLearningWelcomeContract.View {

    private lateinit var binding: FragmentQuickLearningWelcomeBinding

    /**
     * Stays null until setFragmentComns is called, and every use goes through ?. so nothing fails
     * while it is unset.
     */
    private var quickLearningComns: QuickLearningWelcomeContract.OnQuickLearningComs? = null

    @Inject
    lateinit var quickLearningWelcomePresenter: QuickLearningWelcomeContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuickLearningWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
        // Listeners are bound first, so the buttons already report clicks once the presenter
        // starts.
        quickLearningWelcomePresenter.onCreate()
    }

    override fun finishAct() {
        activity?.finish()
    }

    override fun navigateToCvMain() {
        startActivity(Intent(activity, CvMainComposeActivity::class.java))
    }

    private fun bindActions() {
        binding.quickLearningWelcomeButton.setOnClickListener {
            // The host tells this screen apart from other steps only by this tag, so the next and
            // back handlers must use the same string.
            quickLearningComns?.onNextClick("QUICK_LEARNING_FRAGMENT_WELCOME")
        }

        binding.quickLearningWelcomeClose.setOnClickListener {
            quickLearningComns?.onBackClick("QUICK_LEARNING_FRAGMENT_WELCOME")
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter repeats its theme and job type check on every resume, not just the first
        // one.
        quickLearningWelcomePresenter.onResume()
    }


    fun setFragmentComns(fragmentComns : QuickLearningWelcomeContract.OnQuickLearningComs) {
        quickLearningComns = fragmentComns
    }

    /**
     * Converts the colour resource id into a resolved colour int before the host receives it.
     */
    override fun setThemeColor(color: Int) {
        // Falls back to the application context when the fragment is detached
        quickLearningComns?.onSetThemeColor(
            ContextCompat.getColor(context ?: RandstadApplication.getContext(), color)
        )
    }
}
