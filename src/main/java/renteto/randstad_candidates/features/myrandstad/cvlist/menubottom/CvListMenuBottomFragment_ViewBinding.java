/*
 * Wires the three menu buttons of the CV list bottom sheet to the fragment's click handlers, and
 * undoes that wiring on unbind. The constructor looks up each view by id and fails if one is
 * missing. It keeps each view so that unbind can clear its listener.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.menubottom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class CvListMenuBottomFragment_ViewBinding implements Unbinder {
  private CvListMenuBottomFragment target;

  /**
   * Kept only so that unbind can detach the download button's listener. The next two fields serve
   * the same purpose for delete and cancel.
   */
  private View view7f0a01b2;

  private View view7f0a01b1;

  private View view7f0a01b0;

  public CvListMenuBottomFragment_ViewBinding(final CvListMenuBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the text names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.cv_bottom_menu_download, "method 'onDownloadClick'");
    view7f0a01b2 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it already handled, so a
    // double tap calls onDownloadClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_bottom_menu_delete, "method 'onDeleteClick'");
    view7f0a01b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_bottom_menu_cancel, "method 'onCancelClick'");
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is the only marker that
    // the bindings are still live.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
  }
}
