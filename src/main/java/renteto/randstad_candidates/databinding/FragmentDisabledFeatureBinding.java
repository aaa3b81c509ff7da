/*
 * Gives typed access to the fragment_disabled_feature layout: a NestedScrollView root containing a
 * ConstraintLayout content area, a header LinearLayout with an icon and a title, and an embedded
 * video card. The card is not stored as a view but as an ElementImpulseVideoCardBinding, built by
 * passing the card's view to that class's bind. inflate inflates detached, optionally attaches,
 * then calls bind. bind throws a NullPointerException naming the first required id that is absent.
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

public final class FragmentDisabledFeatureBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetMainContent;

  @NonNull
  public final LinearLayout impulseFeatureHeaderContainer;

  @NonNull
  public final ImageView impulseFeatureIcon;

  @NonNull
  public final CustomTextViewComponent impulseFeatureTitle;

  /**
   * Wraps the included card's view, so callers reach the card's children through this nested
   * binding.
   */
  @NonNull
  public final ElementImpulseVideoCardBinding impulseFeatureVideoCard;

  private FragmentDisabledFeatureBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomSheetMainContent,
      @NonNull LinearLayout impulseFeatureHeaderContainer, @NonNull ImageView impulseFeatureIcon,
      @NonNull CustomTextViewComponent impulseFeatureTitle,
      @NonNull ElementImpulseVideoCardBinding impulseFeatureVideoCard) {
    this.rootView = rootView;
    this.bottomSheetMainContent = bottomSheetMainContent;
    this.impulseFeatureHeaderContainer = impulseFeatureHeaderContainer;
    this.impulseFeatureIcon = impulseFeatureIcon;
    this.impulseFeatureTitle = impulseFeatureTitle;
    this.impulseFeatureVideoCard = impulseFeatureVideoCard;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisabledFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the NestedScrollView itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disabled_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisabledFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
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

      id = R.id.impulse_feature_title;
      CustomTextViewComponent impulseFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureTitle == null) {
        break missingId;
      }

      id = R.id.impulse_feature_video_card;
      // Looked up as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View impulseFeatureVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (impulseFeatureVideoCard == null) {
        break missingId;
      }
      // Runs only after the card view is known to exist; resolving the card's own children is left
      // to that bind call.
      ElementImpulseVideoCardBinding binding_impulseFeatureVideoCard = ElementImpulseVideoCardBinding.bind(impulseFeatureVideoCard);

      return new FragmentDisabledFeatureBinding((NestedScrollView) rootView,
          bottomSheetMainContent, impulseFeatureHeaderContainer, impulseFeatureIcon,
          impulseFeatureTitle, binding_impulseFeatureVideoCard);
    }
    // id still holds the lookup that failed, e.g. impulse_feature_video_card when only the card is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
