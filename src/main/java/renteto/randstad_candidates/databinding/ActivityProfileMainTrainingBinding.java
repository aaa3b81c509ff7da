/*
 * Binds the activity_profile_main_training layout, whose root is a CoordinatorLayout, to eighteen
 * typed view references. inflate builds the tree and passes its root to bind. bind looks up each
 * id in a fixed order and stops at the first one absent from the tree, throwing a
 * NullPointerException that names it. Otherwise it casts the root and hands all eighteen views to
 * the private constructor. A binding is therefore only built complete, so callers can use any
 * field without a null check, and getRoot gives the root typed as CoordinatorLayout.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

public final class ActivityProfileMainTrainingBinding implements ViewBinding {
  /**
   * Not found by id: it is the view handed to bind, kept with the CoordinatorLayout type that
   * getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each card field below is filled from the id of the same name in snake case, e.g.
   * finished_training_card.
   */
  @NonNull
  public final CardView finishedTrainingCard;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardButton;

  @NonNull
  public final ImageView finishedTrainingCardIcon;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardTitle;

  @NonNull
  public final CustomTextViewComponent finishedTrainingCardValue;

  /**
   * Filled from R.id.inished_training_card_constraint; the field name follows that id exactly.
   */
  @NonNull
  public final ConstraintLayout inishedTrainingCardConstraint;

  @NonNull
  public final CardView pendingTrainingCard;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardButton;

  @NonNull
  public final ConstraintLayout pendingTrainingCardConstraint;

  @NonNull
  public final ImageView pendingTrainingCardIcon;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardTitle;

  @NonNull
  public final CustomTextViewComponent pendingTrainingCardValue;

  /**
   * The app bar, the two toolbars and the scroll view are separate required views, each with its
   * own id and class. Losing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final AppBarLayout trainingAppBarLayout;

  @NonNull
  public final RandstadSecondaryToolbar trainingCollapsedToolbar;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar trainingCollapsingToolbar;

  @NonNull
  public final NestedScrollView trainingScrollView;

  @NonNull
  public final CustomTextView trainingSubtitle;

  @NonNull
  public final CustomTextView trainingTitle;

  /**
   * Parameters follow field order. The constructor is private and runs only after bind has found
   * all eighteen views.
   */
  private ActivityProfileMainTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView finishedTrainingCard,
      @NonNull CustomTextViewComponent finishedTrainingCardButton,
      @NonNull ImageView finishedTrainingCardIcon,
      @NonNull CustomTextViewComponent finishedTrainingCardTitle,
      @NonNull CustomTextViewComponent finishedTrainingCardValue,
      @NonNull ConstraintLayout inishedTrainingCardConstraint,
      @NonNull CardView pendingTrainingCard,
      @NonNull CustomTextViewComponent pendingTrainingCardButton,
      @NonNull ConstraintLayout pendingTrainingCardConstraint,
      @NonNull ImageView pendingTrainingCardIcon,
      @NonNull CustomTextViewComponent pendingTrainingCardTitle,
      @NonNull CustomTextViewComponent pendingTrainingCardValue,
      @NonNull AppBarLayout trainingAppBarLayout,
      @NonNull RandstadSecondaryToolbar trainingCollapsedToolbar,
      @NonNull RandstadSecondaryCollapsableToolbar trainingCollapsingToolbar,
      @NonNull NestedScrollView trainingScrollView, @NonNull CustomTextView trainingSubtitle,
      @NonNull CustomTextView trainingTitle) {
    this.rootView = rootView;
    this.finishedTrainingCard = finishedTrainingCard;
    this.finishedTrainingCardButton = finishedTrainingCardButton;
    this.finishedTrainingCardIcon = finishedTrainingCardIcon;
    this.finishedTrainingCardTitle = finishedTrainingCardTitle;
    this.finishedTrainingCardValue = finishedTrainingCardValue;
    this.inishedTrainingCardConstraint = inishedTrainingCardConstraint;
    this.pendingTrainingCard = pendingTrainingCard;
    this.pendingTrainingCardButton = pendingTrainingCardButton;
    this.pendingTrainingCardConstraint = pendingTrainingCardConstraint;
    this.pendingTrainingCardIcon = pendingTrainingCardIcon;
    this.pendingTrainingCardTitle = pendingTrainingCardTitle;
    this.pendingTrainingCardValue = pendingTrainingCardValue;
    this.trainingAppBarLayout = trainingAppBarLayout;
    this.trainingCollapsedToolbar = trainingCollapsedToolbar;
    this.trainingCollapsingToolbar = trainingCollapsingToolbar;
    this.trainingScrollView = trainingScrollView;
    this.trainingSubtitle = trainingSubtitle;
    this.trainingTitle = trainingTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent.
   */
  @NonNull
  public static ActivityProfileMainTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileMainTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. With true, LayoutInflater would
    // return the parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_main_training, parent, false);
    // Attaching happens here, so attachToParent true needs a non-null parent or addView cannot be
    // called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileMainTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.finished_training_card;
      // findChildViewById looks through the root's children and their descendants, so these views
      // may sit at any depth below the CoordinatorLayout. It returns null when no view has the id.
      CardView finishedTrainingCard = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCard == null) {
        // Example: if finished_training_card is absent, id keeps that value and none of the other
        // seventeen ids are searched, even ones also missing.
        break missingId;
      }

      id = R.id.finished_training_card_button;
      CustomTextViewComponent finishedTrainingCardButton = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardButton == null) {
        break missingId;
      }

      id = R.id.finished_training_card_icon;
      ImageView finishedTrainingCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardIcon == null) {
        break missingId;
      }

      id = R.id.finished_training_card_title;
      CustomTextViewComponent finishedTrainingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardTitle == null) {
        break missingId;
      }

      id = R.id.finished_training_card_value;
      CustomTextViewComponent finishedTrainingCardValue = ViewBindings.findChildViewById(rootView, id);
      if (finishedTrainingCardValue == null) {
        break missingId;
      }

      id = R.id.inished_training_card_constraint;
      // The declared ConstraintLayout type drives the cast inside findChildViewById. A view with
      // this id of another class throws ClassCastException here rather than breaking out.
      ConstraintLayout inishedTrainingCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (inishedTrainingCardConstraint == null) {
        break missingId;
      }

      id = R.id.pending_training_card;
      CardView pendingTrainingCard = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCard == null) {
        break missingId;
      }

      id = R.id.pending_training_card_button;
      CustomTextViewComponent pendingTrainingCardButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardButton == null) {
        // If the finished group and the inished constraint are found but
        // pending_training_card_button is not, the exception names pending_training_card_button.
        // Later gaps are not reported until it is restored.
        break missingId;
      }

      id = R.id.pending_training_card_constraint;
      ConstraintLayout pendingTrainingCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardConstraint == null) {
        break missingId;
      }

      id = R.id.pending_training_card_icon;
      ImageView pendingTrainingCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardIcon == null) {
        break missingId;
      }

      id = R.id.pending_training_card_title;
      CustomTextViewComponent pendingTrainingCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardTitle == null) {
        break missingId;
      }

      id = R.id.pending_training_card_value;
      CustomTextViewComponent pendingTrainingCardValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingTrainingCardValue == null) {
        break missingId;
      }

      id = R.id.training_app_bar_layout;
      AppBarLayout trainingAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      // AppBarLayout comes from the Material Components library. Like the other views, it is only
      // required to exist somewhere below the root.
      if (trainingAppBarLayout == null) {
        break missingId;
      }

      id = R.id.training_collapsed_toolbar;
      RandstadSecondaryToolbar trainingCollapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trainingCollapsedToolbar == null) {
        break missingId;
      }

      id = R.id.training_collapsing_toolbar;
      // The two toolbars are bound from different ids and classes, so both must be present, not
      // just one.
      RandstadSecondaryCollapsableToolbar trainingCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trainingCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.training_scroll_view;
      NestedScrollView trainingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (trainingScrollView == null) {
        break missingId;
      }

      id = R.id.training_subtitle;
      CustomTextView trainingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingSubtitle == null) {
        break missingId;
      }

      id = R.id.training_title;
      CustomTextView trainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingTitle == null) {
        // The last lookup. Passing it means all eighteen ids resolved to views of the expected
        // classes.
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityProfileMainTrainingBinding((CoordinatorLayout) rootView,
          finishedTrainingCard, finishedTrainingCardButton, finishedTrainingCardIcon,
          finishedTrainingCardTitle, finishedTrainingCardValue, inishedTrainingCardConstraint,
          pendingTrainingCard, pendingTrainingCardButton, pendingTrainingCardConstraint,
          pendingTrainingCardIcon, pendingTrainingCardTitle, pendingTrainingCardValue,
          trainingAppBarLayout, trainingCollapsedToolbar, trainingCollapsingToolbar,
          trainingScrollView, trainingSubtitle, trainingTitle);
    }
    // id holds the lookup that failed, and getResourceName expands it to its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
