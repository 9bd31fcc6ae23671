/*
 * Value holder for a salt, iteration count, memory cost and parallelism, with equality and hashing
 * that treat the salt by content rather than by array identity.
 */
package app.zenvirex.core;

import checks.ParcelChecks;
import java.util.Arrays;

public final class Argon2RecoveryParameters {
    /**
     * Kept by reference as passed in, so changing the array afterwards changes the results of
     * equals, hashCode and toString.
     */
    public final byte[] salt;
    public final int iterations;
    public final int memoryCost;
    public final int parallelism;

    public Argon2RecoveryParameters(int iterations, int memoryCost, int parallelism, byte[] salt) {
        ParcelChecks.checkNotNullParameter("salt", salt);
        this.salt = salt;
        this.iterations = iterations;
        this.memoryCost = memoryCost;
        this.parallelism = parallelism;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Argon2RecoveryParameters)) {
            return false;
        }
        Argon2RecoveryParameters argon2RecoveryParameters = (Argon2RecoveryParameters) obj;
        // Arrays.equals compares the salt bytes one by one, so two instances holding distinct but
        // equal arrays are equal.
        if (!Arrays.equals(this.salt, argon2RecoveryParameters.salt) || this.iterations != argon2RecoveryParameters.iterations || this.memoryCost != argon2RecoveryParameters.memoryCost || this.parallelism != argon2RecoveryParameters.parallelism) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, starting from the salt's content hash and covering
        // the same four fields that equals compares.
        return ((Arrays.hashCode(this.salt) * 31 + this.iterations) * 31 + this.memoryCost) * 31 + this.parallelism;
    }

    @Override
    public final String toString() {
        return "Argon2RecoveryParameters(salt=" + Arrays.toString(this.salt) + ", iterations=" + this.iterations + ", memoryCost=" + this.memoryCost + ", parallelism=" + this.parallelism + ")";
    }
}
