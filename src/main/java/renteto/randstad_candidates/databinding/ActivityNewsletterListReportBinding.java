/*
 * Holds typed references to the eleven child views of the activity_newsletter_list_report layout,
 * under a RelativeLayout root. Either inflate overload loads the layout and passes the new tree to
 * bind. bind looks up every ID in a fixed order and either builds the binding or throws, naming
 * the first ID not found. After that the binding only exposes the found views through public final
 * fields and the root through getRoot.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeComponent;

public final class ActivityNewsletterListReportBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar listReportToolbarToolbar;

  @NonNull
  public final ImageView mainToolbarCloseIcon;

  @NonNull
  public final CustomTextView newsletterListReportText;

  /**
   * Declared as a CustomTextView, not a Spinner, so the view under this ID must be a
   * CustomTextView or the cast in bind fails.
   */
  @NonNull
  public final CustomTextView newsletterListReportTextSpinner;

  @NonNull
  public final ImageView newsletterReportImage;

  @NonNull
  public final RelativeLayout newsletterReportListEmpty;

  @NonNull
  public final Spinner newsletterReportListTypeSpinner;

  @NonNull
  public final CustomTextView newsletterReportTitle;

  /**
   * Looked up by ID like any plain view. The layout must hold a MonthResumeComponent under this
   * ID, or the implicit cast throws ClassCastException.
   */
  @NonNull
  public final MonthResumeComponent newsletterResumeMonth;

  @NonNull
  public final CustomButton newsletterSearchReportListBtn;

  @NonNull
  public final CustomTextView textEmptyReportComment;

  /**
   * Private, so the only way to obtain an instance is bind, after all eleven lookups succeed. The
   * fields are assigned once and never changed.
   */
  private ActivityNewsletterListReportBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar listReportToolbarToolbar, @NonNull ImageView mainToolbarCloseIcon,
      @NonNull CustomTextView newsletterListReportText,
      @NonNull CustomTextView newsletterListReportTextSpinner,
      @NonNull ImageView newsletterReportImage, @NonNull RelativeLayout newsletterReportListEmpty,
      @NonNull Spinner newsletterReportListTypeSpinner,
      @NonNull CustomTextView newsletterReportTitle,
      @NonNull MonthResumeComponent newsletterResumeMonth,
      @NonNull CustomButton newsletterSearchReportListBtn,
      @NonNull CustomTextView textEmptyReportComment) {
    this.rootView = rootView;
    this.listReportToolbarToolbar = listReportToolbarToolbar;
    this.mainToolbarCloseIcon = mainToolbarCloseIcon;
    this.newsletterListReportText = newsletterListReportText;
    this.newsletterListReportTextSpinner = newsletterListReportTextSpinner;
    this.newsletterReportImage = newsletterReportImage;
    this.newsletterReportListEmpty = newsletterReportListEmpty;
    this.newsletterReportListTypeSpinner = newsletterReportListTypeSpinner;
    this.newsletterReportTitle = newsletterReportTitle;
    this.newsletterResumeMonth = newsletterResumeMonth;
    this.newsletterSearchReportListBtn = newsletterSearchReportListBtn;
    this.textEmptyReportComment = textEmptyReportComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterListReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the layout_* attributes on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, if given, only builds
    // its layout params.
    View root = inflater.inflate(R.layout.activity_newsletter_list_report, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all eleven IDs, but the view passed in must itself
   * be a RelativeLayout because of the cast in the return.
   */
  @NonNull
  public static ActivityNewsletterListReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null breaks out of the block, id holds the first
    // missing ID in the order below.
    missingId: {
      id = R.id.list_report_toolbar_toolbar;
      Toolbar listReportToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listReportToolbarToolbar == null) {
        break missingId;
      }

      // The same ID name is used in the comments and contracts bindings. findChildViewById
      // searches only below this rootView, so the lookups do not interfere.
      id = R.id.main_toolbar_close_icon;
      ImageView mainToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarCloseIcon == null) {
        break missingId;
      }

      id = R.id.newsletter_list_report_text;
      CustomTextView newsletterListReportText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListReportText == null) {
        break missingId;
      }

      id = R.id.newsletter_list_report_text_spinner;
      CustomTextView newsletterListReportTextSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterListReportTextSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_report_image;
      ImageView newsletterReportImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportImage == null) {
        break missingId;
      }

      id = R.id.newsletter_report_list_empty;
      RelativeLayout newsletterReportListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportListEmpty == null) {
        break missingId;
      }

      id = R.id.newsletter_report_list_type_spinner;
      Spinner newsletterReportListTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportListTypeSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_report_title;
      CustomTextView newsletterReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportTitle == null) {
        break missingId;
      }

      // Example: if the first eight views are found but this one is not, id holds
      // R.id.newsletter_resume_month at the break, and the later lookups never run.
      id = R.id.newsletter_resume_month;
      MonthResumeComponent newsletterResumeMonth = ViewBindings.findChildViewById(rootView, id);
      if (newsletterResumeMonth == null) {
        break missingId;
      }

      id = R.id.newsletter_search_report_list_btn;
      CustomButton newsletterSearchReportListBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSearchReportListBtn == null) {
        break missingId;
      }

      id = R.id.text_empty_report_comment;
      CustomTextView textEmptyReportComment = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyReportComment == null) {
        break missingId;
      }

      // All eleven references are non-null at this point. The cast of rootView throws
      // ClassCastException if its class is not RelativeLayout.
      return new ActivityNewsletterListReportBinding((RelativeLayout) rootView,
          listReportToolbarToolbar, mainToolbarCloseIcon, newsletterListReportText,
          newsletterListReportTextSpinner, newsletterReportImage, newsletterReportListEmpty,
          newsletterReportListTypeSpinner, newsletterReportTitle, newsletterResumeMonth,
          newsletterSearchReportListBtn, textEmptyReportComment);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with NullPointerException instead of returning a binding with null fields,
    // which would break the @NonNull contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
