/*
 * Builds a reusable modal dialog in Jetpack Compose showing an icon picked by a state type, an
 * optional title, an optional body (plain text or HTML with tappable links) and one or two stacked
 * full-width buttons. RDialog holds all the layout and behaviour. The other functions are presets
 * that fill in string resources, the state type and button labels, then delegate to it. The
 * dismiss callback serves both for closing the dialog (back press or outside tap) and for the
 * secondary button, so a caller gets the same callback from both.
 */
package renteto.randstad_candidates.ui.components.composables.dialog

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGrey130
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white

/**
 * With isOnlyAcceptance true, only the confirmation button is drawn, but onDismissRequest still
 * fires when the window is dismissed. The stringResource defaults are resolved in the caller's
 * composition, which is why the labels need no context parameter.
 */
@Composable
fun RDialog(
  title: String? = null,
  body: String? = null,
  onConfirmation: () -> Unit,
  onDismissRequest: () -> Unit = {},
  type: RStateTypes,
  isOnlyAcceptance: Boolean,
  confirmationButtonText: String = stringResource(R.string.button_confirmation_text),
  dismissButtonText: String = stringResource(R.string.button_dismiss_text),
  confirmationButtonType: RButtonStates = RButtonStates.FILLED,
  dismissButtonType: RButtonStates = RButtonStates.OUTLINED,
  isSpannedMessageText: Boolean = false
) {
  // Setting usePlatformDefaultWidth to false lifts the platform's dialog width limit, so the card
  // fills the screen width minus its 20dp horizontal padding.
  Dialog(
    onDismissRequest = {
      onDismissRequest()
    },
    properties = DialogProperties(
      usePlatformDefaultWidth = false
    )
  ) {
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp),
      shape = RoundedCornerShape(5.dp),
      colors = CardDefaults.cardColors(white)
    ) {
      Column(
        modifier = Modifier
          .padding(20.dp)
          .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The type supplies both the drawable and its accessibility description, so every
        // RStateTypes value needs both.
        Image(
          painter = painterResource(type.icon),
          contentDescription = type.alertName,
          modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .width(50.dp)
        )
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // A null title skips the Text and its 20dp top gap. A non-null title is shown
          // lowercased, so "Error" renders as "error".
          title?.let {
            Text(
              text = title.lowercase(),
              modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
              color = randstadNavy,
              textAlign = TextAlign.Center,
              style = body16S
            )
          }
          // Only null skips the body. An empty string still renders an empty Text with its 15dp
          // top padding.
          body?.let {
            if (isSpannedMessageText) {
              // The context is captured here during composition because the onClick lambda runs
              // later, outside composition, where CompositionLocals cannot be read.
              val context = LocalContext.current
              val spanned: Spanned = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
              // Links in the HTML body are underlined and tagged so a tap can open them
              val annotatedString = buildAnnotatedString {
                // Only the plain text is kept, so bold and other HTML formatting are lost. Because
                // span offsets index this same string, the ranges added below line up with it.
                append(spanned.toString())
                // For example, "<a href='u'>here</a> now" yields the text "here now" with one
                // URLSpan over 0..4, which is styled and tagged below.
                spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                  val start = spanned.getSpanStart(span)
                  val end = spanned.getSpanEnd(span)
                  addStyle(
                    style = SpanStyle(
                      color = randstadBlue100,
                      textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                  )
                  // The tag "URL" must match the lookup in onClick, or taps will find no
                  // annotation.
                  addStringAnnotation(
                    tag = "URL",
                    annotation = span.url,
                    start = start,
                    end = end
                  )
                }
              }
              // The click offset is the tapped character's index. Querying the range
              // offset..offset returns the annotations covering it, so taps outside a link return
              // an empty list and do nothing.
              ClickableText(
                text = annotatedString,
                modifier = Modifier
                  .padding(top = 15.dp)
                  .fillMaxWidth(),
                style = body16S.copy(color = randstadGrey130, textAlign = TextAlign.Center),
                onClick = { offset ->
                  annotatedString.getStringAnnotations("URL", offset, offset)
                    .firstOrNull()
                    ?.let { stringAnnotation ->
                      context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(stringAnnotation.item))
                      )
                    }
                }
              )
            } else {
              Text(
                modifier = Modifier
                  .padding(top = 15.dp)
                  .fillMaxWidth(),
                text = body,
                color = randstadGrey130,
                textAlign = TextAlign.Center,
                style = body16S
              )
            }
          }
        }
        // The buttons stack vertically 10dp apart, with the dismiss button above the confirmation
        // button.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 25.dp),
          verticalArrangement = Arrangement.spacedBy(10.dp),
          horizontalAlignment = Alignment.Start
        ) {
          // This button calls the same onDismissRequest that closing the window triggers.
          if (!isOnlyAcceptance) {
            RButton(
              onClick = onDismissRequest,
              modifier = Modifier.fillMaxWidth(),
              text = dismissButtonText,
              type = dismissButtonType
            )
          }
          RButton(
            onClick = onConfirmation,
            modifier = Modifier.fillMaxWidth(),
            text = confirmationButtonText,
            type = confirmationButtonType
          )
        }
      }
    }
  }
}

