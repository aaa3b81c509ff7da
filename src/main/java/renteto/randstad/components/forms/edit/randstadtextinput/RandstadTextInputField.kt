/*
 * Builds a labelled text-entry control that inflates its own layout (title, editable value, error
 * line and info icon) and takes colours, hint, icon and focusability from XML attributes. The host
 * wires it up with initTextInput or initTextInputDocument, which store the callback and validation
 * list, and can add initTextInfoInput plus setDialogInfo for the info icon. Typed text reaches the
 * callback on each change and again on Done, Next or Enter. validate runs the stored rules through
 * RandstadFormValidator and shows the first message. The shared error flag then freezes focus
 * colouring, and setEnabled(false) makes later setError calls do nothing.
 */
package renteto.randstad.components.forms.edit.randstadtextinput

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadTextInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), RandstadFormValidationProtocol {

    /**
     * Receives the current value with inputTitle on every text change and again when Done, Next or
     * Enter fires, so implementers get repeated calls with partial text.
     */
    interface OnRandstadTextInputFieldListener {
        fun onTextFinishedListener(value: String, sectionTitle: String)
    }

    /**
     * Gets dialogMessage when the title info icon is tapped, which only happens after
     * setDialogInfo has stored a non-empty message.
     */
    interface OnRandstadTextInputFieldInfoListener {
        fun onInfoClick(message: String)
    }

    private var binding: RandstadTextInputFieldComponentBinding

    private var onRandstadTextInputFieldListener: OnRandstadTextInputFieldListener? = null
    private var onRandstadTextInputFieldInfoListener: OnRandstadTextInputFieldInfoListener? = null
    private var inputTitle: String = ""
    /**
     * Must be assigned by initTextInput, initTextInputDocument, setValidations or setValidation
     * before validate runs; otherwise reading it throws UninitializedPropertyAccessException.
     */
    override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
    private var dialogMessage: String? = null
    /**
     * Set only by setError; while true, the focus listener leaves the background alone so the red
     * error border survives focus changes.
     */
    private var error = false
    /**
     * When non-null, validate passes this field's text to the validator and marks this field with
     * the same error.
     */
    private var textInputComparator : RandstadTextInputField? = null
    /**
     * Holds the last setEnabled value; while false, setError does nothing, so neither the error
     * flag nor the error text changes.
     */
    private var enabled = true

    init {
        binding = RandstadTextInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
        inputTitle = ""
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
        // Runs after initAttrs so the DEFAULT state background replaces whatever the layout gave
        // the value field.
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // All attribute reading and every listener (focus, editor action, text change, info click)
        // are set up only in this branch, so a field built in code with a null AttributeSet gets
        // none of them.
        if (attrs != null) {
            val styledAttributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadTextInputField, defStyleAttr, defStyleRes)

            inputTitle = styledAttributes.getString(
                    R.styleable.RandstadTextInputField_randstad_text_field_title_text
            ).toString()
            binding.randstadTextFieldTitle.text =
                    styledAttributes.getText(R.styleable.RandstadTextInputField_randstad_text_field_title_text)
            // Falls back to a library string when the hint attribute is absent; the attribute must
            // reference a string resource because its id is passed to getString.
            binding.randstadTextFieldValue.hint =
                    resources.getString(styledAttributes
                            .getResourceId(
                                    R.styleable.RandstadTextInputField_randstad_text_field_value_hint,
                                    R.string.text_input_field_value_hint_not_informed
                            ))
            binding.randstadTextFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
            // The focusable attribute is a string resource parsed with String.toBoolean, so only
            // "true" in any letter case makes the field focusable and any other text gives false.
            binding.randstadTextFieldValue.isFocusable =
                    resources.getString(styledAttributes
                            .getResourceId(
                                    R.styleable.RandstadTextInputField_randstad_text_field_value_focusable,
                                    R.string.text_input_field_value_focusable
                            )).toBoolean()
            binding.randstadTextFieldTitle.setTextColor(
                    ContextCompat.getColor(
                            context,
                            styledAttributes.getResourceId(
                                    R.styleable.RandstadTextInputField_randstad_text_field_title_text_color,
                                    R.color.randstadGreyWarm
                            )
                    )
            )
            binding.randstadTextFieldValue.setTextColor(
                    ContextCompat.getColor(
                            context,
                            styledAttributes.getResourceId(
                                    R.styleable.RandstadTextInputField_randstad_text_field_value_text_color,
                                    R.color.randstadNavy
                            )
                    )
            )
            binding.randstadTextFieldError.setTextColor(
                    ContextCompat.getColor(
                            context,
                            styledAttributes.getResourceId(
                                    R.styleable.RandstadTextInputField_randstad_text_field_error_text_color,
                                    R.color.randstadRed
                            )
                    )
            )
            onFocusListener()
            onTextDoneListener()
            onTextChangeListener()

            binding.randstadTextFieldTitleInfo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            resources, styledAttributes.getResourceId(
                            R.styleable.RandstadTextInputField_randstad_text_field_title_icon,
                            R.drawable.ic_information_vector_blue
                    ),
                            context.theme
                    )
            )
            // The icon stays hidden unless this attribute is true; setDialogInfo can still make it
            // visible later.
            val isIconVisible = styledAttributes.getBoolean(R.styleable.RandstadTextInputField_randstad_text_field_title_icon_visibility, false)
            binding.randstadTextFieldTitleInfo.visibility = if (isIconVisible) View.VISIBLE else View.GONE
            // A tap does nothing until setDialogInfo has stored a message, and nothing if no info
            // listener is registered.
            binding.randstadTextFieldTitleInfo.setOnClickListener {
                dialogMessage?.run {
                    onRandstadTextInputFieldInfoListener?.onInfoClick(
                            this@run
                    )
                }
            }

            // Recycled after the last attribute read; the TypedArray must not be touched past this
            // point.
            styledAttributes.recycle()
        }
    }

    fun initTextInput(
            OnRandstadTextInputFieldListenerInterface: OnRandstadTextInputFieldListener,
            validations: ArrayList<RandstadFormValidationTypes>?
    ) {
        onRandstadTextInputFieldListener = OnRandstadTextInputFieldListenerInterface
        // A null list becomes empty, so validate then runs with no rules.
        validatorTypes = validations ?: ArrayList()
    }

    fun initTextInfoInput(
            OnRandstadTextInputFieldInfoListenerInterface: OnRandstadTextInputFieldInfoListener
    ) {
        onRandstadTextInputFieldInfoListener = OnRandstadTextInputFieldInfoListenerInterface
    }

    fun initTextInputDocument(
            OnRandstadTextInputFieldListenerInterface: OnRandstadTextInputFieldListener,
            validations: ArrayList<RandstadFormValidationTypes>?,
            documentLength: Int
    ) {
        onRandstadTextInputFieldListener = OnRandstadTextInputFieldListenerInterface
        validatorTypes = validations ?: ArrayList()
        // Replaces the whole filter array, dropping any earlier filters; documentLength caps both
        // typed and set text, e.g. 9 keeps only the first 9 characters of a pasted 12-character
        // value.
        binding.randstadTextFieldValue.filters  = arrayOf(InputFilter.LengthFilter(documentLength))
    }

    /**
     * Applies the drawable resource stored in the state's backgroundColor to the value field; the
     * title and error views are untouched.
     */
    private fun setTextInputState(inputState: RandstadInputStateTypes) {
        when (inputState) {
            RandstadInputStateTypes.DEFAULT -> {
                setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
            }
            RandstadInputStateTypes.FOCUSED -> {
                setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
            }
            RandstadInputStateTypes.ERROR -> {
                setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
            }
            RandstadInputStateTypes.DISABLED -> {
                setBackgroundColorContainer(RandstadInputStateTypes.DISABLED.backgroundColor)
            }
        }
    }

    private fun setBackgroundColorContainer(colorResId: Int) {
        // colorResId is loaded with getDrawable, so each state's backgroundColor must name a
        // drawable resource.
        binding.randstadTextFieldValue.background = ContextCompat.getDrawable(context, colorResId)
    }

    @SuppressLint("RestrictedApi")
    private fun onTextDoneListener() {
        binding.randstadTextFieldValue.apply {
            setOnEditorActionListener(
                    TextView.OnEditorActionListener { textField: TextView, actionId: Int, keyEvent: KeyEvent? ->
                        if (keyEvent != null) {
                            if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                                // Only ACTION_DOWN notifies the listener, so one key press gives
                                // one callback, yet returning true also consumes the matching
                                // ACTION_UP.
                                if (keyEvent.action == KeyEvent.ACTION_DOWN) onRandstadTextInputFieldListener?.onTextFinishedListener(
                                        textField.text.toString(),
                                        inputTitle
                                )
                                return@OnEditorActionListener true
                            }
                        } else {
                            // Done and Next both count as finishing; any other action returns
                            // false so default handling runs.
                            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                                onRandstadTextInputFieldListener?.onTextFinishedListener(
                                        textField.text.toString(),
                                        inputTitle
                                )
                                return@OnEditorActionListener true
                            }
                        }
                        false
                    })
        }
    }

    private fun onTextChangeListener() {
        binding.randstadTextFieldValue.apply {
            addTextChangedListener(object : TextWatcher {
                // Fires on every edit, including setText calls, with untrimmed text; typing "abc"
                // sends "a", "ab" and then "abc".
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (onRandstadTextInputFieldListener != null) {
                        onRandstadTextInputFieldListener?.onTextFinishedListener(charSequence.toString(), inputTitle)
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(editable: Editable) {}
            })
        }
    }

    fun setDialogInfo(dialogInfo: String?) {
        // Null or empty input is ignored rather than hiding the icon, so an earlier message and
        // visible icon remain.
        if (dialogInfo != null && dialogInfo.isNotEmpty()) {
            binding.randstadTextFieldTitleInfo.visibility = View.VISIBLE
            dialogMessage = dialogInfo
        }
    }

    fun setText(value: String) {
        binding.randstadTextFieldValue.setText(value)
        // Resets only the background to DEFAULT; the error flag and error text stay as they were,
        // and the text watcher still forwards the new value to the listener.
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }

    fun setFieldText(value: String) {
        // Changes only the visible label; inputTitle, sent with callbacks and returned by
        // getSectionTitle, keeps the XML title.
        binding.randstadTextFieldTitle.text = value
        setTextInputState(RandstadInputStateTypes.DEFAULT)
    }

    fun setValidations(validations: ArrayList<RandstadFormValidationTypes>?) {
        this.validatorTypes = validations ?: ArrayList()
    }

    fun setValidation(validations: ArrayList<RandstadFormValidationTypes>) {
        this.validatorTypes = validations
    }

    fun setHint(hint: String) {
        binding.randstadTextFieldValue.hint = hint
    }

    fun getText(): String {
        // Trimmed, so callers never see leading or trailing spaces even though the text watcher
        // sends them.
        return binding.randstadTextFieldValue.text.toString().trim()
    }

    fun getSectionTitle(): String {
        return inputTitle
    }

    /**
     * errorString defaults to empty, so setError(false) clears the message; setError(true) with
     * null or empty text shows an empty error line.
     */
    fun setError(isError: Boolean, errorString: String? = "") {
        if (enabled) {
            error = isError
            // Uses fixed red or grey drawables rather than the state enum, so an error applies
            // even if the value field has focus.
            binding.randstadTextFieldValue.background = ContextCompat.getDrawable(
                    context,
                    if (isError) R.drawable.randstad_input_field_red else R.drawable.randstad_input_field_grey)
            binding.randstadTextFieldError.text = if (null != errorString && errorString.isNotEmpty()) errorString else ""
            binding.randstadTextFieldError.visibility = if (isError) View.VISIBLE else View.GONE
        }
    }

    private fun onFocusListener() {
        binding.randstadTextFieldValue.apply {
            // Recolours only while no error is shown; after setError(true), the red background
            // stays until setError(false).
            onFocusChangeListener = View.OnFocusChangeListener { _, isInFocus: Boolean ->
                if (!this@RandstadTextInputField.error) {
                    if (isInFocus) {
                        setTextInputState(RandstadInputStateTypes.FOCUSED)
                    } else {
                        setTextInputState(RandstadInputStateTypes.DEFAULT)

                    }

                }

            }
        }
    }

    // Returns true when the input has validation errors
    override fun validate(): Boolean {
        // Trims the same way getText does, so validation sees exactly what callers read.
        val input = binding.randstadTextFieldValue.text.toString().trim()
        val map = textInputComparator?.let {
            RandstadFormValidator.validateInputsView(input , inputTitle , validatorTypes, it.getText())
        } ?: RandstadFormValidator.validateInputView(input , inputTitle , validatorTypes)

        // Only the first map entry is read, and the first item of its list supplies the message,
        // so two failed rules still show one message; while disabled, setError is ignored but the
        // boolean is still returned.
        return if(map.values.first().size > 0){
            val validationErrorMessage = map.values.first().first().validationErrorMessageId
            setError(true, context.getString(validationErrorMessage))
                // The comparator field shows the same message, so both fields are marked.
                textInputComparator?.setError(true, context.getString(validationErrorMessage))
            true

        }else{
            // Passing no message clears both the red border and the error text.
            setError(false)
            false
        }
    }

    /**
     * Stores the flag for setError and applies it to the value field's enabled, clickable,
     * focusable and activated states, text colour and background; the error flag is not touched.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        binding.randstadTextFieldValue.apply {
            isEnabled = enabled
            isClickable = enabled
            isFocusable = enabled
            isActivated = enabled
            // Navy when enabled and grey when disabled, which replaces any value text colour given
            // in XML.
            binding.randstadTextFieldValue.setTextColor(
                    resources.getColor(getTextColor(enabled), context.theme)
            )
            // Enabling installs the grey drawable even if a red error border was showing.
            background = resources.getDrawable(getBackgroundColor(enabled), context.theme)
        }
    }

    private fun getBackgroundColor(enabled: Boolean) =
            if(enabled) R.drawable.randstad_input_field_grey else R.drawable.randstad_input_field_disabled

    private fun getTextColor(enabled: Boolean) =
            if(enabled) R.color.randstadNavy else R.color.randstadGrey80

}
