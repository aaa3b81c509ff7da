/*
 * Gives typed access to the views of the fragment_sq_show_availability layout, so callers skip
 * repeated id lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind resolves each required child by id in a fixed order and wraps the sq_navigation child in
 * its own footer binding. Only after every lookup succeeds does bind call the private constructor,
 * so every public field of an instance is non-null. The first child that cannot be found stops
 * binding with a NullPointerException that names that child's resource.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqShowAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final LinearLayout sqAvailability;

  @NotNull
  public final CustomTextView sqAvailabilityAfternoons;

  @NotNull
  public final CustomTextView sqAvailabilityFullAvailability;

  @NotNull
  public final CustomTextView sqAvailabilityMornings;

  @NotNull
  public final CustomTextView sqAvailabilityNights;

  @NotNull
  public final CustomTextView sqAvailabilityRotation;

  @NotNull
  public final AppCompatImageButton sqEditAvailability;

  /**
   * Holds a nested binding rather than a raw view, so the footer's children are reached through
   * that object's own fields.
   */
  @NotNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NotNull
  public final CustomTextView sqQuestionTitle;

  /**
   * Private, so the only way to get an instance is through bind, which supplies a non-null value
   * for every argument.
   */
  private FragmentSqShowAvailabilityBinding(@NotNull ConstraintLayout rootView,
      @NotNull LinearLayout sqAvailability, @NotNull CustomTextView sqAvailabilityAfternoons,
      @NotNull CustomTextView sqAvailabilityFullAvailability,
      @NotNull CustomTextView sqAvailabilityMornings, @NotNull CustomTextView sqAvailabilityNights,
      @NotNull CustomTextView sqAvailabilityRotation,
      @NotNull AppCompatImageButton sqEditAvailability,
      @NotNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NotNull CustomTextView sqQuestionTitle) {
    this.rootView = rootView;
    this.sqAvailability = sqAvailability;
    this.sqAvailabilityAfternoons = sqAvailabilityAfternoons;
    this.sqAvailabilityFullAvailability = sqAvailabilityFullAvailability;
    this.sqAvailabilityMornings = sqAvailabilityMornings;
    this.sqAvailabilityNights = sqAvailabilityNights;
    this.sqAvailabilityRotation = sqAvailabilityRotation;
    this.sqEditAvailability = sqEditAvailability;
    this.sqNavigation = sqNavigation;
    this.sqQuestionTitle = sqQuestionTitle;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentSqShowAvailabilityBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without adding the root to it. With a null parent the root gets no parent-derived
    // params.
    View root = inflater.inflate(R.layout.fragment_sq_show_availability, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NotNull
  public static FragmentSqShowAvailabilityBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. The checks
    // run in this order, so if sq_navigation and sq_question_title are both absent, the error
    // names sq_navigation.
    missingId: {
      id = R.id.sq_availability;
      LinearLayout sqAvailability = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailability == null) {
        break missingId;
      }

      id = R.id.sq_availability_afternoons;
      CustomTextView sqAvailabilityAfternoons = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailabilityAfternoons == null) {
        break missingId;
      }

      id = R.id.sq_availability_full_availability;
      CustomTextView sqAvailabilityFullAvailability = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailabilityFullAvailability == null) {
        break missingId;
      }

      id = R.id.sq_availability_mornings;
      CustomTextView sqAvailabilityMornings = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailabilityMornings == null) {
        break missingId;
      }

      id = R.id.sq_availability_nights;
      CustomTextView sqAvailabilityNights = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailabilityNights == null) {
        break missingId;
      }

      id = R.id.sq_availability_rotation;
      CustomTextView sqAvailabilityRotation = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailabilityRotation == null) {
        break missingId;
      }

      id = R.id.sq_edit_availability;
      AppCompatImageButton sqEditAvailability = ViewBindings.findChildViewById(rootView, id);
      if (sqEditAvailability == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      // Fetched as a plain View because the footer binding, not this class, resolves that view's
      // children.
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates unchanged and does not go through the
      // missing-id branch. It runs before sq_question_title is checked.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_question_title;
      CustomTextView sqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new FragmentSqShowAvailabilityBinding((ConstraintLayout) rootView, sqAvailability,
          sqAvailabilityAfternoons, sqAvailabilityFullAvailability, sqAvailabilityMornings,
          sqAvailabilityNights, sqAvailabilityRotation, sqEditAvailability, binding_sqNavigation,
          sqQuestionTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing nights view
    // gives a message ending in id/sq_availability_nights.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
