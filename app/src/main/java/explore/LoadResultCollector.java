/*
 * Coroutine body that handles one ExploreAction per call on behalf of a HomeScreenViewModel.
 * invoke makes a fresh copy holding the action in L$0 and runs invokeSuspend at once; that step
 * never suspends and returns Unit. A NavigateToResult emits a NavigateTo event wrapping a Result
 * screen built from its results and initial index. The dialog toggle calls toggleVisibility, and
 * any other action is ignored.
 */
package explore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import navigation.NavigateTo;
import app.home.HomeScreenViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.work.state.BundleUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens;

public final class LoadResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final HomeScreenViewModel $viewModel;

    public LoadResultCollector( HomeScreenViewModel homeScreenViewModel, Continuation continuation2 ) {
        super( 2, continuation2 );
        this.$viewModel = homeScreenViewModel;
    }

    /**
     * Each invocation gets its own instance, sharing the view model but storing its own argument
     * in L$0.
     */
    @Override
    public final Continuation create( Object obj, Continuation continuation2 ) {
        LoadResultCollector loadResultCollector = new LoadResultCollector( this.$viewModel, continuation2 );
        loadResultCollector.L$0 = obj;
        return loadResultCollector;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        // An argument that is not an ExploreAction fails this cast before any handling runs.
        return ( (LoadResultCollector) create( (ExploreAction) obj, (Continuation) obj2 ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure( obj );
        ExploreAction exploreAction = (ExploreAction) this.L$0;
        final HomeScreenViewModel homeScreenViewModel = this.$viewModel;
        if ( exploreAction instanceof NavigateToResult ) {
            final Integer num = ( (NavigateToResult) exploreAction ).initialIndex;
            final ArrayList arrayList = ( (NavigateToResult) exploreAction ).results;
            // The Result screen gets the results list, null as its second argument, and the
            // initial index, which may itself be null.
            homeScreenViewModel.getActionEvents().tryEmit( new NavigateTo(
                new HomeScreens.Result(arrayList, null, num) ) );
        } else if ( exploreAction instanceof ExploreAction.SensitiveContentDialogVisibilityToggle ) {
            homeScreenViewModel.toggleVisibility();
        }
        return Unit.INSTANCE;
    }
}
