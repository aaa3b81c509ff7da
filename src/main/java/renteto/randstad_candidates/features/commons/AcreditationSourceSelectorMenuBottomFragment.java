/*
 * Bottom-sheet dialog fragment that shows a source selector menu with camera, file and cancel
 * options. onCreateDialog makes the sheet open fully expanded once it is shown. setupDialog
 * inflates the menu layout as the dialog content, binds the click handlers through ButterKnife and
 * makes the content's parent container transparent.
 */
package renteto.randstad_candidates.features.commons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;

public class AcreditationSourceSelectorMenuBottomFragment extends BottomSheetDialogFragment {
    public AcreditationSourceSelectorMenuBottomFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The cast relies on the BottomSheetDialogFragment super implementation returning a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener runs when the dialog is shown, so design_bottom_sheet is looked up in the
        // displayed dialog; setting STATE_EXPANDED there opens the sheet at full height instead of
        // its default state.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null parent, so the layout is not attached here; setContentView on the
        // next line places it in the dialog's container.
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.acreditations_source_selector_menu, null);
        dialog.setContentView(contentView);
        // Attaches the three click handlers below to views inside contentView. The next line
        // depends on setContentView having run first, since contentView has a parent only once it
        // sits in the dialog's container.
        ButterKnife.bind(this, contentView);

        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(RandstadApplication.getContext(), android.R.color.transparent));
    }
    @OnClick(R.id.acreditation_source_selector_camera)
    void onCameraClick() {
        throw null;
    }

    @OnClick(R.id.acreditation_source_selector_file)
    void onFileClick() {
        throw null;
    }

    @OnClick(R.id.add_experience_menu_cancel)
    void onCancelClick() {
        throw null;
    }
}
