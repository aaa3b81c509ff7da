/*
 * Hosts the schedule list as a fragment whose arguments, set by newInstance, carry the schedules
 * and the client name. The injected presenter drives it: on each start the fragment attaches the
 * edit-all listener and calls the presenter's onStart, and the presenter calls back into View
 * methods to read the arguments, set the title and create the adapter. Navigation events go out
 * through fragmentComns, which the host must supply with setCallback before any of them fire.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentNewsletterPredefinedListBinding
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class NewsletterPredefinedScheduleListFragment: Hilt_NewsletterPredefinedScheduleListFragment(),NewsletterPredefinedScheduleListContract.View {

  /**
   * This is lateinit with no default, so back, edit-all and row detail events throw until
   * setCallback has run.
   */
  lateinit var fragmentComns: NewsletterPredefinedScheduleListContract.OnNewsletterPredefinedListComns
  @Inject
  internal lateinit var predefinedListPresenter: NewsletterPredefinedScheduleListContract.Presenter

  private lateinit var binding : FragmentNewsletterPredefinedListBinding
  private lateinit var newsletterPredefinedScheduleListAdapter: NewsletterPredefinedScheduleListAdapter
  private lateinit var newsletterPredefinedScheduleListLayoutManager: LinearLayoutManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterPredefinedListBinding.inflate(inflater, container,false)
    return binding.root
  }

  /**
   * bindActions runs on every start and replaces the listener instead of adding a second one. It
   * runs before the presenter's onStart.
   */
  override fun onStart() {
    super.onStart()
    bindActions()
    predefinedListPresenter.onStart()
  }

  private fun bindActions(){
    binding.newsletterListPredefinedButton.setOnClickListener {
      predefinedListPresenter.onEditAllSchedulesClick()
    }
  }

  override fun onResume() {
    super.onResume()
    predefinedListPresenter.onResume()
  }

  override fun onScheduleDetailClick(position: Int) {
    fragmentComns.onScheduleDetailClick(position)
  }

  /**
   * Does nothing when the fragment has no arguments. A missing client name skips setClientName,
   * while the list is passed on even when it is null.
   */
  override fun getExtras() {
    val extras = arguments
    if (extras != null) {
     predefinedListPresenter.setPredefinedListInfo(extras.getParcelableArrayList(NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE))
      extras.getString(NEWSLETTERS_PREDEFINED_CLIENT_NAME)?.let { predefinedListPresenter.setClientName(clientName = it) }
    }
  }

  override fun setClientNameColored(typeSchedule: Int, clientName: String) {
    // The string resource is formatted with the client name, and the coloring starts where that
    // name first appears in the result.
    val scheduleTitle = getString(typeSchedule,clientName)
    binding.newsletterListPredefinedTitleToday.text = UtilsString.getColoredString(scheduleTitle,R.color.randstadBlue,scheduleTitle.indexOf(clientName))
  }

  override fun setPredefinedScheduleTitle(typeSchedule: Int) {
    binding.newsletterListPredefinedTitleToday.text = getString(typeSchedule)
  }

  override fun onEditAllSchedulesClick() {
    fragmentComns.onEditAllSchedulesClick()
  }

  override fun startPredefinedScheduleListAdapter() {
    // Building the adapter registers it with the presenter, so each call swaps in a fresh adapter
    // that the presenter then notifies.
    newsletterPredefinedScheduleListAdapter = NewsletterPredefinedScheduleListAdapter(predefinedListPresenter)
    newsletterPredefinedScheduleListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.newsletterListPredefinedRecycle.layoutManager = newsletterPredefinedScheduleListLayoutManager
    binding.newsletterListPredefinedRecycle.adapter = newsletterPredefinedScheduleListAdapter
  }

  override fun initializeUi() {
    binding.newsletterListPredefinedToolbar.setNavigationOnClickListener{ fragmentComns.onBackPressed() }
  }

  fun setCallback(fragmentCallback: NewsletterPredefinedScheduleListContract.OnNewsletterPredefinedListComns) {
    fragmentComns = fragmentCallback
  }

  companion object {
    private const val NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE = "NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE"
    private const val NEWSLETTERS_PREDEFINED_CLIENT_NAME = "NEWSLETTERS_PREDEFINED_CLIENT_NAME"
    /**
     * The keys are private, so getExtras is the only reader of these arguments.
     */
    fun newInstance(contractScheduleDetails : ArrayList<Parcelable> , clientName : String)  : NewsletterPredefinedScheduleListFragment {
      val fragment = NewsletterPredefinedScheduleListFragment()
      val args = Bundle()
      args.putParcelableArrayList(NEWSLETTERS_PREDEFINED_CONTRACT_SCHEDULE, contractScheduleDetails)
      args.putString(NEWSLETTERS_PREDEFINED_CLIENT_NAME, clientName)
      fragment.arguments = args
      return fragment
    }
  }
}
