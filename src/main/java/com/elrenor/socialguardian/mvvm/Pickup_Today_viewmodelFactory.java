/*
 * Lets ViewModelProvider construct Pickup_Today_viewmodel with a repository handed in from
 * outside, and every created view model shares that one repository.
 */
package com.elrenor.socialguardian.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class Pickup_Today_viewmodelFactory implements ViewModelProvider.Factory {

    Pickup_Today_Repository todayRepository;

    public Pickup_Today_viewmodelFactory(Pickup_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // A request for ViewModel itself also passes isAssignableFrom; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(Pickup_Today_viewmodel.class)) {
            return (T) new Pickup_Today_viewmodel(todayRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
