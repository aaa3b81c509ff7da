/*
 * Holds typed references to the views of the activity_wizard_cv layout. These are a toolbar with a
 * close image, a progress image, a section header with a title and an item-of-total text, a scroll
 * area, a fragment container and a row of save and discard buttons. Both inflate overloads end in
 * bind, and bind can also take a root inflated elsewhere. bind looks up the eleven children in a
 * fixed order and throws on the first one it cannot find, so a built binding never holds a null
 * view.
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

public final class ActivityWizardCvBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout wizardCvFragmentContainer;

  /**
   * Bound as a plain ImageView, so callers can change only its image; there is no numeric progress
   * API on this type.
   */
  @NonNull
  public final ImageView wizardCvProgressBar;

  @NonNull
  public final ScrollView wizardCvScroll;

  @NonNull
  public final LinearLayout wizardCvSectionButtons;

  @NonNull
  public final CustomTextView wizardCvSectionCurrentItemOfTotalItems;

  @NonNull
  public final CustomButton wizardCvSectionDiscardBtn;

  @NonNull
  public final RelativeLayout wizardCvSectionHeader;

  @NonNull
  public final CustomButton wizardCvSectionSaveBtn;

  @NonNull
  public final CustomTextView wizardCvSectionTitle;

  @NonNull
  public final RelativeLayout wizardCvToolbar;

  @NonNull
  public final ImageView wizardCvToolbarClose;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * the references and does no checks of its own.
   */
  private ActivityWizardCvBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout wizardCvFragmentContainer, @NonNull ImageView wizardCvProgressBar,
      @NonNull ScrollView wizardCvScroll, @NonNull LinearLayout wizardCvSectionButtons,
      @NonNull CustomTextView wizardCvSectionCurrentItemOfTotalItems,
      @NonNull CustomButton wizardCvSectionDiscardBtn, @NonNull RelativeLayout wizardCvSectionHeader,
      @NonNull CustomButton wizardCvSectionSaveBtn, @NonNull CustomTextView wizardCvSectionTitle,
      @NonNull RelativeLayout wizardCvToolbar, @NonNull ImageView wizardCvToolbarClose) {
    this.rootView = rootView;
    this.wizardCvFragmentContainer = wizardCvFragmentContainer;
    this.wizardCvProgressBar = wizardCvProgressBar;
    this.wizardCvScroll = wizardCvScroll;
    this.wizardCvSectionButtons = wizardCvSectionButtons;
    this.wizardCvSectionCurrentItemOfTotalItems = wizardCvSectionCurrentItemOfTotalItems;
    this.wizardCvSectionDiscardBtn = wizardCvSectionDiscardBtn;
    this.wizardCvSectionHeader = wizardCvSectionHeader;
    this.wizardCvSectionSaveBtn = wizardCvSectionSaveBtn;
    this.wizardCvSectionTitle = wizardCvSectionTitle;
    this.wizardCvToolbar = wizardCvToolbar;
    this.wizardCvToolbarClose = wizardCvToolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards, so the binding wraps the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_wizard_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardCvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, and the code after the block turns it into the error. Only the success path returns from
    // inside the block.
    missingId: {
      // Lookups run in id name order, so when several views are missing the error names the
      // alphabetically first one, here wizard_cv_fragment_container.
      id = R.id.wizard_cv_fragment_container;
      // Searches the root's descendants for the id; null means the layout has no view with that
      // id.
      FrameLayout wizardCvFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvFragmentContainer == null) {
        break missingId;
      }

      id = R.id.wizard_cv_progress_bar;
      ImageView wizardCvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvProgressBar == null) {
        break missingId;
      }

      id = R.id.wizard_cv_scroll;
      ScrollView wizardCvScroll = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvScroll == null) {
        break missingId;
      }

      id = R.id.wizard_cv_section_buttons;
      LinearLayout wizardCvSectionButtons = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvSectionButtons == null) {
        break missingId;
      }

      id = R.id.wizard_cv_section_current_item_of_total_items;
      CustomTextView wizardCvSectionCurrentItemOfTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvSectionCurrentItemOfTotalItems == null) {
        break missingId;
      }

      id = R.id.wizard_cv_section_discard_btn;
      CustomButton wizardCvSectionDiscardBtn = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvSectionDiscardBtn == null) {
        break missingId;
      }

      id = R.id.wizard_cv_section_header;
      RelativeLayout wizardCvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvSectionHeader == null) {
        break missingId;
      }

      id = R.id.wizard_cv_section_save_btn;
      CustomButton wizardCvSectionSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvSectionSaveBtn == null) {
        break missingId;
      }

      id = R.id.wizard_cv_section_title;
      CustomTextView wizardCvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvSectionTitle == null) {
        break missingId;
      }

      id = R.id.wizard_cv_toolbar;
      RelativeLayout wizardCvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvToolbar == null) {
        break missingId;
      }

      id = R.id.wizard_cv_toolbar_close;
      ImageView wizardCvToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (wizardCvToolbarClose == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws if the root is not a
      // ConstraintLayout.
      return new ActivityWizardCvBinding((ConstraintLayout) rootView, wizardCvFragmentContainer,
          wizardCvProgressBar, wizardCvScroll, wizardCvSectionButtons,
          wizardCvSectionCurrentItemOfTotalItems, wizardCvSectionDiscardBtn, wizardCvSectionHeader,
          wizardCvSectionSaveBtn, wizardCvSectionTitle, wizardCvToolbar, wizardCvToolbarClose);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a failed toolbar lookup yields a name ending in id/wizard_cv_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
