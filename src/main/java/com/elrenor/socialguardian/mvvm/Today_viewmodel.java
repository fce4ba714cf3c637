/*
 * Requests chart data and app lists from Today_Repository on background threads and publishes them
 * through LiveData fields. The three chart getters each have their own field. The three app-list
 * getters share applist_data, so an observer of any one of them also receives the others' results.
 * SetTemplate_Schedule posts a Schedule_Model list to schedule_app. Every getter returns its field
 * immediately, before the work completes.
 */
package com.elrenor.socialguardian.mvvm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrenor.socialguardian.model.ApplistModel;
import com.elrenor.socialguardian.model.Schedule_Model;

import java.util.Date;
import java.util.List;

public class Today_viewmodel extends ViewModel {

    Today_Repository todayRepository;
    MutableLiveData<BarModel> mutableLiveData = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_weak = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_month = new MutableLiveData<>();
    /**
     * Shared by get_App_List, get_App_List_goal and get_App_List_self; its value is whichever of
     * the three posted most recently.
     */
    MutableLiveData<ApplistModel> applist_data = new MutableLiveData<>();
    MutableLiveData<List<Schedule_Model>> schedule_app = new MutableLiveData<>();

    public Today_viewmodel(Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    /**
     * Each call starts a new thread, and nothing cancels an earlier one, so a slower earlier query
     * can post after a newer one.
     */
    public LiveData<BarModel> get_Today_chartdata(int selectedAppIndex, List<Integer> months, List<Integer> days,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Today_chart_data(selectedAppIndex, months, days,context);
            mutableLiveData.postValue(barModel);
        });
        thread.start();
        return mutableLiveData;
    }

    public LiveData<BarModel> get_Weak_chartdata(int selectedAppIndex, List<Date[]> month,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Weak_chart_data(selectedAppIndex, month,context);
            mutableLiveData_weak.postValue(barModel);
        });
        thread.start();
        return mutableLiveData_weak;
    }

    public LiveData<BarModel> get_month_chartdata(int selectedAppIndex, List<Integer> months, Context context) {
        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_month_chart_data(selectedAppIndex,months,context);
            mutableLiveData_month.postValue(barModel);
        });
        thread.start();
        return mutableLiveData_month;
    }

    /**
     * selected_Interval is passed unchanged to loadStatistics. get_App_List_goal sends it to
     * loadStatistics1 instead, and get_App_List_self takes no interval.
     */
    public LiveData<ApplistModel> get_App_List(Context context,boolean selected_Interval) {
        Thread thread = new Thread(() -> {
            ApplistModel model = todayRepository.loadStatistics(context,selected_Interval);
            applist_data.postValue(model);
        });
        thread.start();
        return applist_data;
    }

    /**
     * The result is a list posted to its own field, so it never replaces chart or app-list data.
     */
    public LiveData<List<Schedule_Model>> SetTemplate_Schedule(Context context) {
        Thread thread = new Thread(() -> {
            List<Schedule_Model> model = todayRepository.SetTemplate(context);
            schedule_app.postValue(model);
        });
        thread.start();
        return schedule_app;
    }

    public LiveData<ApplistModel> get_App_List_goal(Context context,boolean selected_Interval) {
        Thread thread = new Thread(() -> {
            ApplistModel model = todayRepository.loadStatistics1(context,selected_Interval);
            applist_data.postValue(model);
        });
        thread.start();
        return applist_data;
    }

    public LiveData<ApplistModel> get_App_List_self(Context context) {
        Thread thread = new Thread(() -> {
            ApplistModel model = todayRepository.loadStatistics_self(context);
            applist_data.postValue(model);
        });
        thread.start();
        return applist_data;
    }
}
