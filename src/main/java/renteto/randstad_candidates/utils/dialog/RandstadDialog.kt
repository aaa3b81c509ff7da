/*
 * Builds a custom dialog entirely from one DialogSetup. The init block inflates the view binding,
 * wires both buttons, and then init() copies each setup value into the title, message, icon,
 * buttons, version name and error code views. A value of -1 in a resource id field means "not
 * set", so free text or a default string is used instead. The title, message, version and
 * error-code setters hide their view when the content is empty. Tapping a button reports the
 * setup's accept or cancel value to the listener and then closes the dialog.
 */
package renteto.randstad_candidates.utils.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.DialogRandstadBinding
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType.NEGATIVE_EMPTY
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType.NEGATIVE_FILLED
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType.POSITIVE_EMPTY
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType.POSITIVE_FILLED

class RandstadDialog(
  context: Context,
  private val listener: RandstadAlertDialogInterface.OnRandstadDialogListener?,
  private val dialogSetup: DialogSetup
) : Dialog(context, com.appsflyer.R.style.Theme_AppCompat_Dialog_MinWidth) {

  /**
   * Assigned first in the init block; every setter below reads it, so none may run before
   * inflation.
   */
  private lateinit var binding: DialogRandstadBinding

  init {
    // Inflation and setContentView must come before initializeUi and init, because both read views
    // through binding.
    binding = DialogRandstadBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initializeUi()
    init()
  }

  private fun init() {
    // Sizes the window to its content in both directions instead of the theme's width.
    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

    // The HTML title is lowercased before parsing, so "<B>Error</B>" becomes "<b>error</b>" and
    // renders as a bold "error". The Spanned overload also makes links in it tappable.
    if (dialogSetup.isSpannedTitleText) {
      val title = if (!TextUtils.isEmpty(dialogSetup.titleText)) {
        Html.fromHtml(dialogSetup.titleText.lowercase(Locale.getDefault()))
      } else {
        null
      }
      setTitle(title)
    } else {
      // A set resource id wins over titleText. Only the resource string is lowercased here;
      // titleText is passed on as given, and a null result hides the title.
      val title = when {
        dialogSetup.titleResourceId != -1 -> context.getString(dialogSetup.titleResourceId).lowercase(Locale.getDefault())
        !TextUtils.isEmpty(dialogSetup.titleText.lowercase(Locale.getDefault())) -> dialogSetup.titleText
        else -> null
      }
      setTitle(title)
    }

    if (dialogSetup.isSpannedMessageText) {
      // A prebuilt link text takes precedence over the HTML-formatted message
      if (dialogSetup.messageLinkText != SpannableString("")) {
        setMessage(dialogSetup.messageLinkText)
      } else {
        // A set resource id wins over messageText, and either one is capitalized before HTML
        // parsing. "no signal" becomes "No signal", while "<b>hi</b>" stays as it is because '<'
        // is not a lowercase letter.
        val message = when {
          dialogSetup.messageResourceId != -1 -> context.getString(dialogSetup.messageResourceId).capitalizeFirstLetter()
          !TextUtils.isEmpty(dialogSetup.messageText) -> dialogSetup.messageText.capitalizeFirstLetter()
          else -> null
        }
        // When no message is set, this passes a null Spanned, so the Spanned overload runs and
        // hides the message view.
        setMessage(message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
      }
    } else {
      val message = when {
        dialogSetup.messageResourceId != -1 -> context.getString(dialogSetup.messageResourceId).capitalizeFirstLetter()
        !TextUtils.isEmpty(dialogSetup.messageText) -> dialogSetup.messageText.capitalizeFirstLetter()
        else -> null
      }
      setMessage(message)
    }

    // An alert type whose icon is -1 hides the image view.
    setImage(dialogSetup.alertType.icon)

    // The right button is the accept action. An unset id falls back to the default accept string.
    setRightButtonText(
      context.getString(
        if (dialogSetup.acceptButtonTextResourceId != -1) {
          dialogSetup.acceptButtonTextResourceId
        } else {
          R.string.dialog_settings_default_accept_button
        }
      )
    )
    setRightButtonStyle(dialogSetup.acceptButtonStyle)

    // The left button is the cancel action. An unset id falls back to the default cancel string.
    setLeftButtonText(
      context.getString(
        if (dialogSetup.cancelButtonTextResourceId != -1) {
          dialogSetup.cancelButtonTextResourceId
        } else {
          R.string.dialog_settings_default_cancel_button
        }
      )
    )
    setLeftButtonStyle(dialogSetup.cancelButtonStyle)

    // The left button's text and style are still applied above; this only hides it and the
    // divider, leaving a single button.
    if (dialogSetup.isOnlyAcceptOption) {
      setOneOptionOnly()
    }

    // Touch-outside cancelling is set separately from back-key cancelling on the next line.
    setCanceledOnTouchOutside(dialogSetup.isCancelOnTouchOutside)
    setCancelable(dialogSetup.isCancellable)
    setVersionName(dialogSetup.versionName)
    setErrorCode(dialogSetup.serviceErrorCode)
  }

  // Upper-cases the first character using the default locale
  private fun String.capitalizeFirstLetter(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

  fun setTitle(title: String?) {
    binding.title.text = title
    binding.title.visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE
  }

  /**
   * LinkMovementMethod lets any links in the parsed HTML respond to taps.
   */
  fun setTitle(title: Spanned?) {
    binding.title.text = title
    binding.title.movementMethod = LinkMovementMethod.getInstance()
    binding.title.visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE
  }

  private fun setMessage(message: String?) {
    binding.message.text = message
    binding.message.isClickable = true
    binding.message.visibility = if (TextUtils.isEmpty(message)) GONE else VISIBLE
  }

  /**
   * The transparent highlight colour means tapping a link shows no coloured flash. The colour is
   * read through the application context rather than the dialog's.
   */
  private fun setMessage(message: Spanned?) {
    binding.message.text = message
    binding.message.isClickable = true
    binding.message.movementMethod = LinkMovementMethod.getInstance()
    binding.message.highlightColor = ContextCompat.getColor(RandstadApplication.context, R.color.randstadTransparent)
    binding.message.visibility = if (TextUtils.isEmpty(message)) GONE else VISIBLE
  }

  /**
   * -1 hides the image. The fallback drawable is only loaded into an already hidden view. If
   * loading the resource throws, the image is hidden instead of the dialog failing.
   */
  fun setImage(image: Int) {
    try {
      binding.image.visibility = if (image != -1) VISIBLE else GONE
      binding.image.setImageResource(if (image != -1) image else R.drawable.ic_info)
    } catch (e: java.lang.Exception) {
      binding.image.visibility = GONE
    }
  }

  private fun setVersionName(versionName: String?) {
    binding.randstadDialogVersionName.text = versionName
    binding.randstadDialogVersionName.visibility = if (TextUtils.isEmpty(versionName)) GONE else VISIBLE
  }

  /**
   * Unlike the version name, this takes a non-null string, and only an empty one hides the view.
   */
  private fun setErrorCode(errorCode: String) {
    binding.randstadDialogErrorCode.text = errorCode
    binding.randstadDialogErrorCode.visibility = if (errorCode.isEmpty()) GONE else VISIBLE
  }

  private fun setRightButtonText(text: String?) {
    binding.rightButton.text = text
  }

  private fun setLeftButtonText(text: String?) {
    binding.leftButton.text = text
  }

  /**
   * A null style, or any value not listed, leaves the button looking as the layout defines it.
   */
  private fun setRightButtonStyle(alertButtonStyleType: AlertButtonStyleType?) {
    when (alertButtonStyleType) {
      NEGATIVE_EMPTY -> {
        binding.rightButton.background = ContextCompat.getDrawable(context, R.drawable.button_red_rounded_empty)
        binding.rightButton.setTextColor(ContextCompat.getColor(context, R.color.randstadRed))
      }
      POSITIVE_EMPTY -> {
        binding.rightButton.background = ContextCompat.getDrawable(context, R.drawable.button_secondary_light_blue)
        binding.rightButton.setTextColor(ContextCompat.getColor(context, R.color.randstadLightBlue))
      }
      NEGATIVE_FILLED -> {
        binding.rightButton.background = ContextCompat.getDrawable(context, R.drawable.button_red_rounded_filled)
        binding.rightButton.setTextColor(ContextCompat.getColor(context, R.color.white))
      }
      POSITIVE_FILLED -> {
        binding.rightButton.background = ContextCompat.getDrawable(context, R.drawable.button_blue_rounded_corners)
        binding.rightButton.setTextColor(ContextCompat.getColor(context, R.color.white))
      }
      else -> {}
    }
  }

  /**
   * Same mapping as the right button, applied to the left (cancel) button.
   */
  private fun setLeftButtonStyle(alertButtonStyleType: AlertButtonStyleType?) {
    when (alertButtonStyleType) {
      NEGATIVE_EMPTY -> {
        binding.leftButton.background = ContextCompat.getDrawable(context, R.drawable.button_red_rounded_empty)
        binding.leftButton.setTextColor(ContextCompat.getColor(context, R.color.randstadRed))
      }
      POSITIVE_EMPTY -> {
        binding.leftButton.background = ContextCompat.getDrawable(context, R.drawable.button_secondary_light_blue)
        binding.leftButton.setTextColor(ContextCompat.getColor(context, R.color.randstadLightBlue))
      }
      NEGATIVE_FILLED -> {
        binding.leftButton.background = ContextCompat.getDrawable(context, R.drawable.button_red_rounded_filled)
        binding.leftButton.setTextColor(ContextCompat.getColor(context, R.color.white))
      }
      POSITIVE_FILLED -> {
        binding.leftButton.background = ContextCompat.getDrawable(context, R.drawable.button_blue_rounded_corners)
        binding.leftButton.setTextColor(ContextCompat.getColor(context, R.color.white))
      }
      else -> {}
    }
  }

  /**
   * The left button and the divider between the buttons both go, so only the accept button
   * remains.
   */
  private fun setOneOptionOnly() {
    binding.leftButton.visibility = GONE
    binding.divider.visibility = GONE
  }

  /**
   * With a null listener, a tap neither reports a result nor closes the dialog.
   */
  private fun onRightClick() {
    if (listener != null) {
      listener.onRandstadActionDialogListener(dialogSetup.accept)
      dismiss()
    }
  }

  private fun onLeftClick() {
    if (listener != null) {
      listener.onRandstadActionDialogListener(dialogSetup.cancel)
      dismiss()
    }
  }

  /**
   * Called from the init block before init(), so the buttons respond from the moment the dialog
   * exists.
   */
  private fun initializeUi() {
    binding.rightButton.setOnClickListener { onRightClick() }
    binding.leftButton.setOnClickListener { onLeftClick() }
  }
}
