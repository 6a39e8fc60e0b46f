package com.lorsatix

/** Returns a new sink that writes to nowhere. */
@JvmName("blackhole")
fun blackholeSink(): Sink = BlackholeSink()

/** Returns a new sink that buffers writes to this sink. */
fun Sink.buffer(): BufferedSink = RealBufferedSink(this)

/**
 * Returns a new source that buffers reads from this source.
 */
fun Source.buffer(): BufferedSource = RealBufferedSource(this)
