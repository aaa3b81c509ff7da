/*
 * Gives typed, non-null handles to the six named children of the element_home_alert_card layout
 * and to its RelativeLayout root. inflate builds the view tree from the layout resource, attaches
 * it to a parent on request, and passes the root to bind. bind resolves each child by ID in a
 * fixed order, then either constructs the holder or throws naming the first ID it could not
 * resolve. All fields are final and set once in the private constructor, so a holder reflects the
 * views found at bind time.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementHomeAlertCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView elementHomeAlertCardBody;

  @NonNull
  public final CustomTextView elementHomeAlertCardButton;

  @NonNull
  public final ImageView elementHomeAlertCardImage;

  @NonNull
  public final CustomTextView elementHomeAlertCardTitle;

  @NonNull
  public final CardView elementHomeAlertCardView;

  @NonNull
  public final LinearLayout elementHomeLinearContainer;

  private ElementHomeAlertCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView elementHomeAlertCardBody,
      @NonNull CustomTextView elementHomeAlertCardButton, @NonNull ImageView elementHomeAlertCardImage,
      @NonNull CustomTextView elementHomeAlertCardTitle, @NonNull CardView elementHomeAlertCardView,
      @NonNull LinearLayout elementHomeLinearContainer) {
    this.rootView = rootView;
    this.elementHomeAlertCardBody = elementHomeAlertCardBody;
    this.elementHomeAlertCardButton = elementHomeAlertCardButton;
    this.elementHomeAlertCardImage = elementHomeAlertCardImage;
    this.elementHomeAlertCardTitle = elementHomeAlertCardTitle;
    this.elementHomeAlertCardView = elementHomeAlertCardView;
    this.elementHomeLinearContainer = elementHomeLinearContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view; the add happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.element_home_alert_card, parent, false);
    // A true flag with a null parent ends in a NullPointerException on the next line, so a null
    // parent needs attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeAlertCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was
    // absent. Example: if body, button and image are found but the title is not, id is
    // element_home_alert_card_title when control reaches the throw below, and the card view and
    // container are not looked up.
    missingId: {
      id = R.id.element_home_alert_card_body;
      CustomTextView elementHomeAlertCardBody = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeAlertCardBody == null) {
        break missingId;
      }

      id = R.id.element_home_alert_card_button;
      CustomTextView elementHomeAlertCardButton = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeAlertCardButton == null) {
        break missingId;
      }

      id = R.id.element_home_alert_card_image;
      ImageView elementHomeAlertCardImage = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeAlertCardImage == null) {
        break missingId;
      }

      id = R.id.element_home_alert_card_title;
      CustomTextView elementHomeAlertCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeAlertCardTitle == null) {
        break missingId;
      }

      id = R.id.element_home_alert_card_view;
      CardView elementHomeAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeAlertCardView == null) {
        break missingId;
      }

      id = R.id.element_home_linear_container;
      LinearLayout elementHomeLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementHomeLinearContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with ClassCastException
      // instead of the missing-view error.
      return new ElementHomeAlertCardBinding((RelativeLayout) rootView, elementHomeAlertCardBody,
          elementHomeAlertCardButton, elementHomeAlertCardImage, elementHomeAlertCardTitle,
          elementHomeAlertCardView, elementHomeLinearContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
