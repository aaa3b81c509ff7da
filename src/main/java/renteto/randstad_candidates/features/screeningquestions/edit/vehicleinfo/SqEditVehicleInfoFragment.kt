/*
 * Hosts the vehicle-info edit screen. It inflates the layout, passes spinner and button events to
 * the injected presenter and carries out the presenter's UI calls. newInstance stores the
 * candidate and car options as arguments, and getExtras hands them to the presenter while the
 * presenter's onViewCreated runs. The final result goes to the callback given through setCallback,
 * which must be set before either navigation button is pressed.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentSqEditVehicleInfoBinding
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class SqEditVehicleInfoFragment :
    Hilt_SqEditVehicleInfoFragment(),
    SqEditVehicleInfoContract.View,
    AdapterView.OnItemSelectedListener {

    @Inject
    internal lateinit var presenter: SqEditVehicleInfoContract.Presenter

    private lateinit var binding: FragmentSqEditVehicleInfoBinding

    /**
     * Assigned only through setCallback. Reading it before that throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var fragmentComns: SqEditVehicleInfoContract.OnSqEditScreenComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSqEditVehicleInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter calls back into getExtras, initializeListeners and the title and spinner
        // methods from here, so binding must already be set by onCreateView.
        presenter.onViewCreated()
    }

    override fun getExtras() {
        // Absent keys are skipped, leaving the presenter's candidate or list unset. The keys must
        // match the ones written in newInstance.
        arguments?.getParcelable<CandidateBaseDto>("SCREEENING_CANDIDATE_EXTRA")?.let(presenter::setCandidateInfo)
        arguments?.getStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA")?.let(presenter::setOwnCarOptions)
    }

    override fun initializeListeners() {
        // The left button goes straight to the host. The right button goes through the presenter
        // so that the edited candidate is attached.
        binding.sqNavigation.leftButton.setOnClickListener { fragmentComns.onLeftEditButtonClicked() }
        binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightEditButtonClicked() }
    }

    override fun appendColorTextInTitle(string: Spannable?) {
        binding.sqVehicleScreenTitle.append(string)
    }

    override fun appendTextInTitle(string: String?) {
        binding.sqVehicleScreenTitle.append(string)
    }

    override fun initializeVehicleSpinner(carList: ArrayList<String>, currentPosition: Int) {
        binding.sqVehicleSpinnerValue.adapter = RandstadSpinnerAdapter(carList, false)
        // The listener is attached before setSelection, so the initial selection also reaches the
        // presenter, which counts it as not made by the user.
        binding.sqVehicleSpinnerValue.onItemSelectedListener = this
        binding.sqVehicleSpinnerValue.setSelection(currentPosition)
    }

    override fun showRightButtonEnabled(enabled: Boolean) {
        binding.sqNavigation.rightButton.isEnabled = enabled
        // A disabled button is dimmed to half opacity.
        binding.sqNavigation.rightButton.alpha = if (enabled) 1f else 0.5f
    }

    fun setCallback(fragmentComns: SqEditVehicleInfoContract.OnSqEditScreenComns) {
        this.fragmentComns = fragmentComns
    }

    override fun onRightEditButtonClicked(candidate: CandidateBaseDto, screenId: Int) {
        fragmentComns.onRightEditButtonClicked(candidate, screenId)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the position is passed on, and the presenter stores it as candidate.hasVehicle.
        presenter.onItemSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //Unused
    }

    companion object {
        /**
         * The argument keys here must match the ones read in getExtras.
         */
        fun newInstance(ownCarOptionsList: ArrayList<String>, candidate: CandidateBaseDto): SqEditVehicleInfoFragment {
            return SqEditVehicleInfoFragment().apply {
                val args = Bundle()
                args.putParcelable("SCREEENING_CANDIDATE_EXTRA", candidate)
                args.putStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA", ownCarOptionsList)
                arguments = args
            }
        }
    }

}
