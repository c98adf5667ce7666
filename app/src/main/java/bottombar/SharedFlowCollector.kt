package bottombar

import app.home.handleNavigationEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.Navigator
import viewmodel.HomeViewModel

// Hands every event emitted by the view model to the navigator
suspend fun collectNavigationEvents(vm: HomeViewModel, navigator: Navigator) {
    // collectLatest cancels a still-running handler when a newer event arrives.
    vm.navigationEvents.receiveAsFlow().collectLatest { event ->
        handleNavigationEvent(navigator, event)
    }
}
