/*
 * Supplies a value on demand through b(), chosen by variant: 0 returns z5.e0_2.c(context), and any
 * other value reads the publicsuffixes asset into two byte arrays and builds an od.c_2 from them.
 * Checked I/O exceptions leave b() unchanged through rethrow.
 */
package app.startup;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PublicSuffixLoader extends oc.j_2 implements nc.a_2 {

	public final int variant;
	public final Context context;

	public PublicSuffixLoader(Context context, int variant) {
		super(0);
		this.variant = variant;
		this.context = context;
	}

	@Override
	public final Object b() {
		try {
			int variant = this.variant;
			Context context = this.context;
			switch (variant) {
				case 0:
					return z5.e0_2.c(context);
				default:
					{
						d5.a_2.m("context", context);
						InputStream stream = context.getAssets().open("publicsuffixes");
						d5.a_2.l("open(...)", stream);
						BufferedInputStream bufferedStream;
						// Reuses the stream if it is already buffered, otherwise adds an 8192-byte
						// buffer for the reads that follow.
						if (stream instanceof BufferedInputStream) {
							bufferedStream = (BufferedInputStream) stream;
						} else {
							bufferedStream = new BufferedInputStream(stream, 8192);
						}
						od.c_2 database;
						try {
							// Two length-prefixed blocks: the suffix list, then the exceptions.
							int listLength = ta.b_2.l(bufferedStream);
							byte[] listBytes = new byte[listLength];
							int exceptionOffset = 0;
							int read;
							// read may return fewer bytes than asked, so the loop keeps filling
							// the rest: with listLength 100 and a first read of 60, the next call
							// asks for 40 at offset 60. Running out of data before the block is
							// full throws instead of giving a short array.
							for (int offset = 0; offset < listLength; offset += read) {
								read = bufferedStream.read(listBytes, offset, listLength - offset);
								if (read == -1) {
									throw new IOException("Unexpected end of stream");
								}
							}
							// Read only after the first block is complete, since the blocks follow
							// each other in the stream; a length of 0 skips the loop and gives an
							// empty array.
							int exceptionLength = ta.b_2.l(bufferedStream);
							byte[] exceptionBytes = new byte[exceptionLength];
							int exceptionRead;
							for (; exceptionOffset < exceptionLength; exceptionOffset += exceptionRead) {
								exceptionRead = bufferedStream.read(exceptionBytes, exceptionOffset, exceptionLength - exceptionOffset);
								if (exceptionRead == -1) {
									throw new IOException("Unexpected end of stream");
								}
							}
							database = new od.c_2(listBytes, exceptionBytes);
						} catch (Throwable e) {
							try {
								throw e;
							} finally {
								h6.f_2.t(bufferedStream, e);
							}
						}
						h6.f_2.t(bufferedStream, null);
						return database;
					}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
