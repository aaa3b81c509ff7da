/*
 * Holds typed references to the views of the activity_wizard_profile layout. These are a header
 * with a close image and a progress image, a section title, a scroll area, a fragment container,
 * and a button row with save and add-another buttons. Both inflate overloads end in bind, which
 * can also be called on a root inflated elsewhere. bind resolves the nine children in a fixed
 * order and throws on the first missing one, so a built binding never holds a null view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityWizardProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout wizardProfileFragmentContainer;

  @NonNull
  public final RelativeLayout wizardProfileHeader;

  @NonNull
  public final ImageView wizardProfileHeaderClose;

  /**
   * Typed as an ImageView, so only its image can be changed; it offers no progress value.
   */
  @NonNull
  public final ImageView wizardProfileHeaderProgressBar;

  @NonNull
  public final ScrollView wizardProfileScroll;

  /**
   * This button row has an add-another button where the CV wizard binding has a discard button.
   */
  @NonNull
  public final CustomButton wizardProfileSectionAddAnotherBtn;

  @NonNull
  public final LinearLayout wizardProfileSectionButtons;

  @NonNull
  public final CustomButton wizardProfileSectionSaveBtn;

  @NonNull
  public final CustomTextView wizardProfileSectionTitle;

  /**
   * Private, so only bind creates instances after checking each view; the constructor just stores
   * the references.
   */
  private ActivityWizardProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout wizardProfileFragmentContainer,
      @NonNull RelativeLayout wizardProfileHeader, @NonNull ImageView wizardProfileHeaderClose,
      @NonNull ImageView wizardProfileHeaderProgressBar, @NonNull ScrollView wizardProfileScroll,
      @NonNull CustomButton wizardProfileSectionAddAnotherBtn,
      @NonNull LinearLayout wizardProfileSectionButtons,
      @NonNull CustomButton wizardProfileSectionSaveBtn,
      @NonNull CustomTextView wizardProfileSectionTitle) {
    this.rootView = rootView;
    this.wizardProfileFragmentContainer = wizardProfileFragmentContainer;
    this.wizardProfileHeader = wizardProfileHeader;
    this.wizardProfileHeaderClose = wizardProfileHeaderClose;
    this.wizardProfileHeaderProgressBar = wizardProfileHeaderProgressBar;
    this.wizardProfileScroll = wizardProfileScroll;
    this.wizardProfileSectionAddAnotherBtn = wizardProfileSectionAddAnotherBtn;
    this.wizardProfileSectionButtons = wizardProfileSectionButtons;
    this.wizardProfileSectionSaveBtn = wizardProfileSectionSaveBtn;
    this.wizardProfileSectionTitle = wizardProfileSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request; passing attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_wizard_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the missing view, and the
    // code after it turns that id into the error.
    missingId: {
      // The checks follow id name order, so with several views absent the error reports the
      // alphabetically first, such as wizard_profile_fragment_container.
      id = R.id.wizard_profile_fragment_container;
      FrameLayout wizardProfileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.wizard_profile_header;
      RelativeLayout wizardProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileHeader == null) {
        break missingId;
      }

      id = R.id.wizard_profile_header_close;
      ImageView wizardProfileHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileHeaderClose == null) {
        break missingId;
      }

      id = R.id.wizard_profile_header_progress_bar;
      ImageView wizardProfileHeaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileHeaderProgressBar == null) {
        break missingId;
      }

      id = R.id.wizard_profile_scroll;
      ScrollView wizardProfileScroll = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileScroll == null) {
        break missingId;
      }

      id = R.id.wizard_profile_section_add_another_btn;
      CustomButton wizardProfileSectionAddAnotherBtn = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileSectionAddAnotherBtn == null) {
        break missingId;
      }

      id = R.id.wizard_profile_section_buttons;
      LinearLayout wizardProfileSectionButtons = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileSectionButtons == null) {
        break missingId;
      }

      id = R.id.wizard_profile_section_save_btn;
      CustomButton wizardProfileSectionSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileSectionSaveBtn == null) {
        break missingId;
      }

      id = R.id.wizard_profile_section_title;
      CustomTextView wizardProfileSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardProfileSectionTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast can still fail if the top
      // element is not a ConstraintLayout.
      return new ActivityWizardProfileBinding((ConstraintLayout) rootView,
          wizardProfileFragmentContainer, wizardProfileHeader, wizardProfileHeaderClose,
          wizardProfileHeaderProgressBar, wizardProfileScroll, wizardProfileSectionAddAnotherBtn,
          wizardProfileSectionButtons, wizardProfileSectionSaveBtn, wizardProfileSectionTitle);
    }
    // Converts the id to its full resource name so the message shows, for example, a name ending
    // in id/wizard_profile_header_close instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
