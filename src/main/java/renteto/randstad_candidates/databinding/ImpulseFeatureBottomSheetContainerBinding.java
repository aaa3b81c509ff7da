/*
 * Gives typed access to five required views of a layout whose root is a CoordinatorLayout,
 * including a FrameLayout container and a plain View divider. inflate creates the tree and calls
 * bind. bind finds each child by id in order and throws with the resource name of the first
 * missing one. An instance exists only when all five were found.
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

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ImpulseFeatureBottomSheetContainerBinding {
  /**
   * Typed as CoordinatorLayout, the class bind casts the root to; exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton applyFeatureButton;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final CustomTextViewComponent impulseFeatureHowToUnlockDescription;

  @NonNull
  public final View locationFilterTopDivider;

  @NonNull
  public final RelativeLayout locationFilterTopDividerContainer;

  /**
   * Only bind builds instances, so every field here was checked non-null before being stored.
   */
  private ImpulseFeatureBottomSheetContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton applyFeatureButton, @NonNull FrameLayout bottomSheetContainer,
      @NonNull CustomTextViewComponent impulseFeatureHowToUnlockDescription,
      @NonNull View locationFilterTopDivider,
      @NonNull RelativeLayout locationFilterTopDividerContainer) {
    this.rootView = rootView;
    this.applyFeatureButton = applyFeatureButton;
    this.bottomSheetContainer = bottomSheetContainer;
    this.impulseFeatureHowToUnlockDescription = impulseFeatureHowToUnlockDescription;
    this.locationFilterTopDivider = locationFilterTopDivider;
    this.locationFilterTopDividerContainer = locationFilterTopDividerContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpulseFeatureBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, if given, only supplies layout parameters, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.impulse_feature_bottom_sheet_container, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpulseFeatureBottomSheetContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id naming that view; the constructor
    // runs only if none is null.
    missingId: {
      // If the apply button and container are found but the description is not, the break happens
      // at the third check and the two divider lookups never run.
      id = R.id.apply_feature_button;
      CustomButton applyFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFeatureButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.impulse_feature_how_to_unlock_description;
      CustomTextViewComponent impulseFeatureHowToUnlockDescription = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureHowToUnlockDescription == null) {
        break missingId;
      }

      id = R.id.location_filter_top_divider;
      // Declared as plain View, so any view with this id satisfies the lookup whatever its class.
      View locationFilterTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTopDivider == null) {
        break missingId;
      }

      id = R.id.location_filter_top_divider_container;
      RelativeLayout locationFilterTopDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTopDividerContainer == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout and throws ClassCastException otherwise.
      return new ImpulseFeatureBottomSheetContainerBinding((CoordinatorLayout) rootView,
          applyFeatureButton, bottomSheetContainer, impulseFeatureHowToUnlockDescription,
          locationFilterTopDivider, locationFilterTopDividerContainer);
    }
    // The id left by the failed lookup is turned into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
