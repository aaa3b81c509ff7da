/*
 * Shows a candidate's availability as a read-only summary inside the screening questions flow.
 * newInstance packs the availability and an updated flag into the arguments. When the view is
 * created, the presenter calls back into getExtras, which unpacks them into the presenter, and
 * then drives the setters here to fill the bound labels. Button taps are not handled locally but
 * forwarded to the OnSqScreenComns host set through setCallback.
 */
package renteto.randstad_candidates.features.screeningquestions.show.availability

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqShowAvailabilityBinding
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AvailabilityLabelTypes

@AndroidEntryPoint
class SqShowAvailabilityFragment : Hilt_SqShowAvailabilityFragment(), SqShowAvailabilityContract.View {

    companion object {
        fun newInstance(availability: AvailabilityBO, availabilityUpdated: Boolean): SqShowAvailabilityFragment {
            val fragment = SqShowAvailabilityFragment()
            val bundle = Bundle()
            // These keys must match the ones read in getExtras; the flag reads back as false there
            // if it is absent.
            bundle.putParcelable("SCREENING_QUESTIONS_EXTRA", availability)
            bundle.putBoolean("SCREENING_QUESTION_AVAILABILITY_UPDATED", availabilityUpdated)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentSqShowAvailabilityBinding

    @Inject
    lateinit var presenter: SqShowAvailabilityContract.Presenter

    private lateinit var fragmentComns: SqShowAvailabilityContract.OnSqScreenComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSqShowAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is inflated in onCreateView, so the presenter's calls into the setters are
        // only valid from this point on.
        presenter.onViewCreated()
    }

    override fun getExtras() {
        // If the availability extra is missing, setAvailability is never called and the
        // presenter's later read of its lateinit field throws.
        arguments?.let {
            it.getParcelable<AvailabilityBO>("SCREENING_QUESTIONS_EXTRA")?.let { availability ->
                presenter.setAvailability(availability)
            }
            presenter.setAvailabilityUpdated(it.getBoolean("SCREENING_QUESTION_AVAILABILITY_UPDATED"))
        }
    }

    override fun initializeListeners() {
        // The lambdas read fragmentComns only when tapped, so setCallback may run after this, but
        // a tap before it throws.
        binding.sqNavigation.leftButton.setOnClickListener { fragmentComns.onLeftButtonClicked() }
        binding.sqNavigation.rightButton.setOnClickListener { fragmentComns.onRightButtonClicked() }
        binding.sqEditAvailability.setOnClickListener { onEditAvailabilityButtonClicked() }
    }

    override fun setQuestionTitle(colored: Spannable?) {
        binding.sqQuestionTitle.text = colored
    }

    override fun getColoredString(string: String, startIndex: Int, finalIndex: Int): Spannable? {
        // Yields null while the fragment has no context, and the title then gets null text.
        return context?.let { UtilsString.getColoredString(string, R.color.randstadNavy, startIndex, finalIndex) }
    }

    override fun getStringResource(resId: Int): String {
        return resources.getString(resId)
    }

    override fun setFullAvailability(complete: Boolean) {
        // Maps the flag to the YES or NO label text rather than to a string resource.
        binding.sqAvailabilityFullAvailability.text= (if (complete) AvailabilityLabelTypes.YES.text else AvailabilityLabelTypes.NO.text)
    }

    override fun setRotation(rotation: Boolean) {
        binding.sqAvailabilityRotation.text = (if (rotation) AvailabilityLabelTypes.YES.text else AvailabilityLabelTypes.NO.text)
    }

    override fun setMornings(daysString: String) {
        binding.sqAvailabilityMornings.text = daysString
    }

    override fun setAfternoons(daysString: String) {
        binding.sqAvailabilityAfternoons.text = daysString
    }

    override fun setNights(daysString: String) {
        binding.sqAvailabilityNights.text = daysString
    }

    fun setCallback(fragmentComns: SqShowAvailabilityContract.OnSqScreenComns) {
        this.fragmentComns = fragmentComns
    }

    fun onEditAvailabilityButtonClicked() {
        fragmentComns.onEditAvailabilityButtonCLicked()
    }
}
