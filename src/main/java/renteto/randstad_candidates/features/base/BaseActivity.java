package renteto.randstad_candidates.features.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import dagger.hilt.android.AndroidEntryPoint;

import es.randstad.empleo.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import renteto.randstad_candidates.analytics.Analytics;
import renteto.randstad_candidates.analytics.events.Event;
import renteto.randstad_candidates.model.remoteconfig.RemoteConfigDto;
import renteto.randstad_candidates.utils.DialogSetup;
import renteto.randstad_candidates.utils.dialog.ProgressDialog;
import renteto.randstad_candidates.utils.dialog.RDialog;
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface;
import renteto.randstad_candidates.utils.dialog.RandstadDialog;
import renteto.randstad_candidates.utils.dialog.RandstadDialogFragment;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils;

/**
 * Base of the View-based screens: progress overlay, alert dialogs, dialog fragments, skeleton
 * placeholders and analytics for the activity and its BaseFragments, and the remote-config message
 * (shown through basePresenter while the screen is in front).
 */
@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity implements BaseContract.View {
  public BaseActivity() {
  }

  @Inject
  public Analytics analytics;

  @Inject
  public RandstadConfigManager randstadConfigManager;

  @Inject
  public PreferencesManager preferencesManager;

  @Inject
  public CandidateInfoManager candidateInfoManager;

  @Inject
  public BaseContract.Presenter basePresenter;

  private ProgressDialog progressDialog;

  private RandstadDialog randstadDialog;

  private RandstadDialogFragment randstadDialogFragment;

  private RDialog rDialog;

  private boolean showingConfigInfo = false;

  private final List<ViewSkeletonScreen> skeletonArray = new ArrayList<>();

  /**
   * RemoteConfigUtils broadcasts each new remote config under "remoteConfig".
   */
  private final BroadcastReceiver remoteConfigReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      RemoteConfigDto remoteConfigDto = intent.getParcelableExtra("remoteConfigDto");
      if (remoteConfigDto != null && basePresenter != null) {
        basePresenter.validateRemoteConfig(remoteConfigDto);
      }
    }
  };

  /**
   * Id of the view that holds this screen's fragments; 0 when it holds none.
   */
  public int getContainerId() {
    return 0;
  }

  /**
   * Puts fragment in the container of getContainerId(), under tag: keepVisible adds it over the
   * one shown, else it replaces it; addToBackStack keeps the previous one for the back button.
   */
  public void show(Fragment fragment, boolean keepVisible, String tag, boolean addToBackStack) {
    if (!checkContextAvailabilty()) return;
    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    if (keepVisible) {
      transaction.add(getContainerId(), fragment, tag);
    } else {
      transaction.replace(getContainerId(), fragment, tag);
    }
    if (addToBackStack) transaction.addToBackStack(tag);
    transaction.commit();
  }

  public void show(Fragment fragment, boolean keepVisible, String tag) {
    show(fragment, keepVisible, tag, false);
  }

  public void show(Fragment fragment, boolean keepVisible) {
    show(fragment, keepVisible, null, false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    LocalBroadcastManager.getInstance(this).registerReceiver(remoteConfigReceiver, new IntentFilter("remoteConfig"));
  }

  @Override
  protected void onPause() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(remoteConfigReceiver);
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Dialogs still showing would leak the window.
    showProgressDialog(false);
    dismissDialog();
    dismissRDialog();
    super.onDestroy();
  }

  /**
   * True while dialogs and fragment transactions can still be started on this activity.
   */
  public boolean checkContextAvailabilty() {
    return !isFinishing() && !isDestroyed() && !getSupportFragmentManager().isStateSaved();
  }

  /**
   * Progress
   */
  public void showProgressDialog(boolean show) {
    if (show) {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(this);
      }
      if (!progressDialog.isShowing() && !isFinishing()) {
        progressDialog.showProgress();
      }
    } else if (progressDialog != null) {
      progressDialog.closeProgressByTimeOut();
      if (progressDialog.isShowing()) {
        progressDialog.closeProgress();
      }
    }
  }

  /**
   * Alert dialogs: one at a time, a new one replaces the one showing.
   */
  public void showDialog(RandstadAlertDialogInterface.OnRandstadDialogListener listener, DialogSetup dialogSetup) {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    dismissDialog();
    randstadDialog = new RandstadDialog(this, listener, dialogSetup);
    randstadDialog.show();
  }

  public void dismissDialog() {
    if (randstadDialog != null && randstadDialog.isShowing()) {
      randstadDialog.dismiss();
    }
    randstadDialog = null;
  }

  /**
   * Shows fragment inside a dialog; the fragment receives baseFragmentComns.
   */
  public void showDialogFragment(Fragment fragment, BaseFragmentComns baseFragmentComns) {
    if (!checkContextAvailabilty()) return;
    dismissDialogFragment();
    randstadDialogFragment = new RandstadDialogFragment(fragment, baseFragmentComns);
    randstadDialogFragment.show(getSupportFragmentManager(), "RANDSTAD_DIALOG_FRAGMENT");
  }

  public void dismissDialogFragment() {
    if (randstadDialogFragment != null) {
      randstadDialogFragment.dismissAllowingStateLoss();
      randstadDialogFragment = null;
    }
  }

  public void sendAnalyticsEvent(Event event) {
    if (event != null) {
      analytics.sendEvent(event);
    }
  }

  /**
   * Skeleton: view is covered by the layout viewNumber until hideSkeleton.
   */
  public void addViewToSkeletonArray(View view, int viewNumber) {
    addViewToSkeletonArray(view, viewNumber, R.color.randstadGrey00);
  }

  public void addViewToSkeletonArray(View view, int viewNumber, int skeletonColor) {
    skeletonArray.add(Skeleton.bind(view)
        .load(viewNumber)
        .angle(10)
        .color(skeletonColor)
        .duration(2000)
        .show());
  }

  public void hideSkeleton() {
    for (ViewSkeletonScreen skeletonScreen : skeletonArray) {
      skeletonScreen.hide();
    }
    skeletonArray.clear();
  }

  // BaseContract.View

  @Override
  public boolean isCurrentlyRDialogShowing() {
    return rDialog != null && rDialog.isShowing();
  }

  @Override
  public boolean getCurrentlyShowingConfigInfo() {
    return showingConfigInfo && isCurrentlyRDialogShowing();
  }

  /**
   * Called after each remote config check; the screen carries on as it was.
   */
  @Override
  public void notifyFinishIntent() {
  }

  @Override
  public void showRDialog(Function0<Unit> onAccept, Function0<Unit> onCancel, DialogSetup setup) {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    dismissRDialog();
    rDialog = new RDialog(this, onAccept, onCancel, setup);
    showingConfigInfo = true;
    rDialog.show();
  }

  @Override
  public void dismissRDialog() {
    if (rDialog != null && rDialog.isShowing()) {
      rDialog.dismiss();
    }
    rDialog = null;
    showingConfigInfo = false;
  }

  @Override
  public void continueAppFlow() {
    RemoteConfigUtils.Companion.setAppContinue(true);
  }
}
