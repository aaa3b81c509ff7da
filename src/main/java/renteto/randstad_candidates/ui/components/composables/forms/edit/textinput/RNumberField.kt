/*
 * Renders a titled, single-line numeric input that keeps its own saveable text and rejects any
 * edit that contains a non-digit or goes over an optional length limit. The composable builds a
 * validation protocol from the given rules and a reader of the current text. It uses the
 * protocol's error state to colour the field border and to show a red message below the field. It
 * then returns the protocol to the caller. When the caller passes a new value for text, the local
 * text is reset to it.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.ArrayList
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey10
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadGrey80
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Returns the validation protocol instead of Unit, so a caller that wants to check this field must
 * keep the returned value; the error shown below the field comes from the state paired with that
 * protocol.
 */
@Composable
fun RNumberField(
    modifier: Modifier = Modifier,
    title: String,
    text: String = "",
    placeholder: String = "sin informar",
    showIcon: Boolean = false,
    maxChars: Int? = null,
    validations: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onValueChanged: (text: String) -> Unit = { _ -> },
    onIconClick: () -> Unit = {},
    enabled: Boolean = true
): RFormValidationProtocol {
  // rememberSaveable keeps the accepted digits across recomposition and configuration changes,
  // starting from the caller's text.
  var searchText by rememberSaveable { mutableStateOf(text) }
  val context = LocalContext.current
  // The lambda reads searchText each time it runs, so validation sees the latest accepted input
  // rather than the value from the first composition.
  val (validation, validationError) = rememberValidationProtocol(context, validations, title) { searchText }
  // Keyed on text, so only a changed caller value overwrites local edits; if the parent passes
  // "12" again after the user typed "123", the field keeps "123".
  LaunchedEffect(text) {
    searchText = text
  }
  Column(
    modifier = modifier
        .background(white)
        .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(5.dp),
      verticalAlignment = Alignment.Top
    ) {
      // Aligned to the row bottom so the title lines up with the lower edge of the 20dp icon
      // button in a row that otherwise aligns to the top.
      Text(
        modifier = Modifier.align(Alignment.Bottom),
        text = title,
        color = randstadDarkBlue50,
        fontSize = 16.sp,
        fontFamily = graphikRegular,
        letterSpacing = (-0.8).sp
      )
      if (showIcon) {
        IconButton(
          modifier = Modifier
              .width(20.dp)
              .height(20.dp),
          onClick = onIconClick,
          content = { RNumberFieldInfoIcon() })
      }
    }

    // One interaction source is shared by the text field, the decoration box and the container, so
    // the blue focused border follows real focus.
    val interactionSource = remember { MutableInteractionSource() }
    // The outer background and text colour switch to grey when disabled; the red error border
    // comes only from the container's isError, which reads the validation error state.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(if (enabled) white else randstadGrey10),
        value = searchText,
        textStyle = LocalTextStyle.current.copy(
            color = if (enabled) randstadDarkBlue120 else randstadGrey80,
            fontSize = 18.sp,
            fontFamily = graphikRegular,
            letterSpacing = (-0.43).sp
        ),
        onValueChange = {
            searchText = if (maxChars != null) {
                // A rejected edit keeps the previous text, and onValueChanged still fires with
                // that unchanged text. With maxChars 3, typing a fourth digit after "123" leaves
                // "123", and "12a" is refused. Clearing the field is allowed because isDigitsOnly
                // returns true for an empty string.
                if (it.length <= maxChars && TextUtils.isDigitsOnly(it)) it else searchText
            } else {
                // Without a limit only the digits check applies, so any length of digits is
                // accepted.
                if (TextUtils.isDigitsOnly(it)) it else searchText
            }
            onValueChanged(searchText)
        },
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(randstadBlue100),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = searchText,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = {
                Text(
                    text = placeholder,
                    color = randstadGrey100,
                    fontSize = 18.sp,
                    fontFamily = graphikRegular,
                    letterSpacing = (-0.2).sp
                )
            },
            container = {
                OutlinedTextFieldDefaults.ContainerBox(
                    enabled = true,
                    isError = validationError.value != null,
                    interactionSource = interactionSource,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = randstadBlue100,
                        unfocusedBorderColor = randstadGrey70,
                    ),
                    shape = RoundedCornerShape(5.dp),
                    focusedBorderThickness = 1.dp,
                    unfocusedBorderThickness = 1.dp
                )
            }
        )
    }

    // The is String branch shows the message only when an error is present; a null value renders
    // nothing below the field.
    when (val message = validationError.value) {
      is String -> {
        Text(
          text = message,
          color = randstadRed100,
          fontSize = 14.sp,
          fontFamily = graphikRegular,
          letterSpacing = (-0.7).sp
        )
      }
    }
  }
  // The caller receives the same protocol instance that was remembered from validations and title.
  return validation
}
