/*
 * Hosts the closing context screen: it inflates its layout, hands lifecycle events to the injected
 * presenter and does only what the presenter asks through the View methods. On view creation the
 * presenter pulls the arguments via getExtras, then has the header text appended, then asks for
 * listeners. On resume the presenter is told again so it can send the screen view. The right
 * button's click is forwarded to the callback set through setCallback.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.databinding.FragmentSqContextFinishBinding

@AndroidEntryPoint
class SqContextFinishFragment : Hilt_SqContextFinishFragment(), SqContextFinishContract.View {

    companion object {
        /**
         * The two keys here must match those read in getExtras, or the presenter never receives
         * the screen name or parameters.
         */
        fun newInstance(gA4AnalyticsEvent: String, parameters: GA4Parameters): SqContextFinishFragment {
            val args = Bundle()
            args.putString("SCREENING_CONTEXT_FINISH_SCREEN_NAME", gA4AnalyticsEvent)
            args.putParcelable("SCREENING_CONTEXT_FINISH_PARAMETERS", parameters)
            return SqContextFinishFragment().apply { this.arguments = args }
        }
    }

    @Inject
    internal lateinit var presenter: SqContextFinishContract.Presenter

    private lateinit var binding: FragmentSqContextFinishBinding

    private lateinit var fragmentComns: SqContextFinishContract.OnSqScreenComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSqContextFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Must be called before the right button is tapped; otherwise reading the lateinit field
     * throws.
     */
    fun setCallback(fragmentComns: SqContextFinishContract.OnSqScreenComns) {
        this.fragmentComns = fragmentComns
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }


    /**
     * Each value is passed on only when present, so a missing argument leaves the presenter's own
     * default in place.
     */
    override fun getExtras() {
        arguments?.let { bundle ->
            bundle.getString("SCREENING_CONTEXT_FINISH_SCREEN_NAME")?.let {
                presenter.saveScreenName(it)
            }
            bundle.getParcelable<GA4Parameters>("SCREENING_CONTEXT_FINISH_PARAMETERS")?.let {
                presenter.saveParameters(it)
            }
        }
    }

    override fun appendTextInHeader(text: String) {
        binding.sqFinishNameText.append(text)
    }

    override fun appendTextWithColorInHeader(spannableString: Spannable) {
        binding.sqFinishNameText.append(spannableString)
    }

    override fun initializeListeners() {
        binding.rightButton.setOnClickListener {
            fragmentComns.onRightButtonClicked()
        }
    }
}
