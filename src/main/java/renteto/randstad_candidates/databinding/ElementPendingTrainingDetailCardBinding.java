/*
 * Holds typed references to the views of the element_pending_training_detail_card layout, so
 * callers reach them without their own lookups. inflate builds the layout, optionally attaches it
 * to a parent and passes the new root to bind. bind finds each required child by ID in a fixed
 * order and hands them all to the private constructor. A binding exists only when every child was
 * found, so none of its fields is ever null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class ElementPendingTrainingDetailCardBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a root of any other type throws ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardButton;

  @NonNull
  public final ConstraintLayout pendingTrainingCardConstraint;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardDate;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardTag;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardTitle;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardType;

  @NonNull
  public final CardView pendingTrainingDetailCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ElementPendingTrainingDetailCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewComponent pendingTrainingCardButton,
      @NonNull ConstraintLayout pendingTrainingCardConstraint,
      @NonNull CustomTextViewComponent pendingTrainingCardDate,
      @NonNull CustomTextViewComponent pendingTrainingCardTag,
      @NonNull CustomTextViewComponent pendingTrainingCardTitle,
      @NonNull CustomTextViewComponent pendingTrainingCardType,
      @NonNull CardView pendingTrainingDetailCard) {
    this.rootView = rootView;
    this.pendingTrainingCardButton = pendingTrainingCardButton;
    this.pendingTrainingCardConstraint = pendingTrainingCardConstraint;
    this.pendingTrainingCardDate = pendingTrainingCardDate;
    this.pendingTrainingCardTag = pendingTrainingCardTag;
    this.pendingTrainingCardTitle = pendingTrainingCardTitle;
    this.pendingTrainingCardType = pendingTrainingCardType;
    this.pendingTrainingDetailCard = pendingTrainingDetailCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPendingTrainingDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while the
    // addView below makes the attachment. When attachToParent is true, parent must be non-null for
    // that call.
    View root = inflater.inflate(R.layout.element_pending_training_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPendingTrainingDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so after a break id names the first view
    // that was not found. Lookups run in the order shown, so a layout missing both date and tag
    // reports only pending_training_card_date.
    missingId: {
      id = R.id.pending_training_card_button;
      // findChildViewById is generic and returns its result typed to the variable. A view that has
      // this ID but another class therefore throws ClassCastException on this assignment rather
      // than breaking out.
      CustomTextViewComponent pendingTrainingCardButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardButton == null) {
        break missingId;
      }

      id = R.id.pending_training_card_constraint;
      ConstraintLayout pendingTrainingCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardConstraint == null) {
        break missingId;
      }

      id = R.id.pending_training_card_date;
      CustomTextViewComponent pendingTrainingCardDate = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardDate == null) {
        break missingId;
      }

      id = R.id.pending_training_card_tag;
      CustomTextViewComponent pendingTrainingCardTag = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardTag == null) {
        break missingId;
      }

      id = R.id.pending_training_card_title;
      CustomTextViewComponent pendingTrainingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardTitle == null) {
        break missingId;
      }

      id = R.id.pending_training_card_type;
      CustomTextViewComponent pendingTrainingCardType = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardType == null) {
        break missingId;
      }

      id = R.id.pending_training_detail_card;
      CardView pendingTrainingDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingDetailCard == null) {
        break missingId;
      }

      return new ElementPendingTrainingDetailCardBinding((RelativeLayout) rootView,
          pendingTrainingCardButton, pendingTrainingCardConstraint, pendingTrainingCardDate,
          pendingTrainingCardTag, pendingTrainingCardTitle, pendingTrainingCardType,
          pendingTrainingDetailCard);
    }
    // Reached only through a break. getResourceName turns the failing int ID into its full
    // resource name, so the message reads like "Missing required view with ID:
    // <package>:id/pending_training_card_title" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
