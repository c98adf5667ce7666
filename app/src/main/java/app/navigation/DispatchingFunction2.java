/*
 * Packs the arguments of one of three composable calls into a single Function2 and replays that
 * call when it is invoked with a Composer. Each constructor records a classId (0 bottom bar, 1
 * history content, 2 settings content) and stores its arguments in the same three shared fields.
 * invoke switches on classId, casts the fields back to what that constructor stored, and forwards
 * them with the composer.
 */
package app.navigation;

import androidx.compose.foundation.layout.PaddingValues;

import android.support.v4.media.session.a_2;

import app.events.HistoryScreenKt;
import app.events.HistoryUiState;

import app.home.HomeScreenViewModel;

import app.settings.SettingUiState;
import app.settings.SettingsScreenKt;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    public final PaddingValues $tmp1_safe_receiver;
    /**
     * Holds the NavHostController for classId 0, but the HistoryUiState or SettingUiState for 1
     * and 2, so each constructor and its switch case must agree on the type.
     */
    public final Object $navController;
    /**
     * Holds the view model for classId 0 and the onEvent Function1 for 1 and 2.
     */
    public final Object $homeViewModel;
    public final int $$changed;
    // Selects which merged lambda body invoke runs
    public final int classId;

    public DispatchingFunction2(PaddingValues paddingValues, HistoryUiState uiState, Function1 onEvent, int changed) {
        classId = 1;
        $tmp1_safe_receiver = paddingValues;
        $navController = uiState;
        $homeViewModel = onEvent;
        $$changed = changed;
    }

    public DispatchingFunction2(SettingUiState uiState, PaddingValues paddingValues, Function1 onEvent, int changed) {
        classId = 2;
        $navController = uiState;
        $tmp1_safe_receiver = paddingValues;
        $homeViewModel = onEvent;
        $$changed = changed;
    }

    public DispatchingFunction2(NavHostController navController, HomeScreenViewModel homeViewModel, PaddingValues paddingValues, int changed) {
        classId = 0;
        $navController = navController;
        $homeViewModel = homeViewModel;
        $tmp1_safe_receiver = paddingValues;
        $$changed = changed;
    }


    public Object invoke(Object composerArg, Object changedArg) {
        int id = classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (id) {

            case 0:
                // Sets the low bit before the a_2.N call, so a captured 4 becomes 5.
                int bottomBarChanged = a_2.N(( $$changed) | 1);
                BottomNavBarKt.BottomNavBar((NavHostController) $navController, (HomeScreenViewModel) $homeViewModel, $tmp1_safe_receiver, composer, bottomBarChanged);
                return Unit.INSTANCE;
            case 1:
                int historyChanged = a_2.N(( $$changed) | 1);
                HistoryScreenKt.HistoryContent(this.$tmp1_safe_receiver, (HistoryUiState) this.$navController, (Function1) $homeViewModel, composer, historyChanged);
                return Unit.INSTANCE;

            // Reached by classId 2 from the settings constructor, and by any other value.
            default:
                int settingsChanged = a_2.N(( $$changed) | 1);
                SettingsScreenKt.SettingsContent((SettingUiState) $navController, $tmp1_safe_receiver, (Function1) $homeViewModel, composer, settingsChanged);
                return Unit.INSTANCE;
        }
    }
}
