/*
 * Abstract base with no members that joins the activity-retained, view-model and Injector
 * interfaces for ActivityRetainedComponentImpl.
 */
package app.di2;

import app.di.ActivityRetainedComponent;
import app.di.ViewModelComponent;

import util.function.Injector;

public abstract class ActivityRetainedComponentBase
  implements
   ActivityRetainedComponent,
   ViewModelComponent,
   Injector {
}
