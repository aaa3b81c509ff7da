/*
 * Hilt-injected fragment that shows the monthly hours comment form and hands every decision to its
 * presenter. newInstance stores a NewsletterDashboardHoursCommentsDto in the arguments.
 * onViewCreated caches the host activity, passes that DTO to the presenter and only then calls
 * presenter.onStart. Typing is forwarded as text changes, and the two buttons forward to the exit
 * dialog and to sending the comment. downloadFile turns a Base64 PDF from the report response into
 * a file under the app's external files directory and offers it to a PDF viewer. Any failure to
 * open it is reported through the presenter.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FragmentNewsletterMonthCommentBinding
import renteto.randstad_candidates.features.newsletters.dashboard.comments.activity.NewsletterMonthCommentActivity
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.utils.UtilsDate

/**
 * Hilt generates the base class, which injects the presenter during attach, so the presenter is
 * ready by onViewCreated.
 */
@AndroidEntryPoint
class NewsletterMonthCommentFragment : Hilt_NewsletterMonthCommentFragment(), NewsletterMonthCommentContract.View, NewsletterMonthCommentActivity.IOnBackPressed {
    @Inject
    internal lateinit var presenter: NewsletterMonthCommentContract.Presenter

    private lateinit var binding: FragmentNewsletterMonthCommentBinding
    /**
     * Shadows Fragment's own activity property with the cast host; close depends on onViewCreated
     * having set it.
     */
    private lateinit var activity: NewsletterMonthCommentActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNewsletterMonthCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        activity = getActivity() as NewsletterMonthCommentActivity
        // A bare property read that runs the extras getter for its side effect, so the contract
        // data reaches the presenter before onStart.
        extras
        presenter.onStart()
    }

    override fun bindActions() {
        // Not now does not close directly; it asks the presenter for the exit confirmation, as
        // back does.
        binding.newsletterCommentNotNowButton.setOnClickListener { presenter.showExitConfirmDialog() }
        // Sends the field's current text at the moment of the click.
        binding.newsletterCommentContinueButton.setOnClickListener { presenter.sendComment(getComment()) }
    }

    /**
     * Side-effect getter: without arguments or without the key, setContractData is never called
     * and the presenter keeps whatever state it had.
     */
    private val extras: Unit
        get() {
            val bundle = getArguments()
            if (bundle != null) {
                val contractData: NewsletterDashboardHoursCommentsDto? = bundle.getParcelable(COMMENT_FRAGMENT_KEY)
                if (contractData != null) {
                    presenter.setContractData(contractData)
                }
            }
        }

    override fun initializeListeners() {
        binding.newsletterMonthAnswerField.addTextChangedListener(/* mWatcher = */ object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Only onTextChanged forwards, and it passes the whole current text on each
                // change, so the presenter gets the full content rather than just the edited
                // slice.
                presenter.processTextEntered(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    override fun setClientName(clientName: String) {
        // Forwards to the presenter instead of updating a view, so the presenter decides how the
        // name is shown.
        presenter.setClient(clientName)
    }

    override fun setTitle(text: Spannable) {
        binding.newsletterMonthTitle.setText(text)
    }

    override fun setTextCounter(text: String) {
        // The given text fills the format argument of the counter string resource.
        binding.newsletterCommentEditCounter.setText(getString(R.string.newsletter_comment_edit_counter, text))
    }

    override fun setContinueButtonEnabled(isEnabled: Boolean) {
        binding.newsletterCommentContinueButton.setEnabled(isEnabled)
        // Text colour stays white in both states; only the background drawable changes. The
        // context check skips styling when the fragment is detached, where requireContext would
        // throw.
        if (getContext() != null) {
            binding.newsletterCommentContinueButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.newsletterCommentContinueButton.setBackground(
                resources.getDrawable(
                    if (isEnabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
                    requireContext().getTheme()
                )
            )
        }
    }

    override fun getComment(): String {
        return binding.newsletterMonthAnswerField.getText().toString()
    }

    override fun downloadMonthReport(contractId: String, month: Int, year: Int) {
        // Appends the current comment so the presenter receives the report request and the text
        // together.
        presenter.downloadMonthlyReport(contractId, month, year, getComment())
    }

    override fun downloadFile(document: NewsletterMonthlyReportDataResponseDto, clientName: String) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, before any
        // file is touched.
        val decodedString = Base64.decode(document.pdfBase64, Base64.DEFAULT)
        val filePathName = RandstadApplication.getContext().getExternalFilesDir(null)?.getAbsolutePath() + "Resumen"
        // The name is "/" + client + "-" + month + "-" + year + ".pdf", so the same client in the
        // same month maps to the same file.
        val fileName = ("/" + clientName + "-" + UtilsDate.getCurrentMonthNumber() + "-" + UtilsDate.getCurrentYear() + ".pdf")
        val pdfFile: File = createMonthResumeFilePath(filePathName, fileName)
        // FileOutputStream truncates an existing file, so a repeat download for the same client
        // and month overwrites the previous PDF.
        val os = FileOutputStream(pdfFile)
        os.write(decodedString)

        // FileProvider throws IllegalArgumentException unless this authority matches a declared
        // provider whose paths cover pdfFile.
        val result = FileProvider.getUriForFile(RandstadApplication.getContext(), "utils.RandstadFileProvider", pdfFile)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(result, "application/pdf")
        // Without this grant the chosen viewer could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val intentChooser = Intent.createChooser(intent, getString(R.string.newsletter_confirm_hours_open_file_text))

        // A null resolveActivity means nothing can handle the chooser; that case and a failed
        // launch show the same error dialog.
        if (getContext() != null && intentChooser.resolveActivity(RandstadApplication.getContext().getPackageManager()) != null) {
            try {
                startActivity(intentChooser)
            } catch (e: ActivityNotFoundException) {
                presenter.showOpenFileErrorDialog(getString(R.string.newsletter_confirm_hours_error_file_open))
            }
        } else {
            presenter.showOpenFileErrorDialog(getString(R.string.newsletter_confirm_hours_error_file_open))
        }
    }

    override fun onBackPressed(): Boolean {
        // Leaving is decided by the confirmation dialog; the returned false goes back to the host
        // activity's back handling.
        presenter.showExitConfirmDialog()
        return false
    }

    override fun close() {
        // Finishes the cached host activity instead of popping the fragment.
        activity.finish()
    }

    private fun createMonthResumeFilePath(parentPath: String, fileName: String): File {
        val file = File(parentPath, fileName)
        // getParentFile is non-null because the file is built with a parent path; mkdirs simply
        // returns false when the directories already exist.
        file.getParentFile()!!.mkdirs()
        return file
    }

    companion object {
        private const val COMMENT_FRAGMENT_KEY = "COMMENT_FRAGMENT_KEY"

        /**
         * Creates the fragment with the DTO in its arguments, which the system restores when it
         * recreates the fragment, so the extras getter still finds the data.
         */
        fun newInstance(dataContract: NewsletterDashboardHoursCommentsDto): NewsletterMonthCommentFragment {
            val dialogFragment = NewsletterMonthCommentFragment()
            val args = Bundle()
            args.putParcelable(COMMENT_FRAGMENT_KEY, dataContract)
            dialogFragment.setArguments(args)
            return dialogFragment
        }
    }
}
