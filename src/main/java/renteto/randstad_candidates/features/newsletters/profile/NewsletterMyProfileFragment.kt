/*
 * Shows a candidate's newsletter profile screen as a passive view that an injected presenter fills
 * in. Lifecycle calls are forwarded in order: onCreate once the view exists, and onStart after the
 * click listeners are bound, then onResume. The presenter then calls back into this view to colour
 * titles, show or hide the schedule block, set the client name and start date, and set up the
 * toolbar. Navigation to schedule, history, comments and absences goes through the fragmentComns
 * callback, which the host must supply through setCallback.
 */
package renteto.randstad_candidates.features.newsletters.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.customs.NewsletterRandstadCollapsableToolbar
import renteto.randstad_candidates.databinding.FragmentNewsletterMyProfileBinding
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener
import renteto.randstad_candidates.utils.managers.PreferencesManager

@AndroidEntryPoint
class NewsletterMyProfileFragment : Hilt_NewsletterMyProfileFragment(), NewsletterMyProfileContract.View, NewsletterRandstadCollapsableToolbar.OnNewsletterComponentListener {

  /**
   * Assigned in onCreateView, so any view method the presenter calls before then would fail on
   * this uninitialised lateinit.
   */
  private lateinit var binding: FragmentNewsletterMyProfileBinding

  @Inject
  internal lateinit var myProfilePresenter: NewsletterMyProfileContract.Presenter

  /**
   * Set only through setCallback; a navigation click or presenter navigation before that throws,
   * because the property is still uninitialised.
   */
  lateinit var fragmentComns: NewsletterMyProfileContract.OnNewsletterProfileComns

