/*
 * Checked exception carrying an integer code, a short name that also serves as the message, a
 * title, a detail, a request id and an optional gRPC status. Equals, hashCode and toString all
 * cover exactly those six fields.
 */
package app.zenvirex.core;

import checks.ParcelChecks;
import text.StringHashing;

public final class NodeDomainException extends NodeException {
    public final int code;
    public final String shortName;
    public final String userTitle;
    public final String userDetail;
    public final String requestId;
    public final Integer grpcStatus;

    public NodeDomainException(int code, String shortName, String userTitle, String userDetail, String requestId, Integer grpcStatus) {
        // NodeException null-checks its message, so shortName must not be null, even though the
        // other strings are not checked here.
        super(shortName);
        this.code = code;
        this.shortName = shortName;
        this.userTitle = userTitle;
        this.userDetail = userDetail;
        this.requestId = requestId;
        this.grpcStatus = grpcStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeDomainException)) {
            return false;
        }
        NodeDomainException nodeDomainException = (NodeDomainException) obj;
        // Throwable state such as the stack trace and cause is not compared, so two exceptions
        // thrown in different places are equal when their six fields match.
        if (!(this.code == nodeDomainException.code) || !ParcelChecks.areEqual(this.shortName, nodeDomainException.shortName) || !ParcelChecks.areEqual(this.userTitle, nodeDomainException.userTitle) || !ParcelChecks.areEqual(this.userDetail, nodeDomainException.userDetail) || !ParcelChecks.areEqual(this.requestId, nodeDomainException.requestId) || !ParcelChecks.areEqual(this.grpcStatus, nodeDomainException.grpcStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.code * 31;
        result = StringHashing.accumulateHash(this.shortName, result, 31);
        result = StringHashing.accumulateHash(this.userTitle, result, 31);
        result = StringHashing.accumulateHash(this.userDetail, result, 31);
        String id = this.requestId;
        // The request id and gRPC status are folded in directly, with null contributing 0; the
        // final step is not multiplied by 31.
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Integer status = this.grpcStatus;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NodeDomainException(code=" + this.code + ", short=" + this.shortName + ", userTitle=" + this.userTitle + ", userDetail=" + this.userDetail + ", requestId=" + this.requestId + ", grpcStatus=" + this.grpcStatus + ")";
    }
}
