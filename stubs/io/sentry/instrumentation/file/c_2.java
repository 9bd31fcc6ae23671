// Stands for io.sentry.instrumentation.file.SentryFileInputStream (R8-renamed; the real class is final): holds the stream SentryFileInputStream.Factory.create makes (d5.a_2.o).
package io.sentry.instrumentation.file;

public final class c_2 extends java.io.FilterInputStream {
    public c_2(java.io.FileInputStream delegate, java.io.File file) throws java.io.FileNotFoundException {
        super(SentryFileInputStream.Factory.create(delegate, file));
    }
}