  @Inject
  lateinit var preferencesManager: PreferencesManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterMyProfileBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Called here, not in onCreate, so the presenter can already touch views through binding when
    // it calls back.
    myProfilePresenter.onCreate()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start; setOnClickListener replaces the previous listener, so restarts do not
    // stack duplicate handlers.
    this.bindActions()
    myProfilePresenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    myProfilePresenter.onResume()
  }

  private fun bindActions() {
    binding.newsletterProfileCollapsingToolbar.setCallback(this)
    // The collapsed toolbar icon closes the whole host activity rather than going back inside it.
    binding.myProfileToolbar.randstadToolbarIconCollapsed.setOnClickListener { activity?.finish() }
    // The schedule click goes to the presenter, which holds the contract data. The other three
    // cards navigate directly through fragmentComns.
    binding.newsletterYourScheduleCardView.newsletterScheduleContainer.setOnClickListener { myProfilePresenter.onContractScheduleClick() }
    binding.newsletterProfileHistoryCardview.newsletterHistoryContainer.setOnClickListener { fragmentComns.onNavigateToProfileHistory() }
    binding.newsletterProfileCommentsCardview.newsletterCommentsContainer.setOnClickListener { fragmentComns.onNavigateToProfileComments() }
    binding.newsletterProfileAbsencesCardview.newsletterAbsencesContainer.setOnClickListener { fragmentComns.onNavigateToProfileAbsences() }
    binding.myProfileToolbar.randstadToolbarTitleCollapsedHelpIcon.setOnClickListener { myProfilePresenter.onCollapsedHelpIconClick() }
  }

  override fun setNewsletterTitleColor() {
    // Recolours the fixed span from index 16 to 23 of the text already in the layout, so the span
    // depends on that resource's wording.
    binding.newsletterProfileScheduleTitle.setText(UtilsString.getColoredString(binding.newsletterProfileScheduleTitle.text.toString(), R.color.randstadBlue, 16, 23))
    // The candidate name is inserted into the archive title, and the coloured span is found by
    // searching for it. For example, if the name starts at index 11 and is 3 characters long,
    // indices 11 to 14 are coloured.
    val archiveText = getString(R.string.newsletter_profile_archive_title, preferencesManager.preferenceManagerCandidateName)
    binding.newsletterProfileArchiveTitle.setText(
      UtilsString.getColoredString(
        archiveText, R.color.randstadBlue, archiveText.indexOf(preferencesManager.preferenceManagerCandidateName),
        archiveText.indexOf(
          preferencesManager.preferenceManagerCandidateName
        ) + preferencesManager.preferenceManagerCandidateName.length
      )
    )
    // Colours from index 19 to the end of the history title.
    binding.newsletterProfileHistoryCardview.newsletterYourHistoryTitle.setText(
      UtilsString.getColoredString(binding.newsletterProfileHistoryCardview.newsletterYourHistoryTitle.text.toString(), R.color.randstadYellow, 19, binding.newsletterProfileHistoryCardview.newsletterYourHistoryTitle.text.length)
    )
    // Same scheme for the comments title: from index 19 to the end, in white.
    binding.newsletterProfileCommentsCardview.newsletterCommentsTitle.setText(
      UtilsString.getColoredString(binding.newsletterProfileCommentsCardview.newsletterCommentsTitle.text.toString(), R.color.randstadWhite, 19, binding.newsletterProfileCommentsCardview.newsletterCommentsTitle.text.length)
    )
    // The absences title uses a later start index, 32, to the end.
    binding.newsletterProfileAbsencesCardview.newsletterAbsencesTitle.setText(
      UtilsString.getColoredString(
        binding.newsletterProfileAbsencesCardview.newsletterAbsencesTitle.text.toString(),
        R.color.randstadWhite, 32,
        binding.newsletterProfileAbsencesCardview.newsletterAbsencesTitle.text.length
      )
    )
  }

  override fun onStartOffsetChangedListener() {
    // Each call adds another listener to the app bar, so the presenter decides when and how often
    // this runs.
    binding.newsletterAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        if (state != null) {
          // Passes the app bar's collapse state on so the custom toolbar can change its own look.
          binding.newsletterProfileCollapsingToolbar.onAppBarStateChange(state)
        }
      }

    })
  }

  override fun navigateToContractPredefinedSchedule(newsletterContractResultDto: NewsletterContractResultDto, clientName: String) {
    fragmentComns.onContractPredefinedScheduleClick(newsletterContractResultDto, clientName)
  }

  /**
   * Title and container always change together. GONE removes them from the layout, so no empty
   * space is left.
   */
  override fun setVisibilityScheduleContract(visibility: Boolean) {
    if (visibility) {
      binding.newsletterProfileScheduleTitle.visibility = View.VISIBLE
      binding.newsletterYourScheduleCardView.newsletterScheduleContainer.visibility = View.VISIBLE
    } else {
      binding.newsletterProfileScheduleTitle.visibility = View.GONE
      binding.newsletterYourScheduleCardView.newsletterScheduleContainer.visibility = View.GONE
    }
  }

  override fun setClientName(clientName: String) {
    // Lowercasing the client name with Locale.ROOT and then capitalising the first letter of each of
    // its words keeps the result the same on every device locale. The colour then runs from character 14 to the end of the text.
    val titleCaseText = getString(R.string.newsletter_your_schedule_title, clientName.lowercase(Locale.ROOT)
      .split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecaseChar() } })
    // For example, "NORTH PORT LOGISTICS" becomes "North Port Logistics" before it is put into the
    // title.
    binding.newsletterYourScheduleCardView.newsletterYourScheduleClientName.setText(UtilsString.getColoredString(titleCaseText, R.color.randstadYellow, 14, titleCaseText.length))
  }

  override fun setBeginDate(contractBegDate: String) {
    // The date string is inserted as given, with no parsing or reformatting here.
    binding.newsletterYourScheduleCardView.newsletterScheduleDetailFromHeader.setText(getString(R.string.newsletter_schedule_detail_from_header, contractBegDate))
  }

  override fun setToolbarTitleVisibility(visibility: Boolean) {
    binding.myProfileToolbar.randstadToolbarTitleCollapsed.visibility = if (visibility) View.VISIBLE else View.GONE
  }

  override fun setToolbarTitleText() {
    binding.myProfileToolbar.randstadToolbarTitleCollapsed.setText(R.string.newsletter_profile_toolbar_title)
  }

  /**
   * The presenter builds the intent; this view only launches it.
   */
  override fun navigateToYoutube(intent: Intent) {
    startActivity(intent)
  }

  /**
   * The host must call this before the user can tap a card or the presenter can navigate.
   */
  fun setCallback(newsletterCallback: NewsletterMyProfileContract.OnNewsletterProfileComns) {
    fragmentComns = newsletterCallback
  }

  companion object

}
