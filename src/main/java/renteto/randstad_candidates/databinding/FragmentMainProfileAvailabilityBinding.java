/*
 * Wraps the inflated profile availability layout and holds direct references to its welcome card,
 * image, two count texts, an edit section and four availability rows. Callers either inflate the
 * layout through inflate or pass an already inflated view to bind, and both paths end in bind.
 * bind looks up every view by id, stops at the first absent one, and otherwise hands all
 * references to the private constructor. The object keeps no other state, and its references never
 * change because every field is final.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad_candidates.ui.components.forms.display.RandstadFormSectionDisplayView;

public final class FragmentMainProfileAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts it to LinearLayout, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout availabilityWelcomeCard;

  @NonNull
  public final ImageView cvImage;

  @NonNull
  public final CustomTextViewComponent cvListCvCountCardText;

  @NonNull
  public final CustomTextViewComponent cvListCvCountText;

  @NonNull
  public final RandstadFormDataDisplayView profileAvailabilityAfternoons;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout profileAvailabilityContainer;

  @NonNull
  public final RandstadFormSectionDisplayView profileAvailabilityEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileAvailabilityMornings;

  @NonNull
  public final RandstadFormDataDisplayView profileAvailabilityNights;

  @NonNull
  public final RandstadFormDataDisplayView profileAvailabilityRotaryShifts;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMainProfileAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout availabilityWelcomeCard, @NonNull ImageView cvImage,
      @NonNull CustomTextViewComponent cvListCvCountCardText,
      @NonNull CustomTextViewComponent cvListCvCountText,
      @NonNull RandstadFormDataDisplayView profileAvailabilityAfternoons,
      @NonNull LinearLayout profileAvailabilityContainer,
      @NonNull RandstadFormSectionDisplayView profileAvailabilityEdit,
      @NonNull RandstadFormDataDisplayView profileAvailabilityMornings,
      @NonNull RandstadFormDataDisplayView profileAvailabilityNights,
      @NonNull RandstadFormDataDisplayView profileAvailabilityRotaryShifts) {
    this.rootView = rootView;
    this.availabilityWelcomeCard = availabilityWelcomeCard;
    this.cvImage = cvImage;
    this.cvListCvCountCardText = cvListCvCountCardText;
    this.cvListCvCountText = cvListCvCountText;
    this.profileAvailabilityAfternoons = profileAvailabilityAfternoons;
    this.profileAvailabilityContainer = profileAvailabilityContainer;
    this.profileAvailabilityEdit = profileAvailabilityEdit;
    this.profileAvailabilityMornings = profileAvailabilityMornings;
    this.profileAvailabilityNights = profileAvailabilityNights;
    this.profileAvailabilityRotaryShifts = profileAvailabilityRotaryShifts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainProfileAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfileAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // build layout params but returns the new root rather than parent; the root is then added by
    // hand. If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_profile_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id naming exactly the
    // view that was absent; lookups run in this order, so if both cv_image and
    // profile_availability_nights were missing, the message would name cv_image.
    missingId: {
      id = R.id.availability_welcome_card;
      ConstraintLayout availabilityWelcomeCard = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeCard == null) {
        break missingId;
      }

      id = R.id.cv_image;
      ImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cv_list_cv_count_card_text;
      CustomTextViewComponent cvListCvCountCardText = ViewBindings.findChildViewById(rootView, id);
      if (cvListCvCountCardText == null) {
        break missingId;
      }

      id = R.id.cv_list_cv_count_text;
      CustomTextViewComponent cvListCvCountText = ViewBindings.findChildViewById(rootView, id);
      if (cvListCvCountText == null) {
        break missingId;
      }

      id = R.id.profile_availability_afternoons;
      RandstadFormDataDisplayView profileAvailabilityAfternoons = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityAfternoons == null) {
        break missingId;
      }

      // Takes the root itself instead of a child lookup, so id is not updated here and this step
      // cannot exit the block.
      LinearLayout profileAvailabilityContainer = (LinearLayout) rootView;

      id = R.id.profile_availability_edit;
      RandstadFormSectionDisplayView profileAvailabilityEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityEdit == null) {
        break missingId;
      }

      id = R.id.profile_availability_mornings;
      RandstadFormDataDisplayView profileAvailabilityMornings = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityMornings == null) {
        break missingId;
      }

      id = R.id.profile_availability_nights;
      RandstadFormDataDisplayView profileAvailabilityNights = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityNights == null) {
        break missingId;
      }

      id = R.id.profile_availability_rotary_shifts;
      RandstadFormDataDisplayView profileAvailabilityRotaryShifts = ViewBindings.findChildViewById(rootView, id);
      if (profileAvailabilityRotaryShifts == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; without a break, the code after the block
      // is skipped.
      return new FragmentMainProfileAvailabilityBinding((LinearLayout) rootView,
          availabilityWelcomeCard, cvImage, cvListCvCountCardText, cvListCvCountText,
          profileAvailabilityAfternoons, profileAvailabilityContainer, profileAvailabilityEdit,
          profileAvailabilityMornings, profileAvailabilityNights,
          profileAvailabilityRotaryShifts);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // name ending in cv_image; the exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
