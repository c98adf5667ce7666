package activity.result;

/**
 * An object that provides an {@link ActivityResultRegistry}.
 */
public interface ActivityResultOwner {

    /**
     * Returns the {@link ActivityResultRegistry} used for registering for activity results
     * with this class.
     */
    ActivityResultRegistry getActivityResultRegistry();
}
