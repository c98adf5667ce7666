package app.di2;

import androidx.lifecycle.U_2;

import builders.ComponentBuilderBase;

import dagger.BindsInstance;

import scopes.ComponentHost;

public interface ComponentBuilder
  extends
   ComponentBuilderBase {
	@Override
	ComponentBuilderBase bindOwner(
	 @BindsInstance U_2 activity);
	@Override
	ComponentBuilderBase bindHost(
	 @BindsInstance ComponentHost host);
}
