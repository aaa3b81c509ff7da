/*
 * Binds the element_retention_certificate_card layout: a RelativeLayout root containing a
 * CardView, a LinearLayout container, an image and three CustomTextViews for body, button and
 * title. inflate creates the tree and passes it to bind, which looks up the six children in a
 * fixed order. bind builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find, so callers never receive a card
 * with a missing part.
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

public final class ElementRetentionCertificateCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView elementRetentionCertificateCardBody;

  @NonNull
  public final CustomTextView elementRetentionCertificateCardButton;

  @NonNull
  public final ImageView elementRetentionCertificateCardImage;

  @NonNull
  public final CustomTextView elementRetentionCertificateCardTitle;

  /**
   * The CardView is found by id like the text views, so it is a separate object from the
   * RelativeLayout root.
   */
  @NonNull
  public final CardView elementRetentionCertificateCardView;

  /**
   * A LinearLayout inside the card, looked up by its own id rather than taken from the root.
   */
  @NonNull
  public final LinearLayout elementRetentionCertificateLinearContainer;

  private ElementRetentionCertificateCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView elementRetentionCertificateCardBody,
      @NonNull CustomTextView elementRetentionCertificateCardButton,
      @NonNull ImageView elementRetentionCertificateCardImage,
      @NonNull CustomTextView elementRetentionCertificateCardTitle,
      @NonNull CardView elementRetentionCertificateCardView,
      @NonNull LinearLayout elementRetentionCertificateLinearContainer) {
    this.rootView = rootView;
    this.elementRetentionCertificateCardBody = elementRetentionCertificateCardBody;
    this.elementRetentionCertificateCardButton = elementRetentionCertificateCardButton;
    this.elementRetentionCertificateCardImage = elementRetentionCertificateCardImage;
    this.elementRetentionCertificateCardTitle = elementRetentionCertificateCardTitle;
    this.elementRetentionCertificateCardView = elementRetentionCertificateCardView;
    this.elementRetentionCertificateLinearContainer = elementRetentionCertificateLinearContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRetentionCertificateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value equal to the card's own
    // RelativeLayout, which bind expects as rootView.
    View root = inflater.inflate(R.layout.element_retention_certificate_card, parent, false);
    if (attachToParent) {
      // Attaching manually requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRetentionCertificateCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The six lookups run in declaration order: body, button, image, title, card view, container.
    // If only the container is missing, the first five succeed, id ends as
    // element_retention_certificate_linear_container, and the exception names that entry.
    missingId: {
      id = R.id.element_retention_certificate_card_body;
      CustomTextView elementRetentionCertificateCardBody = ViewBindings.findChildViewById(rootView, id);
      if (elementRetentionCertificateCardBody == null) {
        break missingId;
      }

      id = R.id.element_retention_certificate_card_button;
      CustomTextView elementRetentionCertificateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (elementRetentionCertificateCardButton == null) {
        break missingId;
      }

      id = R.id.element_retention_certificate_card_image;
      // Typed as ImageView by the declared variable; a null result here means the layout has no
      // child with this id.
      ImageView elementRetentionCertificateCardImage = ViewBindings.findChildViewById(rootView, id);
      if (elementRetentionCertificateCardImage == null) {
        break missingId;
      }

      id = R.id.element_retention_certificate_card_title;
      CustomTextView elementRetentionCertificateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementRetentionCertificateCardTitle == null) {
        break missingId;
      }

      id = R.id.element_retention_certificate_card_view;
      // A null here breaks out with id still set to the card view's id, because nothing later in
      // the block has changed it.
      CardView elementRetentionCertificateCardView = ViewBindings.findChildViewById(rootView, id);
      if (elementRetentionCertificateCardView == null) {
        break missingId;
      }

      id = R.id.element_retention_certificate_linear_container;
      LinearLayout elementRetentionCertificateLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (elementRetentionCertificateLinearContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is raised instead of the NullPointerException below.
      return new ElementRetentionCertificateCardBinding((RelativeLayout) rootView,
          elementRetentionCertificateCardBody, elementRetentionCertificateCardButton,
          elementRetentionCertificateCardImage, elementRetentionCertificateCardTitle,
          elementRetentionCertificateCardView, elementRetentionCertificateLinearContainer);
    }
    // getResourceName converts the id into a package:type/entry string, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
