/*
 * Gives typed access to seven required views inside one layout whose root is a RelativeLayout.
 * inflate builds the view tree from a layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind finds each child by id and hands them, with the root, to the private
 * constructor. bind is the constructor's only caller and returns only after every lookup succeeds,
 * so each public field of an instance refers to a found view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentWizardVideoInfoBinding {
  /**
   * Private and typed as RelativeLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextViewComponent wizardVideoInfoFormatText;

  @NonNull
  public final CustomTextViewComponent wizardVideoInfoSubtitle;

  @NonNull
  public final LinearLayout wizardVideoInfoTipsGrid;

  @NonNull
  public final CustomTextViewComponent wizardVideoInfoTitle;

  @NonNull
  public final ImageView wizardVideoInfoToolbarCloseIcon;

  @NonNull
  public final CustomButton wizardVideoWelcomeSelectVideoButton;

  @NonNull
  public final CustomButton wizardVideoWelcomeUploadVideoButton;

  /**
   * Stores its arguments without checking them; the non-null guarantee rests on bind having
   * already rejected any missing view.
   */
  private FragmentWizardVideoInfoBinding(@NonNull RelativeLayout rootView,
                                         @NonNull CustomTextViewComponent wizardVideoInfoFormatText,
                                         @NonNull CustomTextViewComponent wizardVideoInfoSubtitle,
                                         @NonNull LinearLayout wizardVideoInfoTipsGrid,
                                         @NonNull CustomTextViewComponent wizardVideoInfoTitle,
                                         @NonNull ImageView wizardVideoInfoToolbarCloseIcon,
                                         @NonNull CustomButton wizardVideoWelcomeSelectVideoButton,
                                         @NonNull CustomButton wizardVideoWelcomeUploadVideoButton) {
    this.rootView = rootView;
    this.wizardVideoInfoFormatText = wizardVideoInfoFormatText;
    this.wizardVideoInfoSubtitle = wizardVideoInfoSubtitle;
    this.wizardVideoInfoTipsGrid = wizardVideoInfoTipsGrid;
    this.wizardVideoInfoTitle = wizardVideoInfoTitle;
    this.wizardVideoInfoToolbarCloseIcon = wizardVideoInfoToolbarCloseIcon;
    this.wizardVideoWelcomeSelectVideoButton = wizardVideoWelcomeSelectVideoButton;
    this.wizardVideoWelcomeUploadVideoButton = wizardVideoWelcomeUploadVideoButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it only to build layout parameters for the
    // root; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_wizard_video_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it and skips the
    // constructor; reaching the return means all seven views were found.
    missingId: {
      // Lookups run in this fixed order and the first missing view ends them, so only that one is
      // reported. If the format text and subtitle are found but the tips grid is not, id still
      // holds the tips grid id when the block is left.
      id = R.id.wizard_video_info_format_text;
      CustomTextViewComponent wizardVideoInfoFormatText = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoInfoFormatText == null) {
        break missingId;
      }

      id = R.id.wizard_video_info_subtitle;
      CustomTextViewComponent wizardVideoInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.wizard_video_info_tips_grid;
      LinearLayout wizardVideoInfoTipsGrid = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoInfoTipsGrid == null) {
        break missingId;
      }

      id = R.id.wizard_video_info_title;
      CustomTextViewComponent wizardVideoInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoInfoTitle == null) {
        break missingId;
      }

      id = R.id.wizard_video_info_toolbar_close_icon;
      ImageView wizardVideoInfoToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoInfoToolbarCloseIcon == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_select_video_button;
      CustomButton wizardVideoWelcomeSelectVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeSelectVideoButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_welcome_upload_video_button;
      CustomButton wizardVideoWelcomeUploadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoWelcomeUploadVideoButton == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type throws
      // ClassCastException here even though every child was found.
      return new FragmentWizardVideoInfoBinding((RelativeLayout) rootView, wizardVideoInfoFormatText,
          wizardVideoInfoSubtitle, wizardVideoInfoTipsGrid, wizardVideoInfoTitle,
          wizardVideoInfoToolbarCloseIcon, wizardVideoWelcomeSelectVideoButton,
          wizardVideoWelcomeUploadVideoButton);
    }
    // getResourceName turns the id left by the failed lookup into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
