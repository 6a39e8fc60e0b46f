package com.caldefen.android;

/**
 * One file of the engine's file work: its name in the app's files directory and its bytes.
 */
public final class FileEntry {

    public final String name;
    public final byte[] data;

    public FileEntry(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
