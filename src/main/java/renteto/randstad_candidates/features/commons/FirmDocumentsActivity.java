/*
 * Activity that shows the activity_firm_screen_advise layout and reports a two-way choice to the
 * activity that started it. The close icon and the back button both finish with RESULT_CANCELED,
 * and the go-to-firm button finishes with RESULT_OK. Both results carry an empty Intent.
 */
package renteto.randstad_candidates.features.commons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.base.BaseActivity;

public class FirmDocumentsActivity extends BaseActivity {
    @BindView(R.id.close_icon)
    ImageButton closeIcon;
    @BindView(R.id.go_to_firm_button)
    Button goToFirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_screen_advise);
        // Must follow setContentView so that the close and go-to-firm views exist when they are
        // bound.
        ButterKnife.bind(this);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the close handler, so leaving with back gives the same RESULT_CANCELED
        // as the close icon.
        onCloseFirmClick();
    }

    @OnClick(R.id.close_icon)
    void onCloseFirmClick(){
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @OnClick(R.id.go_to_firm_button)
    void goToFirmClick(){
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
