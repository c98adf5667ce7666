package app.home;

/** An activity-level component that can inject HomeActivity. */
public interface MixpanelConfigChecker {
}
