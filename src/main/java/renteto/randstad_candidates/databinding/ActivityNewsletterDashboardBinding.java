/*
 * Binds the activity_newsletter_dashboard layout, whose root is a ConstraintLayout, to three typed
 * fields: a FrameLayout container, a CustomNavigationNewsletter and a FloatingActionButton.
 * inflate loads the layout and delegates to bind. bind resolves the three IDs in order and throws
 * on the first one it cannot find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.CustomNavigationNewsletter;

public final class ActivityNewsletterDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dashboardFragmentContainer;

  @NonNull
  public final CustomNavigationNewsletter dashboardNavigationMenu;

  @NonNull
  public final FloatingActionButton newslettersFloatingButton;

  /**
   * Private, so only bind creates instances, once all three views are found.
   */
  private ActivityNewsletterDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dashboardFragmentContainer,
      @NonNull CustomNavigationNewsletter dashboardNavigationMenu,
      @NonNull FloatingActionButton newslettersFloatingButton) {
    this.rootView = rootView;
    this.dashboardFragmentContainer = dashboardFragmentContainer;
    this.dashboardNavigationMenu = dashboardNavigationMenu;
    this.newslettersFloatingButton = newslettersFloatingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout_* attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below attaches the root, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newsletter_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.dashboard_fragment_container;
      FrameLayout dashboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_navigation_menu;
      // Views are matched by ID only, and the declared type is enforced by the implicit cast. A
      // different class under this ID throws ClassCastException.
      CustomNavigationNewsletter dashboardNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNavigationMenu == null) {
        break missingId;
      }

      id = R.id.newsletters_floating_button;
      FloatingActionButton newslettersFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (newslettersFloatingButton == null) {
        break missingId;
      }

      // This cast needs the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all three IDs exist.
      return new ActivityNewsletterDashboardBinding((ConstraintLayout) rootView,
          dashboardFragmentContainer, dashboardNavigationMenu, newslettersFloatingButton);
    }
    // Reached only after a break. getResourceName turns the missing numeric ID into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
