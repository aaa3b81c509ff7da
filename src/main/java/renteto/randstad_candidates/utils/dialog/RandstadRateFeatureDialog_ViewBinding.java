/*
 * Connects the rate-feature dialog's fields and click handlers to the views found in a source
 * view, and releases them in unbind. The constructor looks up each required view by id. It keeps
 * the accept and cancel views so their click listeners can be removed later, and sends their
 * clicks to the dialog's handler methods.
 */
package renteto.randstad_candidates.utils.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public class RandstadRateFeatureDialog_ViewBinding implements Unbinder {
  private RandstadRateFeatureDialog target;

  private View alertRateFeatureAcceptView;
  private View alertRateFeatureCancelView;

  public RandstadRateFeatureDialog_ViewBinding(RandstadRateFeatureDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.alert_rate_feature_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.rateComment = Utils.findRequiredViewAsType(source, R.id.alert_rate_feature_comment, "field 'rateComment'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alert_rate_feature_accept, "field 'alertRateFeatureAccept' and method 'onRateFeatureAcceptClick'");
    target.alertRateFeatureAccept = Utils.castView(view, R.id.alert_rate_feature_accept, "field 'alertRateFeatureAccept'", CustomButton.class);
    alertRateFeatureAcceptView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reports the result only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateFeatureAcceptClick();
      }
    });
    target.alertRateFeatureTitle = Utils.findRequiredViewAsType(
        source, R.id.alert_rate_feature_message_title, "field 'alertRateFeatureTitle'", CustomTextView.class
    );
    // The cancel view is not stored in the dialog. Only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.alert_rate_feature_cancel, "method 'onRateFeatureCancelClick'");
    alertRateFeatureCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateFeatureCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    RandstadRateFeatureDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.rateComment = null;
    target.alertRateFeatureAccept = null;
    target.alertRateFeatureTitle = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog.
    alertRateFeatureAcceptView.setOnClickListener(null);
    alertRateFeatureAcceptView = null;
    alertRateFeatureCancelView.setOnClickListener(null);
    alertRateFeatureCancelView = null;
  }
}
