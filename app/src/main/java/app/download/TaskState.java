/*
 * Models a download task's state as a closed set of subclasses, where Pending and Completed are
 * singletons reached through INSTANCE.
 */
package app.download;

public abstract class TaskState {
    /**
     * The package-private constructor keeps the set of states to this package: the classes nested
     * here and DownloadFailed.
     */
    TaskState() {
    }

    /**
     * Pending keeps Object's identity equality, so only its INSTANCE equals it.
     */
    public static final class Pending extends TaskState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Completed extends TaskState {
        public static final Completed INSTANCE = new Completed();
        
        @Override
        public String toString() {
            return "Completed";
        }

        
        @Override
        public int hashCode() {
            // A constant hash agrees with equals, which counts any two Completed objects as equal.
            return -1310453939;
        }

        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Completed)) {
                return false;
            }
            return true;
        }

        private Completed() {
        }
    }
}
