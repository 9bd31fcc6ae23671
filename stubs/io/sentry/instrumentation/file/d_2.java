// Stands for io.sentry.instrumentation.file.SentryFileOutputStream (R8-renamed; the real class is final): holds the stream SentryFileOutputStream.Factory.create makes (d0.h_2.N).
package io.sentry.instrumentation.file;

public final class d_2 extends java.io.FilterOutputStream {
    public d_2(java.io.FileOutputStream delegate, java.io.File file) throws java.io.FileNotFoundException {
        super(SentryFileOutputStream.Factory.create(delegate, file));
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws java.io.IOException {
        out.write(bytes, offset, length);
    }
}
