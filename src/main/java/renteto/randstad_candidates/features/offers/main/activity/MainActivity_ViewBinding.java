/*
 * Wires MainActivity's three view fields to views in the layout when ButterKnife.bind runs, and
 * clears them again on unbind. The constructor looks each view up by id in the source view and
 * casts it; findRequiredViewAsType throws, naming the field, when a view is missing or has the
 * wrong type.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomNavigatorMainHomeMenu;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.planDayFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_home_fragment_container, "field 'planDayFragmentContainer'", FrameLayout.class);
    target.navigationMenu = Utils.findRequiredViewAsType(source, R.id.main_home_navigation_menu, "field 'navigationMenu'", CustomNavigatorMainHomeMenu.class);
    target.navigationMenuLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_home_navigation_linear_layout, "field 'navigationMenuLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planDayFragmentContainer = null;
    target.navigationMenu = null;
    target.navigationMenuLinearLayout = null;
  }
}
