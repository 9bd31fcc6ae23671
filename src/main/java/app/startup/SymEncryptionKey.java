/*
 * Wrapper around a key byte array whose equals, hashCode and toString use the array contents, so
 * two keys holding equal bytes in different arrays compare equal. The array is stored as given,
 * not copied.
 */
package app.startup;

import java.util.Arrays;

public final class SymEncryptionKey {

	public final byte[] key;

	public SymEncryptionKey(byte[] key) {
		this.key = key;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SymEncryptionKey)) {
			return false;
		}
		SymEncryptionKey other = (SymEncryptionKey) obj;
		if (!Arrays.equals(key, other.key)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(key);
	}

	@Override
	public final String toString() {
		return a.b_2.y("SymEncryptionKey(key=", Arrays.toString(key), ")");
	}
}
