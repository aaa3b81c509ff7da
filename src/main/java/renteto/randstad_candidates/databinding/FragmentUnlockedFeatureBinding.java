/*
 * Binds the unlocked feature layout, whose NestedScrollView root holds a header container, an
 * icon, two text components and a video card. inflate builds R.layout.fragment_unlocked_feature
 * and calls bind, which finds six views by id in field order. The last one is not stored as a
 * view: it is wrapped in its own ElementImpulseVideoCardBinding, so callers reach the card's
 * children through that nested object. Any absent id among the six ends in a NullPointerException
 * naming it.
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

public final class FragmentUnlockedFeatureBinding {
  /**
   * The view given to bind, returned as is by getRoot.
   */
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

  /**
   * A nested binding rather than a view; bind builds it from the view found under
   * impulse_feature_video_card.
   */
  @NonNull
  public final ElementImpulseVideoCardBinding impulseFeatureVideoCard;

  /**
   * Private; bind passes only non-null views and the already built card binding.
   */
  private FragmentUnlockedFeatureBinding(@NonNull NestedScrollView rootView,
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

  /**
   * attachToParent true needs a non-null parent, which receives the root by addView after
   * inflation.
   */
  @NonNull
  public static FragmentUnlockedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, while a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_unlocked_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockedFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the icon is missing, the two lookups before it pass, id stays R.id.impulse_feature_icon
    // and the three later lookups never run.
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
      // Typed as plain View since the field keeps the nested binding built from it on the next
      // line, not the view itself.
      View impulseFeatureVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureVideoCard == null) {
        break missingId;
      }
      // Runs only after the card view was found, so a missing card is reported with this binding's
      // id.
      ElementImpulseVideoCardBinding binding_impulseFeatureVideoCard = ElementImpulseVideoCardBinding.bind(impulseFeatureVideoCard);

      // The cast requires the root of the inflated layout to be a NestedScrollView.
      return new FragmentUnlockedFeatureBinding((NestedScrollView) rootView, bottomSheetMainContent,
          impulseFeatureHeaderContainer, impulseFeatureIcon, impulseFeaturePointsNeeded,
          impulseFeatureTitle, binding_impulseFeatureVideoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
