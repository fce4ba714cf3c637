/*
 * Loads the app list through Today_viewmodel, hands it to AppsAdapter and keeps save_appdata
 * pointing at the list whose flags are toggled, whether it came from the initial load or from a
 * Save_applist report. The selected count in the header is recomputed with
 * Utils.Selected_Block_App1 after each load or report. Save and Done share one debounced handler
 * that writes the selection and the rebuilt home list and then asks the host to switch to Home;
 * with nothing selected it shows a toast instead.
 */
package com.elrenor.socialguardian.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.AppsAdapter;
import com.elrenor.socialguardian.interfaces.AddAppinterfaces;
import com.elrenor.socialguardian.interfaces.HomeClick;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.mvvm.Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Today_viewmodelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * "Add apps" tab of the dashboard: lists the installed apps with their flags from the added-apps
 * list, and saves the choice before going back to Home. The host must be DashboardActivity, since
 * AppsAdapter shows rewarded ads through it and Home is reached through HomeClick.
 */
public class ActivateListFragment extends Fragment implements View.OnClickListener, AddAppinterfaces {
    RecyclerView rvData;
    ProgressBar progressbar;
    TextView tv_app_count, btndone;
    AppCompatButton btnSave;
    LinearLayout llHeder;
    LinearLayoutManager linearLayoutManager;
    Today_viewmodel todayViewmodel;
    /**
     * Starts empty, so a tap before the list has loaded finds no selection and only shows the
     * toast.
     */
    List<Appdata> save_appdata = new ArrayList<>();
    /**
     * Time of the last accepted Save or Done tap, in SystemClock.elapsedRealtime milliseconds.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_list, container, false);
        initUI(view);

        Today_Repository repository = new Today_Repository();
        Today_viewmodelFactory factory = new Today_viewmodelFactory(repository);
        // Scoped to this fragment, so the same view model is returned for this fragment across
        // configuration changes.
        todayViewmodel = new ViewModelProvider(this, factory).get(Today_viewmodel.class);
        // true: the flags come from the saved added-apps list.
        todayViewmodel.get_App_List(getActivity(), true).observe(getViewLifecycleOwner(), model -> {
            progressbar.setVisibility(View.GONE);
            // If the callback arrives after the fragment has left its activity, or the result is
            // null, only the progress bar is hidden and nothing else changes.
            if (getActivity() != null && model != null) {
                rvData.setVisibility(View.VISIBLE);
                // The adapter changes the flags in this same list, so saving it keeps every toggle.
                save_appdata = model.getAppdata();
                setAppCount(save_appdata);
                AppsAdapter adapter = new AppsAdapter(getActivity(), model.getAppsList(), model.getAppdata(), this);
                rvData.setAdapter(adapter);
            }
        });
        return view;
    }

    private void initUI(View view) {
        rvData = view.findViewById(R.id.rvData);
        progressbar = view.findViewById(R.id.progressbar);
        tv_app_count = view.findViewById(R.id.tv_app_count);
        btndone = view.findViewById(R.id.btndone);
        btnSave = view.findViewById(R.id.btnSave);
        llHeder = view.findViewById(R.id.llHeder);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemAnimator(new DefaultItemAnimator());
        progressbar.setVisibility(View.VISIBLE);
        btnSave.setOnClickListener(this);
        btndone.setOnClickListener(this);
    }

    private void setAppCount(List<Appdata> appdata) {
        // The label shows the size of the list Utils.Selected_Block_App1 returns for this data,
        // e.g. three selected apps give "(3)"; zero hides it.
        int count = Utils.Selected_Block_App1(getActivity(), appdata).size();
        if (count > 0) {
            tv_app_count.setText("(" + count + ")");
            tv_app_count.setVisibility(View.VISIBLE);
        } else {
            tv_app_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave || v.getId() == R.id.btndone) {
            // Taps closer together than Utils.CLICK_EVENT_DELAY are dropped, so a double tap does
            // not save twice or switch to Home twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (getActivity() != null) {
                // Saving needs at least one selected app; with none, the stored added-apps list is
                // left as it was.
                if (Utils.Selected_Block_App1(getActivity(), save_appdata).size() > 0) {
                    Utils.setAddapplist(getActivity(), save_appdata);
                    // The home list is rebuilt from the new selection, as DashboardActivity does
                    // on creation.
                    Utils.setHome_Addapplist(getActivity(), Utils.Home_Applist(getActivity()));
                    // A host without HomeClick still gets the save, just no switch to Home.
                    if (getActivity() instanceof HomeClick) {
                        ((HomeClick) getActivity()).homeMethod();
                    }
                } else {
                    Toast.makeText(getActivity(), "Select Apps", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void Save_applist(List<Appdata> appdata) {
        // Called through the AddAppinterfaces reference handed to AppsAdapter; replacing the
        // reference means the next Save writes the list last reported.
        save_appdata = appdata;
        setAppCount(appdata);
    }
}
