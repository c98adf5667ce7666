/*
 * Two-argument function that, given a Composer and an Integer, renders one of two composables
 * chosen by lambdaId, which is fixed by the constructor used. The first constructor sets id 0 and
 * leads to BitmapConfigs.ExploreContent; the second sets id 1 and leads to
 * MainScreenKt.MainContent. The captured padding, state and callbacks are passed through
 * unchanged, the change flags only after their lowest bit is set. Each call returns Unit.INSTANCE.
 */
package explore;

import androidx.compose.foundation.layout.PaddingValues;

import app.explore.MainScreenKt;
import app.explore.MainScreenUiState;

import androidx.paging.compose.LazyPagingItems;
import graphics.BitmapConfigs;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExploreComposableLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int lambdaId;
    public final PaddingValues $this_PrimaryScrollableTabRow;
    public final Object $state;
    public final Object $onDismiss;
    public final Function1 $onAction;
    public final int $$changed;

    public ExploreComposableLambda(PaddingValues columnDefaults, LazyPagingItems pagingItems, ExploreScreenUiState exploreScreenUiState, Function1 function1, int i) {
        this.lambdaId = 0;
        this.$this_PrimaryScrollableTabRow = columnDefaults;
        // For id 0, $state holds the LazyPagingItems and $onDismiss holds the ExploreScreenUiState,
        // whatever their names suggest.
        this.$state = pagingItems;
        this.$onDismiss = exploreScreenUiState;
        this.$onAction = function1;
        this.$$changed = i;
    }

    public ExploreComposableLambda(PaddingValues columnDefaults, MainScreenUiState mainScreenUiState, Function1 function1, Function1 function12, int i) {
        this.lambdaId = 1;
        this.$this_PrimaryScrollableTabRow = columnDefaults;
        this.$state = mainScreenUiState;
        this.$onAction = function1;
        // For id 1, $onAction holds the first function and $onDismiss the second, and MainContent
        // receives them in that order.
        this.$onDismiss = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        switch ( this.lambdaId ) {
            case 0:
                Composer composer = (Composer) obj;
                ( (Integer) obj2 ).intValue();
                // The flags are OR-ed with 1 before a_2.N gets them, so a stored value of 4 is
                // passed as 5.
                BitmapConfigs.ExploreContent(
                    this.$this_PrimaryScrollableTabRow,
                    (LazyPagingItems) this.$state,
                    (ExploreScreenUiState) this.$onDismiss,
                    this.$onAction,
                    composer,
                    android.support.v4.media.session.a_2.N(this.$$changed | 1)
                );
                return Unit.INSTANCE;
            // The default branch serves id 1, the only other value either constructor sets.
            default:
                Composer composer2 = (Composer) obj;
                ( (Integer) obj2 ).intValue();
                MainScreenKt.MainContent( this.$this_PrimaryScrollableTabRow, (MainScreenUiState) this.$state, this.$onAction, (Function1) this.$onDismiss, composer2, android.support.v4.media.session.a_2.N( this.$$changed | 1 ) );
                return Unit.INSTANCE;
        }
    }
}
