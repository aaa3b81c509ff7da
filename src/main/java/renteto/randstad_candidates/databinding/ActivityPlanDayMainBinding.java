/*
 * Binds the plan-day main layout, a fragment container plus an included navigation menu, to typed
 * fields. inflate hands the inflated root to bind. bind finds both children by id and wraps the
 * menu view in its own NavigationMenuPlanDayBinding before constructing this object. A missing id
 * makes bind throw a NullPointerException naming it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityPlanDayMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentFrameLayout planDayFragmentContainer;

  /**
   * Stored as a nested binding rather than a View, so the menu's children are reached through that
   * binding's fields.
   */
  @NonNull
  public final NavigationMenuPlanDayBinding planDayNavigationMenu;

  private ActivityPlanDayMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentFrameLayout planDayFragmentContainer,
      @NonNull NavigationMenuPlanDayBinding planDayNavigationMenu) {
    this.rootView = rootView;
    this.planDayFragmentContainer = planDayFragmentContainer;
    this.planDayNavigationMenu = planDayNavigationMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params to the root, and addView does the attaching, so parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPlanDayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_day_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDayMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.plan_day_fragment_container;
      ContentFrameLayout planDayFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayFragmentContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_navigation_menu;
      // Looked up as a plain View, because the nested binding does its own typing of the included
      // layout.
      View planDayNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (planDayNavigationMenu == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never receives null.
      NavigationMenuPlanDayBinding binding_planDayNavigationMenu = NavigationMenuPlanDayBinding.bind(planDayNavigationMenu);

      return new ActivityPlanDayMainBinding((RelativeLayout) rootView, planDayFragmentContainer,
          binding_planDayNavigationMenu);
    }
    // If the menu is absent, id still equals R.id.plan_day_navigation_menu, and that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
