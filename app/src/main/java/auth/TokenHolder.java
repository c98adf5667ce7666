/*
 * Value wrapper for one public, mutable token string: equals, hashCode and toString depend only on
 * token, with two null tokens equal and hashing to 31, otherwise 31 plus the token's hash.
 */
package auth;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;


public final class TokenHolder {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        return Objects.equal(this.token, ((TokenHolder) obj).token);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", token);
        return helper.toString();
    }
}
