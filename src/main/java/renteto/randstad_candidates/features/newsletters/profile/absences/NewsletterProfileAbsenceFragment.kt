/*
 * Shows one month's absences for the user. It inflates the layout and implements the view calls
 * that the presenter drives from its own onStart: reading the arguments, wiring listeners,
 * attaching the list, filling the month spinner, setting the title, and switching between the list
 * and the empty message. A spinner pick only records the position and updates the search button.
 * The button's click listener, re-bound on each pick, then asks the presenter to reload that
 * month. Input data travels in the arguments Bundle under the key written by newInstance.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentNewsletterProfileAusenceBinding
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.StringManager

@AndroidEntryPoint
class NewsletterProfileAbsenceFragment : Hilt_NewsletterProfileAbsenceFragment(), NewsletterProfileAbsenceContract.View {

  @Inject
  internal lateinit var profileAbsencePresenter: NewsletterProfileAbsenceContract.Presenter

  /**
   * Created once per fragment instance. startRecycler attaches it and onSetAdapter refills it, so
   * the list keeps the same adapter across reloads.
   */
  private var adapter = NewsletterProfileAbsenceAdapter()

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Assigned in onCreateView. Any view method the presenter calls before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentNewsletterProfileAusenceBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterProfileAusenceBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()

    // Runs after onCreateView, so binding is set when the presenter calls back into getExtras,
    // initListener, startRecycler and the other view methods.
    profileAbsencePresenter.onStart()
  }

  override fun initListener() {
    binding.newsletterProfileAbsenceToolbar
      .setNavigationOnClickListener {
        // The safe call makes this a no-op if the fragment is no longer attached to an activity.
        activity?.onBackPressed()
      }
    binding.newsletterProfileAbsenceMonthSpinner.onItemSelectedListener = createOnItemSelectedListener()
  }

  private fun createOnItemSelectedListener(): AdapterView.OnItemSelectedListener {
    return object : AdapterView.OnItemSelectedListener {

      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Storing the position first matters, because checkButtonState compares it with the last
        // searched position.
        profileAbsencePresenter.onCommentSpinnerItemSelected(position)
        profileAbsencePresenter.checkButtonState()
        // Replacing the listener on every selection makes the lambda capture the latest position.
        // Without that, a click would search an older month.
        binding.newsletterProfileAbsenceMonthButton.setOnClickListener {
          // Marks this position as searched, so the next checkButtonState disables the button.
          // Example: picking index 3 after searching 0 enables it, and clicking sets both to 3,
          // which disables it.
          profileAbsencePresenter.onCommentAfterSpinnerItemSelected(position)
          profileAbsencePresenter.changeMonthList()
          profileAbsencePresenter.checkButtonState()
          profileAbsencePresenter.setDate()
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        profileAbsencePresenter.checkButtonState()
      }
    }
  }

  override fun recyclerVisible(isVisible: Boolean) {
    // The list and the empty message are always shown exclusively: exactly one of them is visible.
    if (isVisible) {
      binding.newsletterProfileAbsenceRecycle.visibility = View.VISIBLE
      binding.newsletterAbsenceListEmpty.visibility = View.GONE
    } else {
      binding.newsletterProfileAbsenceRecycle.visibility = View.GONE
      binding.newsletterAbsenceListEmpty.visibility = View.VISIBLE
    }
  }

  override fun setCommentSpinner(reportMonth: List<String>) {
    binding.newsletterProfileAbsenceMonthSpinner.adapter = RandstadSpinnerAdapter(reportMonth, false)
  }

  override fun startRecycler() {
    binding.newsletterProfileAbsenceRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.newsletterProfileAbsenceRecycle.adapter = adapter
  }

  override fun setTitle(spannable: Spannable) {
    binding.newsletterProfileAbsenceListTitle.text = spannable
  }

  override fun onSetAdapter(list: List<NewsletterProfileAbsencesModel>, newsletter: ProfileAbsenceModel) {
    adapter.setAdapterList(list, newsletter)
  }

  override fun getExtras() {
    // If the arguments or the parcelable are missing, setContractData is not called and the
    // presenter keeps whatever it already holds.
    val safeArgsProfileAbsenceFragment = arguments
    if (safeArgsProfileAbsenceFragment != null) {
      // The key must match the one written in newInstance.
      val newsletterData: ProfileAbsenceModel? = safeArgsProfileAbsenceFragment.getParcelable("DATA_PROFILE_ABSENCE_FRAGMENT_KEY")
      if (newsletterData != null) {
        profileAbsencePresenter.setContractData(newsletterData)
      }
    }
  }

  override fun setNextButtonEnabled(enabled: Boolean) {
    binding.newsletterProfileAbsenceMonthButton.isEnabled = enabled
    // If the fragment has no context, icon is null and the button is left with no background.
    val icon = if (enabled) {
      context?.let { ContextCompat.getDrawable(it, R.drawable.ic_button_search_month) }
    } else {
      context?.let { ContextCompat.getDrawable(it, R.drawable.ic_button_search_month_off) }
    }
    binding.newsletterProfileAbsenceMonthButton.background = icon
    // The label text is the same in both states. Only its colour changes, with randstadBlue50
    // marking the disabled state.
    if (enabled) {
      binding.newsletterProfileAbsenceMonthButton.text = UtilsString.getColoredString(stringManager.getString(R.string.newsletter_list_report_button_search), R.color.randstadBlue, 0)
    } else {
      binding.newsletterProfileAbsenceMonthButton.text = UtilsString.getColoredString(stringManager.getString(R.string.newsletter_list_report_button_search), R.color.randstadBlue50, 0)
    }
  }

  companion object {
    /**
     * Builds the fragment with its input model stored in the arguments, where getExtras reads it
     * back.
     */
    fun newInstance(data: ProfileAbsenceModel) = NewsletterProfileAbsenceFragment().apply {
      arguments = Bundle().apply { putParcelable("DATA_PROFILE_ABSENCE_FRAGMENT_KEY", data) }
    }
  }
}
