/*
 * A form input view that inflates a layout holding a title, an editable value, an error line and
 * an info icon, then styles them from XML attributes. Text changes and Enter/Done/Next actions
 * both send the current text and the XML title to the listener passed to initTextInput. Focus
 * changes swap the value background unless an error is showing. validate() checks the trimmed text
 * with RandstadFormValidator and shows the first failure through setError. validatorTypes is
 * lateinit, so initTextInput, setValidations or setValidation must run before validate.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadTextInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

class RandstadTextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RFormValidationProtocol {

    /**
     * Null until initTextInput; each callback uses a safe call, so events before that are dropped.
     */
    private var onRandstadTextInputFieldListener: OnRandstadTextInputFieldListener? = null
    /**
     * When non-null, validate checks this field's text against the other field's text and marks
     * both fields with the same error.
     */
    private var textInputComparator: RandstadTextInputField? = null
    private lateinit var binding: RandstadTextInputFieldComponentBinding
    /**
     * Assigned only by setDialogInfo with a non-empty message, and never cleared afterwards.
     */
    private var dialogMessage: String? = null
    override lateinit var title: String
    override lateinit var errorMessageState: MutableState<String?>
    /**
     * Reading this in validate before any setter has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
    /**
     * Title read from XML. It is the second argument of every listener callback and of the
     * validator; setFieldText does not change it.
     */
    private var inputTitle = ""
    /**
     * Written only by setError while enabled. When true, focus changes leave the background alone.
     */
    private var error = false
    /**
     * When false, setError ignores every call.
     */
    private var enabled = true

    init {
        // Attaching to this view makes the inflated children part of this ConstraintLayout.
        binding = RandstadTextInputFieldComponentBinding.inflate(LayoutInflater.from(context),this, true)
        inputTitle = ""

        // Without attrs, none of the focus, done or text listeners are attached, and the layout
        // defaults stay in place.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, renteto.randstad_candidates.R.styleable.RandstadTextInputField, defStyleAttr, defStyleAttr).apply {
                inputTitle = getString(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_title_text).orEmpty()
                binding.randstadTextFieldTitle.text = getText(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_title_text)
                // getResourceId falls back to the given default string when the attribute is
                // absent.
                binding.randstadTextFieldValue.hint = resources.getString(getResourceId(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_value_hint, R.string.text_input_field_value_hint_not_informed))
                binding.randstadTextFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
                // String.toBoolean is true only for "true", ignoring case; any other resource text
                // makes the field non-focusable.
                binding.randstadTextFieldValue.isFocusable = resources.getString(getResourceId(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_value_focusable, R.string.text_input_field_value_focusable)).toBoolean()
                binding.randstadTextFieldTitle.setTextColor(ContextCompat.getColor(context, getResourceId(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_title_text_color, R.color.randstadGreyWarm)))
                binding.randstadTextFieldValue.setTextColor(ContextCompat.getColor(context, getResourceId(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_value_text_color, R.color.randstadNavy)))
                binding.randstadTextFieldError.setTextColor(ContextCompat.getColor(context, getResourceId(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_error_text_color, R.color.randstadRed)))
                onFocusListener()
                onTextDoneListener()
                onTextChangeListener()
                binding.randstadTextFieldTitleInfo.setImageDrawable(ResourcesCompat.getDrawable(resources, getResourceId(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_title_icon, R.drawable.ic_information_vector_blue), context.theme))
                // Hidden unless the attribute is true; setDialogInfo can show the icon later.
                binding.randstadTextFieldTitleInfo.visibility = if (getBoolean(renteto.randstad_candidates.R.styleable.RandstadTextInputField_randstad_text_field_title_icon_visibility, false)) View.VISIBLE else View.GONE
                binding.randstadTextFieldTitleInfo.setOnClickListener {
                    if (dialogMessage != null && onRandstadTextInputFieldListener != null) {
                        // This field has no info listener to hand the message to, so the tap does nothing
                    }
                }
                // The TypedArray is released here and must not be read after this point.
                recycle()
            }
        }
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }

    fun initTextInput(onRandstadTextInputFieldListener: OnRandstadTextInputFieldListener, randstadValidationTypes: ArrayList<RandstadFormValidationTypes>?) {
        this.onRandstadTextInputFieldListener = onRandstadTextInputFieldListener
        this.validatorTypes = randstadValidationTypes ?: ArrayList()
    }

    /**
     * The enum's backgroundColor is used as a drawable resource id. Any other state leaves the
     * background unchanged.
     */
    private fun setTextInputState(state: RandstadInputStateTypes) {
        when (state) {
            RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
            RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
            RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
            else -> {}

        }
    }

    private fun setBackgroundColorContainer(color: Int) {
        binding.randstadTextFieldValue.background = ContextCompat.getDrawable(context, color)
    }

    /**
     * A non-null key event (for example a hardware Enter) is handled only for ENTER. With no key
     * event, Next or Done reports the text. Returning true marks the action as consumed.
     */
    private fun onTextDoneListener() {
        binding.randstadTextFieldValue.setOnEditorActionListener { textView, actionId, keyEvent ->
            return@setOnEditorActionListener if (keyEvent != null) {
                // Key events are not filtered by action, so each ENTER event delivered here
                // reports the text again.
                return@setOnEditorActionListener if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                    onRandstadTextInputFieldListener?.onTextFinishedListener(textView.text.toString(), inputTitle)
                    true
                } else
                    false
            } else if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                onRandstadTextInputFieldListener?.onTextFinishedListener(textView.text.toString(), inputTitle)
                true
            } else
                false
        }
    }

    private fun onTextChangeListener() {
        // Every edit sends the untrimmed text through the same callback as the done action, so the
        // listener cannot tell the two apart. Programmatic setText fires it as well.
        binding.randstadTextFieldValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSQ: CharSequence, start: Int, before: Int, count: Int) {
                if (onRandstadTextInputFieldListener != null) {
                    onRandstadTextInputFieldListener?.onTextFinishedListener(charSQ.toString(), inputTitle)
                }
            }

            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSQ: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * A null or empty message is ignored: the icon stays as it was and the old message is kept.
     */
    fun setDialogInfo(dialogMessage: String?) {
        if (dialogMessage != null && dialogMessage.isNotEmpty()) {
            binding.randstadTextFieldTitleInfo.visibility = VISIBLE
            this.dialogMessage = dialogMessage
        }
    }

    /**
     * The TextWatcher also reports this text to the listener. The background returns to default,
     * but the error flag and error text stay as they were.
     */
    fun setText(text: String) {
        binding.randstadTextFieldValue.setText(text)
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }

    /**
     * Only the displayed title changes; inputTitle keeps the XML value.
     */
    fun setFieldText(text: String) {
        binding.randstadTextFieldTitle.text = text
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }

    /**
     * Null becomes an empty list, so validation then runs with no rules.
     */
    fun setValidations(validations: ArrayList<RandstadFormValidationTypes>?) {
        this.validatorTypes = validations ?: ArrayList()
    }

    fun setHint(hint: String) {
        binding.randstadTextFieldValue.hint = hint
    }

    /**
     * Trimmed, so a value of "  a " is returned as "a".
     */
    fun getText(): String = binding.randstadTextFieldValue.text.toString().trim()

    val sectionTitle: String
        get() = inputTitle


    /**
     * Ignored entirely while disabled. A null or empty message leaves the error line blank, so
     * setError(true, null) shows a red border with an empty visible error line.
     */
    fun setError(value: Boolean, errorMessage: String? = "") {
        if (enabled) {
            error = value
            // Uses fixed red or grey drawables rather than the state enum.
            binding.randstadTextFieldValue.background = ContextCompat.getDrawable(context, if (value) R.drawable.randstad_input_field_red else R.drawable.randstad_input_field_grey)
            binding.randstadTextFieldError.text = if ((errorMessage != null) && errorMessage.isNotEmpty()) errorMessage else ""
            binding.randstadTextFieldError.visibility = if (value) VISIBLE else GONE
        }
    }

    /**
     * While an error is set, the red border survives focus changes until setError(false) clears
     * the flag.
     */
    private fun onFocusListener() {
        binding.randstadTextFieldValue.setOnFocusChangeListener { _, hasFocus ->
            if (!error) {
                if (hasFocus)
                    setTextInputState(RandstadInputStateTypes.FOCUSED)
                else {
                    setTextInputState(RandstadInputStateTypes.DEFAULT)
                }
            }
        }
    }

    /**
     * Returns true when the text is invalid. The local error shadows the field, which only
     * setError updates.
     */
    override fun validate(): Boolean {
        var error = false
        val text = binding.randstadTextFieldValue.text.toString().trim()
        val validationResults = if (textInputComparator == null)
            RandstadFormValidator.validateInputView(text, inputTitle, validatorTypes)
        else
            RandstadFormValidator.validateInputsView(text, inputTitle, validatorTypes, textInputComparator?.getText().orEmpty())

        // Only the first map entry and its first failure are used, so with two failures only the
        // first message appears. first() throws if the validator returns an empty map.
        if (validationResults.values.first().size > 0) {
            error = true
            if (textInputComparator == null)
                setError(true, context.getString(validationResults.values.first().first().validationErrorMessageId))
            else {
                setError(true, context.getString(validationResults.values.first().first().validationErrorMessageId))
                // The comparator field gets the same message as this field.
                textInputComparator?.setError(true, this.context.getString(validationResults.values.first().first().validationErrorMessageId))
            }
        } else {
            // Clears the error with an empty message, hiding the error line.
            setError(false)
        }
        return error
    }

    /**
     * value is the entered text, and log receives inputTitle.
     */
    interface OnRandstadTextInputFieldListener {
        fun onTextFinishedListener(value: String, log: String)
    }

    /**
     * The flag is set first, so a disabled field ignores later setError calls. Re-enabling resets
     * the background to grey even if error is still true. isFocusable here overrides the XML
     * focusable attribute.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        binding.randstadTextFieldValue.isEnabled = enabled
        binding.randstadTextFieldValue.isClickable = enabled
        binding.randstadTextFieldValue.isFocusable = enabled
        binding.randstadTextFieldValue.isActivated = enabled
        binding.randstadTextFieldValue.setTextColor(resources.getColor(getTextColor(enabled), context.theme))
        binding.randstadTextFieldValue.background = resources.getDrawable(getBackgroundColor(enabled), context.theme)
    }

    /**
     * Unlike setValidations, this takes no null and stores the given list directly.
     */
    fun setValidation(validations: ArrayList<RandstadFormValidationTypes>) {
        this.validatorTypes = validations
    }

    private fun getBackgroundColor(enabled: Boolean) =
        if (enabled) R.drawable.randstad_input_field_grey else R.drawable.randstad_input_field_disabled

    private fun getTextColor(enabled: Boolean) =
        if (enabled) R.color.randstadNavy else R.color.randstadGrey80
}
