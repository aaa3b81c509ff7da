/*
 * Builds the check-in edit screen from its layout resource and gives typed, non-null access to its
 * eight views. Both inflate overloads end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind finds each required view under the root and constructs the holder only
 * after all of them are found. If any view is absent, it throws an exception naming that view's id
 * instead of returning a partial object.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadSingleDateInputField;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtimeinputfield.RandstadTimeInputField;
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class ActivityCheckInEditBinding implements ViewBinding {
  /**
   * The layout root, typed as the RelativeLayout that bind casts it to and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final RandstadTimeInputField profileCheckInEditCheckInTime;

  @NonNull
  public final RandstadSingleDateInputField profileCheckInEditCheckOutDate;

  @NonNull
  public final RandstadTimeInputField profileCheckInEditCheckOutTime;

  @NonNull
  public final RandstadCollapsedToolbar profileCheckInEditCollapsedToolbar;

  @NonNull
  public final CustomButton profileCheckInEditSaveButton;

  @NonNull
  public final NestedScrollView profileCheckInEditScroll;

  @NonNull
  public final CustomTextViewComponent profileCheckInEditSubtitle;

  @NonNull
  public final CustomTextViewComponent profileCheckInEditTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that all eight views
   * exist.
   */
  private ActivityCheckInEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadTimeInputField profileCheckInEditCheckInTime,
      @NonNull RandstadSingleDateInputField profileCheckInEditCheckOutDate,
      @NonNull RandstadTimeInputField profileCheckInEditCheckOutTime,
      @NonNull RandstadCollapsedToolbar profileCheckInEditCollapsedToolbar,
      @NonNull CustomButton profileCheckInEditSaveButton,
      @NonNull NestedScrollView profileCheckInEditScroll,
      @NonNull CustomTextViewComponent profileCheckInEditSubtitle,
      @NonNull CustomTextViewComponent profileCheckInEditTitle) {
    this.rootView = rootView;
    this.profileCheckInEditCheckInTime = profileCheckInEditCheckInTime;
    this.profileCheckInEditCheckOutDate = profileCheckInEditCheckOutDate;
    this.profileCheckInEditCheckOutTime = profileCheckInEditCheckOutTime;
    this.profileCheckInEditCollapsedToolbar = profileCheckInEditCollapsedToolbar;
    this.profileCheckInEditSaveButton = profileCheckInEditSaveButton;
    this.profileCheckInEditScroll = profileCheckInEditScroll;
    this.profileCheckInEditSubtitle = profileCheckInEditSubtitle;
    this.profileCheckInEditTitle = profileCheckInEditTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the call
    // returns the layout's own root rather than parent. Attaching, if requested, is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_check_in_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInEditBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view in 'id'.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if the
      // check-out date view is missing, id still holds that view's id when the block is left, and
      // the check-out time, toolbar and later views are never searched.
      id = R.id.profile_check_in_edit_check_in_time;
      RandstadTimeInputField profileCheckInEditCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditCheckInTime == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_check_out_date;
      RandstadSingleDateInputField profileCheckInEditCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditCheckOutDate == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_check_out_time;
      RandstadTimeInputField profileCheckInEditCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditCheckOutTime == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_collapsed_toolbar;
      RandstadCollapsedToolbar profileCheckInEditCollapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditCollapsedToolbar == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_save_button;
      CustomButton profileCheckInEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_scroll;
      NestedScrollView profileCheckInEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditScroll == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_subtitle;
      CustomTextViewComponent profileCheckInEditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_check_in_edit_title;
      CustomTextViewComponent profileCheckInEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckInEditTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new ActivityCheckInEditBinding((RelativeLayout) rootView, profileCheckInEditCheckInTime,
          profileCheckInEditCheckOutDate, profileCheckInEditCheckOutTime,
          profileCheckInEditCollapsedToolbar, profileCheckInEditSaveButton,
          profileCheckInEditScroll, profileCheckInEditSubtitle, profileCheckInEditTitle);
    }
    // Reached only through a break. It turns the numeric id into its full package:type/entry
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
