/*
 * Builder for the view-model component: its two overridden setters bind a SavedStateHandle and a
 * ViewModelLifecycle into the component through @BindsInstance, each returning the builder type.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.BindsInstance;

import dagger.hilt.android.ViewModelLifecycle;

public interface ComponentBuilder
  extends
   ViewModelComponentBuilder {
	@Override
	ViewModelComponentBuilder savedStateHandle(
	 @BindsInstance SavedStateHandle activity);
	@Override
	ViewModelComponentBuilder viewModelLifecycle(
	 @BindsInstance ViewModelLifecycle host);
}
