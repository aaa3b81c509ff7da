/*
 * Provides a password entry view made of a title, an edit field, an info icon and an error label,
 * styled from XML attributes and reporting text to one listener. Construction inflates the layout
 * and, when attributes are supplied, applies them and attaches focus, editor-action and
 * text-change listeners. The field's background drawable then follows the default, focused, error
 * and disabled states. initPasswordTextInput must run before validate, because it sets the
 * listener and the lateinit validator list. validate checks the trimmed text with
 * RandstadFormValidator, optionally against a comparator field, and shows the first failure
 * through setError.
 */
package renteto.randstad.components.forms.edit.randstadtextinput

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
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
import renteto.randstad.components.databinding.RandstadPassTextInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadPasswordTextInputField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RandstadFormValidationProtocol {

  interface OnRandstadPasswordTextInputFieldListener {
    fun onPassTextFinishedListener(text: String, title: String)
  }

  private var onRandstadPasswordTextInputFieldListener: OnRandstadPasswordTextInputFieldListener? = null
  /**
   * When set, validate passes this field's text to the comparison validator and also puts this
   * field into the error state.
   */
  private var textInputComparator: RandstadPasswordTextInputField? = null
  /**
   * enabled decides whether setError has any effect. error blocks focus-driven background changes,
   * so the red state survives focus moves.
   */
  private var enabled: Boolean = true
  private var error: Boolean = false
  private var inputTitle: String = ""
  private lateinit var binding: RandstadPassTextInputFieldComponentBinding
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

  init {
    // Passing attachToRoot true makes this ConstraintLayout the parent of the inflated views. The
    // binding must exist before initAttrs and setTextInputState use it.
    binding = RandstadPassTextInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
    // Init parameters into custom view.
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    setTextInputState(RandstadInputStateTypes.DEFAULT)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Without attributes, as for a view built in code, nothing is styled and none of the listeners
    // below are attached, so edits and editor actions never reach the listener.
    if (attrs != null) {
      val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadPasswordTextInputField, defStyleAttr, defStyleRes)

      // Title
      inputTitle = ta.getString(R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_title_text).toString()
      // On the line above, an absent title attribute turns inputTitle into the text "null",
      // because toString is called on a null String. Here getText leaves the visible title empty
      // instead.
      binding.randstadPassTextFieldTitle.text = ta.getText(R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_title_text)

      // Value hint
      val hintTextId: Int =
        ta.getResourceId(
          R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_value_hint,
          R.string.text_input_field_value_hint_not_informed
        )
      binding.randstadPassTextFieldValue.hint = resources.getString(hintTextId)
      // The hint falls back to a library string when the attribute is missing. IME_ACTION_DONE is
      // the action that onTextDoneListener reports.
      binding.randstadPassTextFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE


      // Title text color
      val titleColorId: Int =
        ta.getResourceId(
          R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_title_text_color,
          R.color.randstadGreyWarm
        )
      binding.randstadPassTextFieldTitle.setTextColor(ContextCompat.getColor(context, titleColorId))

      // Value text color
      val valueColorId: Int =
        ta.getResourceId(
          R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_value_text_color,
          R.color.randstadNavy
        )
      binding.randstadPassTextFieldValue.setTextColor(ContextCompat.getColor(context, valueColorId))

      // Error text color
      val errorColorId: Int =
        ta.getResourceId(
          R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_error_text_color,
          R.color.randstadRed
        )
      binding.randstadPassTextFieldError.setTextColor(ContextCompat.getColor(context, errorColorId))

      // Title icon
      val titleIconId: Int =
        ta.getResourceId(
          R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_title_icon,
          R.drawable.ic_information_vector_blue
        )
      binding.randstadPassTextFieldTitleInfo.setImageDrawable(ResourcesCompat.getDrawable(resources, titleIconId, context.theme))

      // Title icon visibility
      val visibility: Boolean =
        ta.getBoolean(R.styleable.RandstadPasswordTextInputField_randstad_pass_text_field_title_icon_visibility, false)
      // The info icon stays hidden unless the attribute is true, and GONE also removes its space
      // from the layout.
      binding.randstadPassTextFieldTitleInfo.visibility = if (visibility) View.VISIBLE else View.GONE

      // Listeners
      onFocusListener()
      // The callback fires once per hardware Enter press, or for IME_ACTION_NEXT or IME_ACTION_DONE
      // when no key event is supplied. Any other action returns false, so the system's default handling still
      // runs.
      onTextDoneListener()
      onTextChangeListener()

      // Recycled only after every attribute has been read.
      ta.recycle()
    }
  }

  fun initPasswordTextInput(
    listener: OnRandstadPasswordTextInputFieldListener,
    validatorTypes: ArrayList<RandstadFormValidationTypes>?
  ) {
    this.onRandstadPasswordTextInputFieldListener = listener
    // A null list becomes an empty one, so the lateinit property is always set once this runs.
    this.validatorTypes = validatorTypes ?: arrayListOf()
  }

  /*****************
   *  Private methods
   *****************/
  private fun setTextInputState(randstadInputStateTypes: RandstadInputStateTypes) {
    // Each state's backgroundColor is used as a drawable resource id. Any state not listed leaves
    // the background as it is.
    when(randstadInputStateTypes) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      else -> {}
    }
  }

  private fun setBackgroundColorContainer(backgroundColor: Int) {
    binding.randstadPassTextFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)
  }

  private fun onTextDoneListener() {
    binding.randstadPassTextFieldValue.setOnEditorActionListener { v, actionId, event ->
      if (event != null) {
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
          if (event.action == KeyEvent.ACTION_DOWN) {
            onRandstadPasswordTextInputFieldListener?.onPassTextFinishedListener(v.text.toString(), inputTitle)
          }
          // Key-up of Enter is consumed too, even though only key-down calls the listener, so
          // neither event falls through to default handling.
          return@setOnEditorActionListener true
        }
      } else if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
        onRandstadPasswordTextInputFieldListener?.onPassTextFinishedListener(v.text.toString(), inputTitle)
        // Consuming the action means TextView's own handling of Next or Done is skipped.
        return@setOnEditorActionListener true
      }
      false
    }
  }

  private fun onTextChangeListener() {
    binding.randstadPassTextFieldValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Every edit is reported through the same callback as the Done action, so the listener
        // gets the untrimmed text after each keystroke, not only on completion.
        onRandstadPasswordTextInputFieldListener?.onPassTextFinishedListener(s.toString(), inputTitle)
      }
      override fun afterTextChanged(s: Editable) {}
    })
  }

  /******************
   *  Public methods
   ******************/
  fun setText(text: String) {
    // setText fires the text watcher, so the listener is notified. Only the background is reset,
    // and the error flag and message stay as they were.
    binding.randstadPassTextFieldValue.setText(text)
    setTextInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun setFieldText(text: String) {
    // Only the visible title changes. inputTitle, which callbacks and validation use, keeps its
    // attribute value.
    binding.randstadPassTextFieldTitle.text = text
    setTextInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun setHint(hint: String) {
    binding.randstadPassTextFieldValue.hint = hint
  }

  /**
   * The text is trimmed here and in validate, while listener callbacks receive it untrimmed.
   */
  fun getText(): String = binding.randstadPassTextFieldValue.text.toString().trim()

  fun getSectionTitle(): String = inputTitle

  fun setError(error: Boolean, errorMsg: String? = "") {
    // Ignored entirely while disabled. A null or empty message clears the label, and the label
    // shows only when error is true.
    if (this.enabled) {
      this.error = error
      binding.randstadPassTextFieldValue.background = ContextCompat.getDrawable(context, if (error) R.drawable.randstad_input_field_red else R.drawable.randstad_input_field_grey)
      binding.randstadPassTextFieldError.text = if (errorMsg.isNullOrEmpty()) "" else errorMsg
      binding.randstadPassTextFieldError.visibility = if (error) View.VISIBLE else View.GONE
    }
  }

  private fun onFocusListener() {
    binding.randstadPassTextFieldValue.setOnFocusChangeListener { _, hasFocus ->
      if (!error) {
        if (hasFocus) {
          setTextInputState(RandstadInputStateTypes.FOCUSED)
        } else {
          setTextInputState(RandstadInputStateTypes.DEFAULT)
        }
      }
    }
  }

  /**
   * validatorTypes is lateinit, so calling this before initPasswordTextInput throws.
   */
  override fun validate(): Boolean {
    // 1. Get value from editText.
    val valueToValidate: String = binding.randstadPassTextFieldValue.text.toString().trim()

    // 2. Determine if working in simple validation or comparison validation.
    val error: HashMap<String, ArrayList<RandstadFormValidationTypes>> =
      if (textInputComparator != null) {
        // The comparator's text goes through its getText, so it is trimmed the same way as
        // valueToValidate.
        RandstadFormValidator.validateInputsView(
          valueToValidate, inputTitle, validatorTypes, textInputComparator!!.getText()
        )
      } else {
        RandstadFormValidator.validateInputView(
          valueToValidate, inputTitle, validatorTypes
        )
      }

    // 3. Get the first error found in the error collection.
    val errorToShow: ArrayList<RandstadFormValidationTypes> = error.values.first()

    // 4. Determine if there is an error, then show the error message in the interface.
    return if (errorToShow.size > 0) {
      // errorToShow is the list from the map's first value, so the validator must return a
      // non-empty map or first() throws. When several rules fail, only the message of the first
      // type in that list is shown, on this field and on the comparator.
      val errorMessage: String =
        context.getString(errorToShow.first().validationErrorMessageId)
        // Set error text and errorState in the textInput that invokes the validation.
      setError(true, errorMessage)
        // Set error text and errorState in the textInput comparator if exist.
      textInputComparator?.setError(true, errorMessage)
        // Return true to stop the form validation.
      true
    } else {
        // Set normal textInput state if there is no error.
      setError(false)
        // Return false to continue the form validation.
      false
    }
  }

  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    // Disabling also removes clickability and focusability, and setError calls are ignored until
    // the field is enabled again. Re-enabling restores the grey background even if an error was
    // showing, but the error flag stays set.
    binding.randstadPassTextFieldValue.setTextColor(resources.getColor(getTextColor(enabled), context.theme))
    binding.randstadPassTextFieldValue.background = resources.getDrawable(getBackgroundColor(enabled), context.theme)
    binding.randstadPassTextFieldValue.isClickable = enabled
    binding.randstadPassTextFieldValue.isFocusable = enabled
  }

  /**
   * Returns a drawable resource id, which setEnabled uses as the field background.
   */
  private fun getBackgroundColor(enabled: Boolean): Int {
    return if (enabled) R.drawable.randstad_input_field_grey else R.drawable.randstad_input_field_disabled
  }

  private fun getTextColor(enabled: Boolean): Int {
    return if (enabled) R.color.randstadNavy else R.color.randstadGrey80
  }
}
