/*
 * Provides a password entry view, inflated from a layout with a title, an info icon, a value field
 * and an error label, and styled from XML attributes. Construction inflates the layout, applies
 * the attributes, wires focus, editor-action and text-change listeners when attributes are given,
 * and shows the DEFAULT background. initPasswordTextInput must then supply the listener and the
 * validation rules before validate is called. Text changes and Enter or done actions are reported
 * to the listener along with the title read from XML, and validate drives setError, which swaps
 * the background and error label unless the view is disabled.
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
import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadPassTextInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes.DEFAULT
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes.ERROR
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes.FOCUSED

class RandstadPasswordTextInputField(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RFormValidationProtocol {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var binding: RandstadPassTextInputFieldComponentBinding
    private var onRandstadPasswordTextInputFieldListener: OnRandstadPasswordTextInputFieldListener? = null
    /**
     * The plain-string title from XML, empty when the attribute is missing, passed to the listener
     * and the validator as the field's key; setFieldText does not change it.
     */
    private var inputTitle = ""
    override lateinit var title: String
    /**
     * Set by setError; while true, focus changes leave the background alone so the error look is
     * kept.
     */
    private var error = false
    /**
     * While false, setError is ignored.
     */
    private var enabled = true
    /**
     * When non-null, validate checks this field against the comparator's trimmed text and, on
     * failure, marks both fields.
     */
    private var textInputComparator: RandstadPasswordTextInputField? = null

    /**
     * Assigned only by initPasswordTextInput; validate reads it, so calling validate first throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
    override lateinit var errorMessageState: MutableState<String?>

    init {
        binding = RandstadPassTextInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
        // defStyleAttr is passed as both the style attribute and the default style resource.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }


    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With a null attrs nothing is styled and no listeners are attached, so the view reports
        // no text or focus changes.
        attrs?.let { attributeSet ->
            val styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                styleable.RandstadPasswordTextInputField, defStyleAttr, defStyleRes
            )
            with(styledAttributes) {

                inputTitle = getString(styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldTitle).orEmpty()
                // getText keeps any styling in the title, unlike the plain inputTitle above.
                binding.randstadPassTextFieldTitle.text = getText(styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldTitle)
                // Falls back to a default hint string when the attribute is absent.
                binding.randstadPassTextFieldValue.hint = resources.getString(
                    getResourceId(
                        styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldHint,
                        R.string.text_input_field_value_hint_not_informed
                    )
                )
                // Forces the done action whatever the XML says, so the soft keyboard's action
                // reaches onTextDoneListener.
                binding.randstadPassTextFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
                binding.randstadPassTextFieldTitle.setTextColor(
                    ContextCompat.getColor(
                        context, getResourceId(
                            styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldTitleColor, R.color.randstadGreyWarm
                        )
                    )
                )
                binding.randstadPassTextFieldValue.setTextColor(
                    ContextCompat.getColor(
                        context, getResourceId(
                            styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldValueColor, R.color.randstadNavy
                        )
                    )
                )
                binding.randstadPassTextFieldError.setTextColor(
                    ContextCompat.getColor(
                        context, getResourceId(
                            styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldErrorColor, R.color.randstadRed
                        )
                    )
                )
                binding.randstadPassTextFieldTitleInfo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        getResourceId(
                            styleable.RandstadPasswordTextInputField_randstadPassInfoIcon, R.drawable.ic_information_vector_blue
                        ),
                        context.theme
                    )
                )
                // The info icon is hidden unless the attribute is explicitly true.
                binding.randstadPassTextFieldTitleInfo.visibility =
                    if (getBoolean(styleable.RandstadPasswordTextInputField_randstadPassTextInputFieldIsInfoIcon, false)) View.VISIBLE
                    else View.GONE

                onFocusListener()
                onTextDoneListener()
                onTextChangeListener()
                // Recycled after all reads; the TypedArray must not be used after this.
                recycle()
            }
        }
    }

    fun initPasswordTextInput(onRandstadPasswordTextInputFieldListener: OnRandstadPasswordTextInputFieldListener,
                              errorValidationTypes: ArrayList<RandstadFormValidationTypes>?) {
        this.onRandstadPasswordTextInputFieldListener = onRandstadPasswordTextInputFieldListener
        // A null list becomes empty, so validate then runs with no rules.
        this.validatorTypes = errorValidationTypes ?: arrayListOf()
    }

    private fun setTextInputState(randstadInputStateTypes: RandstadInputStateTypes) {
        // Any other state value leaves the background unchanged.
        when (randstadInputStateTypes) {
            DEFAULT -> setBackgroundColorContainer(DEFAULT.backgroundColor)
            FOCUSED -> setBackgroundColorContainer(FOCUSED.backgroundColor)
            ERROR -> setBackgroundColorContainer(ERROR.backgroundColor)
            else -> {}
        }
    }

    private fun setBackgroundColorContainer(@DrawableRes backgroundColor: Int) {
        // Despite the parameter name, the id is loaded as a drawable.
        binding.randstadPassTextFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)
    }

    private fun onTextDoneListener() {
        // A hardware Enter key event, or the IME "done" or "next" action, reports the current untrimmed
        // text. Returning true consumes the action, and any other key or action falls through.
        binding.randstadPassTextFieldValue.setOnEditorActionListener { textView, actionId, event ->
            when {
                // A non-null event takes priority: any key other than Enter returns false even
                // when actionId is done.
                event != null -> {
                    if (event.keyCode != KeyEvent.KEYCODE_ENTER) false
                    else {
                        onRandstadPasswordTextInputFieldListener?.onPassTextFinishedListener(textView.text.toString(), inputTitle)
                        true
                    }
                }

                actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT -> {
                    onRandstadPasswordTextInputFieldListener?.onPassTextFinishedListener(textView.text.toString(), inputTitle)
                    true
                }

                else -> false
            }
        }
    }

    private fun onTextChangeListener() {
        binding.randstadPassTextFieldValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Fires on every keystroke with untrimmed text, through the same callback as the
                // done action, so the listener also sees intermediate values.
                onRandstadPasswordTextInputFieldListener?.onPassTextFinishedListener(charSequence.toString(), inputTitle)
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
    }

    fun setText(text: String) {
        binding.randstadPassTextFieldValue.setText(text)
        // Setting the text also triggers the text watcher, so the listener is called; the error
        // flag and error label are left as they were.
        setTextInputState(DEFAULT)
    }

    fun setFieldText(text: String) {
        // Changes only the visible label; getSectionTitle still returns the XML title.
        binding.randstadPassTextFieldTitle.text = text
        setTextInputState(DEFAULT)
    }

    fun setHint(hint: String) {
        binding.randstadPassTextFieldValue.setHint(hint)
    }

    fun getText(): String {
        // Trimmed, unlike the text handed to the listener.
        return binding.randstadPassTextFieldValue.text.toString().trim()
    }

    fun getSectionTitle(): String {
        return inputTitle
    }

    fun setError(error: Boolean, errorMessage: String? = "") {
        // When disabled, the whole call is skipped, including clearing an earlier error.
        if (enabled) {
            this.error = error
            val viewError = if (error) {
                R.drawable.randstad_input_field_red
            } else {
                R.drawable.randstad_input_field_grey
            }
            binding.randstadPassTextFieldValue.background = ContextCompat.getDrawable(context, viewError)
            // A null or empty message leaves the label blank while it is still shown when error is
            // true.
            binding.randstadPassTextFieldError.text = if ((errorMessage?.length ?: 0) > 0) errorMessage else ""
            binding.randstadPassTextFieldError.visibility = if (error) View.VISIBLE else View.GONE
        }
    }

    private fun onFocusListener() {
        binding.randstadPassTextFieldValue.setOnFocusChangeListener { _, hasFocus ->
            when {
                error -> {}
                hasFocus -> {
                    setTextInputState(FOCUSED)
                }
                else -> {
                    setTextInputState(DEFAULT)
                }
            }
        }
    }

    interface OnRandstadPasswordTextInputFieldListener {
        fun onPassTextFinishedListener(text: String, inputTitle: String)
    }

    /**
     * Returns true when a rule failed, so true means invalid; if the first list in the result has
     * one entry, its message is shown and true is returned.
     */
    override fun validate(): Boolean {
        val value = binding.randstadPassTextFieldValue.text.toString().trim()
        return if (textInputComparator != null) {
            val errorMap =
            renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator.validateInputsView(
                value,
                inputTitle,
                validatorTypes,
                textInputComparator?.getText().orEmpty()
            )
            // Only the first entry of the map is read, and only its first failed rule supplies the
            // message.
            val isErrorMessage = errorMap.values.first().size > 0

            if (isErrorMessage) {
                val errorRuleId = errorMap.values.first().first().validationErrorMessageId

                val errorMessage = context.getString(errorRuleId)

                setError(true, errorMessage)
                // The comparator field shows the same message, so both fields appear in error.
                textInputComparator?.setError(true, errorMessage)
            } else {
                // On success only this field is cleared; the comparator keeps any error set by an
                // earlier call.
                setError(false)
            }

            // Returns from validate directly, not only from this branch of the expression.
            return isErrorMessage
        } else {
            val errorMap =
            renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator.validateInputView(value, inputTitle, validatorTypes)

            val isErrorMessage = errorMap.values.first().size > 0

            if (isErrorMessage) {
                val errorMessage = context.getString(errorMap.values.first().first().validationErrorMessageId)
                setError(true, errorMessage)
            } else {
                setError(false)
            }
            isErrorMessage
        }
    }

    /**
     * Disabling replaces any red background with the disabled drawable but leaves the error label
     * visible; re-enabling restores the grey background even while the error flag is still true.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        binding.randstadPassTextFieldValue.apply {
            setTextColor(resources.getColor(getTextColor(enabled), context.theme))
            background = resources.getDrawable(getBackgroundColor(enabled), context.theme)
            isClickable = enabled
            isFocusable = enabled
        }
    }

    /**
     * Returns drawable ids, which setEnabled loads as the field's background.
     */
    private fun getBackgroundColor(active: Boolean) = if (active) {
        R.drawable.randstad_input_field_grey
    } else {
        R.drawable.randstad_input_field_disabled
    }

    private fun getTextColor(active: Boolean) = if (active) {
        R.color.randstadNavy
    } else {
        R.color.randstadGrey80
    }


}
