/*
 * Binds the fragment_locked_feature layout to typed fields. inflate builds the view tree and
 * passes its root to bind, or a caller can pass an existing root to bind directly. bind resolves
 * each required child by ID in a fixed order and builds the holder only after every lookup
 * succeeds, so no field of an instance is ever null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentLockedFeatureBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetMainContent;

  @NonNull
  public final LinearLayout impulseFeatureHeaderContainer;

  @NonNull
  public final ImageView impulseFeatureIcon;

  @NonNull
  public final CustomTextViewComponent impulseFeaturePointsNeeded;

  @NonNull
  public final CustomTextViewComponent impulseFeatureTitle;

  @NonNull
  public final ElementImpulseVideoCardBinding impulseFeatureVideoCard;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked.
   */
  private FragmentLockedFeatureBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomSheetMainContent,
      @NonNull LinearLayout impulseFeatureHeaderContainer, @NonNull ImageView impulseFeatureIcon,
      @NonNull CustomTextViewComponent impulseFeaturePointsNeeded,
      @NonNull CustomTextViewComponent impulseFeatureTitle,
      @NonNull ElementImpulseVideoCardBinding impulseFeatureVideoCard) {
    this.rootView = rootView;
    this.bottomSheetMainContent = bottomSheetMainContent;
    this.impulseFeatureHeaderContainer = impulseFeatureHeaderContainer;
    this.impulseFeatureIcon = impulseFeatureIcon;
    this.impulseFeaturePointsNeeded = impulseFeaturePointsNeeded;
    this.impulseFeatureTitle = impulseFeatureTitle;
    this.impulseFeatureVideoCard = impulseFeatureVideoCard;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent without adding it; attaching is a separate step, so bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_locked_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockedFeatureBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; a failed lookup breaks out with it still set, so the code after the
    // block can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet_main_content;
      ConstraintLayout bottomSheetMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMainContent == null) {
        break missingId;
      }

      id = R.id.impulse_feature_header_container;
      LinearLayout impulseFeatureHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureHeaderContainer == null) {
        break missingId;
      }

      id = R.id.impulse_feature_icon;
      ImageView impulseFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureIcon == null) {
        break missingId;
      }

      id = R.id.impulse_feature_points_needed;
      CustomTextViewComponent impulseFeaturePointsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeaturePointsNeeded == null) {
        break missingId;
      }

      id = R.id.impulse_feature_title;
      CustomTextViewComponent impulseFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureTitle == null) {
        break missingId;
      }

      id = R.id.impulse_feature_video_card;
      // The included card is fetched as a plain View and then bound through its own binding class,
      // whose checks run before the holder is built.
      View impulseFeatureVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureVideoCard == null) {
        break missingId;
      }
      ElementImpulseVideoCardBinding binding_impulseFeatureVideoCard = ElementImpulseVideoCardBinding.bind(impulseFeatureVideoCard);

      // The root is cast only here, so a root that is not a NestedScrollView throws
      // ClassCastException even after all six children were found.
      return new FragmentLockedFeatureBinding((NestedScrollView) rootView, bottomSheetMainContent,
          impulseFeatureHeaderContainer, impulseFeatureIcon, impulseFeaturePointsNeeded,
          impulseFeatureTitle, binding_impulseFeatureVideoCard);
    }
    // Reached only by a break. If the icon is missing, for example, id holds
    // R.id.impulse_feature_icon, and getResourceName turns it into a
    // package:id/impulse_feature_icon name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
