/*
 * Vertical container that validates its direct children on request and reports the outcome to two
 * optional listeners, registered through setCallback and setErrorListCallback before validateForm
 * is called. Each child that implements RandstadFormValidationProtocol is checked inside the view
 * group resolved during init. The first failing child goes to the form listener with its vertical
 * offset, and the failing children's message ids go to the error list listener.
 */
package renteto.randstad.components.commons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadFormLayoutBinding
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The group whose children are validated. It is assigned in initAttrs during init, so
     * validateForm can rely on it being set.
     */
    private lateinit var view: ViewGroup
    private val binding: RandstadFormLayoutBinding =
        RandstadFormLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var onRandstadFormListener : RandstadFormListener? = null
    private var onRandstadErrorListListener : RandstadErrorListListener? = null

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        if (attrs != null) {
            val typedArray : TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadForm, defStyle, defStyleRes)
            binding.randstadFormLayoutId.orientation = VERTICAL
            orientation = VERTICAL
            // This maps the form's own id to its entry name and back, then finds that view from
            // here. Children are validated from the result. The form needs an id in XML, otherwise
            // getResourceEntryName throws. Without attrs the form itself is used, and
            // validateForm depends on it.
            view = findViewById<ViewGroup>(context.resources.getIdentifier(context.resources.getResourceEntryName(id), "id", context.packageName))!!
            typedArray.recycle()
        } else {
            view = this
        }
    }

    fun setCallback(listener: RandstadFormListener) {
        onRandstadFormListener = listener
    }

    fun validateForm() {
        var viewWithError : View? = null
        var errorList : ArrayList<Int> = ArrayList()
        var isErrorSettedUp = false

        // Only direct children are visited, in index order, so the first failure in layout order
        // is the one reported.
        repeat(view.childCount) {
            view.getChildAt(it)?.let { child ->
                if(child is RandstadFormValidationProtocol) {
                    // A child counts as failing when validate() returns true. Its error id is
                    // still collected after the first failure has been recorded.
                    if(child.validate()) {
                        addErrorMessageIdToList(child, errorList)
                        if(!isErrorSettedUp) {
                            isErrorSettedUp = true
                            viewWithError =child
                        }
                    }
                }
            }
        }

        // The error list listener hears nothing when no failing child contributed an id.
        if (onRandstadErrorListListener != null && errorList.isNotEmpty()) {
            onRandstadErrorListListener?.let {
                it.onRandstadErrorListListener(errorList)
            }
        }

        setFormValidationResult(viewWithError)
    }

    /**
     * Only the message id of the first validator type is taken. A failing child with no validator
     * types adds nothing, so the list can be shorter than the number of failures.
     */
    private fun addErrorMessageIdToList(child: RandstadFormValidationProtocol, errorList: ArrayList<Int>) {
        if (child.validatorTypes.isNotEmpty()) {
            errorList.add(child.validatorTypes[0].validationErrorMessageId)
        }
    }

    private fun setFormValidationResult(viewWithError: View?) {
        onRandstadFormListener?.let {
            if(viewWithError == null) {
                it.onRandstadFormCorrectValidation()
            } else {
                // The offset adds the child's top within the group to the group's top within its
                // own parent. For example, a group at top 100 with the child at 40 gives 140.
                it.onRandstadFormErrorValidation(viewWithError, view.top + viewWithError.top)
            }
        }
    }

    fun setErrorListCallback(onRandstadErrorListListener: RandstadErrorListListener) {
        this.onRandstadErrorListListener = onRandstadErrorListListener
    }

    interface RandstadFormListener {
        fun onRandstadFormCorrectValidation()
        fun onRandstadFormErrorValidation(view: View, margin: Int)
    }

    interface RandstadErrorListListener {
        fun onRandstadErrorListListener(errorMessageId : ArrayList<Int>)
    }
}
