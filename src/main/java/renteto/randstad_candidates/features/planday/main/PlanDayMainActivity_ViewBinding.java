/*
 * Links the activity's fragment container and navigation menu fields to views found in the given
 * root by id and type. unbind clears those fields and the target. After that the activity holds no
 * view references from this binding.
 */
package renteto.randstad_candidates.features.planday.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomNavigationPlanDayMenu;

public class PlanDayMainActivity_ViewBinding implements Unbinder {

    private PlanDayMainActivity target;

    public PlanDayMainActivity_ViewBinding(PlanDayMainActivity target, View source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the source layout or the view has
      // a different type, so the layout must hold both ids.
      target.planDayFragmentContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_fragment_container, "field 'planDayFragmentContainer'", FrameLayout.class);
      target.planDayNavigationMenu = Utils.findRequiredViewAsType(source, R.id.plan_day_navigation_menu, "field 'planDayNavigationMenu'", CustomNavigationPlanDayMenu.class);
    }

    @Override
    public void unbind() {
      PlanDayMainActivity target = this.target;
      // Repeated unbind calls return here, because the first call nulls target before clearing the
      // fields.
      if (target == null) {
        return;
      }
      this.target = null;

      target.planDayFragmentContainer = null;
      target.planDayNavigationMenu = null;
    }
}
