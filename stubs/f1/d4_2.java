// Stands for androidx.compose.material.Typography (R8-renamed; i = body1, j = body2): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package f1;

public class d4_2 {
    public final v2.a0_2 i = new v2.a0_2(16, new a3.m_2(400));
    public final v2.a0_2 j = new v2.a0_2(14, new a3.m_2(400));
}
