package renteto.randstad_candidates.features.myrandstad.cvlist.menubottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import es.randstad.empleo.R;

/**
 * Bottom sheet with download, delete and cancel buttons. It forwards each click to the callback.
 */
public class CvListMenuBottomFragment extends BottomSheetDialogFragment {

  private CvListMenuBottomContract.OnMenuBottomCallback bottomMenuItemClickListener;

  /**
   * Only the other constructor sets the callback. Here it stays null, and the click handlers skip
   * it while it is unset.
   */
  public CvListMenuBottomFragment() {
  }

  public CvListMenuBottomFragment(CvListMenuBottomContract.OnMenuBottomCallback onMenuBottomCallback) {
    this.bottomMenuItemClickListener = onMenuBottomCallback;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager attaches the returned view itself.
    final View view = inflater.inflate(R.layout.fragment_cv_list_menu_bottom, container, false);
    // Binding connects the @OnClick methods below to the matching buttons in this layout.
    ButterKnife.bind(this, view);

    return view;
  }

  /**
   * Executed when the download button is clicked
   */
  @OnClick(R.id.cv_bottom_menu_download)
  public void onDownloadClick() {
    // The listener is only called when it has been set through the constructor.
    if (bottomMenuItemClickListener != null) {
      bottomMenuItemClickListener.onMenuDownloadClick();
    }
  }

  /**
   * Executed when the delete button is clicked
   */
  @OnClick(R.id.cv_bottom_menu_delete)
  public void onDeleteClick() {
    if (bottomMenuItemClickListener != null) {
      bottomMenuItemClickListener.onMenuDeleteClick();
    }
  }

  /**
   * Executed when the cancel button is clicked
   */
  @OnClick(R.id.cv_bottom_menu_cancel)
  public void onCancelClick() {
    if (bottomMenuItemClickListener != null) {
      bottomMenuItemClickListener.onMenuCancelClick();
    }
  }
}
