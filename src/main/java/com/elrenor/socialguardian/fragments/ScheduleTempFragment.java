/*
 * Lists schedule templates in a vertical RecyclerView and seeds them on demand. onCreateView only
 * binds the views and sets up the layout manager. All data work runs in onResume, which seeds
 * templates through Utils.set_Template when none are stored. It then builds a fresh adapter over
 * the list from Utils.getSchedule_Model, or shows the empty label when templates are still
 * missing.
 */
package com.elrenor.socialguardian.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.ScheduleTempListAdapter;
import com.elrenor.socialguardian.model.Schedule_Model;

import java.util.List;

public class ScheduleTempFragment extends Fragment {


    List<Schedule_Model> scheduleModelList;
    LinearLayoutManager linearLayoutManager;
    RecyclerView rvData;
    TextView tvNoData;
    ImageView ivAdd;
    View root_view;
    ScheduleTempListAdapter scheduleListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_schedule_list, container, false);

        tvNoData = view.findViewById(R.id.tvNoData);
        ivAdd = view.findViewById(R.id.ivAdd);
        rvData = view.findViewById(R.id.rvData);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Seeding before the check below means the empty-label branch is reached only if
            // seeding stored nothing.
            if (Utils.get_schedule_template(getActivity()).size() == 0) {
                Utils.set_Template(getActivity());
            }
            scheduleModelList = Utils.getSchedule_Model(getActivity());
            if (Utils.get_schedule_template(getActivity()).size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
                // A new adapter is built on every resume, so the list shows whatever Utils holds
                // after returning from another screen; the activity fills both of the
                // constructor's context arguments.
                scheduleListAdapter = new ScheduleTempListAdapter(getActivity(), scheduleModelList, getActivity());

                rvData.setAdapter(scheduleListAdapter);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
                // Seeds templates when none exist.
                Utils.set_Template(getActivity());

            }
        }


    }

}
