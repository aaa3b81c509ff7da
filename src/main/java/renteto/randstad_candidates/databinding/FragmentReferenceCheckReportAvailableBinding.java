/*
 * Binds an included layout for a report-available state: a ConstraintLayout root with an icon and
 * three text components. bind casts the root, looks up the four children in a fixed order and
 * calls the private constructor only when all are found; otherwise the labelled block is left and
 * the last id tried names the missing view in a NullPointerException. There is no inflate method,
 * so callers such as the dashboard binding pass a view that already exists.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class FragmentReferenceCheckReportAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child; bind passes the same cast reference as rootView
   * and as this field.
   */
  @NonNull
  public final ConstraintLayout fragmentReferenceCheckNoReports;

  @NonNull
  public final ImageView referenceCheckReportAvailableIcon;

  @NonNull
  public final CustomTextViewComponent referenceCheckReportAvailableText;

  @NonNull
  public final CustomTextViewComponent referenceCheckReportAvailableTitle;

  @NonNull
  public final CustomTextViewComponent referenceCheckSeeReferencesReport;

  private FragmentReferenceCheckReportAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentReferenceCheckNoReports,
      @NonNull ImageView referenceCheckReportAvailableIcon,
      @NonNull CustomTextViewComponent referenceCheckReportAvailableText,
      @NonNull CustomTextViewComponent referenceCheckReportAvailableTitle,
      @NonNull CustomTextViewComponent referenceCheckSeeReferencesReport) {
    this.rootView = rootView;
    this.fragmentReferenceCheckNoReports = fragmentReferenceCheckNoReports;
    this.referenceCheckReportAvailableIcon = referenceCheckReportAvailableIcon;
    this.referenceCheckReportAvailableText = referenceCheckReportAvailableText;
    this.referenceCheckReportAvailableTitle = referenceCheckReportAvailableTitle;
    this.referenceCheckSeeReferencesReport = referenceCheckSeeReferencesReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceCheckReportAvailableBinding bind(@NonNull View rootView) {
    ConstraintLayout fragmentReferenceCheckNoReports = (ConstraintLayout) rootView;
    int id;
    // Each step assigns id first and then breaks on null, so the exception after the block reports
    // the first child, in this order, that could not be found.
    missingId: {
      id = R.id.reference_check_report_available_icon;
      ImageView referenceCheckReportAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckReportAvailableIcon == null) {
        break missingId;
      }

      id = R.id.reference_check_report_available_text;
      CustomTextViewComponent referenceCheckReportAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckReportAvailableText == null) {
        break missingId;
      }

      id = R.id.reference_check_report_available_title;
      CustomTextViewComponent referenceCheckReportAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckReportAvailableTitle == null) {
        break missingId;
      }

      id = R.id.referenceCheckSeeReferencesReport;
      CustomTextViewComponent referenceCheckSeeReferencesReport = ViewBindings.findChildViewById(rootView, id);
      if (referenceCheckSeeReferencesReport == null) {
        break missingId;
      }

      return new FragmentReferenceCheckReportAvailableBinding((ConstraintLayout) rootView,
          fragmentReferenceCheckNoReports, referenceCheckReportAvailableIcon,
          referenceCheckReportAvailableText, referenceCheckReportAvailableTitle,
          referenceCheckSeeReferencesReport);
    }
    // For example, when only the title view is absent, the icon and text lookups succeed, the
    // third breaks out, and the message ends in id/reference_check_report_available_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
