/*
 * Shows the schedule-template tab. The view and list layout are built once in onCreateView, and
 * each onResume reloads the stored schedule models and picks between the list and the empty-state
 * text. When the template store is empty, the code seeds it through Utils.set_Template and checks
 * again, so the list can appear on the first visit without waiting for another resume.
 */
package com.elrenor.socialguardian.Schedule_2;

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
import com.elrenor.socialguardian.Schedule_2.adapter.ScheduleTempListAdapter1;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Schedule_Model;

import java.util.List;

public class ScheduleTempFragment1 extends Fragment {
View root_view;
    TextView tvNoData;
    RecyclerView rvData;
    ImageView ivAdd;
    LinearLayoutManager linearLayoutManager;

    ScheduleTempListAdapter1 scheduleListAdapter;

    List<Schedule_Model> scheduleModelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_schedule_list, container, false);
        tvNoData = view.findViewById(R.id.tvNoData);
        ivAdd = view.findViewById(R.id.ivAdd);
        rvData = view.findViewById(R.id.rvData);
        // The layout manager is set up here so rvData is ready before onResume attaches an
        // adapter.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
        // getActivity() is null while the fragment is detached, and every Utils call below needs a
        // context, so nothing is refreshed in that state.
        if (getActivity() != null) {
            scheduleModelList = Utils.getSchedule_Model(getActivity());

            // Visibility is decided by the size of the template store, while the adapter is filled
            // from getSchedule_Model, which is a separate Utils read.
            if ((Utils.get_schedule_template(getActivity()).size() > 0)) {
                tvNoData.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
                // A new adapter is built on every resume, so changes saved on other screens show
                // when the user comes back to this tab.
                scheduleListAdapter = new ScheduleTempListAdapter1(getActivity(), scheduleModelList, getActivity());
                rvData.setAdapter(scheduleListAdapter);

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.GONE);
              // Templates are stored here, and the list is shown right away once they exist.
              Utils.set_Template(getActivity());
              if (Utils.get_schedule_template(getActivity()).size() > 0) {
                  // The model list is read again because the copy taken at the top of onResume
                  // predates set_Template.
                  scheduleModelList = Utils.getSchedule_Model(getActivity());
                  tvNoData.setVisibility(View.GONE);
                  rvData.setVisibility(View.VISIBLE);
                  scheduleListAdapter = new ScheduleTempListAdapter1(getActivity(), scheduleModelList, getActivity());
                  rvData.setAdapter(scheduleListAdapter);
              }

            }
        }
    }

}
