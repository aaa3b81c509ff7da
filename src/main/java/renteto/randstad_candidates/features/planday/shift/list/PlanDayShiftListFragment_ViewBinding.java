/*
 * Binds a PlanDayShiftListFragment's shift list and its empty-result frame to views found under a
 * source view with ButterKnife, and clears both again on unbind.
 */
package renteto.randstad_candidates.features.planday.shift.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public final class PlanDayShiftListFragment_ViewBinding implements Unbinder {
  private PlanDayShiftListFragment target;

  public PlanDayShiftListFragment_ViewBinding(PlanDayShiftListFragment target, View source) {
    this.target = target;

    // Optional lookups: when the layout has no view with the id, the field is set to null instead
    // of throwing, so the fragment has to cope with either field being null.
    target.shiftsRecyclerView = Utils.findOptionalViewAsType(source, R.id.shift_recycler, "field 'shiftsRecyclerView'", RecyclerView.class);
    target.shiftsNoResultsFrame = Utils.findOptionalViewAsType(source, R.id.shift_no_results, "field 'shiftsNoResultsFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlanDayShiftListFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiftsRecyclerView = null;
    target.shiftsNoResultsFrame = null;
  }
}
