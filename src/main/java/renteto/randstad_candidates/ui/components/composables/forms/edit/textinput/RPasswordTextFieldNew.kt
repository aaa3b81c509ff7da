/*
 * A password field for Compose with an optional title and info icon, a show/hide toggle and
 * rule-based validation. The typed text lives in saved state and is passed out through
 * onValueChanged. Validation goes through RandstadFormValidator, and only the first list in its
 * result map is read, for both the red border and the message below. The parent form gets a
 * suspend check once through registerField, and can show errors by setting shouldValidate to true,
 * after which onFieldValidate runs. Until the effect that copies validatorTypes has run,
 * validation uses an empty rule list.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.saveable.rememberSaveable

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.enums.RFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.RandstadGrey100
import renteto.randstad_candidates.ui.components.theme.RandstadGrey70
import renteto.randstad_candidates.ui.components.theme.RandstadRed100
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.components.theme.graphikRegular

@Composable
fun RPasswordTextFieldValidatable(
  title: String? = null,
  placeholder: String = "sin informar",
  password: String = "",
  infoIconVisible: Boolean = false,
  validatorTypes: ArrayList<RFormValidationTypes> = ArrayList(),
  shouldValidate: Boolean = false,
  registerField: (validator: suspend () -> Boolean) -> Unit = {},
  onValueChanged: (String) -> Unit = {},
  onFieldValidate: () -> Unit = {},
  onInfoIconClick: () -> Unit = {}) {

  // The password parameter only seeds this state, so later changes to that argument do not replace
  // the text. The saved value survives configuration changes.
  val passwordValue = rememberSaveable { mutableStateOf(password) }
  // The rules are kept in state because the closure registered with the parent reads
  // validators.value at call time and would otherwise keep the first list.
  val validators = remember { mutableStateOf(ArrayList<RFormValidationTypes>()) }
  // This holds the map from the last validate call, and an empty first list means valid. It is not
  // saved, so a configuration change clears the shown error until the next validation.
  val errors = remember { mutableStateOf(hashMapOf<String, ArrayList<RFormValidationTypes>>()) }
  // The password starts hidden, and the eye button flips this flag.
  val passwordVisible = rememberSaveable { mutableStateOf(false) }


  // One source is shared by the field, the decoration box and the container, so focus changes the
  // border colour.
  val interactionSource = remember { MutableInteractionSource() }

  // This reads passwordValue.value when called, not when built, so it checks the current text. It
  // stores the result in errors, so the border and message update. It returns true when the first
  // list is empty or the map has no entries.
  val validate: () -> Boolean = remember(passwordValue, title) {
    {
      val result = RandstadFormValidator.validateRInputView(
        passwordValue.value,
        title.orEmpty(),
        validators.value
      )
      errors.value = result
      result.values.firstOrNull()?.isEmpty() ?: true
    }
  }

  // A new list instance passed as validatorTypes reruns this effect and replaces the rules.
  LaunchedEffect(validatorTypes) {
    validators.value = validatorTypes
  }

  // With the Unit key this runs once per entry into composition, so the title used here is the one
  // from that first pass. Unlike validate, this check does not write errors, so calling it from
  // the parent shows no message.
  LaunchedEffect(Unit) {
    registerField {
      RandstadFormValidator.validateRInputView(
        passwordValue.value,
        title.orEmpty(),
        validators.value
      ).values.firstOrNull()?.isEmpty() ?: true

    }
  }

  // Only a change in shouldValidate reruns this. The parent must set it back to false before it
  // can ask again. Errors are written before onFieldValidate is called, so the callback sees the
  // new state.
  LaunchedEffect(key1 = shouldValidate) {
    if (shouldValidate) {
      validate.invoke()
      onFieldValidate.invoke()
    }
  }

  Column(modifier = Modifier
    .background(White)
    .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start) {
    // A non-null title shows this row, even when it is empty.
    title?.let { title ->
      Row(verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(5.dp)) {
        Text(text = title,
          color = RandstadDarkBlue50,
          fontSize = 16.sp,
          fontFamily = graphikRegular,
          letterSpacing = (-0.8).sp
        )

        // The info icon sits inside the title row, so it needs a title as well as this flag.
        if (infoIconVisible) {
          IconButton(onClick = onInfoIconClick, modifier = Modifier
            .width(20.dp)
            .height(20.dp)) {
            RPasswordTextFieldNewInfoIcon()
          }
        }
      }
    }

    //PASSWORD INPUT
    BasicTextField(value = passwordValue.value,
      onValueChange = {
        passwordValue.value = it
        onValueChanged.invoke(passwordValue.value)
      },
      modifier = Modifier
        .fillMaxWidth()
        .height(60.dp),

      textStyle = LocalTextStyle.current.copy(
        color = RandstadDarkBlue120,
        fontSize = 18.sp,
        fontFamily = graphikRegular,
        letterSpacing = (-0.43).sp,
      ),
      singleLine = true,

      visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),

      interactionSource = interactionSource,

      cursorBrush = SolidColor(RandstadBlue100),

      decorationBox = { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
          value = passwordValue.value,
          innerTextField = innerTextField,
          enabled = true,
          singleLine = true,
          visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
          interactionSource = interactionSource,
          isError = false,
          placeholder = {
            Text(text = placeholder, color = RandstadGrey100,
              fontSize = 18.sp,
              fontFamily = graphikRegular,
              letterSpacing = (-0.2).sp

            )

          },
          trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
              // The drawable follows the flag, and the same flag switches both visual
              // transformations, so the icon and the masking change together.
              Image(
                painter = painterResource(
                  id = if (passwordVisible.value)
                    R.drawable.password_eye_off
                  else R.drawable.password_eye_on
                ),
                contentDescription = "password-eye"
              )
            }
          },

          container = {
            OutlinedTextFieldDefaults.Container(
              enabled = true,
              isError = errors.value.values.firstOrNull()?.isNotEmpty() ?: false,
              interactionSource = interactionSource,
              colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = RandstadBlue100,
                unfocusedBorderColor = RandstadGrey70

              ),
              shape = RoundedCornerShape(size = 5.dp),
              focusedBorderThickness = 1.dp,
              unfocusedBorderThickness = 1.dp
            )

          }
        )
      }
    )


    //ERROR
    if (errors.value.values.firstOrNull()?.isNotEmpty() == true) {
      // Only the first rule in the first list is shown. A null message id gives empty text.
      val errorMessage = errors.value.values.firstOrNull()?.get(0)?.errorMessage
      Text(text = errorMessage?.let { stringResource(id = it) } ?: "",
        color = RandstadRed100,
        fontSize = 14.sp,
        fontFamily = graphikRegular,
        letterSpacing = (-0.7).sp

      )
    }
  }
}
