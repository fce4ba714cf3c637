/*
 * Shows four notification switches and a time label. Each switch writes its state under its own
 * preference key in Utils as the string "true" or "false". The time label opens a 24-hour
 * TimePickerDialog. onCreateView binds the views and attaches every listener, then onResume reads
 * the four keys back into the switches, so the stored choices reappear whenever the screen is
 * shown again. The back row replaces the container with SettingFragment through the manager held
 * in Utils.getfragment.
 */
package com.elrenor.socialguardian.fragments;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;

import java.util.Calendar;

public class ScheduleNotificationFragment extends Fragment implements View.OnClickListener {
    LinearLayout llBack;
    SwitchCompat swBlock, swReApp, swReach, swEnd;
    TextView tvDate;
    /**
     * Read once when the fragment object is created, so the picker opens at that moment's hour and
     * minute rather than the current time; picked values are never written back into it.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Built in onCreateView and handed to each TimePickerDialog; it only puts the picked time into
     * tvDate and saves nothing.
     */
    TimePickerDialog.OnTimeSetListener time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_schedule_notification, container, false);
        swEnd = view.findViewById(R.id.swEnd);
        swBlock = view.findViewById(R.id.swBlock);
        swReApp = view.findViewById(R.id.swReApp);
        swReach = view.findViewById(R.id.swReach);
        tvDate = view.findViewById(R.id.tvDate);
        llBack = view.findViewById(R.id.llBack);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips navigation once the fragment is detached; addToBackStack lets the back key
                // return here from the settings screen.
                if (getActivity() != null) {
                    Fragment fragment = new SettingFragment();
                    FragmentTransaction transaction = Utils.getfragment.beginTransaction();
                    transaction.replace(R.id.container, fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            }
        });
        time = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Hour and minute are joined as plain integers, e.g. 14 and 30 give 14:30.
                tvDate.setText(hourOfDay + ":" + minute);
            }
        };
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final true selects 24-hour mode, which matches the 0 to 23 hourOfDay value
                // written into tvDate.
                TimePickerDialog dialog = new TimePickerDialog(getActivity(), time, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                dialog.show();

            }
        });
        // State is stored as a string, not a boolean; onResume compares against "true", so these
        // literals must stay in step with that check.
        swEnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.setPrefrence(getActivity(), Utils.AFTER_END, "true");
                } else {
                    Utils.setPrefrence(getActivity(), Utils.AFTER_END, "false");
                }
            }
        });
        swBlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.setPrefrence(getActivity(), Utils.BLOCK_NOTI_APP, "true");
                } else {
                    Utils.setPrefrence(getActivity(), Utils.BLOCK_NOTI_APP, "false");
                }
            }
        });
        swReApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.setPrefrence(getActivity(), Utils.SHOW_RE_APP, "true");
                } else {
                    Utils.setPrefrence(getActivity(), Utils.SHOW_RE_APP, "false");
                }
            }
        });
        swReach.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.setPrefrence(getActivity(), Utils.LIMIT_REACH, "true");
                } else {
                    Utils.setPrefrence(getActivity(), Utils.LIMIT_REACH, "false");
                }
            }
        });
        return view;
    }

    /**
     * Required by View.OnClickListener, but no view in this fragment registers the fragment
     * itself, so nothing here routes clicks to it.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // setChecked fires the listeners attached in onCreateView whenever the state differs, so
        // restoring writes the same value straight back; any stored string other than "true"
        // leaves the switch off.
        swReach.setChecked(Utils.getPrefrence(getActivity(), Utils.LIMIT_REACH).equals("true") ? true : false);
        swReApp.setChecked(Utils.getPrefrence(getActivity(), Utils.SHOW_RE_APP).equals("true") ? true : false);
        swBlock.setChecked(Utils.getPrefrence(getActivity(), Utils.BLOCK_NOTI_APP).equals("true") ? true : false);
        swEnd.setChecked(Utils.getPrefrence(getActivity(), Utils.AFTER_END).equals("true") ? true : false);
    }
}
