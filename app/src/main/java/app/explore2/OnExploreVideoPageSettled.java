/*
 * Event carrying a page index. Two events are equal exactly when their indexes match, and the hash
 * is Integer.hashCode of the index, so equal events hash alike.
 */
package app.explore2;

public final class OnExploreVideoPageSettled extends ExploreEvent {
    public final int index;

    public OnExploreVideoPageSettled(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnExploreVideoPageSettled)) {
            return false;
        }
        return this.index == ((OnExploreVideoPageSettled) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The text is built through StringBuilders.appendAndBuild from the prefix, the index and a
        // closing parenthesis.
        return com.facebook.StringBuilders.appendAndBuild(new StringBuilder("OnExploreVideoPageSettled(index="), this.index, ")");
    }
}
