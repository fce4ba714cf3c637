/*
 * Lets ViewModelProvider construct Stats_Today_viewmodel with a repository passed in from outside,
 * and every created view model shares that one repository.
 */
package com.elrenor.socialguardian.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class Stats_Today_viewmodelFactory implements ViewModelProvider.Factory {

    Stats_Today_Repository todayRepository;

    public Stats_Today_viewmodelFactory(Stats_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // A request for ViewModel itself also passes this check; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(Stats_Today_viewmodel.class)) {
            return (T) new Stats_Today_viewmodel(todayRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
