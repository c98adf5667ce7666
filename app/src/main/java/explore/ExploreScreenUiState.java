/*
 * Immutable UI state holding one flag, with value equality: two states are equal exactly when
 * their flags match, and hashCode uses Boolean.hashCode so equal states hash alike. The
 * no-argument constructor starts the flag at false.
 */
package explore;

public final class ExploreScreenUiState {
    public final boolean isSensitiveContentAgree;

    public ExploreScreenUiState( boolean z ) {
        this.isSensitiveContentAgree = z;
    }

    public ExploreScreenUiState() {
        this( false );
    }

    @Override
    public final boolean equals( Object obj ) {
        if ( this == obj )
            return true;
        if ( !( obj instanceof ExploreScreenUiState ) )
            return false;
        return this.isSensitiveContentAgree == ( (ExploreScreenUiState) obj ).isSensitiveContentAgree;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode( this.isSensitiveContentAgree );
    }

    @Override
    public final String toString() {
        return "ExploreScreenUiState(isSensitiveContentAgree=" + this.isSensitiveContentAgree + ")";
    }
}
