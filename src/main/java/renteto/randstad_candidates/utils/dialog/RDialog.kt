/*
 * RDialog is a modal alert whose content and behaviour all come from a DialogSetup. Building it
 * inflates the layout and wires the two button callbacks, then init() copies the setup into the
 * views. Title and message can be plain strings or HTML-parsed Spanned text. Each text view is
 * hidden when its value is empty, so the layout shrinks to what was supplied. Button text and
 * style, the icon, the cancel rules, the version name and the error code are applied last, in one
 * pass.
 */
package renteto.randstad_candidates.utils.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.appsflyer.R
import java.util.Locale
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.DialogRandstadBinding
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType

class RDialog(
  context: Context, onAcceptButtonClick: () -> Unit, onCancelButtonClick: () -> Unit, dialogSetup: DialogSetup
) : Dialog(
  context, R.style.Theme_AppCompat_Dialog_MinWidth
) {

  /**
   * Inflated from the dialog's own layoutInflater when the object is built, so the views exist
   * before the init block runs.
   */
  private var binding: DialogRandstadBinding = DialogRandstadBinding.inflate(layoutInflater)

  /**
   * Declared above the init block on purpose, because property initializers run in source order;
   * if it were moved below, init() would read it before it was assigned.
   */
  private val dialogSetup: DialogSetup = dialogSetup

  init {
    // The content view must be set before any binding view is configured or shown.
    setContentView(binding.root)
    initializeUi(onAcceptButtonClick, onCancelButtonClick)
    // Runs after the click listeners are attached; it only fills in content and flags, so this
    // order does not change behaviour.
    init()
  }

  private fun init() {
    var preparedMessage: String?
    window?.setLayout(
      LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // Plain-title path: a resource title (any id other than -1) wins over titleText and is
    // lowercased, while titleText is used exactly as given.
    if (!dialogSetup.isSpannedTitleText) {
      var preparedTitle: String? = null
      if (dialogSetup.titleResourceId != -1) {
        preparedTitle = context.getString(dialogSetup.titleResourceId).lowercase(Locale.getDefault())
      } else if (!TextUtils.isEmpty(dialogSetup.titleText.lowercase(Locale.getDefault()))) {
        preparedTitle = dialogSetup.titleText
      }
      setTitle(preparedTitle)
    } else {
      var preparedSpannedTitle: Spanned? = null
      if (!TextUtils.isEmpty(dialogSetup.titleText)) {
        // Spanned titles are lowercased before HTML parsing, so the parsed text ends up lowercase
        // too.
        preparedSpannedTitle = Html.fromHtml(dialogSetup.titleText.lowercase(Locale.getDefault()))
      }
      setTitle(preparedSpannedTitle)
    }
    // Plain-message path: a resource message wins over messageText, and either one gets its first
    // character uppercased.
    if (!dialogSetup.isSpannedMessageText) {
      preparedMessage = null
      if (dialogSetup.messageResourceId != -1) {
        preparedMessage = context.getString(dialogSetup.messageResourceId)
        if (preparedMessage.isNotEmpty()) {
          // Uppercases only the first character: "your profile" becomes "Your profile", while "Ya
          // está" and "" are left unchanged.
          preparedMessage = preparedMessage[0].let {
            if (it.isLowerCase()) it.titlecase(
              Locale.getDefault()
            ) else it.toString()
          } + preparedMessage.substring(1)
        }
      } else if (!TextUtils.isEmpty(dialogSetup.messageText)) {
        preparedMessage = dialogSetup.messageText
        if (preparedMessage.isNotEmpty()) {
          preparedMessage = preparedMessage[0].let {
            if (it.isLowerCase()) it.titlecase(
              Locale.getDefault()
            ) else it.toString()
          } + preparedMessage.substring(1)
        }
      }
      setMessage(preparedMessage)
    } else {
      // Unless messageLinkText equals an empty SpannableString, it is shown as given, and the
      // resource and text fields are ignored.
      if (dialogSetup.messageLinkText != SpannableString("")) {
        setMessage(dialogSetup.messageLinkText)
      } else {
        // SPANNED MESSAGE
        var preparedSpannedMessage: Spanned? = null
        if (dialogSetup.messageResourceId != -1) {
          preparedMessage = context.getString(dialogSetup.messageResourceId)
          if (preparedMessage.isNotEmpty()) {
            preparedMessage = preparedMessage[0].let {
              if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
              ) else it.toString()
            } + preparedMessage.substring(1)
          }
          // Capitalizing happens before HTML parsing, so a message that starts with a tag such as
          // "<b>hi</b>" begins with '<' and stays as it is.
          preparedSpannedMessage = HtmlCompat.fromHtml(preparedMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if (!TextUtils.isEmpty(dialogSetup.messageText)) {
          preparedMessage = dialogSetup.messageText
          // The earlier isEmpty check already rules out empty text, so this branch always runs
          // here.
          if (preparedMessage!!.isNotEmpty()) {
            preparedMessage = preparedMessage[0].let {
              if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
              ) else it.toString()
            } + preparedMessage.substring(1)
          }
          preparedSpannedMessage = HtmlCompat.fromHtml(preparedMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        setMessage(preparedSpannedMessage)
      }

    }
    // An icon id of -1 hides the image, as handled in setImage.
    setImage(dialogSetup.alertType.icon)
    // An id of -1 falls back to the default accept label, and the cancel button below follows the
    // same rule.
    setRightButtonText(
      context.getString(
        if (dialogSetup.acceptButtonTextResourceId != -1) dialogSetup.acceptButtonTextResourceId else es.randstad.empleo.R.string.dialog_settings_default_accept_button
      )
    )
    setRightButtonStyle(dialogSetup.acceptButtonStyle)
    setLeftButtonText(
      context.getString(
        if (dialogSetup.cancelButtonTextResourceId != -1) dialogSetup.cancelButtonTextResourceId else es.randstad.empleo.R.string.dialog_settings_default_cancel_button
      )
    )
    setLeftButtonStyle(dialogSetup.cancelButtonStyle)
    // Hides the cancel button after its text and style are set, leaving only the accept button.
    if (dialogSetup.isOnlyAcceptOption) {
      setOneOptionOnly()
    }
    // Touching outside and pressing back are set separately, so a dialog can ignore outside taps
    // and still be closed with back.
    setCanceledOnTouchOutside(dialogSetup.isCancelOnTouchOutside)
    var isCancellable = dialogSetup.isCancellable
    setCancelable(isCancellable)
    setVersionName(dialogSetup.versionName)
    setErrorCode(dialogSetup.serviceErrorCode)
  }

  fun setTitle(title: String?) {
    binding.title.text = title
    // Null and empty titles both collapse the view with GONE, so no blank space is left.
    binding.title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
  }

  fun setTitle(title: Spanned?) {
    binding.title.text = title
    // Makes links inside the HTML title react to taps.
    binding.title.movementMethod = LinkMovementMethod.getInstance()
    binding.title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
  }

  private fun setMessage(message: String?) {
    binding.message.text = message
    binding.message.isClickable = true
    binding.message.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
  }

  private fun setMessage(message: Spanned?) {
    binding.message.text = message
    binding.message.isClickable = true
    binding.message.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight stops tapped links from showing a coloured selection box.
    binding.message.highlightColor =
      ContextCompat.getColor(RandstadApplication.context, es.randstad.empleo.R.color.randstadTransparent)
    binding.message.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
  }

  fun setImage(imageResourceId: Int) {
    try {
      // For -1 the view is hidden, and the ic_info drawable is still set, so the view is never
      // left without an image.
      binding.image.visibility = if ((imageResourceId == -1)) View.GONE else View.VISIBLE
      binding.image.setImageResource(
        if ((imageResourceId == -1)) es.randstad.empleo.R.drawable.ic_info else imageResourceId
      )
    } catch (e: Exception) {
      binding.image.visibility = View.GONE
    }
  }

  private fun setVersionName(versionName: String?) {
    binding.randstadDialogVersionName.text = versionName
    binding.randstadDialogVersionName.visibility = if (TextUtils.isEmpty(versionName)) View.GONE else View.VISIBLE
  }

  /**
   * Takes a non-null String, so an absent code has to arrive as "" to hide the view.
   */
  private fun setErrorCode(errorCode: String) {
    binding.randstadDialogErrorCode.text = errorCode
    binding.randstadDialogErrorCode.visibility = if (errorCode.isEmpty()) View.GONE else View.VISIBLE
  }

  private fun setRightButtonText(text: String) {
    binding.rightButton.text = text
  }

  private fun setLeftButtonText(text: String) {
    binding.leftButton.text = text
  }

  /**
   * Each style sets a background and a matching text colour; null or any other value keeps the
   * layout's default look.
   */
  private fun setRightButtonStyle(alertButtonStyleType: AlertButtonStyleType?) {
    when (alertButtonStyleType) {
      AlertButtonStyleType.NEGATIVE_EMPTY -> {
        binding.rightButton.background = ContextCompat.getDrawable(
          context, es.randstad.empleo.R.drawable.button_red_rounded_empty
        )
        binding.rightButton.setTextColor(
          ContextCompat.getColor(
            context, es.randstad.empleo.R.color.randstadRed
          )
        )
      }
      AlertButtonStyleType.POSITIVE_EMPTY -> {
        binding.rightButton.background = ContextCompat.getDrawable(
          context, es.randstad.empleo.R.drawable.button_secondary_light_blue
        )
        binding.rightButton.setTextColor(
          ContextCompat.getColor(
            context, es.randstad.empleo.R.color.randstadLightBlue
          )
        )
      }
      AlertButtonStyleType.NEGATIVE_FILLED -> {
        binding.rightButton.background = ContextCompat.getDrawable(context, es.randstad.empleo.R.drawable.button_red_rounded_filled)
        binding.rightButton.setTextColor(ContextCompat.getColor(context, es.randstad.empleo.R.color.white))
      }
      AlertButtonStyleType.POSITIVE_FILLED -> {
        binding.rightButton.background = ContextCompat.getDrawable(
          context, es.randstad.empleo.R.drawable.button_blue_rounded_corners
        )
        binding.rightButton.setTextColor(
          ContextCompat.getColor(
            context, es.randstad.empleo.R.color.white
          )
        )
      }

      else -> {}
    }
  }

  /**
   * Mirrors setRightButtonStyle for the cancel button, using the same four styles and the same
   * fallback.
   */
  private fun setLeftButtonStyle(alertButtonStyleType: AlertButtonStyleType?) {
    when (alertButtonStyleType) {
      AlertButtonStyleType.NEGATIVE_EMPTY -> {
        binding.leftButton.background = ContextCompat.getDrawable(context, es.randstad.empleo.R.drawable.button_red_rounded_empty)
        binding.leftButton.setTextColor(ContextCompat.getColor(context, es.randstad.empleo.R.color.randstadRed))
      }
      AlertButtonStyleType.POSITIVE_EMPTY -> {
        binding.leftButton.background =
          ContextCompat.getDrawable(context, es.randstad.empleo.R.drawable.button_secondary_light_blue)
        binding.leftButton.setTextColor(
          ContextCompat.getColor(
            context, es.randstad.empleo.R.color.randstadLightBlue
          )
        )
      }
      AlertButtonStyleType.NEGATIVE_FILLED -> {
        binding.leftButton.background = ContextCompat.getDrawable(
          context, es.randstad.empleo.R.drawable.button_red_rounded_filled
        )
        binding.leftButton.setTextColor(
          ContextCompat.getColor(
            context, es.randstad.empleo.R.color.white
          )
        )
      }
      AlertButtonStyleType.POSITIVE_FILLED -> {
        binding.leftButton.background = ContextCompat.getDrawable(
          context, es.randstad.empleo.R.drawable.button_blue_rounded_corners
        )
        binding.leftButton.setTextColor(
          ContextCompat.getColor(
            context, es.randstad.empleo.R.color.white
          )
        )
      }

      else -> {}
    }
  }

  private fun setOneOptionOnly() {
    binding.leftButton.visibility = View.GONE
    // The divider is hidden together with the left button so that no separator is left beside the
    // single button.
    binding.divider.visibility = View.GONE
  }

  private fun initializeUi(onAcceptButtonClick: () -> Unit, onCancelButtonClick: () -> Unit) {
    // Neither listener dismisses the dialog; the callbacks run, and the dialog stays open unless
    // they close it.
    binding.rightButton.setOnClickListener {
      onAcceptButtonClick.invoke()
    }
    binding.leftButton.setOnClickListener {
      onCancelButtonClick.invoke()
    }
  }
}