/**
 * The elvis fallbacks run inside the body, so both an omitted argument and an explicit null get
 * the generic error title and message.
 */
@Composable
fun RGenericErrorDialog(
  title: String? = null,
  message: String? = null,
  onConfirmation: () -> Unit
) =
  RDialog(
    title = title ?: stringResource(R.string.main_home_error_dialog_title),
    body = message ?: stringResource(R.string.randstad_error_dialog_message),
    onConfirmation = onConfirmation,
    type = RStateTypes.ERROR,
    isOnlyAcceptance = true,
    confirmationButtonText = stringResource(R.string.randstad_dialog_understood_button)
  )

/**
 * These defaults apply only when an argument is omitted. An explicit null becomes "" through
 * orEmpty, so the title and body Texts still render empty with their padding rather than being
 * skipped as they would be for null.
 */
@Composable
fun RGenericSaveErrorDialog(
  title: String? = stringResource(R.string.main_home_error_dialog_title),
  message: String? = stringResource(R.string.randstad_error_save_dialog_message),
  onConfirmation: () -> Unit
) =
  RDialog(
    title = title.orEmpty(),
    body = message.orEmpty(),
    onConfirmation = onConfirmation,
    type = RStateTypes.ERROR,
    isOnlyAcceptance = true,
    confirmationButtonText = stringResource(R.string.randstad_dialog_understood_button)
  )

/**
 * An explicit null title or body is passed through and hides that Text. The button labels fall
 * back to RDialog's generic confirm and dismiss strings.
 */
@Composable
fun RGenericSuccessDialog(
  title: String? = stringResource(R.string.randstad_success_dialog_title),
  body: String? = stringResource(R.string.randstad_success_dialog_message),
  onConfirmation: () -> Unit
) =
  RDialog(
    title = title,
    body = body,
    onConfirmation = onConfirmation,
    type = RStateTypes.SUCCESS,
    isOnlyAcceptance = true
  )

// The filled confirmation button triggers onDismiss; the outlined one triggers onConfirmation.
@Composable
fun RGenericExitDialog(onConfirmation: () -> Unit, onDismiss: () -> Unit) =
  RDialog(
    title = stringResource(R.string.exit_warning_dialog_title),
    body = stringResource(R.string.exit_warning_dialog_body),
    onConfirmation = onDismiss,
    onDismissRequest = onConfirmation,
    type = RStateTypes.WARNING,
    isOnlyAcceptance = false,
    confirmationButtonText = stringResource(R.string.exit_warning_secondary_button_text),
    dismissButtonText = stringResource(R.string.exit_warning_main_button_text)
  )

/**
 * Confirmation goes with the settings button and dismissal with the "not now" button. Tapping
 * outside or pressing back also calls onDismiss, because RDialog routes window dismissal to the
 * same callback.
 */
@Composable
fun RGenericPermissionDialog(onConfirmation: () -> Unit, onDismiss: () -> Unit) =
  RDialog(
    title = stringResource(R.string.permissions_title),
    body = stringResource(R.string.permissions_body),
    onConfirmation = onConfirmation,
    onDismissRequest = onDismiss,
    type = RStateTypes.WARNING,
    isOnlyAcceptance = false,
    confirmationButtonText = stringResource(R.string.permissions_go_to_settings_button),
    dismissButtonText = stringResource(R.string.permissions_not_now_button)
  )
