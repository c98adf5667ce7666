/*
 * A mutable holder whose single public field callers read and replace directly, without
 * synchronization.
 */
package app.di;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity whose retained component it belongs to; extras is
 * null while no activity is attached.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;
}
