/*
 * Event wrapping a non-null NodeDomainException; its equality and hash code come straight from the
 * wrapped exception.
 */
package app.zenvirex.core;

import checks.ParcelChecks;

public final class NodeDomainExceptionEvent extends ParcelChecks {
    public final NodeDomainException exception;

    public NodeDomainExceptionEvent(NodeDomainException nodeDomainException) {
        super();
        ParcelChecks.checkNotNullParameter("exception", nodeDomainException);
        this.exception = nodeDomainException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeDomainExceptionEvent)) {
            return false;
        }
        // Two events are equal whenever their exceptions match on the fields NodeDomainException
        // compares, even if they are different throwable instances.
        return ParcelChecks.areEqual(this.exception, ((NodeDomainExceptionEvent) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "NodeDomainExceptionEvent(exception=" + this.exception + ")";
    }
}
