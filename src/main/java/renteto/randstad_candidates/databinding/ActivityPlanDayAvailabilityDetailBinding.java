/*
 * Binds the views of the plan-day availability detail layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.activity_plan_day_availability_detail and hand the root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only after all of them
 * are found. The first absent id makes bind throw a NullPointerException that names that resource,
 * so no binding is ever built with a missing view. getRoot and mainContent both return the
 * inflated root, so the same RelativeLayout is reachable two ways.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityPlanDayAvailabilityDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailAvailabilityTitle;

  @NonNull
  public final CustomButton planDayAvailabilityDetailButton;

  @NonNull
  public final RelativeLayout planDayAvailabilityDetailContainer;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailDate;

  @NonNull
  public final ImageView planDayAvailabilityDetailEditButton;

  @NonNull
  public final Toolbar planDayAvailabilityDetailToolbar;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailToolbarTitle;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityEnd;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityEndTitle;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityLabel;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityStart;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityStartTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * the constructor itself stores the references without checking them.
   */
  private ActivityPlanDayAvailabilityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout mainContent,
      @NonNull CustomTextView planDayAvailabilityDetailAvailabilityTitle,
      @NonNull CustomButton planDayAvailabilityDetailButton,
      @NonNull RelativeLayout planDayAvailabilityDetailContainer,
      @NonNull CustomTextView planDayAvailabilityDetailDate,
      @NonNull ImageView planDayAvailabilityDetailEditButton,
      @NonNull Toolbar planDayAvailabilityDetailToolbar,
      @NonNull CustomTextView planDayAvailabilityDetailToolbarTitle,
      @NonNull CustomTextView planDayRepeatAvailabilityEnd,
      @NonNull CustomTextView planDayRepeatAvailabilityEndTitle,
      @NonNull CustomTextView planDayRepeatAvailabilityLabel,
      @NonNull CustomTextView planDayRepeatAvailabilityStart,
      @NonNull CustomTextView planDayRepeatAvailabilityStartTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.planDayAvailabilityDetailAvailabilityTitle = planDayAvailabilityDetailAvailabilityTitle;
    this.planDayAvailabilityDetailButton = planDayAvailabilityDetailButton;
    this.planDayAvailabilityDetailContainer = planDayAvailabilityDetailContainer;
    this.planDayAvailabilityDetailDate = planDayAvailabilityDetailDate;
    this.planDayAvailabilityDetailEditButton = planDayAvailabilityDetailEditButton;
    this.planDayAvailabilityDetailToolbar = planDayAvailabilityDetailToolbar;
    this.planDayAvailabilityDetailToolbarTitle = planDayAvailabilityDetailToolbarTitle;
    this.planDayRepeatAvailabilityEnd = planDayRepeatAvailabilityEnd;
    this.planDayRepeatAvailabilityEndTitle = planDayRepeatAvailabilityEndTitle;
    this.planDayRepeatAvailabilityLabel = planDayRepeatAvailabilityLabel;
    this.planDayRepeatAvailabilityStart = planDayRepeatAvailabilityStart;
    this.planDayRepeatAvailabilityStartTitle = planDayRepeatAvailabilityStartTitle;
  }

  /**
   * Returns the root passed to bind, the same instance as mainContent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated detached, and no parent supplies layout params
   * for it.
   */
  @NonNull
  public static ActivityPlanDayAvailabilityDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed only so that layout params are generated for the root, and the attach flag is
   * fixed at false. addView does the attaching when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityPlanDayAvailabilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_day_availability_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, bind still throws even though the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id. The root must be a RelativeLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityPlanDayAvailabilityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Nothing is looked up here because the root doubles as mainContent. A root that is not a
      // RelativeLayout fails at this cast, after appbar has been found.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.plan_day_availability_detail_availability_title;
      CustomTextView planDayAvailabilityDetailAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_button;
      CustomButton planDayAvailabilityDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailButton == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_container;
      RelativeLayout planDayAvailabilityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_date;
      CustomTextView planDayAvailabilityDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailDate == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_edit_button;
      ImageView planDayAvailabilityDetailEditButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailEditButton == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type is checked on assignment. A view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      id = R.id.plan_day_availability_detail_toolbar;
      Toolbar planDayAvailabilityDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailToolbar == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_toolbar_title;
      CustomTextView planDayAvailabilityDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailToolbarTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_end;
      CustomTextView planDayRepeatAvailabilityEnd = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityEnd == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_end_title;
      CustomTextView planDayRepeatAvailabilityEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityEndTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_label;
      CustomTextView planDayRepeatAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_start;
      CustomTextView planDayRepeatAvailabilityStart = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityStart == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_start_title;
      CustomTextView planDayRepeatAvailabilityStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityStartTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the
      // constructor's rootView parameter.
      return new ActivityPlanDayAvailabilityDetailBinding((RelativeLayout) rootView, appbar,
          mainContent, planDayAvailabilityDetailAvailabilityTitle, planDayAvailabilityDetailButton,
          planDayAvailabilityDetailContainer, planDayAvailabilityDetailDate,
          planDayAvailabilityDetailEditButton, planDayAvailabilityDetailToolbar,
          planDayAvailabilityDetailToolbarTitle, planDayRepeatAvailabilityEnd,
          planDayRepeatAvailabilityEndTitle, planDayRepeatAvailabilityLabel,
          planDayRepeatAvailabilityStart, planDayRepeatAvailabilityStartTitle);
    }
    // Reached only through break. For example, if plan_day_repeat_availability_label is absent, id
    // still equals R.id.plan_day_repeat_availability_label, and getResourceName turns it into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
