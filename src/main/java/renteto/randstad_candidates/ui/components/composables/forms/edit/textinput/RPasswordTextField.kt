/*
 * Draws a password input with an optional title row, a masked single-line field with an eye button
 * that toggles visibility, and an error message underneath, then returns a validation protocol for
 * the caller to run checks with. The typed text and the visibility flag live in saveable state
 * inside the composable. Each edit updates that state first and then goes to onValueChanged.
 * rememberValidationProtocol reads the text through a lambda and exposes an error state, which
 * drives both the red border and the message below the field.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.Image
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

@Composable
fun RPasswordTextField(
  title: String? = null,
  placeholder: String = "sin informar",
  value: String = "",
  showIcon: Boolean = false,
  validators: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
  onValueChanged: (String) -> Unit = { },
  onIconClick: () -> Unit = { }
): RFormValidationProtocol {
  // A null title still shows no header row, but validation then receives an empty title.
  val passTitle = title ?: ""
  // With no keys, value only seeds the state on first composition; a later change to the value
  // argument does not overwrite what the user has typed.
  val currentTextFieldValue = rememberSaveable { mutableStateOf(value) }
  // The field starts masked, and the toggle survives configuration changes such as rotation.
  val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
  val context = LocalContext.current
  // getInput reads the state when it is called, not when it is composed, so validation always sees
  // the latest text. errorState holds the message to show, or null when there is no error.
  val (protocol, errorState) = rememberValidationProtocol(validatorTypes = validators, title = passTitle, getInput = { currentTextFieldValue.value }, context = context)
  // One interaction source is shared by the field, its decoration and its container, so the
  // field's focus picks which border color the container draws.
  val interactionSource = remember { MutableInteractionSource() }
  Column(
    modifier = Modifier
      .background(white)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // The header appears only when a title is given, so showIcon has no effect without a title.
    title?.let {
      Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
      ) {
        Text(
          text = title,
          color = randstadDarkBlue50,
          fontSize = 16.sp,
          fontFamily = graphikRegular,
          letterSpacing = -0.8.sp
        )
        // The 20dp button keeps the info icon in line with the 16sp title; onIconClick is its only
        // action.
        if (showIcon) {
          IconButton(
            modifier = Modifier
              .width(20.dp)
              .height(20.dp),
            onClick = onIconClick) { RPasswordTextFieldInfoIcon() }
        }
      }
    }

    // The edit is stored before onValueChanged runs, so the callback and getInput see the same
    // string. Both visualTransformation arguments use the same condition, so the field and its
    // decoration agree on masking. Error styling comes only from the container's isError, while
    // the decoration's isError stays false.
    BasicTextField(
      value = currentTextFieldValue.value,
      onValueChange = {
        currentTextFieldValue.value = it
        onValueChanged(currentTextFieldValue.value)
      },
      modifier = Modifier
        .fillMaxWidth()
        .height(60.dp),
      textStyle = LocalTextStyle.current.copy(
        color = randstadDarkBlue120,
        fontSize = 18.sp,
        fontFamily = graphikRegular,
        letterSpacing = -0.43.sp
      ),
      singleLine = true,
      visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
      interactionSource = interactionSource,
      cursorBrush = SolidColor(randstadBlue100),

      decorationBox = {
        OutlinedTextFieldDefaults.DecorationBox(
          value = currentTextFieldValue.value,
          innerTextField = it,
          enabled = true,
          singleLine = true,
          visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
          interactionSource = interactionSource,
          isError = false,
          placeholder = {
            Text(
              text = placeholder,
              color = randstadGrey100,
              fontSize = 18.sp,
              fontFamily = graphikRegular,
              letterSpacing = -0.2.sp
            )
          },
          trailingIcon = {
            IconButton(
              onClick = {
                isPasswordVisible.value = !isPasswordVisible.value
              }
            ) {
              // The open eye shows while the text is visible and the closed eye while it is
              // masked; tapping flips isPasswordVisible and recomposes.
              val icon = if (isPasswordVisible.value) {
                R.drawable.password_eye_on
              } else {
                R.drawable.password_eye_off
              }
              Image(
                painter = painterResource(icon),
                contentDescription = "password-eye"
              )
            }
          },
          container = {
            OutlinedTextFieldDefaults.ContainerBox(
              enabled = true,
              isError = errorState.value != null,
              interactionSource = interactionSource,
              colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = randstadBlue100,
                unfocusedBorderColor = randstadGrey70
              ),
              shape = RoundedCornerShape(5.dp),
              focusedBorderThickness = 1.dp,
              unfocusedBorderThickness = 1.dp
            )
          }
        )
      }
    )
    // The message only appears after the protocol sets an error, and it disappears when the error
    // is cleared back to null.
    errorState.value?.let {
      Text(
        text = it,
        color = randstadRed100,
        fontSize = 14.sp,
        fontFamily = graphikRegular,
        letterSpacing = (-0.7).sp
      )
    }
  }
  // The caller keeps this protocol to trigger validation later; any resulting error recomposes
  // this field.
  return protocol
}
