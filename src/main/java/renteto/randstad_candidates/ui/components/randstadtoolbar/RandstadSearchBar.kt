/*
 * Search field with a leading search icon and a trailing delete icon, styled from XML attributes
 * and then driven by a three-value state. Focus changes choose the state. Gaining focus gives
 * FOCUSED, and losing it gives DEFAULT for empty text and FILLED otherwise. Each state sets the
 * container drawable, the text color and the visibility of both icons. A separate text watcher
 * shows the delete icon whenever the text is non-empty, so while the field is focused that icon
 * follows typing even though FOCUSED hides it.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar

import android.annotation.SuppressLint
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

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadSearchBarComponentBinding

@SuppressLint("CustomViewStyleable")

class RandstadSearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init through setSearchBarState, so it is initialised before getSearchBarState can
     * read it.
     */
    private lateinit var state: SearchBarStateTypes

    private lateinit var binding: RandstadSearchBarComponentBinding

    /**
     * These optional listeners stay null until their setters run, and they are read with ?., so an
     * unset one is skipped.
     */
    private var onRandstadSearchBarListener: OnRandstadSearchBarListener? = null

    private var onRandstadSearchBarClickListener: OnRandstadSearchBarClickListener? = null

    private var onRandstadSearchBarEnterClickListener: OnRandstadSearchBarEnterClickListener? = null

    private var onRandstadSearchBarEditTextClickListener: OnRandstadSearchBarEditTextClickListener? = null

    interface OnRandstadSearchBarListener {
    }

    fun setCallback(listener: OnRandstadSearchBarListener) {
        onRandstadSearchBarListener = listener
    }

    interface OnRandstadSearchBarClickListener {
    }

    fun setClickCallback(listener: OnRandstadSearchBarClickListener) {
        onRandstadSearchBarClickListener = listener
    }

    interface OnRandstadSearchBarEnterClickListener {
    }

    fun setSearchBarDoneCallback(listener: OnRandstadSearchBarEnterClickListener) {
        onRandstadSearchBarEnterClickListener = listener
    }

    interface OnRandstadSearchBarEditTextClickListener {
    }

    fun setSearchBarEditTextCallback(listener: OnRandstadSearchBarEditTextClickListener) {
        onRandstadSearchBarEditTextClickListener = listener
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = RandstadSearchBarComponentBinding.inflate(inflater, this, true)
        // initAttrs installs the focus, text, editor and click handlers; without an AttributeSet
        // none of them are attached.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
        // Runs after initAttrs, so the DEFAULT background and text color replace the values read
        // from the background_color and text_color attributes.
        setSearchBarState(SearchBarStateTypes.DEFAULT)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, styleable.RandstadSearchBar, defStyleAttr, defStyleRes)

            binding.randstadSearchBarContainer.background =
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadSearchBar_randstad_search_bar_background_color, R.drawable.search_bar_rounded_corners_white), context.theme)

            binding.randstadSearchBarIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadSearchBar_randstad_search_bar_icon, R.drawable.icon_search_vector), context.theme)
            )

            binding.randstadSearchBarText.hint = resources.getString(styledAttributes.getResourceId(styleable.RandstadSearchBar_randstad_search_bar_text, R.string.search_bar_hint_text))

            // Sets the keyboard action to Done, which the editor listener installed next accepts
            // when no key event is supplied.
            binding.randstadSearchBarText.imeOptions = EditorInfo.IME_ACTION_DONE
            onTextDoneListener()

            binding.randstadSearchBarText.setTextColor(ContextCompat.getColor(context, styledAttributes.getResourceId(styleable.RandstadSearchBar_randstad_search_bar_text_color, R.color.randstadOffwhite110)))

            // The flag comes from a string resource parsed with toBoolean. Only text equal to
            // true, ignoring case, makes the field focusable. Any other text leaves it
            // unfocusable, and then the focus listener never changes the state.
            binding.randstadSearchBarText.isFocusable = resources.getString(styledAttributes.getResourceId(styleable.RandstadSearchBar_randstad_search_bar_focusable, R.string.search_bar_focusable)).toBoolean()
            onFocusListener()

            onTextChangeListener()

            onSearchBarTextListener()

            binding.randstadSearchBarIconDelete.setImageDrawable(
                ResourcesCompat.getDrawable(resources, styledAttributes.getResourceId(styleable.RandstadSearchBar_randstad_search_bar_delete_icon, R.drawable.ic_delete_search), context.theme)
            )

            binding.randstadSearchBarIconDelete.setOnClickListener {
                // clear() empties the Editable, which fires afterTextChanged and hides this icon
                // again; null text is skipped.
                binding.randstadSearchBarText.text?.clear()
            }

            styledAttributes.recycle()
        }
    }

    private fun setSearchBarState(state: SearchBarStateTypes) {
        this.state = state

        // FOCUSED and FILLED share the drawable and text color and differ only in their icons.
        // DEFAULT shows the search icon, FILLED shows the delete icon, and FOCUSED shows neither.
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
        // Returns true to consume the action. When a key event is present, it counts only for
        // Enter, and its action (down or up) is not checked. With no event, only IME_ACTION_DONE
        // counts.
        binding.randstadSearchBarText.setOnEditorActionListener { v, actionId, event ->
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    onRandstadSearchBarEnterClickListener?.apply { }
                    true
                } else false
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                onRandstadSearchBarEnterClickListener?.apply { }
                true
            } else false
        }
    }

    private fun onTextChangeListener() {
        binding.randstadSearchBarText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onRandstadSearchBarListener?.apply { }
            }

            // Runs after every edit, including the clear() from the delete icon, and overrides the
            // delete icon visibility set by the current state.
            override fun afterTextChanged(s: Editable) =
                setIconsVisibility(s)
        })
    }


    private fun onFocusListener() {
        binding.randstadSearchBarText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setSearchBarState(SearchBarStateTypes.FOCUSED)
            } else {
                // If text is null, null?.length compares unequal to 0, so the state becomes
                // FILLED.
                if (binding.randstadSearchBarText.text?.length == 0) {
                    setSearchBarState(SearchBarStateTypes.DEFAULT)
                } else {
                    setSearchBarState(SearchBarStateTypes.FILLED)
                }
            }
        }
    }

    private fun onSearchBarTextListener() {
        binding.randstadSearchBarText.setOnClickListener {
            onRandstadSearchBarEditTextClickListener?.apply { }
        }
    }

    /**
     * Empty text hides the delete icon and any character shows it, whatever the current state is.
     */
    private fun setIconsVisibility(s: Editable) {
        if (s.isEmpty()) {
            binding.randstadSearchBarIconDelete.visibility = GONE
        } else {
            binding.randstadSearchBarIconDelete.visibility = VISIBLE
        }
    }

    /**
     * color is a drawable resource id, matching SearchBarStateTypes.backgroundColor.
     */
    private fun setBackgroundColorContainer(color: Int) {
        binding.randstadSearchBarContainer.background = ContextCompat.getDrawable(context, color)
    }

    private fun setSearchIcon(resId: Int) {
        binding.randstadSearchBarIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    private fun setSearchIconVisibility(visible: Boolean) {
        if (visible) {
            binding.randstadSearchBarIcon.visibility = VISIBLE
        } else {
            binding.randstadSearchBarIcon.visibility = GONE
        }
    }

    private fun setDeleteIconVisibility(visible: Boolean) {
        if (visible) {
            binding.randstadSearchBarIconDelete.visibility = VISIBLE
        } else {
            binding.randstadSearchBarIconDelete.visibility = GONE
        }
    }

    private fun setColorText(color: Int) {
        binding.randstadSearchBarText.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setSearchDeleteIcon(resId: Int) {
        binding.randstadSearchBarIconDelete.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    private fun getSearchBarState() : SearchBarStateTypes {
        return state
    }

    /**
     * Replaces the hint read from the randstad_search_bar_text attribute, whose fallback is
     * search_bar_hint_text.
     */
    fun setSearchBarHintText(hintText : String) {
        binding.randstadSearchBarText.hint = hintText
    }

    /**
     * backgroundColor holds drawable resource ids and textColor holds color resource ids;
     * setSearchBarState passes them to getDrawable and getColor respectively.
     */
    enum class SearchBarStateTypes(private val state: Int, val backgroundColor: Int, val textColor: Int) {
        DEFAULT(0, R.drawable.rounded_corners_white, R.color.randstadOffwhite110), FOCUSED(1, R.drawable.search_bar_rounded_corners_blue, R.color.randstadNavy), FILLED(
            2,
            R.drawable.search_bar_rounded_corners_blue,
            R.color.randstadNavy
        )
    }
}
