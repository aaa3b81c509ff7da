/*
 * Shows a dialog where the user rates a feature with stars and, for low ratings, types a comment,
 * then reports the result to a listener. The constructor inflates the layout, binds the views and
 * wires the rating bar and the title. The accept and cancel handlers write into the same
 * RateFeatureBO that was passed in, hand it back with an ACCEPT or CANCEL action and close the
 * dialog.
 */
package renteto.randstad_candidates.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.model.dialog.RateFeatureBO;
import renteto.randstad_candidates.utils.enumerables.DialogActionType;

public class RandstadRateFeatureDialog extends Dialog {

  /**
   * This field and the other bound views are set by ButterKnife.bind in init, so they are null
   * until that call.
   */
  @BindView(es.randstad.empleo.R.id.alert_rate_feature_rating_bar)
  RatingBar ratingBar;

  @BindView(es.randstad.empleo.R.id.alert_rate_feature_comment)
  EditText rateComment;

  @BindView(es.randstad.empleo.R.id.alert_rate_feature_accept)
  CustomButton alertRateFeatureAccept;

  @BindView(es.randstad.empleo.R.id.alert_rate_feature_message_title)
  CustomTextView alertRateFeatureTitle;

  private RandstadAlertDialogInterface.OnRandstadRateFeatureDialogListener listener;
  private RateFeatureBO rateFeatureBO;

  public RandstadRateFeatureDialog(Context context, RandstadAlertDialogInterface.OnRandstadRateFeatureDialogListener listener, RateFeatureBO rateFeatureBO) {
    super(context, R.style.Theme_AppCompat_Dialog_MinWidth);
    init(listener, rateFeatureBO);
  }

  private void init(RandstadAlertDialogInterface.OnRandstadRateFeatureDialogListener listener, RateFeatureBO rateFeatureBO) {
    // The layout must be set before ButterKnife.bind, because bind looks the views up in the
    // dialog's content; with no content yet the required lookups would fail.
    setContentView(es.randstad.empleo.R.layout.alert_rate_feature_randstad);
    ButterKnife.bind(this);
    this.listener = listener;
    this.rateFeatureBO = rateFeatureBO;
    // Lets the window wrap its content in both directions.
    getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Touching outside does not close the dialog, but a back press still can, and that path never
    // calls the listener.
    setCanceledOnTouchOutside(false);

    startRatingBar();

    // A null rateFeatureBO throws here.
    startTitle(rateFeatureBO.getTitle());
  }

  private void startTitle(String title) {
    // A null or empty title leaves the layout's own title text in place.
    if (!TextUtils.isEmpty(title)) {
      setAlertRateFeatureTitle(title);
    }
  }

  private void startRatingBar() {
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
      // The comment box is shown only for ratings of 3 or below: 3.0 shows it and 3.5 hides it.
      // The accept text is set only after the first rating change, so until then the button shows
      // the layout's text.
      showRatingComment(rating <= 3);
      setAcceptButtonText(es.randstad.empleo.R.string.rateFeatureAcceptBtn);
    });
  }

  private void showRatingComment(boolean show) {
    rateComment.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private void setAcceptButtonText(int matchLocationStringId) {
    alertRateFeatureAccept.setText(getContext().getText(matchLocationStringId));
  }

  public void setAlertRateFeatureTitle(String title){
    // Builds the title as the localized prefix, the feature name in blue and a trailing "?".
    // Calling setText first makes each call replace the previous title instead of adding to it.
    alertRateFeatureTitle.setText(getContext().getString(es.randstad.empleo.R.string.rateFeatureTitle));
    alertRateFeatureTitle.append(getColoredText(title));
    alertRateFeatureTitle.append("?");
  }

  private CharSequence getColoredText(String titleFeature) {
    SpannableString spannableTitleFeature = new SpannableString(titleFeature);

    // The span covers the whole name. Its exclusive bounds keep the "?" appended after it
    // uncoloured.
    spannableTitleFeature.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(
            RandstadApplication.getContext(),
            es.randstad.empleo.R.color.randstadBlue
        )),
        0,
        spannableTitleFeature.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    return spannableTitleFeature;
  }

  @OnClick(es.randstad.empleo.R.id.alert_rate_feature_accept)
  void onRateFeatureAcceptClick() {
    // With no listener the click does nothing and the dialog stays open.
    if (listener != null) {
      rateFeatureBO.setComment(rateComment.getText().toString());
      // The cast drops the fractional part, so 4.5 stars is stored as 4.
      rateFeatureBO.setRating((int) ratingBar.getRating());
      listener.onRandstadRateFeatureActionDialogListener(DialogActionType.ACCEPT, rateFeatureBO);
      dismiss();
    }
  }

  @OnClick(es.randstad.empleo.R.id.alert_rate_feature_cancel)
  void onRateFeatureCancelClick() {
    if (listener != null) {
      rateFeatureBO.setComment("");
      // Cancel replaces any typed comment and rating with "" and -1 before reporting.
      rateFeatureBO.setRating(-1);
      listener.onRandstadRateFeatureActionDialogListener(DialogActionType.CANCEL, rateFeatureBO);
      dismiss();
    }
  }


}
