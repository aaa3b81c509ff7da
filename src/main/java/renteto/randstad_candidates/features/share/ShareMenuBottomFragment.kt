/*
 * Shows a bottom menu of share targets for an offer and hands text, links and an image built by
 * ShareUtils from the fragment arguments to the chosen app. onCreateView inflates the binding,
 * creates the Facebook ShareDialog, wires every button, hides the WhatsApp, LinkedIn and Facebook
 * rows when their packages are missing, and keeps the arguments for later taps. Most handlers
 * build an intent or dialog content, report an OfferShareTypes value to the listener and then
 * dismiss the menu. The host must call setActivityCallback before those handlers run.
 */
package renteto.randstad_candidates.features.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.FragmentShareMenuBinding
import renteto.randstad_candidates.utils.ShareUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.offers.OfferShareTypes

@AndroidEntryPoint
class ShareMenuBottomFragment : Hilt_ShareMenuBottomFragment() {
    private lateinit var binding: FragmentShareMenuBinding
    /**
     * lateinit with no default, so tapping WhatsApp, Facebook, LinkedIn, Email or Copy before
     * setActivityCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var shareMenuListener: ShareMenuListener
    /**
     * Null until onCreateView runs; the safe call in onFacebookClick then shows nothing.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Passed to every ShareUtils call; it is null if no arguments were attached to the fragment.
     */
    private var args: Bundle? = null

    interface ShareMenuListener {
        fun onShareOptionSelected(shareType: OfferShareTypes)
    }

    companion object {
        /**
         * Attaches no arguments, so the caller must set the share bundle before the menu is shown.
         */
        fun newInstance(): ShareMenuBottomFragment = ShareMenuBottomFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShareMenuBinding.inflate(inflater, container, false)
        val view = binding.root
        shareDialog = ShareDialog(this)
        startListeners()
        loadUi()
        // Stored last, which is fine because handlers read args only on a tap, after onCreateView
        // has returned.
        args = arguments
        return view
    }


    private fun startListeners() {
        binding.shareMenuWhatsapp.setOnClickListener { onWhatsappClick() }
        binding.shareMenuFacebook.setOnClickListener { onFacebookClick() }
        binding.shareMenuLinkedin.setOnClickListener { onLinkedInClick() }
        binding.shareMenuEmail.setOnClickListener { onMailClick() }
        binding.shareMenuMore.setOnClickListener { onMoreClick() }
        binding.shareMenuCopy.setOnClickListener { onCopyClick() }
        binding.shareMenuCancel.setOnClickListener { onCancelClick() }
    }

    private fun onWhatsappClick() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // Limits delivery to the package named by whatsappPackage; loadUi hides this row when that
        // package is not installed.
        sendIntent.setPackage(getString(R.string.whatsappPackage))
        sendIntent.putExtra(Intent.EXTRA_TEXT, ShareUtils.getWhatAapText(args))
        // The chooser title reuses the message text instead of the shareWith string used
        // elsewhere.
        startActivity(Intent.createChooser(sendIntent, ShareUtils.getWhatAapText(args)))
        shareMenuListener.onShareOptionSelected(OfferShareTypes.WHATSAPP)
        this.dismiss()
    }

    private fun onFacebookClick() {
        // When canShow is false, nothing happens: no listener call, and the menu stays open.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(ShareUtils.getFaceBookLink(args)))
                    .setQuote(ShareUtils.getFaceBookText(args))
                    .build()
            // AUTOMATIC leaves the SDK to choose how the dialog is presented.
            shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
            shareMenuListener.onShareOptionSelected(OfferShareTypes.FACEBOOK)
            this.dismiss()
        }
    }

    private fun onLinkedInClick() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.setPackage(getString(R.string.linkedinPackage))
        sendIntent.putExtra(Intent.EXTRA_TEXT, ShareUtils.getShareText(args))
        startActivity(Intent.createChooser(sendIntent, getString(R.string.shareWith)))
        shareMenuListener.onShareOptionSelected(OfferShareTypes.LINKEDIN)
        this.dismiss()
    }

    private fun onMailClick() {
        val email = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type restricts the chooser to apps that handle email.
        email.type = "message/rfc822"
        email.putExtra(Intent.EXTRA_SUBJECT, ShareUtils.getEmailSubject(args))
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        // Grants the receiving app read access to the uri put in EXTRA_STREAM below.
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        email.putExtra(Intent.EXTRA_TEXT, ShareUtils.getHTMLText(args))
        // The same HTML text fills both the plain and HTML extras, so clients that support only
        // one of them still get a body.
        email.putExtra(Intent.EXTRA_HTML_TEXT, ShareUtils.getHTMLText(args))
        email.putExtra(Intent.EXTRA_STREAM, ShareUtils.chooseShareImage(args, requireContext().packageName))
        startActivity(Intent.createChooser(email, getString(R.string.shareWith)))
        shareMenuListener.onShareOptionSelected(OfferShareTypes.EMAIL)
        this.dismiss()
    }

    private fun onMoreClick() {
        // Unlike the other share options, this path never reports to shareMenuListener.
        shareOffer()
    }

    private fun shareOffer() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // No package is set, so any app handling text/plain appears in the chooser.
        sendIntent.putExtra(Intent.EXTRA_TEXT, ShareUtils.getShareText(args))
        startActivity(Intent.createChooser(sendIntent, getString(R.string.shareWith)))
        this.dismiss()
    }

    private fun onCopyClick() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip description; pasting yields the share text.
        val clip = ClipData.newPlainText("label", ShareUtils.getShareText(args))
        clipboard.setPrimaryClip(clip)
        Utils.createToast(getString(R.string.copiedClipboard), activity)
        shareMenuListener.onShareOptionSelected(OfferShareTypes.COPY_LINK)
        this.dismiss()
    }

    /**
     * Public, so the host can also close the menu.
     */
    fun onCancelClick() {
        this.dismiss()
    }

    /**
     * Runs before args is set, so row visibility depends only on installed packages; rows not
     * handled here keep their layout visibility.
     */
    private fun loadUi() {
        binding.shareMenuLinkedin.visibility =
                if (Utils.appInstalledOrNot(getString(R.string.linkedinPackage), requireContext())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        binding.shareMenuWhatsapp.visibility =
                if (Utils.appInstalledOrNot(getString(R.string.whatsappPackage), requireContext())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        binding.shareMenuFacebook.visibility =
                if (Utils.appInstalledOrNot(getString(R.string.facebookPackage), requireContext())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
    }

    /**
     * Must be called before the user can pick WhatsApp, Facebook, LinkedIn, Email or Copy.
     */
    fun setActivityCallback(shareMenuListener: ShareMenuListener) {
        this.shareMenuListener = shareMenuListener
    }
}
