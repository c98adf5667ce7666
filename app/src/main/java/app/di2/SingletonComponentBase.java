/*
 * Abstract base with no members for SingletonComponentImpl; implementing ApplicationComponent is
 * what lets BaseApplication cast the component to that type.
 */
package app.di2;

import app.di.SingletonComponent;

import callbacks.ComponentCallback;

import util.function.Injector;

public abstract class SingletonComponentBase
  implements
   SingletonComponent,
   Injector,
   ApplicationComponent,
   ComponentCallback {
}
