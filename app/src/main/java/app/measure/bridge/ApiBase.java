package app.measure.bridge;

import com.google.android.gms.measurement.internal.zzky;

/**
 * Adds no members; subclasses must implement every zzky method themselves.
 */
public abstract class ApiBase implements zzky {
}
