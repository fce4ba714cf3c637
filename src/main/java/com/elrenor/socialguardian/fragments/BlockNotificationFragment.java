/*
 * Lists blocked notifications loaded once from Utils when the fragment is created. If the list is
 * non-empty it goes into a RecyclerView through BlockNotiAdapter; otherwise only the empty-state
 * text is shown. The back icon replaces the container with SettingFragment.
 */
package com.elrenor.socialguardian.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.BlockNotiAdapter;
import com.elrenor.socialguardian.model.BlockedNotification_s;

import java.util.List;

public class BlockNotificationFragment extends Fragment implements View.OnClickListener {
    List<BlockedNotification_s> blockedNotifications;
    TextView tvNoData;
    Context context;
    ImageView iv_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Loaded in onCreate rather than onCreateView, so a view rebuilt for the same fragment
        // instance reuses this list without reading storage again.
        blockedNotifications = Utils.getblock_notification_List(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_block_notification, container, false);
        RecyclerView rvData = view.findViewById(R.id.rvData);
        iv_back = view.findViewById(R.id.iv_back);
        tvNoData = view.findViewById(R.id.tvNoData);
        iv_back.setOnClickListener(this);


        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip a relayout on such changes.
        rvData.setHasFixedSize(true);
        rvData.setItemAnimator(new DefaultItemAnimator());
        // When the list is empty no adapter is set at all, and only tvNoData is visible.
        if (blockedNotifications.size() > 0) {
            rvData.setAdapter(new BlockNotiAdapter(context, blockedNotifications));
            rvData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            rvData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

        return view;

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            if (getActivity() != null) {
                // Goes back by putting a new SettingFragment in the container through the shared
                // Utils.getfragment manager, on the back stack.
                Fragment statistics_Fragment = new SettingFragment();
                FragmentTransaction fragmentTransaction = Utils.getfragment.beginTransaction();
                fragmentTransaction.replace(R.id.container, statistics_Fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
    }
}
