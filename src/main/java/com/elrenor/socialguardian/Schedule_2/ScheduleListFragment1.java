/*
 * Lists the saved schedules. onCreateView inflates the layout and sets up the RecyclerView as a
 * vertical list. onResume rereads the stored schedules each time, so edits made on other screens
 * appear on return. When the user has no schedule of their own, the list is hidden and the
 * empty-state views show instead.
 */
package com.elrenor.socialguardian.Schedule_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.adapter.ScheduleListAdapter1;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Schedule_Model;

import java.util.List;

/**
 * "My schedules" tab of Schedulelist_Activity. New schedules are added from the activity's own add
 * button, so this fragment only lists them and reloads on every resume.
 */
public class ScheduleListFragment1 extends Fragment {
    TextView tvNoData;
    RecyclerView rvData;
    ImageView ivAdd;
    LinearLayout llNoScheduleIcon;
    LinearLayoutManager linearLayoutManager;

    ScheduleListAdapter1 scheduleListAdapter;

    /**
     * The full stored list, templates included, reread on every resume.
     */
    List<Schedule_Model> scheduleModelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_list, container, false);
        tvNoData = view.findViewById(R.id.tvNoData);
        ivAdd = view.findViewById(R.id.ivAdd);
        rvData = view.findViewById(R.id.rvData);
        llNoScheduleIcon = view.findViewById(R.id.llNoScheduleIcon);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when no activity is attached, since the stored data is read through it; the
        // views then keep their last state.
        if (getActivity() != null) {
            scheduleModelList = Utils.getSchedule_Model(getActivity());

            // The empty state counts only the user's own schedules; the adapter gets the full list
            // and hides the template rows itself.
            if (Utils.get_schedule_Normal(getActivity()).size() > 0) {
                llNoScheduleIcon.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
                // A new adapter on each resume, given the activity both as context and as its
                // third argument.
                scheduleListAdapter = new ScheduleListAdapter1(getActivity(), scheduleModelList, getActivity());
                rvData.setAdapter(scheduleListAdapter);
            } else {
                // Example: two templates and no own schedule still show the empty state, since
                // only entries without the template flag count here.
                llNoScheduleIcon.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
            }
        }
    }

}
