/*
 * Fragment showing a worked or not-worked switch for one day, built through newInstance with the
 * day record and a date string in its arguments. Each onStart hands control to the presenter,
 * which calls back into getExtras, setSwitch, setSubtitle and initializeListeners. The save button
 * sends the presenter's record to the host through fragmentComns, and the cancel button tells the
 * host directly. fragmentComns must be supplied through setFragmentComns before either button is
 * pressed.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportdays

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentNewsletterReportDaysBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

class NewsletterReportDaysFragment :
    Hilt_NewsletterReportDaysFragment(), NewsletterReportDaysContract.View {

    private lateinit var binding: FragmentNewsletterReportDaysBinding

    @Inject
    internal lateinit var presenter: NewsletterReportDaysContract.Presenter

    private lateinit var fragmentComns: NewsletterReportDaysContract.OnNewsletterReportDaysFragmentComns

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned root itself.
        binding = FragmentNewsletterReportDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun getExtras() {
        // The record is set before setDate because the presenter chooses the title text from the
        // record's workedWorkerChk. setDate still runs when the stored date is null, and with no
        // arguments at all neither call is made.
        arguments?.let { bundle ->
            bundle.getParcelable<NewsletterDayDetailLocalModel.NewsletterDayWorked>("NEWSLETTERS_REPORT_DAY_DETAIL")
                ?.let { contractData ->
                    presenter.setContractData(contractData)
                }
            presenter.setDate(bundle.getString("NEWSLETTERS_REPORT_DATE"))
        }
    }

    override fun initializeListeners() {
        binding.newsletterReportDaysButtonSave.setOnClickListener {
            presenter.getReportedDay()
        }
        binding.newsletterReportDaysButtonCancel.setOnClickListener {
            fragmentComns.onNewsletterReportFragmentDialogCancel()
        }
        // A click listener reads isChecked after the toggle has already happened. Setting
        // isChecked in code, as setSwitch does, does not fire it, so the presenter hears only user
        // taps.
        binding.newsletterReportDaysSwitch.setOnClickListener {
            presenter.onSwitchStateChanged(binding.newsletterReportDaysSwitch.isChecked)
        }
    }

    override fun setTitle(title: Spannable) {
        binding.newsletterReportDaysTitle.text = title
    }

    override fun saveContractData(dayDetail: NewsletterDayDetailLocalModel.NewsletterDayWorked) {
        fragmentComns.onNewsletterReportContractDataSaveFromDayWorked(dayDetail)
    }

    override fun setSwitch(value: Boolean) {
        binding.newsletterReportDaysSwitch.isChecked = value
        setSwitchText(value)
    }

    override fun setSwitchText(value: Boolean) {
        binding.newsletterReportDaysSwitch.text = if (value) {
            getString(R.string.newsletter_report_days_switch_text_working)
        } else {
            getString(R.string.newsletter_report_days_switch_text_not_working)
        }
    }

    override fun setSubtitle(subtitle: Int) {
        binding.newsletterReportDaysSubtitle.text = getString(subtitle)
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // The cast throws ClassCastException if the host passes a comns object of any other type.
        this.fragmentComns = fragmentComns as NewsletterReportDaysContract.OnNewsletterReportDaysFragmentComns
    }

    companion object {
        fun newInstance(
            newletterDayDetailWorkerDayModel: NewsletterDayDetailLocalModel.NewsletterDayWorked,
            date: String?
        ): NewsletterReportDaysFragment {
            val fragment = NewsletterReportDaysFragment()
            val bundle = Bundle()
            // These keys must match the ones that getExtras reads back.
            bundle.putParcelable(
                "NEWSLETTERS_REPORT_DAY_DETAIL",
                newletterDayDetailWorkerDayModel
            )
            bundle.putString("NEWSLETTERS_REPORT_DATE", date)
            fragment.arguments = bundle
            return fragment
        }
    }
}
