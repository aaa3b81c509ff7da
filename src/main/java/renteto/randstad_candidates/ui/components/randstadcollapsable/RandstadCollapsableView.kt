/*
 * Shows a clickable title bar over a ViewStub body. initView sets the title and inflates the
 * chosen layout into the stub. Each tap on the title container then switches that inflated layout
 * between VISIBLE and GONE and swaps the arrow icon to match. The inflated root is kept in
 * inflatedLayout, which the tap handler and getViewInLayoutInflated both read, so neither has
 * anything to act on until initView has run.
 */
package renteto.randstad_candidates.ui.components.randstadcollapsable

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadCollapsableViewBinding

class RandstadCollapsableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the binding's views become children of this
     * layout as soon as the field is set, before init runs.
     */
    private val binding = RandstadCollapsableViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var inflatedLayout: View? = null

    val containerId: Int
        get() = binding.collapsableViewLayout.id

    init {
        this.initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Attributes are read only when the view is created with an AttributeSet; without one, the
        // title text and the tap listener are not set here.
        if (null != attrs) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, renteto.randstad_candidates.R.styleable.RandstadCollapsableView, defStyleAttr, defStyleRes)

            binding.collapsableViewTitle.text = resources.getString(typedArray.getResourceId(renteto.randstad_candidates.R.styleable.RandstadCollapsableView_collapsable_view_title, R.string.collapsable_view_my_points_level_title))

            binding.collapsableViewTitleContainer.setOnClickListener {
                // Before initView runs, inflatedLayout is null, so a tap takes the else branch and
                // only switches the icon to the up arrow.
                if (inflatedLayout != null && inflatedLayout!!.visibility == View.VISIBLE) {
                    inflatedLayout?.visibility = View.GONE
                    binding.collapsableViewExpandButton.setImageResource(R.drawable.ic_collapsable_arrow_dropdown)
                } else {
                    inflatedLayout?.visibility = View.VISIBLE
                    binding.collapsableViewExpandButton.setImageResource(R.drawable.ic_collapsable_arrow_dropup)
                }
            }

            typedArray.recycle()
        }
    }

    fun initView(title: String, layout: Int) {
        setTitle(title)
        setStub(layout)
    }

    fun getViewInLayoutInflated(viewResId: Int): View? = inflatedLayout?.findViewById(viewResId)

    /**
     * A ViewStub can be inflated only once, so initView can be called at most once per instance.
     */
    private fun setStub(layoutResId: Int) {
        binding.collapsableViewLayout.layoutResource = layoutResId
        inflatedLayout = binding.collapsableViewLayout.inflate()
    }

    private fun setTitle(text: String) {
        binding.collapsableViewTitle.text = text
    }
}
