/*
 * NodeException carrying a name and an optional stack text, with value-style equals, hashCode and
 * toString over those two fields.
 */
package app.zenvirex.core;

public final class NodeInternalException extends NodeException {
    public final String name;
    public final String stackTrace;

    public NodeInternalException(String name, String stack) {
        // The message joins name, a blank line, a Stacktrace: header and the stack, so name E with
        // stack s gives "E\n\nStacktrace:\ns"; a null stack appears as the text null.
        super(name + "\n\nStacktrace:\n" + stack);
        d5.a_2.m("name", name);
        this.name = name;
        this.stackTrace = stack;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeInternalException)) {
            return false;
        }
        NodeInternalException other = (NodeInternalException) obj;
        return d5.a_2.g(this.name, other.name) && d5.a_2.g(this.stackTrace, other.stackTrace);
    }

    public final int hashCode() {
        // A null stack adds zero, so hashCode is then 31 times the name's hash.
        int hash = this.name.hashCode() * 31;
        String stack = this.stackTrace;
        return hash + (stack == null ? 0 : stack.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeInternalException(name=");
        sb.append(this.name);
        sb.append(", stack=");
        return a.b_2.A(sb, this.stackTrace, ")");
    }
}
