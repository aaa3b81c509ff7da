/*
 * Displays the driver license answer screen and forwards user actions. newInstance puts the
 * license options and the candidate into the fragment arguments. onViewCreated hands control to
 * the presenter, which calls getExtras to read those arguments back. The presenter then calls the
 * display methods to fill the title paragraph and the license text. Button clicks are passed to
 * whatever callback setCallback stored.
 */
package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSqShowLicenseInfoBinding
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class SqShowLicenseInfoFragment : Hilt_SqShowLicenseInfoFragment(), SqShowLicenseInfoContract.View {

    companion object {
        const val SCREEENING_CANDIDATE_EXTRA = "SCREEENING_CANDIDATE_EXTRA"
        private const val SCREEENING_DRIVER_OPTIONS_EXTRA = "SCREEENING_DRIVER_OPTIONS_EXTRA"

        /**
         * Values stored in the arguments Bundle come back in getExtras, including after the system
         * recreates the fragment.
         */
        fun newInstance(driverLicenseTypesList:ArrayList<DriverLicenseDto>, candidate:CandidateBaseDto):SqShowLicenseInfoFragment {
            val sqShowLicenseInfo = SqShowLicenseInfoFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(SCREEENING_DRIVER_OPTIONS_EXTRA, driverLicenseTypesList)
            bundle.putParcelable(SCREEENING_CANDIDATE_EXTRA, candidate)
            sqShowLicenseInfo.arguments = bundle
            return sqShowLicenseInfo
        }
    }

    lateinit var binding: FragmentSqShowLicenseInfoBinding
    @Inject
    internal lateinit var presenter: SqShowLicenseInfoContract.Presenter

    /**
     * setCallback must run before any button is clicked, because reading an unset lateinit field
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentComns: SqShowLicenseInfoContract.OnSqScreenComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSqShowLicenseInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so binding is ready when the presenter immediately calls
        // back into the view.
        presenter.onViewCreated()
    }

    /**
     * Each value reaches the presenter only if it is present in the arguments; a missing one is
     * skipped without error.
     */
    override fun getExtras(){
        arguments?.getParcelableArrayList<DriverLicenseDto>(SCREEENING_DRIVER_OPTIONS_EXTRA)?.let{
            presenter.setLicenseOptions(it)
        }
        arguments?.getParcelable<CandidateBaseDto>(SCREEENING_CANDIDATE_EXTRA)?.let{
            presenter.setCandidateInfo(it)
        }
    }

    override fun initializeListeners() {
        binding.sqNavigation.leftButton.setOnClickListener{
            fragmentComns.onLeftButtonClicked()
        }
        binding.sqNavigation.rightButton.setOnClickListener{
            fragmentComns.onRightButtonClicked()
        }
        binding.sqEditLicense.setOnClickListener{
            fragmentComns.onEditLicenseButtonClicked()
        }
    }

    fun setCallback(fragmentComns: SqShowLicenseInfoContract.OnSqScreenComns) {
        this.fragmentComns = fragmentComns
    }

    /**
     * Both append methods add to the same TextView instead of replacing it, so the text builds up
     * in call order. Repeated calls add duplicate text.
     */
    override fun appendColorTextInParagraph(spannable: Spannable) {
        binding.sqQuestionTitle.append(spannable)
    }

    override fun appendTextInParagraph(text: String) {
        binding.sqQuestionTitle.append(text)
    }

    override fun setUserLicenseInfo(text: String) {
        binding.sqShowUserLicenseText.text = text
    }

}
