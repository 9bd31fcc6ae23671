// Stands for kotlinx.serialization.json.internal.JsonElementMarker (R8-renamed; b = isUnmarkedNull, set by readIfAbsent).
package md;

public final class m_2 {
    public boolean b;
}
