// Stand-in for the SoundTouch Android wrapper (net.surina.soundtouch.SoundTouch), whose work is done
// by a native library (libsoundtouch.so) that cannot be had here. This small Java replacement keeps
// the calls the presenters make: it reads a 16-bit PCM WAV file, shifts its pitch by the given
// semitones while keeping its length (resampling, then a WSOLA time stretch) and writes a WAV.
package net.surina.soundtouch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

public final class SoundTouch {

    private static volatile String lastError = "";
    private float pitchSemiTones = 0f;

    public void setPitchSemiTones(float pitch) {
        pitchSemiTones = pitch;
    }

    public static String getErrorString() {
        return lastError;
    }

    /** Processes inputFile into outputFile; 0 on success, -1 on error (see getErrorString). */
    public int processFile(String inputFile, String outputFile) {
        try {
            ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(new File(inputFile).toPath()))
                    .order(ByteOrder.LITTLE_ENDIAN);
            if (in.remaining() < 12 || in.getInt(0) != 0x46464952 || in.getInt(8) != 0x45564157) {
                throw new IOException("not a WAV file: " + inputFile);
            }
            int channels = 0, rate = 0, bits = 0, dataPos = -1, dataLen = 0;
            for (int p = 12; p + 8 <= in.limit(); ) {
                int id = in.getInt(p), len = in.getInt(p + 4);
                if (id == 0x20746d66) { // "fmt "
                    channels = in.getShort(p + 10);
                    rate = in.getInt(p + 12);
                    bits = in.getShort(p + 22);
                } else if (id == 0x61746164) { // "data"
                    dataPos = p + 8;
                    dataLen = Math.min(len, in.limit() - dataPos);
                    break;
                }
                p += 8 + len + (len & 1);
            }
            if (dataPos < 0 || bits != 16 || channels < 1) {
                throw new IOException("only 16-bit PCM WAV is supported");
            }
            int frames = dataLen / (2 * channels);
            float[][] ch = new float[channels][frames];
            for (int i = 0; i < frames; i++) {
                for (int c = 0; c < channels; c++) {
                    ch[c][i] = in.getShort(dataPos + 2 * (i * channels + c));
                }
            }
            double ratio = Math.pow(2, pitchSemiTones / 12.0);
            float[][] out = new float[channels][];
            for (int c = 0; c < channels; c++) {
                out[c] = stretch(resample(ch[c], ratio), frames);
            }
            writeWav(outputFile, out, frames, channels, rate);
            lastError = "";
            return 0;
        } catch (Exception e) {
            lastError = String.valueOf(e.getMessage());
            return -1;
        }
    }

    /** Plays the signal ratio times faster: pitch goes up by ratio, length down by it. */
    private static float[] resample(float[] s, double ratio) {
        int n = (int) (s.length / ratio);
        float[] r = new float[n];
        for (int i = 0; i < n; i++) {
            double x = i * ratio;
            int k = (int) x;
            double f = x - k;
            float a = s[Math.min(k, s.length - 1)], b = s[Math.min(k + 1, s.length - 1)];
            r[i] = (float) (a + (b - a) * f);
        }
        return r;
    }

    /**
     * WSOLA time stretch of s to length frames, pitch unchanged: Hann grains at half overlap, each
     * taken within a small window around its due source offset where it best matches what is written.
     */
    private static float[] stretch(float[] s, int frames) {
        float[] out = new float[frames];
        float[] norm = new float[frames];
        int win = 1024, hop = win / 2, seek = 128;
        double step = s.length == 0 ? 0 : (double) s.length / frames;
        for (int o = 0; o < frames; o += hop) {
            int due = (int) (o * step), lo = Math.max(due - seek, 0);
            int hi = Math.max(Math.min(due + seek, s.length - Math.min(win, frames - o)), lo), src = o == 0 ? 0 : lo;
            double best = -Double.MAX_VALUE;
            for (int c = lo; o > 0 && c <= hi; c++) {
                double xy = 0, yy = 1e-9;
                for (int j = 0; j < hop && o + j < frames && c + j < s.length; j++) {
                    xy += s[c + j] * out[o + j];
                    yy += s[c + j] * s[c + j];
                }
                if (xy / Math.sqrt(yy) > best) {
                    best = xy / Math.sqrt(yy);
                    src = c;
                }
            }
            for (int j = 0; j < win; j++) {
                int t = o + j, u = src + j;
                if (t >= frames || u >= s.length) continue;
                float w = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * j / win));
                out[t] += s[u] * w;
                norm[t] += w;
            }
        }
        for (int i = 0; i < frames; i++) {
            out[i] = norm[i] > 0 ? out[i] / norm[i] : 0f;
        }
        return out;
    }

    private static void writeWav(String path, float[][] ch, int frames, int channels, int rate) throws IOException {
        ByteBuffer data = ByteBuffer.allocate(frames * channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            for (int c = 0; c < channels; c++) {
                data.putShort((short) Math.max(-32768, Math.min(32767, Math.round(ch[c][i]))));
            }
        }
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.putInt(0x46464952).putInt(36 + data.capacity()).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .putInt(0x61746164).putInt(data.capacity());
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(h.array());
            fos.write(data.array());
        }
    }
}
