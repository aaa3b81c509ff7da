/*
 * Builds a rounded search field from an inflated layout binding, styles it from XML attributes and
 * switches its look between three visual states. When attributes are supplied, initAttrs applies
 * icons, hint, text color and focusability, then attaches the editor-action, focus, text-change
 * and click listeners. Focus changes drive setSearchBarState, while text edits separately toggle
 * the delete icon. Callers register callbacks through the public setters, and the listeners read
 * those fields only when an event fires, so callbacks can be set at any time after construction.
 */
package renteto.randstad.components.randstadtoolbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSearchBarComponentBinding

class RandstadSearchBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    companion object {

        private const val START_BUTTON_SWITCH = 0
        private const val FOCUS_BUTTON_SWITCH = 1
        private const val FILLED_BUTTON_SWITCH = 2

    }

    /**
     * backgroundColor holds a drawable resource id, passed to ContextCompat.getDrawable, and
     * textColor holds a color resource id; FOCUSED and FILLED share both, so they differ only in
     * which icon setSearchBarState shows.
     */
    enum class SearchBarStateTypes(private val state: Int, val backgroundColor: Int, val textColor: Int) {
        DEFAULT(START_BUTTON_SWITCH, R.drawable.rounded_corners_white, R.color.randstadOffwhite110),
        FOCUSED(FOCUS_BUTTON_SWITCH, R.drawable.search_bar_rounded_corners_blue, R.color.randstadNavy),
        FILLED(FILLED_BUTTON_SWITCH, R.drawable.search_bar_rounded_corners_blue, R.color.randstadNavy)
    }

    interface OnRandstadSearchBarClickListener

    interface OnRandstadSearchBarListener {

        fun onTextChangeListener(text: CharSequence)

    }

    interface OnRandstadSearchBarEnterClickListener {

        fun onBarEnterClicked(text: CharSequence)

    }

    interface OnRandstadSearchBarEditTextClickListener {

        fun onBarEditTextClicked()

    }

    /**
     * Assigned in init after initAttrs and then by every setSearchBarState call; the focus
     * listener can only fire once construction is done.
     */
    private lateinit var state: SearchBarStateTypes

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * because this initializer is declared above init, it runs first, which initAttrs relies on.
     */
    private val binding = RandstadSearchBarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private var onRandstadSearchBarListener: OnRandstadSearchBarListener? = null
    private var onRandstadSearchBarEnterClickListener: OnRandstadSearchBarEnterClickListener? = null
    private var onRandstadSearchBarEditTextClickListener: OnRandstadSearchBarEditTextClickListener? = null

    /**
     * initAttrs gets defStyle as both the default style attribute and the default style resource.
     * The DEFAULT state applied afterwards replaces the container background and text color that
     * initAttrs read from attributes.
     */
    init {

        initAttrs(context, attrs, defStyle, defStyle)

        state = SearchBarStateTypes.DEFAULT

        setSearchBarState(state)

    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // With a null AttributeSet, as in a code-only construction, this whole block is skipped,
        // so no hint, IME option, listeners or delete handler are installed.
        attrs?.let { attributeSet ->

            val styleAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.RandstadSearchBar, defStyleAttr, defStyleRes)

            binding.randstadSearchBarContainer.background = ResourcesCompat.getDrawable(
              resources,
              styleAttrs.getResourceId(R.styleable.RandstadSearchBar_randstad_search_bar_background_color, R.drawable.search_bar_rounded_corners_white),
              context.theme
            )

            binding.randstadSearchBarIcon.setImageDrawable(
              ResourcesCompat.getDrawable(
                resources,
                styleAttrs.getResourceId(R.styleable.RandstadSearchBar_randstad_search_bar_icon, R.drawable.icon_search_vector),
                context.theme
              )
            )

            binding.randstadSearchBarText.hint = resources.getString(styleAttrs.getResourceId(R.styleable.RandstadSearchBar_randstad_search_bar_text, R.string.search_bar_hint_text))
            // The keyboard's action button then reports IME_ACTION_DONE, which is the only action
            // id the editor-action listener handles.
            binding.randstadSearchBarText.imeOptions = EditorInfo.IME_ACTION_DONE
            onTextDoneListener()

            binding.randstadSearchBarText.setTextColor(
              ContextCompat.getColor(context, styleAttrs.getResourceId(R.styleable.RandstadSearchBar_randstad_search_bar_text_color, R.color.randstadOffwhite110))
            )

            // The attribute names a string resource that is parsed with toBoolean, which gives
            // true only for "true" in any letter case; any other text makes the field
            // non-focusable.
            binding.randstadSearchBarText.isFocusable = resources.getString(styleAttrs.getResourceId(R.styleable.RandstadSearchBar_randstad_search_bar_focusable, R.string.search_bar_focusable)).toBoolean()
            onFocusListener()

            onTextChangeListener()

            onSearchBarTextListener()

            binding.randstadSearchBarIconDelete.setImageDrawable(
              ResourcesCompat.getDrawable(
                resources,
                styleAttrs.getResourceId(R.styleable.RandstadSearchBar_randstad_search_bar_delete_icon, R.drawable.ic_delete_search),
                context.theme
              )
            )
            // Clearing the text triggers the TextWatcher, so the text callback receives an empty
            // sequence and the delete icon is hidden, while the visual state stays as it was.
            binding.randstadSearchBarIconDelete.setOnClickListener { binding.randstadSearchBarText.text?.clear() }

            // This call must stay after every getResourceId read, because the TypedArray cannot be
            // used once it is recycled.
            styleAttrs.recycle()

        }

    }

    /**
     * The state is stored first, and then each branch applies its entry's resources with fixed
     * icon visibility: DEFAULT shows only the search icon, FOCUSED shows neither icon, and FILLED
     * shows only the delete icon.
     */
    private fun setSearchBarState(state: SearchBarStateTypes) {

        this.state = state

        when (state) {
            SearchBarStateTypes.DEFAULT -> {
                setBackgroundColorContainer(SearchBarStateTypes.DEFAULT.backgroundColor)
                setColorText(SearchBarStateTypes.DEFAULT.textColor)
                setSearchIconVisibility(true)
                setDeleteIconVisibility(false)
            }
            SearchBarStateTypes.FOCUSED -> {
                setBackgroundColorContainer(SearchBarStateTypes.FOCUSED.backgroundColor)
                setColorText(SearchBarStateTypes.FOCUSED.textColor)
                setSearchIconVisibility(false)
                setDeleteIconVisibility(false)
            }
            SearchBarStateTypes.FILLED -> {
                setBackgroundColorContainer(SearchBarStateTypes.FILLED.backgroundColor)
                setColorText(SearchBarStateTypes.FILLED.textColor)
                setSearchIconVisibility(false)
                setDeleteIconVisibility(true)
            }
        }

    }

    private fun onTextDoneListener() {

        // Either the hardware enter key or the IME "done" action submits the text
        binding.randstadSearchBarText.setOnEditorActionListener { v, actionId, event ->

            if (event == null) {
                // A soft-keyboard action arrives without a KeyEvent, and only DONE is consumed and
                // reported.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onRandstadSearchBarEnterClickListener?.onBarEnterClicked(v.text)
                    true
                } else false
            } else {
                // A hardware ENTER press arrives as both a down and an up event; both are
                // consumed, but the callback runs only on ACTION_DOWN, so one press reports the
                // text once.
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_DOWN) onRandstadSearchBarEnterClickListener?.onBarEnterClicked(v.text)
                    true
                } else false
            }

        }

    }

    private fun onTextChangeListener() {

        binding.randstadSearchBarText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each change is forwarded with the full current text, including an empty sequence
            // after clearing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onRandstadSearchBarListener?.onTextChangeListener(s)
            }

            override fun afterTextChanged(s: Editable) {
                // This runs on every edit regardless of state: in FOCUSED, where the delete icon
                // is hidden, typing "a" makes it visible again, and deleting back to empty hides
                // it.
                setIconsVisibility(s)
            }

        })

    }

    private fun onFocusListener() {

        // Gaining focus always selects FOCUSED. On losing focus, empty text selects DEFAULT, while
        // non-empty text selects FILLED; a null text also gives FILLED, because the comparison
        // with true is then false.
        binding.randstadSearchBarText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->

            if (hasFocus)
                setSearchBarState(SearchBarStateTypes.FOCUSED)
            else
                if (binding.randstadSearchBarText.text?.isEmpty() == true)
                    setSearchBarState(SearchBarStateTypes.DEFAULT)
                else
                    setSearchBarState(SearchBarStateTypes.FILLED)

        }

    }

    private fun onSearchBarTextListener() {

        binding.randstadSearchBarText.setOnClickListener { onRandstadSearchBarEditTextClickListener?.onBarEditTextClicked() }

    }

    private fun setIconsVisibility(s: Editable) {

        if (s.isEmpty()) {
            binding.randstadSearchBarIconDelete.visibility = GONE
        } else {
            binding.randstadSearchBarIconDelete.visibility = VISIBLE
        }

    }

    /**
     * Each setter holds a single listener of its kind and replaces any earlier one.
     */
    fun setCallback(listener: OnRandstadSearchBarListener) {

        this.onRandstadSearchBarListener = listener

    }

    // The click listener is accepted but not stored or used
    fun setClickCallback(listener: OnRandstadSearchBarClickListener) {
    
    }

    fun setSearchBarDoneCallback(listener: OnRandstadSearchBarEnterClickListener) {

        this.onRandstadSearchBarEnterClickListener = listener

    }

    fun setSearchBarEditTextCallback(listener: OnRandstadSearchBarEditTextClickListener) {

        this.onRandstadSearchBarEditTextClickListener = listener

    }

    private fun setBackgroundColorContainer(backgroundColor: Int) {

        binding.randstadSearchBarContainer.background = ContextCompat.getDrawable(context, backgroundColor)

    }

    private fun setSearchIcon(searchIcon: Int) {

        binding.randstadSearchBarIcon.setImageDrawable(ContextCompat.getDrawable(context, searchIcon))

    }

    private fun setSearchIconVisibility(isVisible: Boolean) {

        if (isVisible) binding.randstadSearchBarIcon.visibility = VISIBLE else binding.randstadSearchBarIcon.visibility = GONE

    }

    private fun setDeleteIconVisibility(isVisible: Boolean) {

        if (isVisible) binding.randstadSearchBarIconDelete.visibility = VISIBLE else binding.randstadSearchBarIconDelete.visibility = GONE

    }

    private fun setColorText(color: Int) {

        binding.randstadSearchBarText.setTextColor(ContextCompat.getColor(context, color))

    }

    private fun setSearchDeleteIcon(searchIcon: Int) {

        binding.randstadSearchBarIconDelete.setImageDrawable(ContextCompat.getDrawable(context, searchIcon))

    }

    private fun getSearchBarState(): SearchBarStateTypes {

        return state

    }

    /**
     * This replaces the hint taken from attributes in initAttrs, and it also takes effect when no
     * attributes were given.
     */
    fun setSearchBarHintText(hintText: String) {

        binding.randstadSearchBarText.hint = hintText

    }

}
