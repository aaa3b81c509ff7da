/*
 * Binds the activity_gdpr layout, exposing its accept button and the ObservableWebView under the
 * payroll_webview id, with the RelativeLayout root available through getRoot. Both inflate
 * overloads end in bind, which looks the two views up in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.utils.ObservableWebView;

public final class ActivityGdprBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton gdprAcceptBtn;

  @NonNull
  public final ObservableWebView payrollWebview;

  private ActivityGdprBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton gdprAcceptBtn,
      @NonNull ObservableWebView payrollWebview) {
    this.rootView = rootView;
    this.gdprAcceptBtn = gdprAcceptBtn;
    this.payrollWebview = payrollWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below attaches the root,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If gdprAcceptBtn is missing, id still holds this value when the break fires, so the
      // message names it and the web view is never looked up.
      id = R.id.gdprAcceptBtn;
      CustomButton gdprAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (gdprAcceptBtn == null) {
        break missingId;
      }

      id = R.id.payroll_webview;
      ObservableWebView payrollWebview = ViewBindings.findChildViewById(rootView, id);
      if (payrollWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws a
      // ClassCastException.
      return new ActivityGdprBinding((RelativeLayout) rootView, gdprAcceptBtn, payrollWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
