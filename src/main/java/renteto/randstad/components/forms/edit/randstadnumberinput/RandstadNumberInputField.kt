/*
 * Provides a form field for number input that inflates its layout, styles the title, value and
 * error views from XML attributes, and reports typed text to an OnRandstadNumberInputFieldListener
 * together with the field title. The value's background follows its state: default, focused, or
 * the red error drawable after setError(true). The error flag keeps focus changes from repainting
 * that background. initNumberInput must run before validate. validate hands the trimmed text,
 * title, validator types and extra condition to RandstadFormValidator and shows the message of the
 * first failing type.
 */
package renteto.randstad.components.forms.edit.randstadnumberinput

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadNumberInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadNumberInputField @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RandstadFormValidationProtocol {

  private lateinit var binding: RandstadNumberInputFieldComponentBinding
  private var onRandstadNumberInputFieldListener: OnRandstadNumberInputFieldListener? = null
  private var inputTitle: String = ""
  private var dialogMessage: String? = null;
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
  private var validation: String? = null;
  /**
   * Set by setError; while it is true, the focus listener leaves the background alone, so the
   * error look survives focus changes.
   */
  private var error = false

  init {
    binding = RandstadNumberInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    // Gives the value view the DEFAULT state's background before any focus or error change.
    setNumberInputState(RandstadInputStateTypes.DEFAULT)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Everything below, including the focus, editor-action, text-change and info-click listeners,
    // is set up only when the view is created with attributes, as when it is inflated from XML.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.RandstadNumberInputField, defStyleAttr, defStyleRes)


      inputTitle = "${typedArray.getString(R.styleable.RandstadNumberInputField_randstad_number_field_title_text)}"
      binding.randstadNumberFieldTitle.text = typedArray.getText(R.styleable.RandstadNumberInputField_randstad_number_field_title_text)
      binding.randstadNumberFieldValue.hint = resources.getString(typedArray.getResourceId(
        R.styleable.RandstadNumberInputField_randstad_number_field_value_text, R.string.text_input_field_value_hint_text))

      // A value of 0, which is also the result when the attribute is absent, means no length
      // filter; a value of 6 limits input to six characters.
      val valueMaxLength = typedArray.getInt(R.styleable.RandstadNumberInputField_randstad_number_field_value_max_length, 0)
      if (valueMaxLength != 0) {
        binding.randstadNumberFieldValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(valueMaxLength))
      }
      binding.randstadNumberFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
      // The resource string is parsed with toBoolean, so only "true" in any letter case makes the
      // value focusable; any other text turns focus off.
      binding.randstadNumberFieldValue.isFocusable = resources.getString(
        typedArray.getResourceId(
          R.styleable.RandstadNumberInputField_randstad_number_field_value_focusable,
          R.string.text_input_field_value_focusable
        )
      ).toBoolean()
      binding.randstadNumberFieldTitle.setTextColor(ContextCompat.getColor(context, (typedArray.getResourceId(
        R.styleable.RandstadNumberInputField_randstad_number_field_title_text_color, R.color.randstadGreyWarm))))
      binding.randstadNumberFieldValue.setTextColor(ContextCompat.getColor(context, (typedArray.getResourceId(
        R.styleable.RandstadNumberInputField_randstad_number_field_value_text_color, R.color.randstadNavy))))
      binding.randstadNumberFieldError.setTextColor(ContextCompat.getColor(context, (typedArray.getResourceId(
        R.styleable.RandstadNumberInputField_randstad_number_field_error_text_color, R.color.randstadRed))))

      onFocusListener()
      onNumberDoneListener()
      onNumberChangeListener()

      binding.randstadNumberFieldTitleInfo.setImageDrawable(
        ResourcesCompat.getDrawable(
          resources, typedArray.getResourceId(
            R.styleable.RandstadNumberInputField_randstad_number_field_error_text, R.drawable.ic_information_vector_blue
          ), context.theme
        )
      )
      // The icon starts hidden unless the attribute is true; setDialogInfo can show it later.
      val infoVisibility = typedArray.getBoolean(R.styleable.RandstadNumberInputField_randstad_number_field_title_icon_visibility, false)
      binding.randstadNumberFieldTitleInfo.visibility = if (!infoVisibility) View.GONE else View.VISIBLE
      // Clicks do nothing until setDialogInfo has stored a non-empty message.
      binding.randstadNumberFieldTitleInfo.setOnClickListener {
        this.dialogMessage?.let { dialog ->
          this.onRandstadNumberInputFieldListener?.onInfoClick(dialog)
        }
      }
      typedArray.recycle()
    }
  }

  /**
   * Must be called before validate, because validatorTypes is lateinit; a null list becomes an
   * empty one, so the property is always assigned after this call.
   */
  fun initNumberInput(listener: OnRandstadNumberInputFieldListener, validatorTypes: ArrayList<RandstadFormValidationTypes>?) {
    this.onRandstadNumberInputFieldListener = listener
    this.validatorTypes = validatorTypes ?: ArrayList()
  }

  fun setMinCharacters(minCharacters: Int) {
    RandstadFormValidator.setMinCharacters(minCharacters)
  }

  /**
   * A null state leaves the background unchanged.
   */
  private fun setNumberInputState(inputState: RandstadInputStateTypes?) {
    when (inputState) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      else -> {
      }
    }
  }

  private fun setBackgroundColorContainer(color: Int) {
    binding.randstadNumberFieldValue.background = ContextCompat.getDrawable(context, color)
  }

  /**
   * Leading and trailing spaces are dropped, so " 42 " gives "42".
   */
  fun getText(): String = this.binding.run { randstadNumberFieldValue.text.toString().trim() }

  fun setText(text: String) {
    binding.randstadNumberFieldValue.setText(text)
    // Restores the default background but leaves the error flag and the error text as they are.
    setNumberInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun setHint(text: String) {
    binding.randstadNumberFieldValue.hint = text
  }

  fun setValidationCondition(validation: String) {
    this.validation = validation
  }

  fun setDialogInfo(dialogMessage: String?) {
    // A null or empty message changes nothing, so an icon shown earlier stays visible and the
    // previous message stays in use.
    if (!dialogMessage.isNullOrEmpty()) {
      binding.randstadNumberFieldTitleInfo.visibility = View.VISIBLE
      this.dialogMessage = dialogMessage
    }
  }

  fun getSectionTitle(): String {
    return inputTitle
  }

  /**
   * Picks the red or grey drawable directly rather than through setNumberInputState. A null or
   * empty message clears the error text, and the error view is hidden whenever isError is false.
   */
  fun setError(isError: Boolean, addErrorMessage: String? = "") {
    error = isError
    binding.run {
      randstadNumberFieldValue.background = ContextCompat.getDrawable(
        context, if (isError) R.drawable.randstad_input_field_red
        else R.drawable.randstad_input_field_grey
      )

      randstadNumberFieldError.text = if (!addErrorMessage.isNullOrEmpty()) addErrorMessage else ""
      randstadNumberFieldError.visibility = if (isError) View.VISIBLE else View.GONE
    }
  }

  private fun onFocusListener() {
    binding.randstadNumberFieldValue.setOnFocusChangeListener { _, focus ->
      if (!error) {
        if (focus) {
          setNumberInputState(RandstadInputStateTypes.FOCUSED)
        } else {
          setNumberInputState(RandstadInputStateTypes.DEFAULT)
        }
      }
    }
  }

  private fun onNumberDoneListener() {
    binding.randstadNumberFieldValue.setOnEditorActionListener { textView, actionId, event ->
      event?.let {
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
          this.onRandstadNumberInputFieldListener?.onNumberFinishedListener(textView.text.toString(), inputTitle)
          return@setOnEditorActionListener true
        }
      } ?: run {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          this.onRandstadNumberInputFieldListener?.onNumberFinishedListener(textView.text.toString(), inputTitle)
          return@setOnEditorActionListener true
        }
      }
      return@setOnEditorActionListener false
    }
  }

  private fun onNumberChangeListener() {
    binding.randstadNumberFieldValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
      // Fires on every edit, not only when input ends, so the listener receives each intermediate
      // value; typing 12 reports "1" and then "12".
      override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (onRandstadNumberInputFieldListener != null) {
          onRandstadNumberInputFieldListener?.onNumberFinishedListener(text.toString(), inputTitle)
        }
      }

      override fun afterTextChanged(editable: Editable) {}
    })
  }

  interface OnRandstadNumberInputFieldListener {
    fun onNumberFinishedListener(text: String, title: String)
    fun onInfoClick(message: String)
  }

  // Returns true when the input has validation errors
  override fun validate(): Boolean {
    var hasError = false
    with(binding.randstadNumberFieldValue.text.toString().trim()) {
      val validateResult: HashMap<String, ArrayList<RandstadFormValidationTypes>> = RandstadFormValidator.validateInputView(
        this,
        inputTitle, validatorTypes, validation
      )
      // Only the first entry of the result map is read, and only the first failing type's message
      // is shown; with failures [A, B], the error text is A's message.
      if (validateResult.values.first().size > 0) {
        setError(true, context.getString(validateResult.values.first()[0].validationErrorMessageId))
        hasError = true
      } else setError(false)
    }
    return hasError
  }

}
