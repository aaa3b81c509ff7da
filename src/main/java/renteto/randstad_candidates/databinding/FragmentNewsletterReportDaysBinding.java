/*
 * Holds typed references to the views of the report-days screen, whose root is a ConstraintLayout
 * holding a switch, two buttons and three text views. inflate builds the tree from its layout and
 * delegates to bind. bind checks the six required children in a fixed order and returns a holder
 * only when all are found; otherwise it throws with the first missing id. getRoot returns the root
 * for a fragment to display.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterReportDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton newsletterReportDaysButtonCancel;

  @NonNull
  public final CustomButton newsletterReportDaysButtonSave;

  @NonNull
  public final CustomTextView newsletterReportDaysSubtitle;

  /**
   * The only toggle on this screen; it is bound like the other views and so must be present for
   * bind to succeed.
   */
  @NonNull
  public final CustomSwitch newsletterReportDaysSwitch;

  @NonNull
  public final CustomTextView newsletterReportDaysText;

  @NonNull
  public final CustomTextView newsletterReportDaysTitle;

  /**
   * Reached only through bind, which guarantees every argument is non-null.
   */
  private FragmentNewsletterReportDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton newsletterReportDaysButtonCancel,
      @NonNull CustomButton newsletterReportDaysButtonSave,
      @NonNull CustomTextView newsletterReportDaysSubtitle,
      @NonNull CustomSwitch newsletterReportDaysSwitch,
      @NonNull CustomTextView newsletterReportDaysText,
      @NonNull CustomTextView newsletterReportDaysTitle) {
    this.rootView = rootView;
    this.newsletterReportDaysButtonCancel = newsletterReportDaysButtonCancel;
    this.newsletterReportDaysButtonSave = newsletterReportDaysButtonSave;
    this.newsletterReportDaysSubtitle = newsletterReportDaysSubtitle;
    this.newsletterReportDaysSwitch = newsletterReportDaysSwitch;
    this.newsletterReportDaysText = newsletterReportDaysText;
    this.newsletterReportDaysTitle = newsletterReportDaysTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterReportDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; attaching, if asked, is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_newsletter_report_days, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so if both the cancel button and the switch were missing,
   * the message would name the cancel button's id.
   */
  @NonNull
  public static FragmentNewsletterReportDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // break leaves this block and skips the return, which is the only way to reach the exception
    // below.
    missingId: {
      id = R.id.newsletter_report_days_button_cancel;
      CustomButton newsletterReportDaysButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDaysButtonCancel == null) {
        break missingId;
      }

      id = R.id.newsletter_report_days_button_save;
      CustomButton newsletterReportDaysButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDaysButtonSave == null) {
        break missingId;
      }

      id = R.id.newsletter_report_days_subtitle;
      CustomTextView newsletterReportDaysSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDaysSubtitle == null) {
        break missingId;
      }

      id = R.id.newsletter_report_days_switch;
      CustomSwitch newsletterReportDaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDaysSwitch == null) {
        break missingId;
      }

      id = R.id.newsletter_report_days_text;
      CustomTextView newsletterReportDaysText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDaysText == null) {
        break missingId;
      }

      id = R.id.newsletter_report_days_title;
      CustomTextView newsletterReportDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDaysTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentNewsletterReportDaysBinding((ConstraintLayout) rootView,
          newsletterReportDaysButtonCancel, newsletterReportDaysButtonSave,
          newsletterReportDaysSubtitle, newsletterReportDaysSwitch, newsletterReportDaysText,
          newsletterReportDaysTitle);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
