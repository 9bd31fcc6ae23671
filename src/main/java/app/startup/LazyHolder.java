/*
 * Holds one static dc.m_2, built at class initialization from v2.v_2.a0.
 */
package app.startup;

public abstract class LazyHolder {

	public static final dc.m_2 lazyValue;

	static {
		v2.v_2 initializer = v2.v_2.a0;
		lazyValue = new dc.m_2(initializer);
	}
}
