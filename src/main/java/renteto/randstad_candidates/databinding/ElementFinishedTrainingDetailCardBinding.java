/*
 * Gives typed fields for the finished-training detail card layout, whose root is a RelativeLayout.
 * An instance comes either from inflate, which inflates the layout and delegates, or from bind on
 * an existing view. bind checks six child ids in a fixed order and throws on the first one
 * missing, so an instance exists only when all six views are present.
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

public final class ElementFinishedTrainingDetailCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardButton;

  @NonNull
  public final ConstraintLayout finishedTrainingCardConstraint;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardDescription;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardTag;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardTitle;

  /**
   * Unlike the root of the month dialog binding, this CardView is a child found by id, since the
   * root here is the RelativeLayout. It is a different object from rootView.
   */
  @NonNull
  public final CardView finishedTrainingDetailCard;

  private ElementFinishedTrainingDetailCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextViewComponent finishedTrainingCardButton,
      @NonNull ConstraintLayout finishedTrainingCardConstraint,
      @NonNull CustomTextViewComponent finishedTrainingCardDescription,
      @NonNull CustomTextViewComponent finishedTrainingCardTag,
      @NonNull CustomTextViewComponent finishedTrainingCardTitle,
      @NonNull CardView finishedTrainingDetailCard) {
    this.rootView = rootView;
    this.finishedTrainingCardButton = finishedTrainingCardButton;
    this.finishedTrainingCardConstraint = finishedTrainingCardConstraint;
    this.finishedTrainingCardDescription = finishedTrainingCardDescription;
    this.finishedTrainingCardTag = finishedTrainingCardTag;
    this.finishedTrainingCardTitle = finishedTrainingCardTitle;
    this.finishedTrainingDetailCard = finishedTrainingDetailCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFinishedTrainingDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next, and only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.element_finished_training_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFinishedTrainingDetailCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set right before each lookup. A break therefore leaves it holding the id of the absent
    // view, which the code after the block turns into a name.
    missingId: {
      id = R.id.finished_training_card_button;
      CustomTextViewComponent finishedTrainingCardButton = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardButton == null) {
        break missingId;
      }

      id = R.id.finished_training_card_constraint;
      ConstraintLayout finishedTrainingCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardConstraint == null) {
        break missingId;
      }

      id = R.id.finished_training_card_description;
      CustomTextViewComponent finishedTrainingCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardDescription == null) {
        break missingId;
      }

      id = R.id.finished_training_card_tag;
      CustomTextViewComponent finishedTrainingCardTag = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardTag == null) {
        break missingId;
      }

      id = R.id.finished_training_card_title;
      CustomTextViewComponent finishedTrainingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardTitle == null) {
        break missingId;
      }

      id = R.id.finished_training_detail_card;
      // findChildViewById searches only below rootView, so this id must belong to a descendant,
      // not to the root.
      CardView finishedTrainingDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingDetailCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed. A root of another
      // type passes every id check and then throws ClassCastException here.
      return new ElementFinishedTrainingDetailCardBinding((RelativeLayout) rootView,
          finishedTrainingCardButton, finishedTrainingCardConstraint,
          finishedTrainingCardDescription, finishedTrainingCardTag, finishedTrainingCardTitle,
          finishedTrainingDetailCard);
    }
    // getResourceName gives a package:type/entry string. A missing title, for example, yields a
    // message ending in id/finished_training_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
