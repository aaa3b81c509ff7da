/*
 * A collapsible section. It has a title row that, when clicked, shows or hides a layout inflated
 * at runtime into a placeholder view. initView sets the title and inflates the given layout
 * resource. The result is stored in inflatedLayout, which both the click toggle and
 * getViewInLayoutInflated read. Until initView has run, inflatedLayout is null, so lookups return
 * null.
 */
package renteto.randstad.components.randstadcollapsable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadCollapsableViewBinding

class RandstadCollapsableView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr) {

  private val binding = RandstadCollapsableViewBinding.inflate(LayoutInflater.from(context), this, true)
  private var inflatedLayout: View? = null

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadCollapsableView, defStyleAttr, defStyleRes)
      with(binding) {
        // Falls back to the default string resource when the title attribute is absent in XML.
        collapsableViewTitle.text = resources.getString(typedArray.getResourceId(
          R.styleable.RandstadCollapsableView_collapsable_view_title, R.string.collapsable_view_my_points_level_title))
        collapsableViewTitleContainer.setOnClickListener {
          // If nothing has been inflated yet, the else branch runs: the safe call changes no
          // visibility, yet the arrow still switches to the up icon.
          if (inflatedLayout != null && inflatedLayout?.visibility == View.VISIBLE){
            inflatedLayout?.visibility = View.GONE
            collapsableViewExpandButton.setImageResource(R.drawable.ic_collapsable_arrow_dropdown)
          }  else {
            inflatedLayout?.visibility = View.VISIBLE
            collapsableViewExpandButton.setImageResource(R.drawable.ic_collapsable_arrow_dropup)
          }
        }
      }
      typedArray.recycle()
    }
  }

  fun getContainerId() = binding.collapsableViewLayout.id

  fun initView(title: String, sourceLayout: Int) {
    setTitle(title)
    setStub(sourceLayout)
  }

  fun getViewInLayoutInflated(id: Int) = inflatedLayout?.findViewById<View>(id)

  private fun setStub(sourceLayout: Int) {
    binding.collapsableViewLayout.layoutResource = sourceLayout
    // The inflated view is kept rather than the placeholder, so later visibility changes and
    // findViewById lookups act on the caller's layout.
    inflatedLayout = binding.collapsableViewLayout.inflate()
  }

  private fun setTitle(title: String) {
    binding.collapsableViewTitle.text = title
  }
}
