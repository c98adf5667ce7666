package androidx.datastore.preferences.protobuf;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity whose retained component it belongs to; b is null
 * while no activity is attached.
 */
public final class t {
    public CreationExtras b;
}
