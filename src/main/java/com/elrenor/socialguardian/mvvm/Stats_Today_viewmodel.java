/*
 * Runs nine chart queries on Stats_Today_Repository, each on a new background thread: the stats
 * chart, the screen chart and a screen chart for one app package, each for a day, a week or a
 * month. Every query posts its BarModel to its own MutableLiveData field and returns that field at
 * once. The view observes the field and receives the value when the thread posts it. Repeated
 * calls of the same getter share one field, and the last posted result is the one kept.
 */
package com.elrenor.socialguardian.mvvm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.List;

public class Stats_Today_viewmodel extends ViewModel {

    Stats_Today_Repository todayRepository;
    /**
     * Results of the stats day, week and month getters, one field each.
     */
    MutableLiveData<BarModel> mutableLiveData = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_weak = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_month = new MutableLiveData<>();

    /**
     * Results of the get_Screen_* getters, kept apart from the stats fields so a screen chart
     * never replaces a stats chart of the same period.
     */
    MutableLiveData<BarModel> screen_mutableLiveData = new MutableLiveData<>();
    MutableLiveData<BarModel> screen_mutableLiveData_weak = new MutableLiveData<>();
    MutableLiveData<BarModel> screen_mutableLiveData_month = new MutableLiveData<>();

    /**
     * Results of the get_Single_Screen_* getters, kept apart from the all-app screen fields.
     */
    MutableLiveData<BarModel> app_screen_mutableLiveData = new MutableLiveData<>();
    MutableLiveData<BarModel> app_screen_mutableLiveData_weak = new MutableLiveData<>();
    MutableLiveData<BarModel> app_screen_mutableLiveData_month = new MutableLiveData<>();

    public Stats_Today_viewmodel(Stats_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    /**
     * The lambda keeps references to the lists and the context until the thread runs. Changes the
     * caller makes to the lists before the repository reads them therefore alter the query.
     */
    public LiveData<BarModel> get_Stats_Today_chartdata(int selectedAppIndex, List<Integer> months, List<Integer> days,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Stats_Today_chart_data(selectedAppIndex, months, days,context);
            mutableLiveData.postValue(barModel);
        });
        thread.start();
        return mutableLiveData;
    }

    /**
     * The Date[] list and index are forwarded unchanged to the repository's week method.
     */
    public LiveData<BarModel> get_Stats_Weak_chartdata(int selectedAppIndex, List<Date[]> month,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Stats_Weak_chart_data(selectedAppIndex, month,context);
            mutableLiveData_weak.postValue(barModel);
        });
        thread.start();
        return mutableLiveData_weak;
    }

    public LiveData<BarModel> get_stats_month_chartdata(int selectedAppIndex, List<Integer> months, Context context) {
        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_stats_month_chart_data(selectedAppIndex,months,context);
            mutableLiveData_month.postValue(barModel);
        });
        thread.start();
        return mutableLiveData_month;
    }

    public LiveData<BarModel> get_Screen_Today_chartdata(int selectedAppIndex, List<Integer> months, List<Integer> days,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Screen_Today_chart_data(selectedAppIndex, months, days,context);
            screen_mutableLiveData.postValue(barModel);
        });
        thread.start();
        return screen_mutableLiveData;
    }
    public LiveData<BarModel> get_Screen_Weak_chartdata(int selectedAppIndex, List<Date[]> month,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Screen_Weak_chart_data(selectedAppIndex, month,context);
            screen_mutableLiveData_weak.postValue(barModel);
        });
        thread.start();
        return screen_mutableLiveData_weak;
    }

    public LiveData<BarModel> get_Screen_month_chartdata(int selectedAppIndex, List<Integer> months, Context context) {
        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Screen_month_chart_data(selectedAppIndex,months,context);
            screen_mutableLiveData_month.postValue(barModel);
        });
        thread.start();
        return screen_mutableLiveData_month;
    }

    /**
     * app_package is forwarded untouched to the repository alongside the usual day arguments.
     */
    public LiveData<BarModel> get_Single_Screen_Today_chartdata(int selectedAppIndex, List<Integer> months, List<Integer> days,Context context,String app_package) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Single_Screen_Today_chart_data(selectedAppIndex, months, days,context,app_package);
            app_screen_mutableLiveData.postValue(barModel);
        });
        thread.start();
        return app_screen_mutableLiveData;
    }
    public LiveData<BarModel> get_Single_Screen_Weak_chartdata(int selectedAppIndex, List<Date[]> month,Context context,String app_package) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Single_Screen_Weak_chart_data(selectedAppIndex, month,context,app_package);
            app_screen_mutableLiveData_weak.postValue(barModel);
        });
        thread.start();
        return app_screen_mutableLiveData_weak;
    }

    public LiveData<BarModel> get_Single_Screen_month_chartdata(int selectedAppIndex, List<Integer> months, Context context,String app_package) {
        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Single_Screen_month_chart_data(selectedAppIndex,months,context,app_package);
            app_screen_mutableLiveData_month.postValue(barModel);
        });
        thread.start();
        return app_screen_mutableLiveData_month;
    }
}
