/*
 * A renderer with two modes picked by kind. With kind 0, it draws the CloseableUtils screen from a
 * back-stack owner and a home view model. With any other kind, the second argument is a pager page
 * index: it logs a shown event for the first four pages and then renders that onboarding step.
 */
package app.navigation

import analytics.AdLoadingState
import androidx.compose.runtime.Composer
import app.home.HomeScreenViewModel
import app.onboard.OnboardStep
import app.onboard.OnboardViewModel
import functions.ExploreItemsRenderer
import homeui.CloseableUtils
import navcore.NavBackStackOwner
import onboardui.OnboardStepContent

public class PagerContent(
    public val kind: Int,
    public val source: Any?,
    public val steps: Any?,
) : ExploreItemsRenderer {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        if (kind == 0) {
            // In this mode, source and steps hold the navigation owner and the view model, not
            // onboarding data.
            CloseableUtils.screen(source as NavBackStackOwner, steps as HomeScreenViewModel, p3 as Composer, 0)
            return Unit
        }

        // p2 must be a Number. An index past the end of steps throws at the list access below.
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val onboardEvents = (source as OnboardViewModel).analytics
            // Pages from index 4 on log nothing but still render. For example, index 5 goes
            // straight to OnboardStepContent.page.
            when (index) {
                0 -> onboardEvents.log(AdLoadingState.ONBOARDING_1_SHOWED, null)
                1 -> onboardEvents.log(AdLoadingState.ONBOARDING_2_SHOWED, null)
                2 -> onboardEvents.log(AdLoadingState.ONBOARDING_3_SHOWED, null)
                3 -> onboardEvents.log(AdLoadingState.HELP_US_GROW_SHOWED, null)
                else ->{

                }}

        OnboardStepContent.page((steps as List<*>)[index] as OnboardStep, composer, 0)


        return Unit
    }
}
