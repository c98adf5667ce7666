/*
 * Item-click event holding an index, with value equality: two instances are equal exactly when
 * their indexes match.
 */
package app.events;

import com.facebook.StringBuilders;

public final class OnItemClick extends DialogEvent {
    public final int index;

    public OnItemClick(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnItemClick)) {
            return false;
        }
        OnItemClick onItemClick = (OnItemClick) obj;
        return this.index == onItemClick.index;
    }

    @Override
    public final int hashCode() {
        // Hashes only the index, which is the only field that equals compares.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Index 3 gives the text OnItemClick(index=3).
        return StringBuilders.appendAndBuild(new StringBuilder("OnItemClick(index="), this.index, ")");
    }
}
