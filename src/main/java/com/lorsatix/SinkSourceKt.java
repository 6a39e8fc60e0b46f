/*
 * Static facade in which every method forwards its arguments unchanged to OkioFileFactoryKt or
 * BufferKt and returns that delegate's result. It gives Java callers one place to open sinks and
 * sources on files, streams and sockets, and to wrap them in buffered forms. Each method declares
 * the checked exceptions its delegate can raise: FileNotFoundException for the file methods and
 * IOException for the socket methods.
 */
package com.lorsatix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;

public final class SinkSourceKt {
    public static final mz6 fileSink(File file) throws FileNotFoundException {
        return OkioFileFactoryKt.fileSink(file);
    }

    @JvmName(name = "blackhole")
    public static final mz6 blackholeSink() {
        return BufferKt.blackhole();
    }

    public static final c10 bufferSink(mz6 sink) {
        return BufferKt.buffer(sink);
    }

    public static final d10 bufferSource(t07 source) {
        return BufferKt.buffer(source);
    }

    /**
     * Only forwards the AssertionError; the test that decides the result lives in
     * OkioFileFactoryKt.
     */
    public static final boolean isAndroidSocketError(AssertionError assertionError) {
        return OkioFileFactoryKt.isAndroidSocketError(assertionError);
    }

    @JvmOverloads
    public static final mz6 appendingFileSink(File file, boolean append) throws FileNotFoundException {
        return OkioFileFactoryKt.appendingFileSink(file, append);
    }

    public static final mz6 outputStreamSink(OutputStream outputStream) {
        return OkioFileFactoryKt.outputStreamSink(outputStream);
    }

    public static final mz6 socketSink(Socket socket) throws IOException {
        return OkioFileFactoryKt.socketSink(socket);
    }

    /**
     * This is Kotlin's synthetic default-argument form: i is a bitmask of omitted parameters and
     * obj a marker, and both are forwarded as they are.
     */
    public static mz6 appendingFileSink$default(File file, boolean append, int i, Object obj) throws FileNotFoundException {
        return OkioFileFactoryKt.appendingFileSink$default(file, append, i, obj);
    }

    public static final t07 fileSource(File file) throws FileNotFoundException {
        return OkioFileFactoryKt.fileSource(file);
    }

    public static final t07 inputStreamSource(InputStream inputStream) {
        return OkioFileFactoryKt.inputStreamSource(inputStream);
    }

    public static final t07 socketSource(Socket socket) throws IOException {
        return OkioFileFactoryKt.socketSource(socket);
    }
}
