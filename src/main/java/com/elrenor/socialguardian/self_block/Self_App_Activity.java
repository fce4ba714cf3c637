/*
 * Screen where the user picks apps for self-blocking. On creation it preloads any previously saved
 * self-block selection and builds the view model. It then observes the self app list, showing
 * either a list adapter or an empty-state text. Each change made in the adapter comes back through
 * Save_applist, which replaces the held selection and updates the count label and the save button.
 * Pressing save stores the selection through Utils and moves on to Self_UsageTimeActivity, but
 * only when at least one app is selected. onResume sends the user to AttentionActivity when the
 * "open_app" preference is "true".
 */
package com.elrenor.socialguardian.self_block;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.goal_base.Inc_AppBlockAdapter;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.mvvm.Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Self_App_Activity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback, Block_AddAppinterfaces {
    AppCompatButton btnSave;
    RecyclerView rvData;
    LinearLayoutManager linearLayoutManager;
    ImageView iv_back;
    /**
     * Holds the selection that save will persist. It is replaced, not merged, on each adapter
     * callback.
     */
    List<Appdata> save_appdata=new ArrayList<>();
    boolean update_app=false;
    ProgressBar progressbar;
    TextView tv_app_count,tv_notext;
    Today_viewmodel todayViewmodel;
    LinearLayout lv_main_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_self_app);
        initUI();
        // When a saved self-block list already has selected apps, it becomes the starting
        // selection and the save button shows the "continue" label. Otherwise the button keeps its
        // layout default until the user makes a selection.
        if(Utils.Selected_Block_App1(getApplicationContext(),Utils.getBlockedAppList_self(this)).size()!=0) {

            save_appdata = Utils.getBlockedAppList_self(this);
            update_app = true;
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setText(getResources().getString(R.string.continue1));
        }
        Today_Repository todayRepository=new Today_Repository();
        Today_viewmodelFactory factory = new Today_viewmodelFactory(todayRepository);
        todayViewmodel = new ViewModelProvider(this,factory).get(Today_viewmodel.class);
        // Sets the ON_BACK_EVENT flag to true each time this screen is created.
        Utils.setPrefrence_boolean(this,Utils.ON_BACK_EVENT,true);
        // Each emission rebuilds the whole adapter, so any position the list had scrolled to is
        // not kept between emissions.
        todayViewmodel.get_App_List_self(this).observe(
                this, model -> {
                    if (model.getAppsList().size() > 0) {
                        progressbar.setVisibility(View.GONE);
                        rvData.setVisibility(View.VISIBLE);
                        // The label shows how many apps Utils.Selected_Block_App1 reports, wrapped
                        // in parentheses. For example, 3 gives "(3)". It is hidden when that count
                        // is zero.
                        if (Utils.Selected_Block_App1(getApplicationContext(), model.getAppdata()).size() > 0) {
                            tv_app_count.setText("(" + Utils.Selected_Block_App1(getApplicationContext(), model.getAppdata()).size() + ")");
                            tv_app_count.setVisibility(View.VISIBLE);
                        } else {
                            tv_app_count.setVisibility(View.GONE);
                        }
                        tv_notext.setVisibility(View.GONE);
                        lv_main_layout.setVisibility(View.VISIBLE);
                        // Passing this activity as the last argument is how selection changes from
                        // the list reach Save_applist.
                        Inc_AppBlockAdapter categoryAdapter=new Inc_AppBlockAdapter(Self_App_Activity.this, model.getAppsList(), model.getAppdata(),Self_App_Activity.this);
                        rvData.setAdapter(categoryAdapter);
                    } else {
                        progressbar.setVisibility(View.GONE);
                        tv_app_count.setText("");
                        tv_app_count.setVisibility(View.GONE);
                        tv_notext.setVisibility(View.VISIBLE);
                        lv_main_layout.setVisibility(View.GONE);
                    }
                });
    }
    private void initUI() {
        progressbar=findViewById(R.id.progressbar);
        tv_app_count=findViewById(R.id.tv_app_count);
        btnSave=findViewById(R.id.btnSave);
        rvData=findViewById(R.id.rvData);
        lv_main_layout=findViewById(R.id.lv_main_layout);
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_notext=findViewById(R.id.tv_notext);
        linearLayoutManager=new LinearLayoutManager(this);
        rvData.setHasFixedSize(true);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setLayoutManager(linearLayoutManager);
        // Keeps up to 500 item views cached, so scrolling back over recent rows does not rebind
        // them.
        rvData.setItemViewCacheSize(500);
        btnSave.setOnClickListener(this);
        iv_back.setVisibility(View.VISIBLE);
    }
    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every return to the screen. The redirect also finishes this screen,
        // so going back from AttentionActivity does not return here.
        if(Utils.getPrefrence(getApplicationContext(),"open_app").equals("true")) {
            startActivity(new Intent(Self_App_Activity.this, AttentionActivity.class));
            finish();

        }
    }
    /**
     * Returns only the largest non-zero unit, with two-digit padding. For example, 3,725,000 ms
     * gives "01h", 125,000 ms gives "02m", and 0 gives "00s". Hours are not wrapped, so 90 hours
     * gives "90h".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave){
            // The selection is stored and the screen moves on only when the filter finds at least
            // one selected app. Otherwise a toast asks the user to select apps and nothing is
            // saved.
            if(Utils.Selected_Block_App1(getApplicationContext(),save_appdata).size()>0) {
                Utils.setBlockedAppList_self(getApplicationContext(), save_appdata);
                startActivity(new Intent(getApplicationContext(), Self_UsageTimeActivity.class));
                finish();
            } else {
                Toast.makeText(getApplicationContext(),"Select Apps",Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.iv_back){
            finish();
        }

    }
    @Override
    public void onBackPressed() {
    // finish() runs before the default back handling, so the screen closes even if the default
    // handling would not close it.
    finish();
        super.onBackPressed();
    }
    @Override
    public void Save_applist(List<Appdata> appdataList) {
        // A non-empty list shows the save button and updates the count. The count label is hidden
        // when the filter finds no selected apps.
        if(appdataList.size()>0){
            if(Utils.Selected_Block_App1(getApplicationContext(),appdataList).size()>0) {
                tv_app_count.setText("(" + Utils.Selected_Block_App1(getApplicationContext(), appdataList).size() + ")");
                tv_app_count.setVisibility(View.VISIBLE);
            }
            else {
                tv_app_count.setVisibility(View.GONE);
            }
            save_appdata=new ArrayList<>();
            btnSave.setVisibility(View.VISIBLE);
            save_appdata=appdataList;
            update_app=true;
        }
        else {

            save_appdata=new ArrayList<>();
            btnSave.setVisibility(View.GONE);
            save_appdata=appdataList;
            update_app=true;
            tv_app_count.setVisibility(View.GONE);
        }


    }

    @Override
    public void onRewardedAdCompleted() {

    }
}
