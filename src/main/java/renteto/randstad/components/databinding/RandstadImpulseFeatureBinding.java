/*
 * Binds the impulse feature layout, exposing its ConstraintLayout root (also stored as
 * featureLayout), an ImageView icon and a CustomTextViewComponent title. inflate builds and
 * optionally attaches the tree before passing the root to bind, which resolves the icon and then
 * the title inside a labelled block. A failed lookup records its id and breaks out, and the code
 * after the block throws a NullPointerException naming that view.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadImpulseFeatureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout featureLayout;

  @NonNull
  public final ImageView impulseFeatureIcon;

  @NonNull
  public final CustomTextViewComponent impulseFeatureTitle;

  private RandstadImpulseFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featureLayout, @NonNull ImageView impulseFeatureIcon,
      @NonNull CustomTextViewComponent impulseFeatureTitle) {
    this.rootView = rootView;
    this.featureLayout = featureLayout;
    this.impulseFeatureIcon = impulseFeatureIcon;
    this.impulseFeatureTitle = impulseFeatureTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadImpulseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_impulse_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadImpulseFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Only the return at the end of the block leaves it without a break, so the statements after
    // it run only when a child is missing, with id already set.
    missingId: {
      ConstraintLayout featureLayout = (ConstraintLayout) rootView;

      ImageView impulseFeatureIcon = ViewBindings.findChildViewById(rootView, R.id.impulse_feature_icon);
      if (impulseFeatureIcon == null) {
        id = R.id.impulse_feature_icon;
        break missingId;
      }

      CustomTextViewComponent impulseFeatureTitle = ViewBindings.findChildViewById(rootView, R.id.impulse_feature_title);
      // If the icon was missing, this check is never reached, so the message names the icon even
      // when the title is absent too.
      if (impulseFeatureTitle == null) {
        id = R.id.impulse_feature_title;
        break missingId;
      }

      return new RandstadImpulseFeatureBinding((ConstraintLayout) rootView, featureLayout,
          impulseFeatureIcon, impulseFeatureTitle);
    }
    // Resolves the recorded numeric id to its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
