/*
 * Edits a comment for a timesheet day inside NewsletterAddCommentsActivity. Its arguments supply
 * the date line, the timesheet id and any existing comment DTO. onStart hands control to the
 * presenter, and bindActions, reached through the view contract, wires the next button and a text
 * watcher, then prefills the text. Each text change goes to processTextEntered, which drives the
 * counter and the next button's state. The next button sends the current text and the argument
 * values to setOtherAbsenceComment, and close finishes the host activity.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentNewsletterOtherAbsencesBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsActivity
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

@AndroidEntryPoint
class NewsletterAbsenceCommentFragment : Hilt_NewsletterAbsenceCommentFragment(), NewsletterAbsenceCommentContract.View {

  private var newsletterCommentDto: NewsletterCommentDto? = null

  private lateinit var addCommentsActivity: NewsletterAddCommentsActivity

  private var dateLine = ""

  private var kbTimesheetId: Long = 0

  private lateinit var binding: FragmentNewsletterOtherAbsencesBinding

  /**
   * Reset in onCreateView, because each new binding needs its own listeners. Within one view it
   * stops repeated onStart calls from adding a second watcher.
   */
  private var actionsBound = false

  @Inject
  internal lateinit var presenter: NewsletterAbsenceCommentContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterOtherAbsencesBinding.inflate(inflater, container, false)
    actionsBound = false
    getExtras()
    return binding.root
  }

  private fun getExtras() {
    arguments?.let { args ->
      dateLine = args.getString("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE", "")
      // A missing id becomes 0.
      kbTimesheetId = args.getLong("NEWSLETTERS_DAY_ADD_COMMENT_KBTIMESHEETID")
      newsletterCommentDto = args.getParcelable<NewsletterCommentDto?>("NEWSLETTERS_DAY_COMMENT")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The host must be NewsletterAddCommentsActivity for this cast to succeed; close relies on it.
    addCommentsActivity = activity as NewsletterAddCommentsActivity
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun bindActions() {
    // Guard against a second registration when onStart runs again for the same view.
    if (actionsBound) return
    actionsBound = true
    binding.newsletterAbsenceCommentNextButton.setOnClickListener {
      presenter.setOtherAbsenceComment(binding.absenceCommentEditText.text.toString(),
        kbTimesheetId, dateLine, newsletterCommentDto)
    }
    binding.absenceCommentEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //There is no need for this method
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        presenter.processTextEntered(s)
      }

      override fun afterTextChanged(s: Editable) {
        //There is no need for this method
      }
    })
    // Runs after the watcher is attached, so the prefilled description passes through
    // processTextEntered and sets the counter and button at once. A null description leaves the
    // field empty.
    binding.absenceCommentEditText.setText(newsletterCommentDto?.description)
  }

  override fun setTextCounter(count: String) {
    // The presenter's count string is inserted into a formatted resource.
    binding.absenceCommentEditCounter.text = getString(R.string.newsletter_other_absences_edit_counter, count)
  }

  override fun getComment(): String = binding.absenceCommentEditText.text.toString()

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun close() {
    addCommentsActivity.finish()
  }

  /**
   * The enabled flag always changes. The background swaps between the normal and opacity drawables
   * only while a context is attached.
   */
  override fun setNextButtonEnabled(isEnabled: Boolean) {
    binding.newsletterAbsenceCommentNextButton.isEnabled = isEnabled
    context?.let { context ->
      binding.newsletterAbsenceCommentNextButton.background = if (isEnabled) {
        ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners, context.theme)
      } else {
        ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners_opacity, context.theme)
      }
    }
  }

  companion object

}
