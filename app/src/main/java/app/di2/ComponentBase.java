/*
 * Abstract base with no members that declares the builder, lifecycle, Injector and home, splash
 * and onboard injector interfaces that ViewModelComponentImpl extends.
 */
package app.di2;

import entrypoints.ActivityComponent;
import entrypoints.ComponentLifecycle;

import app.home.HomeInjector;

import ui.splash.SplashInjector;

import app.onboard.OnboardInjector;

import util.function.Injector;

public abstract class ComponentBase 
  implements
   ActivityComponent.Builder,
   ComponentLifecycle,
   Injector,
   HomeInjector,
   SplashInjector,
   OnboardInjector {
}
