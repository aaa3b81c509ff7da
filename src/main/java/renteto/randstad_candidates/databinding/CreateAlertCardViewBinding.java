/*
 * Binds the create-alert card layout. inflate inflates it detached and optionally adds it to a
 * parent, then bind looks up the card, image, text and title among the RelativeLayout root's
 * descendants and returns a holder with final fields. If any one is absent, bind throws
 * NullPointerException with that view's resource name instead of returning a partial binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class CreateAlertCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView createAlertCardView;

  @NonNull
  public final ImageView createAlertCardViewImage;

  @NonNull
  public final CustomTextView createAlertCardViewText;

  @NonNull
  public final CustomTextView createAlertCardViewTitle;

  private CreateAlertCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView createAlertCardView, @NonNull ImageView createAlertCardViewImage,
      @NonNull CustomTextView createAlertCardViewText,
      @NonNull CustomTextView createAlertCardViewTitle) {
    this.rootView = rootView;
    this.createAlertCardView = createAlertCardView;
    this.createAlertCardViewImage = createAlertCardViewImage;
    this.createAlertCardViewText = createAlertCardViewText;
    this.createAlertCardViewTitle = createAlertCardViewTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView with
   * NullPointerException.
   */
  @NonNull
  public static CreateAlertCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind casts to
    // RelativeLayout; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.create_alert_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAlertCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is a descendant found by id, not the root, so the root and createAlertCardView
      // are distinct views.
      id = R.id.create_alert_card_view;
      CardView createAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (createAlertCardView == null) {
        break missingId;
      }

      id = R.id.create_alert_card_view_image;
      ImageView createAlertCardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (createAlertCardViewImage == null) {
        break missingId;
      }

      id = R.id.create_alert_card_view_text;
      CustomTextView createAlertCardViewText = ViewBindings.findChildViewById(rootView, id);
      if (createAlertCardViewText == null) {
        break missingId;
      }

      id = R.id.create_alert_card_view_title;
      CustomTextView createAlertCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAlertCardViewTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException once all
      // four children have been found.
      return new CreateAlertCardViewBinding((RelativeLayout) rootView, createAlertCardView,
          createAlertCardViewImage, createAlertCardViewText, createAlertCardViewTitle);
    }
    // Example: if only the title is absent, id still holds R.id.create_alert_card_view_title and
    // the message ends in "<package>:id/create_alert_card_view_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
