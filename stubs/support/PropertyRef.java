// Stands for kotlin.jvm.internal.PropertyReference1Impl (R8-renamed; built from the owner class and the getter signature).
package support;

public class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl implements kotlin.reflect.KProperty {
    public PropertyRef(Class owner, String signature) {
        super(owner, propertyName(signature), signature, 0);
    }

    /** "getBinding()L...;" names the property "binding". */
    private static String propertyName(String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        if (getter.startsWith("get") && getter.length() > 3) {
            return Character.toLowerCase(getter.charAt(3)) + getter.substring(4);
        }
        return getter;
    }
}
