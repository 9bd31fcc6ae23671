// Stands for R8-outlined helpers of the app's data classes: addHash (hashCode step), appendAndBuild (toString tail).
package support;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int addHash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
