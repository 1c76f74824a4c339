package com.peltemex.callrecorder.recorder;

import android.media.AudioRecord;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import timber.log.Timber;

/**
 * Writes what BaseRecorder's AudioRecord captures into a WAV file (16-bit PCM at 44.1 kHz) on its
 * own thread, until stop(). A failed read means the microphone was refused: the recording ends and
 * the service's notification says so.
 */
class WavRecorder extends BaseRecorder {

    private final RandomAccessFile out;
    private final Thread thread;
    private volatile boolean running = true;

    WavRecorder(String channels, File file, RecordingSession callback) throws RecorderException {
        super(channels, callback);
        try {
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            // the header is written once the data size is known
            out.write(new byte[44]);
        } catch (IOException e) {
            releaseRecorder();
            throw new RecorderException("Unable to write " + file + ": " + e.getMessage());
        }
        thread = new Thread(this::record, "WavRecorder");
        thread.start();
    }

    @Override
    void logMessage(String message) {
        Timber.tag("C#R_WavRecorder").d(message);
    }

    private void record() {
        byte[] buffer = new byte[bufferSize];
        long dataSize = 0;
        try {
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    logMessage("AudioRecord.read failed: " + read);
                    notifyRecordingFailed();
                    break;
                }
                out.write(buffer, 0, read);
                dataSize += read;
            }
            writeHeader(dataSize);
            out.close();
        } catch (IOException e) {
            logMessage("Unable to write the recording: " + e.getMessage());
            notifyRecordingFailed();
        }
    }

    /** Ends the recording thread, then the AudioRecord; the file is complete afterwards. */
    void stop() {
        running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        releaseRecorder();
    }

    private void writeHeader(long dataSize) throws IOException {
        int sampleRate = audioRecord.getSampleRate();
        int byteRate = sampleRate * channelCount * 2;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1)); // PCM
        out.writeShort(Short.reverseBytes((short) channelCount));
        out.writeInt(Integer.reverseBytes(sampleRate));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) (channelCount * 2)));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataSize));
    }
}
