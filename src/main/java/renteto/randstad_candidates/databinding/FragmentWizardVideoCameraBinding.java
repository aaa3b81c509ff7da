/*
 * Binds the views of the fragment_wizard_video_camera layout to typed fields under a
 * ConstraintLayout root. The fields are a texture view, a record button, a back button, a
 * chronometer with two time text views, and two relative layouts. inflate creates the view tree
 * from the layout and passes its root to bind, which resolves each child by id in a fixed order.
 * The holder is built only when every lookup succeeds, so callers can use the public fields
 * without null checks; otherwise bind throws before any instance exists.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomAutoFitTextureView;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentWizardVideoCameraBinding {
  /**
   * Kept private; getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton wizardVideoCameraBackButton;

  @NonNull
  public final Button wizardVideoCameraRecordButton;

  @NonNull
  public final CustomAutoFitTextureView wizardVideoCameraTextureView;

  @NonNull
  public final CustomTextView wizardVideoCameraTime;

  @NonNull
  public final Chronometer wizardVideoCameraTimeChrono;

  @NonNull
  public final CustomTextView wizardVideoCameraTimeTotal;

  @NonNull
  public final RelativeLayout wizardVideoCameraToolbarContainer;

  private FragmentWizardVideoCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton wizardVideoCameraBackButton,
      @NonNull Button wizardVideoCameraRecordButton,
      @NonNull CustomAutoFitTextureView wizardVideoCameraTextureView,
      @NonNull CustomTextView wizardVideoCameraTime,
      @NonNull Chronometer wizardVideoCameraTimeChrono,
      @NonNull CustomTextView wizardVideoCameraTimeTotal,
      @NonNull RelativeLayout wizardVideoCameraToolbarContainer) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.wizardVideoCameraBackButton = wizardVideoCameraBackButton;
    this.wizardVideoCameraRecordButton = wizardVideoCameraRecordButton;
    this.wizardVideoCameraTextureView = wizardVideoCameraTextureView;
    this.wizardVideoCameraTime = wizardVideoCameraTime;
    this.wizardVideoCameraTimeChrono = wizardVideoCameraTimeChrono;
    this.wizardVideoCameraTimeTotal = wizardVideoCameraTimeTotal;
    this.wizardVideoCameraToolbarContainer = wizardVideoCameraToolbarContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The addView below attaches the view when
    // attachToParent is true, so bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.fragment_wizard_video_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardVideoCameraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the last id
    // tried.
    int id;
    missingId: {
      // Example: if the layout has relativeLayout and the back button but no record button, id is
      // wizard_video_camera_record_button when the break happens, and the remaining five lookups
      // never run.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_back_button;
      ImageButton wizardVideoCameraBackButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraBackButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_record_button;
      Button wizardVideoCameraRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraRecordButton == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_texture_view;
      CustomAutoFitTextureView wizardVideoCameraTextureView = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraTextureView == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_time;
      CustomTextView wizardVideoCameraTime = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraTime == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_time_chrono;
      Chronometer wizardVideoCameraTimeChrono = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraTimeChrono == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_time_total;
      CustomTextView wizardVideoCameraTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraTimeTotal == null) {
        break missingId;
      }

      id = R.id.wizard_video_camera_toolbar_container;
      RelativeLayout wizardVideoCameraToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardVideoCameraToolbarContainer == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentWizardVideoCameraBinding((ConstraintLayout) rootView, relativeLayout,
          wizardVideoCameraBackButton, wizardVideoCameraRecordButton, wizardVideoCameraTextureView,
          wizardVideoCameraTime, wizardVideoCameraTimeChrono, wizardVideoCameraTimeTotal,
          wizardVideoCameraToolbarContainer);
    }
    // This point is reached only through a break, so id is the id of a view that was not found,
    // and the NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
