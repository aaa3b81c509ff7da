/*
 * Binds the profile bottom sheet container layout, whose root must be a CoordinatorLayout. inflate
 * builds the tree detached, attaches it to parent only on request, and delegates to bind. bind
 * requires four descendants: a description text, a FrameLayout container, a divider and the
 * RelativeLayout that holds the divider. It either returns an instance holding all four or throws,
 * naming the first ID it could not find.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ProfileBottomSheetContainerBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView bottomSheetProfileDescription;

  /**
   * Looked up under R.id.profile_bottom_sheet_container, which matches the layout resource's name;
   * the lookup still targets this child FrameLayout, not the root.
   */
  @NonNull
  public final FrameLayout profileBottomSheetContainer;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View profileBottomSheetTopDivider;

  @NonNull
  public final RelativeLayout profileBottomSheetTopDividerContainer;

  private ProfileBottomSheetContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView bottomSheetProfileDescription,
      @NonNull FrameLayout profileBottomSheetContainer, @NonNull View profileBottomSheetTopDivider,
      @NonNull RelativeLayout profileBottomSheetTopDividerContainer) {
    this.rootView = rootView;
    this.bottomSheetProfileDescription = bottomSheetProfileDescription;
    this.profileBottomSheetContainer = profileBottomSheetContainer;
    this.profileBottomSheetTopDivider = profileBottomSheetTopDivider;
    this.profileBottomSheetTopDividerContainer = profileBottomSheetTopDividerContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached; addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomSheetContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the throw below reports the view that
    // broke out of this block.
    missingId: {
      id = R.id.bottom_sheet_profile_description;
      CustomTextView bottomSheetProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetProfileDescription == null) {
        break missingId;
      }

      id = R.id.profile_bottom_sheet_container;
      FrameLayout profileBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.profile_bottom_sheet_top_divider;
      View profileBottomSheetTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetTopDivider == null) {
        break missingId;
      }

      id = R.id.profile_bottom_sheet_top_divider_container;
      // Looked up last, so it is reported only when the three earlier views are all present.
      RelativeLayout profileBottomSheetTopDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetTopDividerContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ProfileBottomSheetContainerBinding((CoordinatorLayout) rootView,
          bottomSheetProfileDescription, profileBottomSheetContainer, profileBottomSheetTopDivider,
          profileBottomSheetTopDividerContainer);
    }
    // Converts the numeric ID to its package:id/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
