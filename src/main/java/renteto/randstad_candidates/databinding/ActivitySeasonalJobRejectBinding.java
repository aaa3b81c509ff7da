/*
 * Collects the fourteen required children of the activity_seasonal_job_reject layout and its
 * RelativeLayout root into one object with final, non-null fields. Either inflate overload builds
 * the hierarchy and hands it to bind. bind checks each id in the order the fields are declared and
 * constructs the object only when every lookup succeeds; otherwise it throws with the resource
 * name of the first missing id. The fields are public and final, so callers use them directly and
 * cannot rebind them.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivitySeasonalJobRejectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadTextAreaInputField rejectSeasonalJobAnotherReasonText;

  @NonNull
  public final CustomTextView rejectSeasonalJobBody;

  @NonNull
  public final CustomButton rejectSeasonalJobButton;

  @NonNull
  public final ImageView rejectSeasonalJobCloseIcon;

  @NonNull
  public final RandstadForm rejectSeasonalJobForm;

  @NonNull
  public final ImageView rejectSeasonalJobIconBell;

  @NonNull
  public final ImageView rejectSeasonalJobIconHeader;

  @NonNull
  public final ScrollView rejectSeasonalJobScroll;

  @NonNull
  public final RandstadSpinnerInputView rejectSeasonalJobSpinner;

  @NonNull
  public final CustomTextView rejectSeasonalJobTitle;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under this id
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar rejectSeasonalJobToolbar;

  /**
   * bind looks this layout up on its own and finds rejectSeasonalJobWarningBody and
   * rejectSeasonalJobWarningTitle from rootView directly, so those two fields do not depend on
   * going through this one.
   */
  @NonNull
  public final RelativeLayout rejectSeasonalJobWarning;

  @NonNull
  public final TextView rejectSeasonalJobWarningBody;

  @NonNull
  public final TextView rejectSeasonalJobWarningTitle;

  /**
   * bind passes the views by position, and several parameters share a type (three ImageViews, two
   * CustomTextViews, two TextViews). Swapping two of those, either in the call or here, would
   * compile and silently mix up the fields.
   */
  private ActivitySeasonalJobRejectBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadTextAreaInputField rejectSeasonalJobAnotherReasonText,
      @NonNull CustomTextView rejectSeasonalJobBody, @NonNull CustomButton rejectSeasonalJobButton,
      @NonNull ImageView rejectSeasonalJobCloseIcon, @NonNull RandstadForm rejectSeasonalJobForm,
      @NonNull ImageView rejectSeasonalJobIconBell, @NonNull ImageView rejectSeasonalJobIconHeader,
      @NonNull ScrollView rejectSeasonalJobScroll,
      @NonNull RandstadSpinnerInputView rejectSeasonalJobSpinner,
      @NonNull CustomTextView rejectSeasonalJobTitle, @NonNull Toolbar rejectSeasonalJobToolbar,
      @NonNull RelativeLayout rejectSeasonalJobWarning,
      @NonNull TextView rejectSeasonalJobWarningBody,
      @NonNull TextView rejectSeasonalJobWarningTitle) {
    this.rootView = rootView;
    this.rejectSeasonalJobAnotherReasonText = rejectSeasonalJobAnotherReasonText;
    this.rejectSeasonalJobBody = rejectSeasonalJobBody;
    this.rejectSeasonalJobButton = rejectSeasonalJobButton;
    this.rejectSeasonalJobCloseIcon = rejectSeasonalJobCloseIcon;
    this.rejectSeasonalJobForm = rejectSeasonalJobForm;
    this.rejectSeasonalJobIconBell = rejectSeasonalJobIconBell;
    this.rejectSeasonalJobIconHeader = rejectSeasonalJobIconHeader;
    this.rejectSeasonalJobScroll = rejectSeasonalJobScroll;
    this.rejectSeasonalJobSpinner = rejectSeasonalJobSpinner;
    this.rejectSeasonalJobTitle = rejectSeasonalJobTitle;
    this.rejectSeasonalJobToolbar = rejectSeasonalJobToolbar;
    this.rejectSeasonalJobWarning = rejectSeasonalJobWarning;
    this.rejectSeasonalJobWarningBody = rejectSeasonalJobWarningBody;
    this.rejectSeasonalJobWarningTitle = rejectSeasonalJobWarningTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySeasonalJobRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonalJobRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent. The parent, if given, is used only to build the root's LayoutParams. Attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seasonal_job_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view is looked up under rootView, and a single absent id turns the whole call
   * into a NullPointerException, so the public fields never hold null.
   */
  @NonNull
  public static ActivitySeasonalJobRejectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so the first absent id in this sequence is the one reported;
      // views after it are not searched.
      id = R.id.reject_seasonal_job_another_reason_text;
      // The generic lookup casts to the variable's type at this assignment, so a view of a
      // different class under this id fails here with ClassCastException, not with the
      // missing-view message.
      RandstadTextAreaInputField rejectSeasonalJobAnotherReasonText = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobAnotherReasonText == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_body;
      CustomTextView rejectSeasonalJobBody = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobBody == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_button;
      CustomButton rejectSeasonalJobButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobButton == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_close_icon;
      ImageView rejectSeasonalJobCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobCloseIcon == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_form;
      RandstadForm rejectSeasonalJobForm = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobForm == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_icon_bell;
      ImageView rejectSeasonalJobIconBell = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobIconBell == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_icon_header;
      ImageView rejectSeasonalJobIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobIconHeader == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_scroll;
      ScrollView rejectSeasonalJobScroll = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobScroll == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_spinner;
      RandstadSpinnerInputView rejectSeasonalJobSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobSpinner == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_title;
      CustomTextView rejectSeasonalJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobTitle == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_toolbar;
      Toolbar rejectSeasonalJobToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobToolbar == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_warning;
      RelativeLayout rejectSeasonalJobWarning = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobWarning == null) {
        break missingId;
      }

      id = R.id.reject_seasonal_job_warning_body;
      TextView rejectSeasonalJobWarningBody = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobWarningBody == null) {
        break missingId;
      }

      // Last of the fourteen checks; reaching the return below means every one of them found a
      // view.
      id = R.id.reject_seasonal_job_warning_title;
      TextView rejectSeasonalJobWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectSeasonalJobWarningTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ActivitySeasonalJobRejectBinding((RelativeLayout) rootView,
          rejectSeasonalJobAnotherReasonText, rejectSeasonalJobBody, rejectSeasonalJobButton,
          rejectSeasonalJobCloseIcon, rejectSeasonalJobForm, rejectSeasonalJobIconBell,
          rejectSeasonalJobIconHeader, rejectSeasonalJobScroll, rejectSeasonalJobSpinner,
          rejectSeasonalJobTitle, rejectSeasonalJobToolbar, rejectSeasonalJobWarning,
          rejectSeasonalJobWarningBody, rejectSeasonalJobWarningTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name. For example, if
    // the form and the spinner are both absent, the form's id is named, since
    // reject_seasonal_job_form is checked fifth and the spinner ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
