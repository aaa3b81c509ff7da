/*
 * Holds the views of the element_impulse_video_card layout: a RelativeLayout root, a CardView, two
 * LinearLayouts and three CustomTextViews. bind is the sole entry point and expects a root that is
 * already inflated; it resolves six children by ID in sequence and either builds the holder or
 * throws for the first child it cannot find. The root is stored privately and the children are
 * public final fields.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementImpulseVideoCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView elementImpulseVideoCardView;

  @NonNull
  public final CustomTextView elementVideoCardButton;

  @NonNull
  public final CustomTextView elementVideoCardDesc;

  @NonNull
  public final LinearLayout elementVideoCardLayout;

  @NonNull
  public final CustomTextView elementVideoCardTitle;

  @NonNull
  public final LinearLayout elementVideoLinearContainer;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private ElementImpulseVideoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView elementImpulseVideoCardView,
      @NonNull CustomTextView elementVideoCardButton, @NonNull CustomTextView elementVideoCardDesc,
      @NonNull LinearLayout elementVideoCardLayout, @NonNull CustomTextView elementVideoCardTitle,
      @NonNull LinearLayout elementVideoLinearContainer) {
    this.rootView = rootView;
    this.elementImpulseVideoCardView = elementImpulseVideoCardView;
    this.elementVideoCardButton = elementVideoCardButton;
    this.elementVideoCardDesc = elementVideoCardDesc;
    this.elementVideoCardLayout = elementVideoCardLayout;
    this.elementVideoCardTitle = elementVideoCardTitle;
    this.elementVideoLinearContainer = elementVideoLinearContainer;
  }

  @NonNull
  public static ElementImpulseVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, and because id was assigned
    // just before that lookup, the message names the right view. Example: with the card view,
    // button and description present but element_video_card_layout absent, the fourth lookup
    // returns null and the error names element_video_card_layout; the title and container are
    // never looked up.
    missingId: {
      id = R.id.element_impulse_video_card_view;
      CardView elementImpulseVideoCardView = ViewBindings.findChildViewById(rootView, id);
      if (elementImpulseVideoCardView == null) {
        break missingId;
      }

      id = R.id.element_video_card_button;
      CustomTextView elementVideoCardButton = ViewBindings.findChildViewById(rootView, id);
      if (elementVideoCardButton == null) {
        break missingId;
      }

      id = R.id.element_video_card_desc;
      CustomTextView elementVideoCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (elementVideoCardDesc == null) {
        break missingId;
      }

      id = R.id.element_video_card_layout;
      LinearLayout elementVideoCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (elementVideoCardLayout == null) {
        break missingId;
      }

      id = R.id.element_video_card_title;
      CustomTextView elementVideoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementVideoCardTitle == null) {
        break missingId;
      }

      id = R.id.element_video_linear_container;
      LinearLayout elementVideoLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementVideoLinearContainer == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type ends in ClassCastException.
      return new ElementImpulseVideoCardBinding((RelativeLayout) rootView,
          elementImpulseVideoCardView, elementVideoCardButton, elementVideoCardDesc,
          elementVideoCardLayout, elementVideoCardTitle, elementVideoLinearContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
