/*
 * Renders a phone number input with a title, a country prefix spinner, a formatted number field,
 * an error line and optional supporting text with one tappable span. The selected country supplies
 * the pattern and digit limit that KUtils applies to the typed digits; both the spinner and the
 * text field write back into shared state and report the result through onValueChanged. Validation
 * runs on the prefix and digits through a protocol from rememberValidationProtocol, whose error
 * message drives the red borders and error text. The function returns that protocol so the caller
 * can trigger validation.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RPhonePrefixSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.theme.*
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * onValueChanged receives the prefix with its plus sign and then the prefix followed by digits
 * only, for example "+34" and "+34600123456"; prefix is expected without the plus sign, as in
 * "34".
 */
@Composable
fun RPhoneNumberField(title: String = stringResource(id = R.string.phone_number_title_text),
                      text: String = "",
                      prefix: String = "",
                      placeholder: String = stringResource(id = R.string.select_text),
                      supportingText: String? = null,
                      supportingClickableText: String? = null,
                      showIcon: Boolean = false,
                      validators: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
                      onValueChanged: (String, String) -> Unit = { _, _ -> },
                      onSupportingTextClick: (() -> Unit)? = null,
                      onIconClick: () -> Unit = {},
                      isEnabled: Boolean = true): RFormValidationProtocol {

  // The context is needed both to load the country list through KUtils and to resolve validation
  // messages.
  val context = LocalContext.current
  val countryList = KUtils.getCountriesFromAsset(context)
  // Saved with TextFieldValue.Saver so the typed text and cursor position survive configuration
  // changes.
  val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(text)) }
  // Set only on first composition; later prefix changes go through the effect below. With prefix
  // "34" it looks for "+34", otherwise it falls back to the entry with code "ES", and first throws
  // if that entry is absent.
  val selectedPrefix = remember { mutableStateOf(countryList.find { it.prefix == "+$prefix" } ?: countryList.first { it.code == "ES" }) }
  // One source is shared by the text field, its decoration box and its container, so focus on the
  // field switches the border colour.
  val interactionSource = remember { MutableInteractionSource() }
  // Holds the last layout of the supporting text, filled by onTextLayout, so taps can be mapped to
  // character offsets.
  val supportingTextValue = remember { mutableStateOf<TextLayoutResult?>(null) }

  // getInput strips the plus sign and joins the prefix and digits with a space, so "+34" with "600
  // 123 456" is validated as "34 600123456".
  val (supportingTextProtocol, errorMessage) = rememberValidationProtocol(context = LocalContext.current,
                                                                          validatorTypes = validators,
                                                                          title = title,
                                                                          getInput = {
                                                                            "${selectedPrefix.value.prefix.replace("+", "")} ${searchText.value.text.filter { it.isDigit() }}"
                                                                          })
  // Only used when supportingText is non-null, since the Text below is shown only then.
  val supportingTextBuilder = buildAnnotatedString {
    if (supportingClickableText != null) {
      supportingText?.let {
        // Only the first occurrence of the clickable text is styled; for "Read terms" and "terms"
        // the span covers offsets 5 to 10.
        val start = it.indexOf(supportingClickableText)
        val end = start + supportingClickableText.length
        append(it)
        addStyle(style = SpanStyle(color = randstadBlue), start = start, end = end)
      } ?: append(supportingText)
    } else {
      append(supportingText)
    }

  }

  // The keys restart the tap detector whenever the text, the clickable part or the callback
  // changes, so the handler never keeps stale values.
  val supportingTextModifier = Modifier.pointerInput(supportingText, supportingClickableText, onSupportingTextClick) {
    // A tap is converted to a character offset using the stored layout; before the first layout
    // nothing happens.
    detectTapGestures { offset ->
      supportingTextValue.value?.let { layoutResult ->
        val currentPos = layoutResult.getOffsetForPosition(offset)
        if (supportingClickableText != null && supportingText != null) {
          val start = supportingText.indexOf(supportingClickableText)
          val end = start + supportingClickableText.length
          // The range excludes end, matching the styled span exactly, so a tap just after the span
          // does not trigger the callback.
          if (currentPos in start until end) {
            onSupportingTextClick?.invoke()
          }
        }
      }
    }
  }

  // Runs on first composition and whenever the caller passes new text, replacing the field content
  // and moving the cursor to the end; formatting is applied when displayed.
  LaunchedEffect(key1 = text) {
    searchText.value = searchText.value.copy(text = text,
                                             selection = TextRange(text.length))
  }
  // Keeps the selected country in step with the caller's prefix, with the same ES fallback as the
  // initial value.
  LaunchedEffect(key1 = prefix) {
    selectedPrefix.value = countryList.find { it.prefix == "+$prefix" } ?: countryList.first { it.code == "ES" }
  }
  
  Column(modifier = Modifier
      .background(white)
      .fillMaxWidth(),
         verticalArrangement = Arrangement.spacedBy(10.dp),
         horizontalAlignment = Alignment.Start) {
    // Title row; the info icon is added only when showIcon is true.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
      Text(modifier = Modifier.align(Alignment.Bottom),
           text = title,
           fontSize = 16.sp,
           fontFamily = graphikRegular,
           color = randstadDarkBlue50,
           letterSpacing = (-0.8).sp)

      if (showIcon) {
        IconButton(modifier = Modifier.size(20.dp),
                   onClick = onIconClick) { RPhoneNumberFieldInfoIcon() }
      }
    }
    Row(verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp)) {

      // Computed once per recomposition of the row and passed to the spinner so it shows the same
      // error state as the field.
      val hasError = errorMessage.value != null

      // On a new country the existing digits are reformatted with its pattern and limit, the
      // cursor moves to the end, and the caller is notified with the new prefix and the digits.
      RPhonePrefixSpinner(phoneList = countryList,
                          selectedPrefix = prefix,
                          enabled = isEnabled,
                          isError = hasError,
                          onPrefixChanged = { phonePrefixDto ->
                            selectedPrefix.value = phonePrefixDto
                            val pattern = KUtils.applyTextPattern(searchText.value.text.filter { it.isDigit() },
                                                                  selectedPrefix.value.pattern,
                                                                  selectedPrefix.value.limit)
                            searchText.value = searchText.value.copy(text = pattern,
                                                                     selection = TextRange(pattern.length))
                            onValueChanged(selectedPrefix.value.prefix, "${selectedPrefix.value.prefix}${searchText.value.text.filter { it.isDigit() }}")
                          })

      // The stored text is formatted again on every render with the current country's pattern and
      // limit, so text set by the caller or by the effect above is shown formatted.
      val formattedValue = KUtils.applyTextPattern(searchText.value.text, selectedPrefix.value.pattern, selectedPrefix.value.limit)

      // Cursor goes after the raw text plus the separators inserted by the pattern
      BasicTextField(value = searchText.value.copy(text = formattedValue, selection = TextRange(searchText.value.text.length + formattedValue.count { it.isWhitespace() } )),
                     enabled = isEnabled,
                     onValueChange = { newValue ->

                       val clean = newValue.text.filter { it.isDigit() }
                       val count = clean.count { it.isDigit() }
                       if (count <= selectedPrefix.value.limit) {
                         // Only reached when the cleaned input has no more digits than the country
                         // limit; with a limit of 9, a tenth digit leaves the stored text
                         // unchanged, yet onValueChanged still fires with the previous digits.
                         val pattern = KUtils.applyTextPattern(clean, selectedPrefix.value.pattern, selectedPrefix.value.limit)
                         // The cursor is forced to the end, so edits in the middle of the number
                         // always leave the caret after the last character.
                         searchText.value = searchText.value.copy(text = pattern,
                                                                  selection = TextRange(pattern.length))
                       }
                       onValueChanged(selectedPrefix.value.prefix, "${selectedPrefix.value.prefix}${searchText.value.text.filter { it.isDigit() }}")
                     },
                     keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                     textStyle = LocalTextStyle.current.copy(color = if (isEnabled) randstadDarkBlue120 else randstadGrey80,
                                                             fontSize = 18.sp,
                                                             fontFamily = graphikRegular,
                                                             letterSpacing = (-0.43).sp),
                     singleLine = true,
                     modifier = Modifier
                         .fillMaxWidth()
                         .height(60.dp)
                         .background(if (isEnabled) white else randstadGrey10),
                     interactionSource = interactionSource,
                     cursorBrush = SolidColor(randstadBlue100),
                     decorationBox = { innerTextField ->
                       OutlinedTextFieldDefaults.DecorationBox(
                           value = searchText.value.text,
                           innerTextField = innerTextField,
                           singleLine = true,
                           enabled = true,
                           interactionSource = interactionSource,
                           visualTransformation = VisualTransformation.None,
                           placeholder = {
                             Text(text = placeholder,
                                  fontSize = 18.sp,
                                  color = if (isEnabled) randstadGrey100 else randstadGrey80,
                                  fontFamily = graphikRegular,
                                  letterSpacing = (-0.2).sp)
                           },
                           container = {
                             OutlinedTextFieldDefaults.Container(enabled = true,
                                                                 isError = errorMessage.value != null,
                                                                 interactionSource = interactionSource,
                                                                 shape = RoundedCornerShape(5.dp),
                                                                 colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = randstadBlue100,
                                                                                                           unfocusedBorderColor = randstadGrey70),
                                                                 focusedBorderThickness = 1.dp,
                                                                 unfocusedBorderThickness = 1.dp)
                           })
                     })
    }

    // Shown only while validation has produced a message.
    errorMessage.value?.let { errorMessage ->
      Text(text = errorMessage,
           color = randstadRed100,
           fontSize = 14.sp,
           fontFamily = graphikRegular,
           letterSpacing = (-0.7).sp)
    }
    // The layout callback feeds the tap handler attached through supportingTextModifier.
    supportingText?.let {
      Text(text = supportingTextBuilder,
           onTextLayout = { supportingTextValue.value = it },
           style = body16S,
           modifier = supportingTextModifier,
           color = randstadDarkBlue50)
    }
  }

  // Callers keep this protocol to run validation on demand; errors then appear through
  // errorMessage.
  return supportingTextProtocol
}
