/*
 * A custom ConstraintLayout that inflates a titled input field with an info icon and an error
 * label, set up from XML attributes and checked through RandstadFormValidator. Construction
 * inflates the binding, reads the styled attributes, wires the focus and editor listeners, then
 * applies the default background. Focus changes swap the background between the focused and
 * default looks unless the error flag is set. setError sets that flag, the red or grey background
 * and the error label. validate trims the current text, asks RandstadFormValidator for failures
 * using the title, validatorTypes and validation condition, and shows the first failure's message.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadnumberinput

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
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

import renteto.randstad_candidates.databinding.RandstadNumberInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

class RandstadNumberInputField : ConstraintLayout, RFormValidationProtocol {
    /**
     * Inflated with attachToRoot true in a property initializer, which runs after the super call
     * and before the constructor body reaches initAttrs.
     */
    private val binding = RandstadNumberInputFieldComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var dialogMessage: String? = null
    private var validation: String? = null
    private var inputTitle: String = ""
    override lateinit var errorMessageState: MutableState<String?>
    override lateinit var title: String
    /**
     * lateinit: must be assigned before validate runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
    /**
     * Mirrors the last setError call.
     */
    private var error = false


    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
        setNumberInputState(RandstadInputStateTypes.DEFAULT)
    }

    interface OnRandstadNumberInputFieldListener

    /**
     * All of the setup here happens only when attrs is non-null, and the typed array is recycled
     * once it has been read.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (null != attrs) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                renteto.randstad_candidates.R.styleable.RandstadNumberInputField,
                defStyleAttr,
                defStyleRes
            )

            inputTitle = typedArray.getString(renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_title_text).toString()
            binding.randstadNumberFieldTitle.text = typedArray.getText(renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_title_text)
            // Uses the string resource named by the attribute as the hint, falling back to the
            // default hint resource.
            binding.randstadNumberFieldValue.hint = resources.getString(
                typedArray.getResourceId(
                    renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_value_text,
                    R.string.text_input_field_value_hint_text
                )
            )

            // A max length of 0, which is also the default when the attribute is unset, leaves the
            // input without a length filter.
            val maxChars = typedArray.getInt(renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_value_max_length, 0)
            if (maxChars != 0) {
                binding.randstadNumberFieldValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChars))
            }

            binding.randstadNumberFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
            // The attribute names a string resource whose text is parsed with toBoolean, so only
            // "true" in any letter case makes the value focusable.
            binding.randstadNumberFieldValue.isFocusable = resources.getString(
                typedArray.getResourceId(
                    renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_value_focusable,
                    R.string.text_input_field_value_focusable
                )
            ).toBoolean()

            // Each color attribute is a color resource id; unset ones fall back to grey warm for
            // the title, navy for the value and red for the error text.
            binding.randstadNumberFieldTitle.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_title_text_color,
                        R.color.randstadGreyWarm
                    )
                )
            )

            binding.randstadNumberFieldValue.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_value_text_color,
                        R.color.randstadNavy
                    )
                )
            )

            binding.randstadNumberFieldError.setTextColor(
                ContextCompat.getColor(
                    context, typedArray.getResourceId(
                        renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_error_text_color,
                        R.color.randstadRed
                    )
                )
            )

            // Listeners are wired only on this attrs path, so a field built without attributes
            // gets no focus or editor handling.
            onFocusListener()
            onNumberDoneListener()
            onNumberChangeListener()
            binding.randstadNumberFieldTitleInfo.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    typedArray.getResourceId(
                        0,
                        R.drawable.ic_information_vector_blue
                    ),
                    context.theme
                )
            )
            // The info icon stays hidden unless the attribute is true; setDialogInfo can show it
            // later.
            val showInfo = typedArray.getBoolean(renteto.randstad_candidates.R.styleable.RandstadNumberInputField_randstad_number_field_title_icon_visibility, false)
            binding.randstadNumberFieldTitleInfo.visibility = if (showInfo) VISIBLE else GONE
            binding.randstadNumberFieldTitleInfo.setOnClickListener {
                if (null != dialogMessage) {

                }
            }
            typedArray.recycle()
        }
    }

    //Estas funciones está para todo lo relacionado con el error, y poder pintarlo.
    private fun setNumberInputState(randstadNumberInputState: RandstadInputStateTypes) {
        // Each state's backgroundColor is used as a drawable resource id; any other state leaves
        // the background unchanged.
        when (randstadNumberInputState) {
            RandstadInputStateTypes.FOCUSED -> {
                setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
            }

            RandstadInputStateTypes.DEFAULT -> {
                setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
            }

            RandstadInputStateTypes.ERROR -> {
                setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
            }

            else -> {
            }
        }
    }

    private fun setBackgroundColorContainer(color: Int) {
        binding.randstadNumberFieldValue.background = ContextCompat.getDrawable(context, color)
    }

    fun setDialogInfo(message: String?) {
        // A null or empty message changes nothing, keeping any earlier message and the icon's
        // current visibility.
        if (null != message && message.isNotEmpty()) {
            binding.randstadNumberFieldTitleInfo.visibility = VISIBLE
            dialogMessage = message
        }
    }

    fun setText(text: String) {
        binding.randstadNumberFieldValue.setText(text)
        // Text set from code puts the input back on the default background.
        setNumberInputState(RandstadInputStateTypes.DEFAULT)
    }

    fun setHint(text: String) {
        binding.randstadNumberFieldValue.hint = text
    }

    /**
     * Trimmed, so surrounding spaces never reach callers.
     */
    val text: String
        get() = binding.randstadNumberFieldValue.text.toString().trim()

    fun setValidationCondition(condition: String) {
        validation = condition
    }

    fun setMinCharacters(condition: Int) {
        // Called on RandstadFormValidator itself rather than on this field, so the minimum is not
        // stored here.
        RandstadFormValidator.setMinCharacters(condition)
    }

    fun setMaxChars(maxChar: Int) {
        // 0 keeps the current filters; any other value replaces all existing input filters with a
        // single length filter.
        if (maxChar != 0) {
            binding.randstadNumberFieldValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxChar))
        }
    }

    fun setKeyboardType(isTextType: Boolean) {
        // true gives a plain text keyboard and false a numeric one.
        binding.randstadNumberFieldValue.inputType = if (isTextType) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER
    }

    /**
     * The title read from the XML attribute during construction.
     */
    val sectionTitle: String
        get() = inputTitle

    /**
     * errorActive drives the flag, the red or grey drawable and the error label's visibility; a
     * null errorField becomes empty label text.
     */
    fun setError(errorActive: Boolean, errorField: String? = "") {
        error = errorActive
        //background color. Red on error
        val backgroundColor: Int = if (errorActive) R.drawable.randstad_input_field_red
        else R.drawable.randstad_input_field_grey
        binding.randstadNumberFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)

        //error field
        val text: String = errorField.orEmpty()
        binding.randstadNumberFieldError.text = text

        binding.randstadNumberFieldError.visibility = if (errorActive) VISIBLE else GONE
    }

    /**
     * Listeners
     */
    private fun onFocusListener() {
        binding.randstadNumberFieldValue.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!error) {
                if (hasFocus) {
                    setNumberInputState(RandstadInputStateTypes.FOCUSED)
                } else {
                    setNumberInputState(RandstadInputStateTypes.DEFAULT)
                }
            }
        }
    }

    private fun onNumberDoneListener() {
        binding.randstadNumberFieldValue.setOnEditorActionListener { v: View?, actionId: Int, event: KeyEvent? ->
            var isDone = false
            // Returns true, which consumes the action, for an Enter key event or, when no key
            // event arrives, for IME_ACTION_NEXT; anything else falls through to the default
            // editor handling.
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    isDone = true
                }
            } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                isDone = true
            }
            isDone
        }
    }

    private fun onNumberChangeListener() {
        binding.randstadNumberFieldValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Returns true when validation found an error and false when the text passed, updating the
     * error display either way.
     */
    override fun validate(): Boolean {
        var result = false
        val text = binding.randstadNumberFieldValue.text.toString().trim()
        val validationErrors: Map<String, ArrayList<RandstadFormValidationTypes>> = RandstadFormValidator.validateInputView(
            text,
            inputTitle,
            validatorTypes,
            validation
        )

        // Only the first map entry and its first failure type are read: if that list holds two
        // types, only the first one's message is shown, and an empty list clears the error.
        if (validationErrors.values.first().size > 0) {
            val errorMessage = context.getString(validationErrors.values.first().first().validationErrorMessageId)
            setError(true, errorMessage)
            result = true

        } else {
            setError(false)
        }

        return result
    }
}
