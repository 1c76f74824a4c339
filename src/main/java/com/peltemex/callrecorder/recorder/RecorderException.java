package com.peltemex.callrecorder.recorder;

/**
 * The microphone could not be recorded: AudioRecord could not be created or started, or the file
 * could not be written.
 */
public class RecorderException extends Exception {

    public RecorderException(String message) {
        super(message);
    }
}
