/*
 * Binds the check_in_detail_card_view layout to typed references: a CardView root and seven
 * children. The children are a button, check-in and check-out times, a separator, a day label, an
 * edit icon and a status label. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order, then either returns a binding holding all seven or throws an
 * exception naming the first id it could not find. Callers read the public fields instead of
 * searching the tree, and add getRoot to a parent when they did not attach during inflate.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class CheckInDetailCardViewBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to CardView; getRoot returns it unchanged.
   */
  private final CardView rootView;

  public final CustomTextViewComponent checkInCardViewButton;

  public final CustomTextViewComponent checkInCardViewCheckInTime;

  public final CustomTextViewComponent checkInCardViewCheckOutSeparator;

  public final CustomTextViewComponent checkInCardViewCheckOutTime;

  public final CustomTextViewComponent checkInCardViewDay;

  public final ImageView checkInCardViewEditIcon;

  public final CustomTextView checkInCardViewTimeStatusLabel;

  /**
   * Private, so every instance comes from bind after all seven children were found.
   */
  private CheckInDetailCardViewBinding(CardView rootView,
      CustomTextViewComponent checkInCardViewButton,
      CustomTextViewComponent checkInCardViewCheckInTime,
      CustomTextViewComponent checkInCardViewCheckOutSeparator,
      CustomTextViewComponent checkInCardViewCheckOutTime,
      CustomTextViewComponent checkInCardViewDay, ImageView checkInCardViewEditIcon,
      CustomTextView checkInCardViewTimeStatusLabel) {
    this.rootView = rootView;
    this.checkInCardViewButton = checkInCardViewButton;
    this.checkInCardViewCheckInTime = checkInCardViewCheckInTime;
    this.checkInCardViewCheckOutSeparator = checkInCardViewCheckOutSeparator;
    this.checkInCardViewCheckOutTime = checkInCardViewCheckOutTime;
    this.checkInCardViewDay = checkInCardViewDay;
    this.checkInCardViewEditIcon = checkInCardViewEditIcon;
    this.checkInCardViewTimeStatusLabel = checkInCardViewTimeStatusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInDetailCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.check_in_detail_card_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInDetailCardViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw. The
    // checks stop at the first missing child: with the button present but
    // check_in_card_view_check_in_time absent, id still holds the latter, and the later lookups
    // never run.
    missingId: {
      id = R.id.check_in_card_view_button;
      CustomTextViewComponent checkInCardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewButton == null) {
        break missingId;
      }

      id = R.id.check_in_card_view_check_in_time;
      CustomTextViewComponent checkInCardViewCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewCheckInTime == null) {
        break missingId;
      }

      id = R.id.check_in_card_view_check_out_separator;
      CustomTextViewComponent checkInCardViewCheckOutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewCheckOutSeparator == null) {
        break missingId;
      }

      id = R.id.check_in_card_view_check_out_time;
      CustomTextViewComponent checkInCardViewCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewCheckOutTime == null) {
        break missingId;
      }

      id = R.id.check_in_card_view_day;
      CustomTextViewComponent checkInCardViewDay = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewDay == null) {
        break missingId;
      }

      id = R.id.check_in_card_view_edit_icon;
      ImageView checkInCardViewEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewEditIcon == null) {
        break missingId;
      }

      id = R.id.check_in_card_view_time_status_label;
      CustomTextView checkInCardViewTimeStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInCardViewTimeStatusLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new CheckInDetailCardViewBinding((CardView) rootView, checkInCardViewButton,
          checkInCardViewCheckInTime, checkInCardViewCheckOutSeparator, checkInCardViewCheckOutTime,
          checkInCardViewDay, checkInCardViewEditIcon, checkInCardViewTimeStatusLabel);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // id entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
