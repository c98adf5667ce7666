package activity.result;

import contract.ResultContract;

/**
 * Subclasses provide launching, the contract, and unregistering from their registry.
 */
public abstract class ResultLauncher {

    /**
     * Launches the activity result of this launcher with the given input.
     */
    public abstract void launch2(final Object s);

    /**
     * Returns the contract used for this registration.
     */
    public abstract ResultContract getContract();

    /**
     * Unregisters this launcher.
     */
    public abstract void unregister();

}
