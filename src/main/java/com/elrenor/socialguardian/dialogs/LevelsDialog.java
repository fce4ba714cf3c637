/*
 * Bottom sheet that lets the user pick one of four protection levels and shows which one is stored
 * in the LEVELS preference. onResume reads that preference and highlights the matching row with
 * the green icon and the selected background, plus a tick for the first three rows. onClick
 * applies the same highlighting to a tapped row, reports the choice through LevelsClick.setLevels
 * and saves it. Levels 2 to 4 require the PAYMENT_CONFIRMATION or TWO_DAY_FREE flag; without
 * either, the premium dialog from Utils is shown and the sheet closes. Device admin state is
 * checked through DevicePolicyManager, with MyDeviceAdminReceiver as the admin component.
 */
package com.elrenor.socialguardian.dialogs;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.LevelsClick;
import com.elrenor.socialguardian.receivers.MyDeviceAdminReceiver;

public class LevelsDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Callback for the chosen level, supplied by the constructor or, after recreation through the
     * empty constructor, taken from a parent fragment that implements LevelsClick. While it is
     * null, taps still update the icons but neither call setLevels nor save the preference.
     */
    LevelsClick levelsClick;
    ImageView ivLevel1, ivLevel2, ivLevel3,ivLevel4;
    LinearLayout llLevels1, llLevels2, llLevels3,llLevels4;
    /**
     * There are three tick marks only; the fourth row has no tick view.
     */
    ImageView ivTick1, ivTick2, ivTick3;
    /**
     * Both admin fields are set in onCreate only when an activity is attached, and deviceActivate
     * relies on them.
     */
    DevicePolicyManager mDevicePolicyManager;
    ComponentName mComponentName;

    public LevelsDialog(LevelsClick levelsClick) {
        this.levelsClick = levelsClick;
    }

    public LevelsDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomSheetDialogTheme);
        if (levelsClick == null && getParentFragment() instanceof LevelsClick) {
            levelsClick = (LevelsClick) getParentFragment();
        }
        if (getActivity() != null) {
            mDevicePolicyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
            // This component names MyDeviceAdminReceiver as the admin whose activation is checked
            // and requested.
            mComponentName = new ComponentName(getActivity(), MyDeviceAdminReceiver.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_levels, container, false);


        ivLevel1 = view.findViewById(R.id.ivLevel1);
        ivLevel2 = view.findViewById(R.id.ivLevel2);
        ivLevel3 = view.findViewById(R.id.ivLevel3);
        ivLevel4 = view.findViewById(R.id.ivLevel4);

        llLevels1 = view.findViewById(R.id.llLevels1);
        llLevels2 = view.findViewById(R.id.llLevels2);
        llLevels3 = view.findViewById(R.id.llLevels3);
        llLevels4 = view.findViewById(R.id.llLevels4);

        ivTick1 = view.findViewById(R.id.ivTick1);
        ivTick2 = view.findViewById(R.id.ivTick2);
        ivTick3 = view.findViewById(R.id.ivTick3);


        // Only the four rows are clickable; the icons and ticks inside them are for display only.
        llLevels1.setOnClickListener(this);
        llLevels2.setOnClickListener(this);
        llLevels3.setOnClickListener(this);
        llLevels4.setOnClickListener(this);

        return view;
    }

    /**
     * If the receiver is not yet an active device admin, opens the system screen that asks the
     * user to activate it, with the activate_message string as the explanation. The result arrives
     * in onActivityResult with request code 0.
     */
    private void deviceActivate() {
        if (getActivity() != null) {
            if (!mDevicePolicyManager.isAdminActive(mComponentName)) {
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mComponentName);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getActivity().getResources().getString(R.string.activate_message));
                startActivityForResult(intent, 0);
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Any RESULT_OK shows the activated toast, and every other result, including the user
        // backing out, shows Failed. The requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(getActivity(), "Already Activated", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // Rebuilds the selection from the LEVELS preference each time the sheet resumes, so what
        // is shown matches what was last saved rather than what was last tapped.
        super.onResume();

        if (getActivity() != null) {

            // This is an exact string comparison. A stored value other than "Levels1" to
            // "Levels4", or an empty one, leaves every row unselected.
            if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels1")) {

                ivLevel1.setImageResource(R.drawable.ic_level_green);
                ivTick1.setVisibility(View.VISIBLE);
                llLevels1.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivTick1.setVisibility(View.GONE);
                ivLevel1.setImageResource(R.drawable.protect_3);
                llLevels1.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_01));

            }


            if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels2")) {
                ivLevel2.setImageResource(R.drawable.ic_level_green);
                ivTick2.setVisibility(View.VISIBLE);
                llLevels2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

            } else {
                ivTick2.setVisibility(View.GONE);
                ivLevel2.setImageResource(R.drawable.protect_3);
                llLevels2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_02));
            }


            if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels3")) {
                ivTick3.setVisibility(View.VISIBLE);
                ivLevel3.setImageResource(R.drawable.ic_level_green);

                llLevels3.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivTick3.setVisibility(View.GONE);
                ivLevel3.setImageResource(R.drawable.protect_3);
                llLevels3.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_03));

            }

            // Level 4 has no tick, so only its icon and background change.
            if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels4")) {
                ivLevel4.setImageResource(R.drawable.ic_level_green);

                llLevels4.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivLevel4.setImageResource(R.drawable.protect_3);
                llLevels4.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_03));

            }


        }
    }

    @Override
    public void onClick(View view) {

        // Level 1 needs no payment check, and the sheet is dismissed before the views are updated.
        if (view.getId() == R.id.llLevels1) {

            if (getActivity() != null) {
                dismiss();
                ivTick1.setVisibility(View.VISIBLE);
                ivTick2.setVisibility(View.GONE);
                ivTick3.setVisibility(View.GONE);

                ivLevel1.setImageResource(R.drawable.ic_level_green);
                llLevels1.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

                ivLevel2.setImageResource(R.drawable.protect_3);
                llLevels2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_02));

                ivLevel3.setImageResource(R.drawable.protect_3);
                llLevels3.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_03));

                // The callback and the preference write happen together, and only when a listener
                // exists.
                if (levelsClick != null) {
                    levelsClick.setLevels("Levels1");
                    Utils.setPrefrence(getActivity(), Utils.LEVELS, "Levels1");
                }

            }
        } else if (view.getId() == R.id.llLevels2) {

            if (getActivity() != null) {

                // Either a confirmed payment or the free trial flag unlocks level 2; the same pair
                // of flags gates levels 3 and 4.
                if (Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(getActivity(), Utils.TWO_DAY_FREE)) {

                    ivTick1.setVisibility(View.GONE);
                    ivTick2.setVisibility(View.VISIBLE);
                    ivTick3.setVisibility(View.GONE);

                    ivLevel1.setImageResource(R.drawable.protect_3);
                    llLevels1.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_01));

                    ivLevel2.setImageResource(R.drawable.ic_level_green);
                    llLevels2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

                    ivLevel3.setImageResource(R.drawable.protect_3);
                    llLevels3.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_03));

                    if (levelsClick != null) {
                        levelsClick.setLevels("Levels2");
                        Utils.setPrefrence(getActivity(), Utils.LEVELS, "Levels2");
                        dismiss();

                    }

                } else {
                    // For a locked level, nothing is saved: the premium prompt opens on the
                    // activity and this sheet closes.
                    Utils.getDialogPremum(getActivity());

                    dismiss();

                }

            }
        } else if (view.getId() == R.id.llLevels3) {

            if (getActivity() != null) {

                if (Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(getActivity(), Utils.TWO_DAY_FREE)) {
                    ivTick1.setVisibility(View.GONE);
                    ivTick2.setVisibility(View.GONE);
                    ivTick3.setVisibility(View.VISIBLE);

                    ivLevel1.setImageResource(R.drawable.protect_3);
                    llLevels1.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_01));

                    ivLevel2.setImageResource(R.drawable.protect_3);
                    llLevels2.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.level_02));

                    ivLevel3.setImageResource(R.drawable.ic_level_green);
                    llLevels3.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));


                    if (levelsClick != null) {
                        levelsClick.setLevels("Levels3");
                        Utils.setPrefrence(getActivity(), Utils.LEVELS, "Levels3");
                        // Any exception from dismiss is caught and printed, so the level already
                        // passed to setLevels and saved stays in effect.
                        try {
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    Utils.getDialogPremum(getActivity());

                    dismiss();

                }
            }

        } else if (view.getId() == R.id.llLevels4) {

            if (getActivity() != null) {
            // Level 4 reports and saves the choice without redrawing the rows; its highlight is
            // drawn by onResume the next time the sheet opens.
            if (Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(getActivity(), Utils.TWO_DAY_FREE)) {
                if (levelsClick != null) {
                    levelsClick.setLevels("Levels4");
                    Utils.setPrefrence(getActivity(), Utils.LEVELS, "Levels4");
                    dismiss();
                }

            }else {
                    Utils.getDialogPremum(getActivity());
                    dismiss();

                }
            }

        }


    }
}
