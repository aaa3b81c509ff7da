/*
 * Binds the payroll card layout. inflate creates the view tree detached, optionally adds it to a
 * parent, and passes the root to bind. bind requires four child views and a ConstraintLayout root.
 * It returns an instance whose final fields hold those views, or it throws with the name of the
 * first ID not found. The class does not implement ViewBinding, so getRoot is a plain method and
 * instances cannot be passed where that interface is expected.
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
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class PayrollCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView payrollCardView;

  @NonNull
  public final CustomTextViewComponent payrollCompanyName;

  @NonNull
  public final CustomTextViewComponent payrollDate;

  @NonNull
  public final ImageView payrollDownloadIcon;

  /**
   * Reached only from bind once all four lookups have succeeded.
   */
  private PayrollCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView payrollCardView, @NonNull CustomTextViewComponent payrollCompanyName,
      @NonNull CustomTextViewComponent payrollDate, @NonNull ImageView payrollDownloadIcon) {
    this.rootView = rootView;
    this.payrollCardView = payrollCardView;
    this.payrollCompanyName = payrollCompanyName;
    this.payrollDate = payrollDate;
    this.payrollDownloadIcon = payrollDownloadIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayrollCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; addView below does the attaching
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payroll_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayrollCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. Checks run in the order
    // card, company name, date, icon.
    missingId: {
      id = R.id.payroll_card_view;
      CardView payrollCardView = ViewBindings.findChildViewById(rootView, id);
      if (payrollCardView == null) {
        break missingId;
      }

      id = R.id.payroll_company_name;
      CustomTextViewComponent payrollCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (payrollCompanyName == null) {
        break missingId;
      }

      id = R.id.payroll_date;
      CustomTextViewComponent payrollDate = ViewBindings.findChildViewById(rootView, id);
      if (payrollDate == null) {
        break missingId;
      }

      id = R.id.payroll_download_icon;
      ImageView payrollDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (payrollDownloadIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PayrollCardViewBinding((ConstraintLayout) rootView, payrollCardView,
          payrollCompanyName, payrollDate, payrollDownloadIcon);
    }
    // getResourceName turns the numeric ID into its package:id/name form; if payroll_date were
    // missing, the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
