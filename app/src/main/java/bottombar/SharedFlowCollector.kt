package bottombar

import kotlinx.coroutines.flow.collectLatest
import navigation.Navigator
import viewmodel.HomeViewModel

// Hands every event emitted by the view model to the navigator
suspend fun collectNavigationEvents(vm: HomeViewModel, navigator: Navigator) {
    // collectLatest cancels a still-running handler when a newer event arrives.
    vm.navigationEvents.collectLatest { event ->
        handleNavigationEvent(event, navigator)
    }
}
