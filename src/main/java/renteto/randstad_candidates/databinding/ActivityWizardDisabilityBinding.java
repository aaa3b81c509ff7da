/*
 * Binds the activity_wizard_disability layout into a RelativeLayout root and five required
 * children: a FrameLayout container, an exit image, a save button, a ScrollView and a LinearLayout
 * of section buttons. inflate builds the hierarchy, and bind looks up the children in a fixed
 * order. It returns the binding only if all are present and otherwise throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityWizardDisabilityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain FrameLayout, so bind accepts any FrameLayout subclass under this id.
   */
  @NonNull
  public final FrameLayout wizardDisabilityFragmentContainer;

  @NonNull
  public final ImageView wizardDisabilityMainExit;

  @NonNull
  public final CustomButton wizardDisabilitySaveBtn;

  @NonNull
  public final ScrollView wizardDisabilityScrollView;

  @NonNull
  public final LinearLayout wizardDisabilitySectionButtons;

  private ActivityWizardDisabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout wizardDisabilityFragmentContainer,
      @NonNull ImageView wizardDisabilityMainExit, @NonNull CustomButton wizardDisabilitySaveBtn,
      @NonNull ScrollView wizardDisabilityScrollView,
      @NonNull LinearLayout wizardDisabilitySectionButtons) {
    this.rootView = rootView;
    this.wizardDisabilityFragmentContainer = wizardDisabilityFragmentContainer;
    this.wizardDisabilityMainExit = wizardDisabilityMainExit;
    this.wizardDisabilitySaveBtn = wizardDisabilitySaveBtn;
    this.wizardDisabilityScrollView = wizardDisabilityScrollView;
    this.wizardDisabilitySectionButtons = wizardDisabilitySectionButtons;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardDisabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardDisabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root. The optional parent
    // supplies LayoutParams, and addView attaches afterwards, requiring a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard_disability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardDisabilityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run container, exit, save button, scroll view, section buttons, and the first null
      // stops the rest.
      id = R.id.wizard_disability_fragment_container;
      FrameLayout wizardDisabilityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardDisabilityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.wizard_disability_main_exit;
      ImageView wizardDisabilityMainExit = ViewBindings.findChildViewById(rootView, id);
      if (wizardDisabilityMainExit == null) {
        break missingId;
      }

      id = R.id.wizard_disability_save_btn;
      CustomButton wizardDisabilitySaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (wizardDisabilitySaveBtn == null) {
        break missingId;
      }

      id = R.id.wizard_disability_scrollView;
      ScrollView wizardDisabilityScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wizardDisabilityScrollView == null) {
        break missingId;
      }

      id = R.id.wizard_disability_section_buttons;
      LinearLayout wizardDisabilitySectionButtons = ViewBindings.findChildViewById(rootView, id);
      if (wizardDisabilitySectionButtons == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, or ClassCastException
      // follows even with all five children found.
      return new ActivityWizardDisabilityBinding((RelativeLayout) rootView,
          wizardDisabilityFragmentContainer, wizardDisabilityMainExit, wizardDisabilitySaveBtn,
          wizardDisabilityScrollView, wizardDisabilitySectionButtons);
    }
    // For example, with the save button and the section buttons both absent,
    // wizard_disability_save_btn is named, since it is the third check and the fifth never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
