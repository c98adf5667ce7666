/*
 * Wraps another zzky instance behind the ApiBase type, so callers hold a separate final object
 * while each method here reaches the wrapped instance. The only state is the delegate reference,
 * set once in the constructor. No call order is required beyond what the delegate itself imposes.
 */
package app.measure.bridge;

import com.google.android.gms.measurement.internal.zzjg;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzky;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards each call unchanged to delegate and returns its result; no checks are added, so null
 * and failure behaviour is the delegate's.
 */
public final class ApiDelegate extends ApiBase {
    /**
     * Final and never checked for null; a null argument shows up only on the first method call, as
     * a NullPointerException.
     */
    public final zzky delegate;

    public ApiDelegate(zzky delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List zza(String name, String origin) {
        return delegate.zza(name, origin);
    }

    @Override
    public final void zza(String origin, String name, Bundle event) {
        delegate.zza(origin, name, event);
    }

    @Override
    public final Map zza(String origin, String name, boolean includeInternal) {
        return delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final void zza(Bundle event) {
        delegate.zza(event);
    }

    @Override
    public final void zzb(String origin, String name, Bundle event) {
        delegate.zzb(origin, name, event);
    }

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final long zza() {
        return delegate.zza();
    }

    @Override
    public final String zzf() {
        return delegate.zzf();
    }

    @Override
    public final String zzg() {
        return delegate.zzg();
    }

    @Override
    public final String zzh() {
        return delegate.zzh();
    }

    @Override
    public final String zzi() {
        return delegate.zzi();
    }

    @Override
    public final void zzb(String event) {
        delegate.zzb(event);
    }

    @Override
    public final void zzc(String event) {
        delegate.zzc(event);
    }

    /**
     * The result comes back as an untyped Object; any cast is the caller's.
     */
    @Override
    public final Object zza(int type) {
        return delegate.zza(type);
    }

    @Override
    public final void zza(String origin, String name, Bundle event, long timestamp) {
        delegate.zza(origin, name, event, timestamp);
    }

    /**
     * The zza overloads taking zzjj and zzjg differ only by parameter type, and each reaches its
     * own delegate method.
     */
    @Override
    public final void zza(zzjj listener) {
        delegate.zza(listener);
    }

    @Override
    public final void zza(zzjg interceptor) {
        delegate.zza(interceptor);
    }

    @Override
    public final void zzb(zzjj listener) {
        delegate.zzb(listener);
    }
}
