/*
 * A multi-line text input view that inflates its own layout, styles it from XML attributes,
 * reports its text to a listener and checks its trimmed text against a list of validation types.
 * Construction reads the attributes, then attaches focus, editor-action, key and text-change
 * listeners to the inner field. initTextAreaInput must run before validate, since validate reads
 * the lateinit validatorTypes. The error flag set by setError stops focus changes from restyling
 * the field, and the suffix stored by setMaxCharacters feeds the character counter.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadTextAreaInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

class RandstadTextAreaInputField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RFormValidationProtocol {

  private var inputTitle: String = ""
  private var dialogMessage: String? = null

  /**
   * Inflated with attachToParent true, so the layout's children are added to this
   * ConstraintLayout. This initializer sits above the init block, so binding already exists when
   * init calls initAttrs.
   */
  private val binding: RandstadTextAreaInputFieldComponentBinding =
    RandstadTextAreaInputFieldComponentBinding.inflate(LayoutInflater.from(getContext()), this, true)

  interface OnRandstadTextAreaInputFieldListener {
    fun onTextAreaFinishedListener(textValue: String, inputTitle: String)
  }

  private var onRandstadTextAreaInputFieldListener: OnRandstadTextAreaInputFieldListener? = null
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
  override lateinit var errorMessageState: MutableState<String?>
  override lateinit var title: String

  init {
    // defStyleAttr is passed both as the style attribute and as the default style resource.
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    setTextAreaInputState(RandstadInputStateTypes.DEFAULT)
  }

  private fun initAttrs(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Without attributes the styled values are skipped; the focus, editor and text-change
    // listeners are attached either way.
    set?.let {
      val typedArray: TypedArray = context.obtainStyledAttributes(set, styleable.RandstadTextAreaInputField, defStyleAttr, defStyleRes)
      // A missing title attribute leaves inputTitle as an empty string, and that string is what
      // the listener and the validator receive.
      inputTitle = typedArray.getString(styleable.RandstadTextAreaInputField_randstad_text_area_field_title_text) ?: ""
      binding.randstadTextAreaFieldTitle.text = typedArray.getText(styleable.RandstadTextAreaInputField_randstad_text_area_field_title_text)
      // Without the value attribute, the hint comes from the default not-informed string resource.
      binding.randstadTextAreaFieldValue.hint = resources.getString(
        typedArray.getResourceId(
          styleable.RandstadTextAreaInputField_randstad_text_area_field_value_text, R.string.text_area_input_field_value_hint_not_informed
        )
      )
      binding.randstadTextAreaFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
      // Focusability is read from a string resource. parseBoolean gives true only for "true" in
      // any letter case, so any other text makes the field not focusable.
      binding.randstadTextAreaFieldValue.isFocusable = java.lang.Boolean.parseBoolean(
        resources.getString(
          typedArray.getResourceId(
            styleable.RandstadTextAreaInputField_randstad_text_area_field_value_focusable, R.string.text_area_input_field_value_focusable
          )
        )
      )

      binding.randstadTextAreaFieldTitle.setTextColor(
        ContextCompat.getColor(
          context, typedArray.getResourceId(styleable.RandstadTextAreaInputField_randstad_text_area_field_title_text_color, R.color.randstadGreyWarm)
        )
      )
      binding.randstadTextAreaFieldValue.setTextColor(
        ContextCompat.getColor(context, typedArray.getResourceId(styleable.RandstadTextAreaInputField_randstad_text_area_field_value_text_color, R.color.randstadNavy))
      )
      binding.randstadTextAreaFieldError.setTextColor(
        ContextCompat.getColor(context, typedArray.getResourceId(styleable.RandstadTextAreaInputField_randstad_text_area_field_error_text_color, R.color.randstadRed))
      )

      binding.randstadTextAreaFieldTitleInfo.setImageDrawable(
        ResourcesCompat.getDrawable(
          resources, typedArray.getResourceId(styleable.RandstadTextAreaInputField_randstad_text_area_field_title_icon, R.drawable.ic_information_vector_blue), context.theme
        )
      )
      // The info icon stays hidden unless the attribute is set to true. setDialogInfo can still
      // show it later.
      binding.randstadTextAreaFieldTitleInfo.visibility =
        if (typedArray.getBoolean(styleable.RandstadTextAreaInputField_randstad_text_area_field_title_icon_visibility, false)) VISIBLE else GONE
      binding.randstadTextAreaFieldTitleInfo.setOnClickListener {
        // Tapping the info icon has no effect
      }

      typedArray.recycle()
    }
    onFocusListener()
    onTextAreaDoneListener()
    onTextAreaChangeListener()
  }

  /**
   * A null validator list becomes an empty list, so validate then runs with no checks.
   */
  fun initTextAreaInput(
    onRandstadTextAreaInputFieldListener: OnRandstadTextAreaInputFieldListener, validatorTypes: ArrayList<RandstadFormValidationTypes>?
  ) {
    this.onRandstadTextAreaInputFieldListener = onRandstadTextAreaInputFieldListener
    this.validatorTypes = validatorTypes ?: ArrayList()
  }

  private fun onTextAreaDoneListener() {
    // A key event finishes only on Enter. Without an event, only IME_ACTION_NEXT or IME_ACTION_DONE finishes.
    binding.randstadTextAreaFieldValue.setOnEditorActionListener { textView: TextView, actionId: Int, event: KeyEvent? ->
      when {
        // With a key event present, only Enter finishes, and it reports the untrimmed text
        // together with the title. Returning false lets the view handle the event itself.
        event != null -> {
          if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            onRandstadTextAreaInputFieldListener?.onTextAreaFinishedListener(
              textView.text.toString(), inputTitle
            )
            true
          } else {
            false
          }
        }
        // With no key event, the IME Next and Done actions finish. The field sets IME_ACTION_DONE
        // only when attributes were supplied.
        actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE -> {
          onRandstadTextAreaInputFieldListener?.onTextAreaFinishedListener(
            textView.text.toString(), inputTitle
          )
          true
        }
        else -> false
      }
    }
    // Enter inserts a line break instead of finishing the input
    binding.randstadTextAreaFieldValue.setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
        // Only the key-down of Enter is handled here. Returning true consumes it, so the view does
        // not process that key press any further.
        val field = binding.randstadTextAreaFieldValue
        // The selection start can lie after its end when text is selected backwards. For example,
        // start 7 and end 3 become the range 3 to 7, which the newline replaces.
        val start = minOf(field.selectionStart, field.selectionEnd)
        val end = maxOf(field.selectionStart, field.selectionEnd)
        field.text?.replace(start, end, "\n")
        return@setOnKeyListener true
      }
      false
    }
  }

  private fun onTextAreaChangeListener() {
    binding.randstadTextAreaFieldValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //  This is to override. Do nothing here.
      }

      // This runs on every edit, including edits made by setText. Each run refreshes the counter
      // and calls the finished listener with the untrimmed text, so the listener hears every
      // keystroke and not only the end of input.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.randstadTextAreaFieldValueCounter.text = getTextCountString()
        onRandstadTextAreaInputFieldListener?.onTextAreaFinishedListener(s.toString(), inputTitle)
      }

      override fun afterTextChanged(s: Editable) {
        //  This is to override. Do nothing here.
      }

    })
  }

  /**
   * The counter shows the current length followed by valueCount. With 12 characters and
   * setMaxCharacters(200) it reads "12/200", and before any maximum is set it reads just "12".
   */
  private fun getTextCountString(): String = StringBuilder().append(binding.randstadTextAreaFieldValue.text?.length).append(valueCount).toString()

  /**
   * A null or empty message leaves both the icon's visibility and the stored message unchanged.
   */
  fun setDialogInfo(dialogMessage: String?) {
    dialogMessage?.let {
      if (!it.isEmpty()) {
        binding.randstadTextAreaFieldTitleInfo.visibility = VISIBLE
        this.dialogMessage = it
      }
    }
  }

  private var valueCount: String = ""

  /**
   * Setting the text fires the text watcher first. After that the background returns to the
   * default state, but the error flag and the error message are left as they are.
   */
  fun setText(text: String) {
    binding.randstadTextAreaFieldValue.setText(text)
    setTextAreaInputState(RandstadInputStateTypes.DEFAULT)
  }

  /**
   * Returns trimmed text, the same form that validate checks.
   */
  fun getText(): String = binding.randstadTextAreaFieldValue.text.toString().trim()

  fun setHint(hint: String) {
    binding.randstadTextAreaFieldValue.hint = hint
  }

  /**
   * This replaces every existing input filter with a single length filter. The counter is
   * refreshed at once so the new maximum shows without waiting for an edit.
   */
  fun setMaxCharacters(maxValueInput: Int) {
    binding.randstadTextAreaFieldValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxValueInput))
    valueCount = "/$maxValueInput"
    binding.randstadTextAreaFieldValueCounter.text = getTextCountString()
  }

  fun getSectionTitle() = inputTitle

  /**
   * Takes a string resource id. The resolved text becomes both the visible title and the title
   * passed to the listener and the validator.
   */
  fun setSectionTitle(title: Int) {
    inputTitle = context.getString(title)
    binding.randstadTextAreaFieldTitle.text = inputTitle
  }

  /**
   * While true, focus changes do not alter the field's background, so the red error border stays.
   */
  private var error: Boolean = false
  fun setError(
    error: Boolean, errorMessage: String?
  ) {
    this.error = error
    binding.randstadTextAreaFieldValue.background = ContextCompat.getDrawable(
      context, if (error) R.drawable.randstad_input_field_red else R.drawable.randstad_input_field_grey
    )
    // A null or empty message clears the error text. The error label is still shown whenever error
    // is true.
    binding.randstadTextAreaFieldError.text = if (errorMessage.isNullOrEmpty()) "" else errorMessage

    binding.randstadTextAreaFieldError.visibility =
      if (error) VISIBLE else GONE
  }

  private var enabled: Boolean = true

  /**
   * The text color and background come from getTextColor and getBackgroundColor. This replaces any
   * error or focus background that was showing, and clickability and focusability follow the flag.
   */
  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    binding.randstadTextAreaFieldValue.setTextColor(resources.getColor(getTextColor(enabled), context.theme))
    binding.randstadTextAreaFieldValue.background = resources.getDrawable(getBackgroundColor(enabled), context.theme)
    binding.randstadTextAreaFieldValue.isClickable = enabled
    binding.randstadTextAreaFieldValue.isFocusable = enabled
  }

  private fun onFocusListener() {
    // When focus changes while an error is set, nothing happens, so leaving the field does not
    // hide the error styling.
    binding.randstadTextAreaFieldValue.setOnFocusChangeListener { _, hasFocus ->
      if (!error) {
        if (hasFocus) {
          setTextAreaInputState(RandstadInputStateTypes.FOCUSED)
        } else {
          setTextAreaInputState(RandstadInputStateTypes.DEFAULT)
        }
      }
    }
  }

  /**
   * Each handled state uses its enum's backgroundColor as a drawable resource id. Any other state
   * leaves the background unchanged.
   */
  private fun setTextAreaInputState(inputStateTypes: RandstadInputStateTypes) {
    when (inputStateTypes) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      else -> {
      }
    }
  }

  private fun setBackgroundColorContainer(backgroundColor: Int) {
    binding.randstadTextAreaFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)
  }

  /**
   * Returns true when validation fails. Only the first map entry is checked, and the message shown
   * comes from the first failing type in its list.
   */
  override fun validate(): Boolean {
    var error = false
    // The text is trimmed before checking, so input made only of spaces is validated as an empty
    // string.
    val validationResults =
      RandstadFormValidator.validateInputView(binding.randstadTextAreaFieldValue.text.toString().trim(), inputTitle, validatorTypes)
    if (!validationResults.values.first().isNullOrEmpty()) {
      error = true
      setError(true, context.getString(validationResults.values.first().first().validationErrorMessageId))
    } else {
      setError(false, null)
    }
    return error
  }

  /**
   * Returns drawable resource ids, not colors: grey when enabled and the disabled drawable
   * otherwise.
   */
  private fun getBackgroundColor(isEnable: Boolean) =
    if (isEnable) R.drawable.randstad_input_field_grey
    else R.drawable.randstad_input_field_disabled

  /**
   * Returns color resource ids, which setEnabled resolves against the current theme.
   */
  private fun getTextColor(isEnable: Boolean) =
    if (isEnable) R.color.randstadNavy
    else R.color.randstadGrey80
}
