package ui.onboard;

/** An activity-level component that can inject OnboardActivity. */
public interface OnboardComponent {
}
