/*
 * Hosts the hour-comment editor inside NewsletterAddCommentsActivity. onCreateView inflates the
 * binding and loads the date line, the title date, the timesheet id and any existing comment from
 * the fragment arguments. Lifecycle events are forwarded to the presenter, which drives the screen
 * through this class's View methods. bindActions wires the save button and a text watcher to the
 * presenter, fills in any existing description and passes the title date on. close ends the host
 * activity with RESULT_OK.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentNewsletterHourCommentBinding
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity.NewsletterAddCommentsActivity
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

@AndroidEntryPoint
class NewsletterHourCommentFragment : Hilt_NewsletterHourCommentFragment(), NewsletterHourCommentContract.View {

    private lateinit var binding: FragmentNewsletterHourCommentBinding
    private lateinit var commentActivity: NewsletterAddCommentsActivity
    private var newsletterCommentDto: NewsletterCommentDto? = null
    private var kbTimesheetId = 0L
    private var dateLine = ""
    private var dateLineTitle = ""
    /**
     * Stops a second TextWatcher being added, and the text being refilled, when bindActions runs
     * again. It is reset in onCreateView because a new binding holds a fresh EditText that has no
     * watcher.
     */
    private var textWatcherAdded = false

    @Inject
    internal lateinit var presenter: NewsletterHourCommentContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsletterHourCommentBinding.inflate(inflater, container, false)
        textWatcherAdded = false
        getExtras()
        return binding.root
    }

    private fun getExtras() {
        arguments?.let {
            dateLine = it.getString("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE", "")
            dateLineTitle = it.getString("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE_TITLE", "")
            // getLong returns 0 when the key is missing, so kbTimesheetId stays 0 without that
            // argument.
            kbTimesheetId = it.getLong("NEWSLETTERS_DAY_ADD_COMMENT_KBTIMESHEETID")
            newsletterCommentDto = it.getParcelable("NEWSLETTERS_DAY_COMMENT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by another activity, and close() relies on
        // this reference.
        commentActivity = activity as NewsletterAddCommentsActivity
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun bindActions() {
        binding.addNewsletterCommentBtn.setOnClickListener {
            // Sends the text as it is at click time, together with the values read from the
            // arguments.
            presenter.setHourComment(
                binding.hourCommentEditText.text
                    .toString(), kbTimesheetId, dateLine, newsletterCommentDto
            )
        }
        if (!textWatcherAdded) binding.hourCommentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(itemCharSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(itemCharSequence: CharSequence, start: Int, before: Int, count: Int) {
                presenter.processTextEntered(itemCharSequence)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The text is set after the watcher is attached, so an existing description also reaches
        // processTextEntered. A null description leaves the field empty.
        if (!textWatcherAdded) binding.hourCommentEditText.setText(newsletterCommentDto?.description)
        textWatcherAdded = true
        // Passes the title date, not dateLine, to the presenter.
        this.presenter.setDateLine(dateLineTitle)
    }

    override fun setTextCounter(count: String) {
        // The count is placed into a format string resource, not shown as it is.
        binding.hourCommentEditCounter.text = this@NewsletterHourCommentFragment.getString(R.string.newsletter_other_absences_edit_counter, count)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun getDescriptionComment(): String {
        return binding.hourCommentEditText.text.toString()
    }

    override fun setTitle(commentTitle: Spannable) {
        binding.newsletterHourCommentTitle.text = commentTitle
    }

    override fun close() {
        // RESULT_OK tells the activity that started this screen that the comment flow finished.
        commentActivity.setResult(Activity.RESULT_OK)
        commentActivity.finish()
    }

    override fun setNextButtonEnabled(enabled: Boolean) {
        binding.addNewsletterCommentBtn.isEnabled = enabled
        // Without an attached context the enabled flag still changes, but the background is left
        // as it was.
        context?.let { context ->
            binding.addNewsletterCommentBtn.background = if (enabled) {
                ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners, context.theme)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners_opacity, context.theme)
            }
        }
    }

    companion object
}
