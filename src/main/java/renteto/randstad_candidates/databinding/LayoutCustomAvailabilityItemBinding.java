/*
 * Binds a layout rooted at a RelativeLayout that holds a LinearLayout container, a CustomSwitch
 * and seven CustomTextViews, one named for each weekday. inflate builds the tree and passes it to
 * bind, which resolves the nine children by id and returns a binding only once all are present.
 * The fields are public and final, so callers can change the views' state but cannot swap the
 * references. The ids looked up in bind carry the same spellings as the fields, such as
 * R.id.availabilitySatuday and R.id.availabilityWenesday. A layout using other ids makes bind
 * throw.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class LayoutCustomAvailabilityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout availabilityContainer;

  @NonNull
  public final CustomTextView availabilityFriday;

  @NonNull
  public final CustomTextView availabilityMonday;

  @NonNull
  public final CustomTextView availabilitySatuday;

  @NonNull
  public final CustomTextView availabilitySunday;

  @NonNull
  public final CustomSwitch availabilitySwitch;

  @NonNull
  public final CustomTextView availabilityThursday;

  @NonNull
  public final CustomTextView availabilityTuesday;

  @NonNull
  public final CustomTextView availabilityWenesday;

  /**
   * Takes the nine children in the same order that bind finds them and stores them without checks;
   * bind is its only caller.
   */
  private LayoutCustomAvailabilityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout availabilityContainer, @NonNull CustomTextView availabilityFriday,
      @NonNull CustomTextView availabilityMonday, @NonNull CustomTextView availabilitySatuday,
      @NonNull CustomTextView availabilitySunday, @NonNull CustomSwitch availabilitySwitch,
      @NonNull CustomTextView availabilityThursday, @NonNull CustomTextView availabilityTuesday,
      @NonNull CustomTextView availabilityWenesday) {
    this.rootView = rootView;
    this.availabilityContainer = availabilityContainer;
    this.availabilityFriday = availabilityFriday;
    this.availabilityMonday = availabilityMonday;
    this.availabilitySatuday = availabilitySatuday;
    this.availabilitySunday = availabilitySunday;
    this.availabilitySwitch = availabilitySwitch;
    this.availabilityThursday = availabilityThursday;
    this.availabilityTuesday = availabilityTuesday;
    this.availabilityWenesday = availabilityWenesday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAvailabilityItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_availability_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAvailabilityItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow alphabetical id order rather than weekday order: container, Friday,
    // Monday, Satuday, Sunday, switch, Thursday, Tuesday, Wenesday. When several views are
    // missing, the earliest in this order is reported. For example, with Monday and Tuesday both
    // absent, id stops at R.id.availabilityMonday.
    missingId: {
      id = R.id.availabilityContainer;
      LinearLayout availabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilityContainer == null) {
        break missingId;
      }

      id = R.id.availabilityFriday;
      CustomTextView availabilityFriday = ViewBindings.findChildViewById(rootView, id);
      if (availabilityFriday == null) {
        break missingId;
      }

      id = R.id.availabilityMonday;
      CustomTextView availabilityMonday = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMonday == null) {
        break missingId;
      }

      id = R.id.availabilitySatuday;
      CustomTextView availabilitySatuday = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySatuday == null) {
        break missingId;
      }

      id = R.id.availabilitySunday;
      CustomTextView availabilitySunday = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySunday == null) {
        break missingId;
      }

      id = R.id.availabilitySwitch;
      // The switch is found the same way as the text views. A view of another class under this id
      // would throw ClassCastException at this assignment rather than give null.
      CustomSwitch availabilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (availabilitySwitch == null) {
        break missingId;
      }

      id = R.id.availabilityThursday;
      CustomTextView availabilityThursday = ViewBindings.findChildViewById(rootView, id);
      if (availabilityThursday == null) {
        break missingId;
      }

      id = R.id.availabilityTuesday;
      CustomTextView availabilityTuesday = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTuesday == null) {
        break missingId;
      }

      id = R.id.availabilityWenesday;
      CustomTextView availabilityWenesday = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWenesday == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after every lookup succeeds, so a root of another
      // type shows up as ClassCastException, not as a missing-view error.
      return new LayoutCustomAvailabilityItemBinding((RelativeLayout) rootView,
          availabilityContainer, availabilityFriday, availabilityMonday, availabilitySatuday,
          availabilitySunday, availabilitySwitch, availabilityThursday, availabilityTuesday,
          availabilityWenesday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
