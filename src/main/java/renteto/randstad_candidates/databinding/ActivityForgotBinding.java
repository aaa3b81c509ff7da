/*
 * Holds typed references to the views of the activity_forgot layout: a toolbar with a back icon
 * and a title, a title text, a mail input with its error text, and a button. Callers either
 * inflate the layout with one of the two inflate methods, which then pass the root to bind, or
 * pass an already inflated root straight to bind. bind looks up every view once, so after
 * construction each public field is non-null and getRoot returns the RelativeLayout that contains
 * them.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Immutable: every field is final and set only by the private constructor, which only bind calls.
 */
public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton forgotMailBtn;

  @NonNull
  public final CustomEditText forgotMailUser;

  @NonNull
  public final CustomTextView forgotMailUserError;

  @NonNull
  public final CustomTextView forgotTitleText;

  @NonNull
  public final Toolbar forgotToolbarToolbar;

  @NonNull
  public final ImageButton forgotToolbarToolbarBackIcon;

  @NonNull
  public final CustomTextView forgotToolbarToolbarTitle;

  private ActivityForgotBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton forgotMailBtn,
      @NonNull CustomEditText forgotMailUser, @NonNull CustomTextView forgotMailUserError,
      @NonNull CustomTextView forgotTitleText, @NonNull Toolbar forgotToolbarToolbar,
      @NonNull ImageButton forgotToolbarToolbarBackIcon,
      @NonNull CustomTextView forgotToolbarToolbarTitle) {
    this.rootView = rootView;
    this.forgotMailBtn = forgotMailBtn;
    this.forgotMailUser = forgotMailUser;
    this.forgotMailUserError = forgotMailUserError;
    this.forgotTitleText = forgotTitleText;
    this.forgotToolbarToolbar = forgotToolbarToolbar;
    this.forgotToolbarToolbarBackIcon = forgotToolbarToolbarBackIcon;
    this.forgotToolbarToolbarTitle = forgotToolbarToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to anything; the caller must add it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root;
    // attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null: if forgot_mail_user_error
      // were absent, id would still hold its value when the block is left, and the two views
      // already found would be discarded.
      id = R.id.forgot_mail_btn;
      CustomButton forgotMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotMailBtn == null) {
        break missingId;
      }

      id = R.id.forgot_mail_user;
      CustomEditText forgotMailUser = ViewBindings.findChildViewById(rootView, id);
      if (forgotMailUser == null) {
        break missingId;
      }

      id = R.id.forgot_mail_user_error;
      CustomTextView forgotMailUserError = ViewBindings.findChildViewById(rootView, id);
      if (forgotMailUserError == null) {
        break missingId;
      }

      id = R.id.forgot_title_text;
      CustomTextView forgotTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forgotTitleText == null) {
        break missingId;
      }

      id = R.id.forgot_toolbar_toolbar;
      Toolbar forgotToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotToolbarToolbar == null) {
        break missingId;
      }

      id = R.id.forgot_toolbar_toolbar_back_icon;
      ImageButton forgotToolbarToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (forgotToolbarToolbarBackIcon == null) {
        break missingId;
      }

      id = R.id.forgot_toolbar_toolbar_title;
      CustomTextView forgotToolbarToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotToolbarToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityForgotBinding((RelativeLayout) rootView, forgotMailBtn, forgotMailUser,
          forgotMailUserError, forgotTitleText, forgotToolbarToolbar, forgotToolbarToolbarBackIcon,
          forgotToolbarToolbarTitle);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
