/*
 * Gives typed access to the views of the availability editing screen: three availability items,
 * two switches, two text views and four containers that group them. A caller inflates through
 * inflate or binds an existing tree through bind. Either way, bind resolves all eleven child views
 * in a fixed order before the constructor runs. If any view is missing, no binding is created and
 * a NullPointerException names the first absent ID. The root is a LinearLayout, so getRoot returns
 * that type rather than a plain View.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomAvailabilityItem;
import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentAvailabilityEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAvailabilityItem availabilitiesAfternoons;

  @NonNull
  public final LinearLayout availabilitiesBottomContainer;

  @NonNull
  public final RelativeLayout availabilitiesMidContainer;

  /**
   * A separate RelativeLayout from availabilitiesMidContainer, with its own ID; both must exist
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout availabilitiesMidContainerBlock;

  @NonNull
  public final CustomAvailabilityItem availabilitiesMornings;

  @NonNull
  public final CustomAvailabilityItem availabilitiesNights;

  @NonNull
  public final CustomSwitch availabilitiesRotation;

  @NonNull
  public final CustomSwitch availabilitiesTotal;

  @NonNull
  public final LinearLayout availabilitiesUpperContainer;

  @NonNull
  public final CustomTextView availabilityEditHeader;

  @NonNull
  public final CustomTextView availabilityEditText;

  /**
   * Takes the root plus the eleven views already found by bind. It is private, so every binding
   * comes from bind, which has checked each one for null.
   */
  private FragmentAvailabilityEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAvailabilityItem availabilitiesAfternoons,
      @NonNull LinearLayout availabilitiesBottomContainer,
      @NonNull RelativeLayout availabilitiesMidContainer,
      @NonNull RelativeLayout availabilitiesMidContainerBlock,
      @NonNull CustomAvailabilityItem availabilitiesMornings,
      @NonNull CustomAvailabilityItem availabilitiesNights,
      @NonNull CustomSwitch availabilitiesRotation, @NonNull CustomSwitch availabilitiesTotal,
      @NonNull LinearLayout availabilitiesUpperContainer,
      @NonNull CustomTextView availabilityEditHeader, @NonNull CustomTextView availabilityEditText) {
    this.rootView = rootView;
    this.availabilitiesAfternoons = availabilitiesAfternoons;
    this.availabilitiesBottomContainer = availabilitiesBottomContainer;
    this.availabilitiesMidContainer = availabilitiesMidContainer;
    this.availabilitiesMidContainerBlock = availabilitiesMidContainerBlock;
    this.availabilitiesMornings = availabilitiesMornings;
    this.availabilitiesNights = availabilitiesNights;
    this.availabilitiesRotation = availabilitiesRotation;
    this.availabilitiesTotal = availabilitiesTotal;
    this.availabilitiesUpperContainer = availabilitiesUpperContainer;
    this.availabilityEditHeader = availabilityEditHeader;
    this.availabilityEditText = availabilityEditText;
  }

  /**
   * The ViewBinding interface declares a View return; this narrows it to LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the root's layout params from parent.
    // It leaves attaching to the check below, so bind always receives the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_availability_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID set for the error message.
    int id;
    // The lookup order decides which ID the error reports when several views are missing. With
    // both availabilitiesMornings and availabilitiesNights absent, id stops at
    // availabilitiesMornings, because the break happens there and the later lookups never run.
    missingId: {
      id = R.id.availabilitiesAfternoons;
      CustomAvailabilityItem availabilitiesAfternoons = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesAfternoons == null) {
        break missingId;
      }

      id = R.id.availabilitiesBottomContainer;
      LinearLayout availabilitiesBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesBottomContainer == null) {
        break missingId;
      }

      id = R.id.availabilitiesMidContainer;
      RelativeLayout availabilitiesMidContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesMidContainer == null) {
        break missingId;
      }

      id = R.id.availabilitiesMidContainerBlock;
      RelativeLayout availabilitiesMidContainerBlock = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesMidContainerBlock == null) {
        break missingId;
      }

      id = R.id.availabilitiesMornings;
      CustomAvailabilityItem availabilitiesMornings = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesMornings == null) {
        break missingId;
      }

      id = R.id.availabilitiesNights;
      CustomAvailabilityItem availabilitiesNights = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesNights == null) {
        break missingId;
      }

      id = R.id.availabilitiesRotation;
      // findChildViewById returns the found view cast to the declared type, so a view of another
      // class under this ID fails here with ClassCastException rather than returning null.
      CustomSwitch availabilitiesRotation = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesRotation == null) {
        break missingId;
      }

      id = R.id.availabilitiesTotal;
      CustomSwitch availabilitiesTotal = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesTotal == null) {
        break missingId;
      }

      id = R.id.availabilitiesUpperContainer;
      LinearLayout availabilitiesUpperContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesUpperContainer == null) {
        break missingId;
      }

      id = R.id.availability_edit_header;
      CustomTextView availabilityEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEditHeader == null) {
        break missingId;
      }

      // Last check; passing it means all eleven views exist and the constructor can run.
      id = R.id.availability_edit_text;
      CustomTextView availabilityEditText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEditText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout, even though all
      // child lookups have already passed.
      return new FragmentAvailabilityEditBinding((LinearLayout) rootView, availabilitiesAfternoons,
          availabilitiesBottomContainer, availabilitiesMidContainer,
          availabilitiesMidContainerBlock, availabilitiesMornings, availabilitiesNights,
          availabilitiesRotation, availabilitiesTotal, availabilitiesUpperContainer,
          availabilityEditHeader, availabilityEditText);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
