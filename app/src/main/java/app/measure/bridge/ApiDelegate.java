package app.measure.bridge;

import W6.w3_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards each call unchanged to delegate and returns its result; no checks are added, so null
 * and failure behaviour is the delegate's.
 */
public final class ApiDelegate extends ApiBase {
    public final w3_2 delegate;

    public ApiDelegate(w3_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List a(String name, String origin) {
        return delegate.a(name, origin);
    }

    @Override
    public final void b(Bundle event, String origin, String name) {
        delegate.b(event, origin, name);
    }

    @Override
    public final Map c(String origin, String name, boolean includeInternal) {
        return delegate.c(origin, name, includeInternal);
    }

    @Override
    public final void d(Bundle event) {
        delegate.d(event);
    }

    @Override
    public final void e(Bundle event, String origin, String name) {
        delegate.e(event, origin, name);
    }

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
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
    public final String zzj() {
        return delegate.zzj();
    }

    @Override
    public final String zzk() {
        return delegate.zzk();
    }

    @Override
    public final void zzp(String event) {
        delegate.zzp(event);
    }

    @Override
    public final void zzr(String event) {
        delegate.zzr(event);
    }
}
