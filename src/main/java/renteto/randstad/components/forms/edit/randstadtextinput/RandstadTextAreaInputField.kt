/*
 * A ConstraintLayout compound view that inflates a title, a text area, a character counter, an
 * info icon and an error label, styles them from XML attributes and reports the typed text to a
 * listener. Construction runs the init block, which reads the attributes, attaches the focus,
 * editor-action and text-change listeners, and applies the DEFAULT background. Callers must call
 * initTextAreaInput before validate, because validatorTypes is lateinit and is set only there. The
 * error flag written by setError is shared with the focus listener, which leaves the background
 * alone while an error is shown.
 */
package renteto.randstad.components.forms.edit.randstadtextinput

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
import androidx.core.view.isVisible

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadTextAreaInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadTextAreaInputField @JvmOverloads constructor(context: Context, attrs:  AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(
  context,
  attrs,
  defStyleAttr
), RandstadFormValidationProtocol {

  private var dialogMessage: String? = null
  /**
   * Inflated with attachToRoot true, so the children are added straight into this layout. This
   * initializer is declared above the init block, so it runs first and binding is ready when
   * initAttrs uses it.
   */
  private var binding: RandstadTextAreaInputFieldComponentBinding = RandstadTextAreaInputFieldComponentBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )
  private var onRandstadTextAreaInputFieldListener: OnRandstadTextAreaInputFieldListener? = null
  private var inputTitle: String
  /**
   * Suffix appended to the counter text, such as "/200". It stays empty until setMaxCharacters
   * runs, so the counter then shows only the length.
   */
  private var valueCount: String
  private var enabled: Boolean = true
  private var error = false

  /**
   * Set only by initTextAreaInput. validate reads it, so calling validate first throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var validatorTypes: ArrayList <RandstadFormValidationTypes>

  /**
   * Everything here, including the three listeners, runs only when attrs is non-null, so a view
   * built in code with no AttributeSet gets no listeners and no styled colours.
   */
  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.RandstadTextAreaInputField, defStyleAttr, defStyleRes)

      // If the attribute is absent, getString returns null and the string template stores the
      // literal text "null" as the title.
      inputTitle = "${typedArray.getString(R.styleable.RandstadTextAreaInputField_randstad_text_area_field_title_text)}"
      binding.randstadTextAreaFieldTitle.text = typedArray.getText(R.styleable.RandstadTextAreaInputField_randstad_text_area_field_title_text)
      binding.randstadTextAreaFieldValue.hint = resources.getString(
        typedArray.getResourceId(
          R.styleable.RandstadTextAreaInputField_randstad_text_area_field_value_text,
          R.string.text_area_input_field_value_hint_not_informed
        )
      )
      binding.randstadTextAreaFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
      // The focusable flag comes from a string resource parsed with toBoolean, so only "true" in
      // any letter case makes the field focusable.
      binding.randstadTextAreaFieldValue.isFocusable = resources.getString(
        typedArray.getResourceId(
          R.styleable.RandstadTextAreaInputField_randstad_text_area_field_value_focusable,
          R.string.text_area_input_field_value_focusable
        )
      ).toBoolean()
      binding.randstadTextAreaFieldTitle.setTextColor(
        ContextCompat.getColor(
          context,
          typedArray.getResourceId(
            R.styleable.RandstadTextAreaInputField_randstad_text_area_field_title_text_color,
            R.color.randstadGreyWarm
          )
        )
      )
      binding.randstadTextAreaFieldValue.setTextColor(
        ContextCompat.getColor(
          context,
          typedArray.getResourceId(
            R.styleable.RandstadTextAreaInputField_randstad_text_area_field_value_text_color,
            R.color.randstadNavy
          )
        )
      )
      binding.randstadTextAreaFieldError.setTextColor(
        ContextCompat.getColor(
          context,
          typedArray.getResourceId(
            R.styleable.RandstadTextAreaInputField_randstad_text_area_field_error_text_color,
            R.color.randstadRed
          )
        )
      )

      onFocusListener()
      onTextAreaDoneListener()
      onTextAreaChangeListener()
      binding.randstadTextAreaFieldTitleInfo.setImageDrawable(
        ResourcesCompat.getDrawable(
          resources,
          typedArray.getResourceId(
            R.styleable.RandstadTextAreaInputField_randstad_text_area_field_title_icon,
            R.drawable.ic_information_vector_blue
          ), context.theme
        )
      )
      // The icon stays hidden unless the attribute is true. setDialogInfo can show it later.
      binding.randstadTextAreaFieldTitleInfo.isVisible = typedArray.getBoolean(
        R.styleable.RandstadTextAreaInputField_randstad_text_area_field_title_icon_visibility,
        false
      )
      binding.randstadTextAreaFieldTitleInfo.setOnClickListener {
        // Clicking the info icon currently has no action
      }
      // Recycled only after the last attribute read, because the TypedArray can't be used once
      // recycled.
      typedArray.recycle()
    }
  }

  fun initTextAreaInput(listener: OnRandstadTextAreaInputFieldListener, validatorTypes: ArrayList<RandstadFormValidationTypes>?) {
    this.onRandstadTextAreaInputFieldListener = listener
    // A null list becomes an empty list, so the lateinit property is always set once this runs.
    this.validatorTypes = validatorTypes ?: arrayListOf()
  }

  private fun onTextAreaDoneListener() {
    // A key event is handled only for Enter. Without an event, only IME_ACTION_NEXT and
    // IME_ACTION_DONE are handled.
    // Returning true consumes the action.
    binding.randstadTextAreaFieldValue.setOnEditorActionListener { v, actionId, event ->
      return@setOnEditorActionListener event?.let { keyEvent ->
        return@let when (keyEvent.keyCode) {
          KeyEvent.KEYCODE_ENTER -> {
            // Enter is consumed on both key down and key up, but the listener fires only on
            // ACTION_DOWN, so one press reports the text once.
            if (keyEvent.action == KeyEvent.ACTION_DOWN) onRandstadTextAreaInputFieldListener?.onTextAreaFinishedListener(v.text.toString(), inputTitle)
            true
          }
          else -> { false }
        }
      } ?: run {
        // Soft-keyboard actions arrive with a null event, so they are matched by actionId here.
        return@run when (actionId) {
          EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
            onRandstadTextAreaInputFieldListener?.onTextAreaFinishedListener(v.text.toString(), inputTitle)
            true
          }
          else -> { false }
        }
      }
    }
  }

  private fun onTextAreaChangeListener() {
    binding.randstadTextAreaFieldValue.addTextChangedListener(
      object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        // Each keystroke refreshes the counter and calls the same listener method as the done
        // action, passing the untrimmed text.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          binding.randstadTextAreaFieldValueCounter.text = getTextCountString()
          onRandstadTextAreaInputFieldListener?.onTextAreaFinishedListener(s.toString(), inputTitle)
        }
      }
    )
  }

  private fun getTextCountString(): String {
    // For example, 12 typed characters after setMaxCharacters(200) give "12/200", and before it
    // give "12".
    return "${binding.randstadTextAreaFieldValue.text?.length}$valueCount"
  }

  fun setDialogInfo(dialogMessage:String?) {
    // Null or empty messages are ignored, so this call can show the icon but never hide it.
    if (!dialogMessage.isNullOrEmpty()) {
      binding.randstadTextAreaFieldTitleInfo.isVisible = true
      this.dialogMessage = dialogMessage
    }
  }

  fun setText(text: String) {
    // setText fires the text watcher, so the listener and counter update before the background is
    // reset to DEFAULT.
    binding.randstadTextAreaFieldValue.setText(text)
    setTextAreaInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun getText(): String {
    // Trimmed, unlike the text passed to the listener, so the two can differ by leading or
    // trailing whitespace.
    return binding.randstadTextAreaFieldValue.text.toString().trim()
  }

  fun setHint(hintMessage: String) {
    binding.randstadTextAreaFieldValue.hint = hintMessage
  }

  fun setMaxCharacters(maxCharacters: Int) {
    // Replaces any existing input filters. With 20 characters typed, setMaxCharacters(500) shows
    // "20/500" at once.
    binding.randstadTextAreaFieldValue.filters = arrayOf(InputFilter.LengthFilter(maxCharacters))
    valueCount = "/$maxCharacters"
    binding.randstadTextAreaFieldValueCounter.text = getTextCountString()
  }

  /**
   * inputTitle and valueCount are set before initAttrs, because the text watcher and the
   * editor-action listener read them.
   */
  init {
    inputTitle = ""
    valueCount = ""
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    setTextAreaInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun getSectionTitle(): String = inputTitle

          /**
           * Here validationResult true means a failed check: the background turns red and the
           * message shows. False restores the grey background and hides the label. The flag also
           * stops the focus listener from changing the background.
           */
          fun setError(validationResult: Boolean , errorMessage: String?) {
  error = validationResult
  binding.randstadTextAreaFieldValue.background = ContextCompat.getDrawable(
          context,
          if (validationResult) {
          R.drawable.randstad_input_field_red
      }
  else {
          R.drawable.randstad_input_field_grey
      }
  )
  binding.randstadTextAreaFieldError.text = errorMessage.takeIf { it.isNullOrEmpty().not() }
                  ?: ""
  binding.randstadTextAreaFieldError.isVisible = validationResult
  }

  /**
   * Also replaces the background with the disabled or grey drawable and overwrites the focusable
   * value read from the attributes.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    this.enabled = enabled
    binding.randstadTextAreaFieldValue.setTextColor(resources.getColor(getTextColor(enabled), context.theme))
    binding.randstadTextAreaFieldValue.background = resources.getDrawable(getBackgroundColor(enabled), context.theme)
    binding.randstadTextAreaFieldValue.isClickable = enabled
    binding.randstadTextAreaFieldValue.isFocusable = enabled
  }

  private fun getBackgroundColor(enabled: Boolean): Int {
    return if (enabled) {
      R.drawable.randstad_input_field_grey
    } else {
      R.drawable.randstad_input_field_disabled
    }
  }

  private fun getTextColor(enabled: Boolean): Int {
    return if (enabled) {
      R.color.randstadNavy
    } else {
      R.color.randstadGrey80
    }
  }

  /**
   * While error is true, focus changes leave the red error background in place.
   */
  private fun onFocusListener() {
    binding.randstadTextAreaFieldValue.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (error.not()) {
        if (hasFocus) {
          setTextAreaInputState(RandstadInputStateTypes.FOCUSED)
        } else {
          setTextAreaInputState(RandstadInputStateTypes.DEFAULT)
        }
      }
    }
  }

  /**
   * Each listed state uses the drawable stored in its enum constant. Any other enum value leaves
   * the background as it is.
   */
  private fun setTextAreaInputState(state: RandstadInputStateTypes) {
    when (state) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      else -> {
        // Other states keep the current background
      }
    }
  }

  private fun setBackgroundColorContainer(backgroundDrawable: Int) {
    binding.randstadTextAreaFieldValue.background = ContextCompat.getDrawable(context, backgroundDrawable)
  }

  /**
   * Uses the first map entry's list of failed rules. If that list is not empty, the first
   * failure's message is shown and true is returned, so true means the input failed validation.
   */
  override fun validate(): Boolean {
    val text = binding.randstadTextAreaFieldValue.text.toString().trim()

    val validator = RandstadFormValidator.validateInputView(text, inputTitle, this.validatorTypes)

    return if (validator.values.first().count() > 0) {
      val errorMessage = context.getString(
        validator.values.first().first().validationErrorMessageId
      )
      setError(true, errorMessage)
      true
    } else {
      setError(false, null)
      false
    }
  }

  /**
   * Called with the current text and the title, both on every text change and on the done or Enter
   * action.
   */
  interface OnRandstadTextAreaInputFieldListener {
    fun onTextAreaFinishedListener(textTyped: String, inputTitle: String)
  }

}
