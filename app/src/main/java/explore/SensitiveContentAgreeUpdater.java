/*
 * Coroutine body that writes a new sensitive-content-agree flag into an ExploreViewModel's state
 * flow. invoke unboxes the Boolean, create makes a fresh instance holding it in Z$0, and
 * invokeSuspend replaces _uiState's value with a new ExploreScreenUiState carrying that flag,
 * without suspending.
 */
package explore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.work.state.BundleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SensitiveContentAgreeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final ExploreViewModel this$0;


    public SensitiveContentAgreeUpdater( ExploreViewModel exploreViewModel, Continuation continuation2 ) {
        super( 2, continuation2 );
        this.this$0 = exploreViewModel;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation2 ) {
        SensitiveContentAgreeUpdater sensitiveContentAgreeUpdater = new SensitiveContentAgreeUpdater( this.this$0, continuation2 );
        sensitiveContentAgreeUpdater.Z$0 = ( (Boolean) obj ).booleanValue();
        return sensitiveContentAgreeUpdater;
    }

    public final Object invoke( Object obj, Object obj2 ) {
        // A null or non-Boolean argument fails here, before any state is touched.
        boolean booleanValue = ( (Boolean) obj ).booleanValue();
        return ( (SensitiveContentAgreeUpdater) create( Boolean.valueOf( booleanValue ), (Continuation) obj2 ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        BundleUtils.throwOnFailure( obj );
        final boolean z = this.Z$0;

        MutableStateFlow stateFlow2 = this.this$0._uiState;
        // If another writer changes the value between getValue and compareAndSet, the loop reads
        // again and retries. The new state does not depend on the old one, so each attempt writes
        // the same state.
        do {
            value = stateFlow2.getValue();
        } while ( !stateFlow2.compareAndSet( value, new ExploreScreenUiState( z ) ) );

        return Unit.INSTANCE;
    }
}
