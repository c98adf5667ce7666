/*
 * Abstract base with no members that joins the view-model lifecycle and Injector interfaces.
 */
package app.di2;

import entrypoints.ViewModelComponentLifecycle;

import util.function.Injector;

public abstract class ViewModelComponentBase
  implements
   ViewModelComponentLifecycle,
   Injector {
}
