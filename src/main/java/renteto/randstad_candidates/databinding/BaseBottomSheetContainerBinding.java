/*
 * Binds a bottom sheet shell with a CoordinatorLayout root. It holds an apply-filter button, a
 * FrameLayout for the sheet's content, and a divider View with its RelativeLayout container. The
 * three-argument inflate feeds bind, which resolves the four children in order. It throws
 * NullPointerException naming the first one that is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class BaseBottomSheetContainerBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyFilterButton;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View locationFilterTopDivider;

  @NonNull
  public final RelativeLayout locationFilterTopDividerContainer;

  private BaseBottomSheetContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyFilterButton, @NonNull FrameLayout bottomSheetContainer,
      @NonNull View locationFilterTopDivider,
      @NonNull RelativeLayout locationFilterTopDividerContainer) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.bottomSheetContainer = bottomSheetContainer;
    this.locationFilterTopDivider = locationFilterTopDivider;
    this.locationFilterTopDividerContainer = locationFilterTopDividerContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument inflate exists here. To inflate standalone, pass null as the parent with
   * false; null with true fails at addView.
   */
  @NonNull
  public static BaseBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_filter_button;
      CustomButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.location_filter_top_divider;
      View locationFilterTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTopDivider == null) {
        break missingId;
      }

      id = R.id.location_filter_top_divider_container;
      RelativeLayout locationFilterTopDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTopDividerContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here. A layout whose root is a different
      // ViewGroup passes all four lookups and then fails with ClassCastException.
      return new BaseBottomSheetContainerBinding((CoordinatorLayout) rootView, applyFilterButton,
          bottomSheetContainer, locationFilterTopDivider, locationFilterTopDividerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
