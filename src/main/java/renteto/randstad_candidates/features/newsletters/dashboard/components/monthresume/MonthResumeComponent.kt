/*
 * A custom ConstraintLayout that inflates a RecyclerView layout and, on construction, attaches a
 * MonthResumeAdapter with a horizontal LinearLayoutManager. setList passes models to the adapter.
 * Confirm-button clicks are forwarded to the MonthResumeListener, and row clicks open
 * MonthResumeDialog for that item with a shared-element transition.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.internal.managers.FragmentComponentManager

import renteto.randstad_candidates.databinding.ElementDashboardMonthResumeComponentBinding
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog.MonthResumeDialog

class MonthResumeComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: ElementDashboardMonthResumeComponentBinding
  var adapter: MonthResumeAdapter? = null
  var listener: MonthResumeListener? = null

  interface MonthResumeListener {
    fun checkAllAction(contractId: String, clientName: String)
  }

  /**
   * Inflation must come before initList, which reads the lateinit binding; attachToParent is true,
   * so the layout becomes this view's child.
   */
  init {
    binding = ElementDashboardMonthResumeComponentBinding.inflate(LayoutInflater.from(context), this, true)
    initList()
  }

  private fun initList() {
    adapter = MonthResumeAdapter(object : MonthResumeAdapter.MonthResumeItemClickListener {
      override fun buttonClicked(contractId: String, clientName: String) {
        // The listener is read at click time, so one set after construction still receives clicks;
        // with none set, the click is dropped.
        listener?.checkAllAction(contractId, clientName)
      }

      override fun expandTransition(view: View, item: MonthResumeModel) {
        // startActivityForResult and the scene transition both need an Activity, so the context is
        // resolved to one; the cast throws if the result is not an Activity.
        val activity = FragmentComponentManager.findActivity(context) as Activity
        val intent = Intent(context, MonthResumeDialog::class.java)
        // The dialog must read the item under this same key, and the clicked view is shared under
        // the transition name newsletter_month_cardview.
        intent.putExtra("EXTRA_MONTH_RESUME_VIEW", item)
        // 4444 is the request code for the month resume dialog
        ActivityCompat.startActivityForResult(
          activity,
          intent,
          4444,
          ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, view, "newsletter_month_cardview"
          ).toBundle()
        )
      }
    })
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.dashboardMonthComponentRecycle.layoutManager = layoutManager
    binding.dashboardMonthComponentRecycle.adapter = adapter
  }

  fun setList(list: List<MonthResumeModel>) {
    adapter?.setItems(list)
  }

  fun setMonthResumeListener(listener: MonthResumeListener) {
    this.listener = listener
  }

  /**
   * Only the layout manager changes; the adapter and its items stay, so rows keep the 90% card
   * width in vertical orientation too.
   */
  fun setAdapterToVertical() {
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.dashboardMonthComponentRecycle.layoutManager = layoutManager
  }

}
