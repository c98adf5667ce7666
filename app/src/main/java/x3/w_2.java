/*
 * Runs one seek of a navigation transition as a coroutine step that can be restarted. invoke
 * builds a fresh copy with its own continuation and starts it. invokeSuspend asks the transition
 * state to seek to the stored progress for the stored entry, then finishes with Unit.
 */
package x3;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.work.state.BundleUtils;

/** NavHost's predictive back: seeks the transition toward the entry by the back gesture's progress. */
public final class w_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float progress;
    public final SeekableTransitionState transitionState;
    public final NavBackStackEntry backStackEntry;
    /**
     * It is 0 before the first run and 1 once the seek has started, and it tells a resumed call
     * which branch to take.
     */
    public int label;

    public w_2(float progress, SeekableTransitionState transitionState, NavBackStackEntry backStackEntry, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.progress = progress;
        this.transitionState = transitionState;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not kept: only the captured fields and the new continuation pass
        // to the copy.
        return new w_2(progress, transitionState, backStackEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, so this instance's label is never reused.
        return ((w_2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            // The resume value is handed to BundleUtils.throwOnFailure before any work is done.
            BundleUtils.throwOnFailure(obj);
            // label is set before seekTo, so a resume after suspension takes the else branch
            // rather than seeking again.
            label = 1;
            // If seekTo suspends, its marker is returned so the caller waits, and the seek resumes
            // this object when it is done.
            if (transitionState.seekTo(progress, backStackEntry, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            BundleUtils.throwOnFailure(obj);
        }
        // Reached directly when seekTo completes at once, or after a resume.
        return Unit.INSTANCE;
    }
}
