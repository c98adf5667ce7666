/*
 * Launches an activity-result request through a registry by looking up the request code the
 * registry holds for this launcher's key, and forwards unregister to that registry. launch2 throws
 * IllegalStateException for a key with no request code. Otherwise it adds the key to the
 * registry's launchedKeys before handing the code, contract and input to onLaunch.
 */
package activity.result;

import contract.ResultContract;

public final class ActivityResultLauncherImpl extends ResultLauncher {
    public final int kind;
    public final ResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public ActivityResultLauncherImpl(final ActivityResultRegistry registry, final String key, final ResultContract contract, final int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch2( final Object input ) {
        Object codeOrNull = this.registry.keyToRequestCode.get( this.key );
        if ( null == codeOrNull ) {
            final StringBuilder sb = new StringBuilder();
            sb.append( "Attempting to launch an unregistered ActivityResultLauncher with contract " );
            sb.append( this.contract );
            sb.append( " and input " );
            sb.append( input );
            sb.append( ". You must ensure the ActivityResultLauncher is registered before calling launch()." );
            throw new IllegalStateException( sb.toString() );
        }
        int requestCode = ( (Number) codeOrNull ).intValue();
        registry.launchedKeys.add( key );
        try {
            registry.onLaunch( requestCode, this.contract, input );
        } catch ( Exception e ) {
            // If onLaunch throws, the key is taken back out of launchedKeys so it is not listed as
            // launched, and the same exception is rethrown to the caller.
            registry.launchedKeys.remove( key );
            throw e;
        }
    }

    @Override
    public final ResultContract getContract() {
        return this.contract;
    }

    @Override
    public final void unregister() {
        registry.unregister( key );
    }

}
