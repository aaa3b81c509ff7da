/*
 * Wraps the CV notification screen layout and exposes its two body texts, title, two buttons, icon
 * and toolbar back icon on a ConstraintLayout root. Inflation produces a detached root, optionally
 * attaches it to a parent, and then passes it to bind. bind looks up all seven views in a fixed
 * order. It builds the holder only when every one is found and otherwise throws with the first
 * missing id's resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class ActivityCvProfilePushScreenBinding implements ViewBinding {
  /**
   * Root view, typed as ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and non-null: bind only calls the constructor after all seven lookups
   * succeed.
   */
  @NonNull
  public final CustomTextViewComponent pushCvNotificationScreenBodyOne;

  @NonNull
  public final CustomTextViewComponent pushCvNotificationScreenBodyTwo;

  @NonNull
  public final CustomButton pushCvNotificationScreenCompleteButton;

  @NonNull
  public final CustomButton pushCvNotificationScreenCvButton;

  @NonNull
  public final ImageView pushCvNotificationScreenIcon;

  @NonNull
  public final CustomTextViewComponent pushCvNotificationScreenTitle;

  @NonNull
  public final ImageView pushCvNotificationScreenToolbarBackIcon;

  /**
   * Private so that every instance passes through bind's existence checks first.
   */
  private ActivityCvProfilePushScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent pushCvNotificationScreenBodyOne,
      @NonNull CustomTextViewComponent pushCvNotificationScreenBodyTwo,
      @NonNull CustomButton pushCvNotificationScreenCompleteButton,
      @NonNull CustomButton pushCvNotificationScreenCvButton,
      @NonNull ImageView pushCvNotificationScreenIcon,
      @NonNull CustomTextViewComponent pushCvNotificationScreenTitle,
      @NonNull ImageView pushCvNotificationScreenToolbarBackIcon) {
    this.rootView = rootView;
    this.pushCvNotificationScreenBodyOne = pushCvNotificationScreenBodyOne;
    this.pushCvNotificationScreenBodyTwo = pushCvNotificationScreenBodyTwo;
    this.pushCvNotificationScreenCompleteButton = pushCvNotificationScreenCompleteButton;
    this.pushCvNotificationScreenCvButton = pushCvNotificationScreenCvButton;
    this.pushCvNotificationScreenIcon = pushCvNotificationScreenIcon;
    this.pushCvNotificationScreenTitle = pushCvNotificationScreenTitle;
    this.pushCvNotificationScreenToolbarBackIcon = pushCvNotificationScreenToolbarBackIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvProfilePushScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvProfilePushScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root itself; attaching is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.activity_cv_profile_push_screen, parent, false);
    // A true flag with a null parent fails at the addView call, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvProfilePushScreenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view in 'id'.
    int id;
    missingId: {
      // Views are searched in field order. If both the cv button and the title are missing, only
      // the cv button's id is reported, since the block is left there.
      id = R.id.push_cv_notification_screen_body_one;
      CustomTextViewComponent pushCvNotificationScreenBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenBodyOne == null) {
        break missingId;
      }

      id = R.id.push_cv_notification_screen_body_two;
      CustomTextViewComponent pushCvNotificationScreenBodyTwo = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenBodyTwo == null) {
        break missingId;
      }

      id = R.id.push_cv_notification_screen_complete_button;
      CustomButton pushCvNotificationScreenCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenCompleteButton == null) {
        break missingId;
      }

      id = R.id.push_cv_notification_screen_cv_button;
      CustomButton pushCvNotificationScreenCvButton = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenCvButton == null) {
        break missingId;
      }

      id = R.id.push_cv_notification_screen_icon;
      // The result is assigned to a typed local, so a view that has this id but is not an
      // ImageView throws ClassCastException here rather than counting as missing.
      ImageView pushCvNotificationScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenIcon == null) {
        break missingId;
      }

      id = R.id.push_cv_notification_screen_title;
      CustomTextViewComponent pushCvNotificationScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenTitle == null) {
        break missingId;
      }

      id = R.id.push_cv_notification_screen_toolbar_back_icon;
      ImageView pushCvNotificationScreenToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushCvNotificationScreenToolbarBackIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityCvProfilePushScreenBinding((ConstraintLayout) rootView,
          pushCvNotificationScreenBodyOne, pushCvNotificationScreenBodyTwo,
          pushCvNotificationScreenCompleteButton, pushCvNotificationScreenCvButton,
          pushCvNotificationScreenIcon, pushCvNotificationScreenTitle,
          pushCvNotificationScreenToolbarBackIcon);
    }
    // Reached only via a break; builds the message from the resource name of the id that was being
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
