/*
 * Renders a masked password field that holds its own saveable text, reports each edit to the
 * caller, and returns a validation protocol built from the given validators. Each time the text
 * changes, an effect checks it against four regex rules and stores the results in a map keyed by
 * rule name. A checklist under the field reads that map and strikes through every rule the text
 * meets. A second effect follows the protocol's error message; once an error is present, any rule
 * not yet met turns red. The eye icon toggles masking, and a clear button appears beside the title
 * only when a title is given and showClearIcon is true.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.textinput

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlack100
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue120
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * The caller keeps the returned protocol to validate the field from a form. passwordValue only
 * seeds the internal state on first composition. After that, the displayed text comes from the
 * local state, and onValueChanged reports each change outward.
 */
@Composable
fun RPasswordValidatorsTextField(
    title: String? = null,
    placeholder: String = "sin informar",
    passwordValue: String = "",
    showClearIcon: Boolean = false,
    validators: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onValueChanged: (String) -> Unit = {},
    onClear: () -> Unit = {},
) : RFormValidationProtocol {

    // rememberSaveable keeps the typed text across configuration changes, and later changes to
    // passwordValue do not overwrite it. passwordVisible starts false, so the text is masked by
    // default and the masked or visible choice survives a restore.
    var password by rememberSaveable { mutableStateOf(passwordValue) }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // The trailing lambda is read when validation runs, so the protocol checks the current
    // password rather than the value at creation. A null title is passed as an empty string.
    // errorMessage is state whose non-null value means an error should be shown.
    val (validationProtocol, errorMessage) = rememberValidationProtocol(
        context,
        validators,
        title ?: "",
    ) { password }

    // Regex.matches needs the whole string to match, which is why the character-class rules are
    // wrapped in .* on both sides. For example, "abcdefg1" passes characters (8 long), lowerCase
    // and number, but fails upperCase.
    val validationRules = listOf(
        "characters" to Regex(".{8,}"),
        "upperCase" to Regex(".*[A-Z].*"),
        "lowerCase" to Regex(".*[a-z].*"),
        "number" to Regex(".*[0-9].*"),
    )
    // This starts empty, so until the first effect runs every lookup below falls back to false. It
    // uses plain remember and is not saved, but the effect recomputes it whenever this composable
    // enters composition again.
    var validationStatus by remember { mutableStateOf<Map<String, Boolean>>(emptyMap()) }

    // Keyed on password, this effect restarts on every edit and rebuilds the full map from all
    // four rules, so stale entries never remain.
    LaunchedEffect(password) {
        validationStatus = validationRules.associate { (key, regex) ->
            key to regex.matches(password)
        }
    }

    // This is true while the protocol reports an error and false again once the error clears. It
    // decides whether unmet rules are drawn in red or in neutral grey.
    val validationTriggered = remember { mutableStateOf(false) }
    LaunchedEffect(errorMessage.value) {
        validationTriggered.value = errorMessage.value != null
    }

    // The same interaction source is given to the BasicTextField and to the container box, so
    // focus in the field switches the border between the focused and unfocused colours.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .background(color = white)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The whole title row, including the clear button, is skipped when title is null. So
        // showClearIcon has no effect without a title.
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    color = randstadDarkBlue50,
                    fontSize = 16.sp,
                    fontFamily = graphikRegular,
                    letterSpacing = (-0.8).sp
                )
                // The button only calls onClear. The local password state is not changed here.
                if (showClearIcon) {
                    IconButton(
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp),
                        onClick = onClear
                    ) {
                        Icon(
                            Icons.Filled.Clear,
                            contentDescription = "clear icon",
                            tint = randstadBlack100
                        )
                    }
                }
            }
        }
        // onValueChange updates the local state before notifying the caller, so the next
        // recomposition and the validation lambda both see the new text.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            value = password,
            onValueChange = { newText ->
                password = newText
                onValueChanged(password)
            },
            singleLine = true,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = password,
                    enabled = true,
                    visualTransformation = if (passwordVisible) {
                        // The decoration box gets the same transformation as the BasicTextField
                        // below, so both always use the same masking choice.
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                    innerTextField = innerTextField,
                    singleLine = true,
                    placeholder = {
                        Text(
                            text = placeholder,
                            color = randstadGrey100,
                            fontSize = 18.sp,
                            fontFamily = graphikRegular,
                            letterSpacing = (-0.2).sp
                        )
                    },
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                passwordVisible = !passwordVisible
                            }
                        ) {
                            // The eye_on drawable is shown while the text is visible, and eye_off
                            // while it is masked.
                            Image(
                                painter = painterResource(
                                    if (passwordVisible) R.drawable.password_eye_on else R.drawable.password_eye_off
                                ),
                                contentDescription = "password-eye"
                            )
                        }
                    },
                    interactionSource = interactionSource,
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled = true,
                            isError = errorMessage.value != null,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = randstadBlue100,
                                unfocusedBorderColor = randstadGrey70
                            ),
                            focusedBorderThickness = 1.dp,
                            unfocusedBorderThickness = 1.dp,
                            shape = RoundedCornerShape(5.dp)
                        )
                    },
                )
            },
            textStyle = LocalTextStyle.current.copy(
                color = randstadDarkBlue120,
                fontSize = 18.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.43).sp
            ),
            visualTransformation = if (passwordVisible) {
                // PasswordVisualTransformation changes only how the text is displayed. The
                // password state and the value sent through onValueChanged stay as the real
                // characters.
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            cursorBrush = SolidColor(randstadBlue100),
            interactionSource = interactionSource
        )

        // The error is copied into a local val so the null check smart-casts it for Text. The
        // message is shown below the field only while one exists.
        val error = errorMessage.value
        if (error != null) {
            Text(
                text = error,
                color = randstadRed100,
                fontSize = 14.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.7).sp
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween
        )
        {
            // This is the heading for the rule checklist. It is always shown, whether or not
            // validation has run.
            Text(
                modifier = Modifier.padding(top = 5.dp, bottom = 15.dp),
                text = stringResource(R.string.session_mail_sign_user_pass_hint),
                style = body14XS,
                color = randstadGreyWarm
            )

            /*---------------------Fila 1------------------------------------*/
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Each row holds two boxes with weight 1f, so each rule takes half the width.
                // Rules are paired as characters with lowerCase, and upperCase with number.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),// Ocupa la mitad del espacio disponible
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The map key must match a name in validationRules exactly. A misspelled key
                    // silently yields false through the elvis fallback.
                    ValidationText(
                        text = stringResource(R.string.session_mail_sign_user_pass_hint_characters),
                        isValid = validationStatus["characters"] ?: false,
                        showError = validationTriggered.value
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),// Ocupa la mitad del espacio disponible// Centra verticalmente el texto
                    contentAlignment = Alignment.CenterStart,
                ) {
                    ValidationText(
                        text = stringResource(R.string.session_mail_sign_user_pass_hint_lower_case),
                        isValid = validationStatus["lowerCase"] ?: false,
                        showError = validationTriggered.value
                    )
                }
            }

            /*--------------------------Fila 2------------------------------------*/
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),// Ocupa la mitad del espacio disponible
                    contentAlignment = Alignment.CenterStart,
                ) {
                    ValidationText(
                        text = stringResource(R.string.session_mail_sign_user_pass_hint_upper_case),
                        isValid = validationStatus["upperCase"] ?: false,
                        showError = validationTriggered.value
                    )
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),// Ocupa la mitad del espacio disponible// Centra verticalmente el texto
                    contentAlignment = Alignment.CenterStart,
                ) {
                    ValidationText(
                        text = stringResource(R.string.session_mail_sign_user_pass_hint_number),
                        isValid = validationStatus["number"] ?: false,
                        showError = validationTriggered.value
                    )
                }
            }

        }
    }
    // The protocol is returned after the layout is emitted, so callers receive it on every
    // recomposition.
    return validationProtocol
}

/**
 * Draws one checklist line whose look comes from two flags, with isValid taking priority over
 * showError.
 */
@Composable
fun ValidationText(
    text: String,
    isValid: Boolean,
    showError :Boolean
) {
    // There are three outcomes. A valid rule shows in warm grey with a strikethrough. An invalid
    // rule shows in red when showError is true. An invalid rule shows in plain warm grey
    // otherwise. For example, isValid=false with showError=true gives red and no strikethrough.
    Text(
        modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
        text = text,
        textAlign = TextAlign.Start,
        style = body14XS,
        color = if (isValid) randstadGreyWarm else if (showError) randstadRed100 else randstadGreyWarm,
        textDecoration = if (isValid) TextDecoration.LineThrough else TextDecoration.None)
}
