/*
 * Splits raw WAV audio into timed samples for one output track. The constructor checks that the
 * header's block alignment matches channels times bits per sample, then builds the track format.
 * init must then publish the seek map and the format before sampleData is used. Each sampleData
 * call pulls bytes into the track until one block is buffered or input ends, then commits only
 * whole frames, timed from the frames written so far. reset restarts that clock at a given time
 * and clears the counters.
 */
package unnamed;

import java.io.IOException;

public final class BlockWriter implements SampleOutputWriter {
    public long blocksWritten;
    public final SampleTrackOutput outputTrack;
    public final int blockSize;
    public final WavFormatHeader config;
    public final TrackFormat outputFormat;
    public final ExtractorOutputTarget channel;
    public long position;
    public int bufferFill;

    public BlockWriter(ExtractorOutputTarget output, SampleTrackOutput trackOutput, WavFormatHeader header, String mimeType, int encoding) throws MalformedMediaException {
        this.channel = output;
        this.outputTrack = trackOutput;
        this.config = header;
        int bitsPerFrame = header.channelCount * header.bitsPerSample;
        int actualBlockAlign = header.blockAlign;
        // Block alignment must equal bytes per frame, for example 2 channels × 16 bits = 4 bytes;
        // any other value is rejected.
        if (actualBlockAlign != bitsPerFrame / 8) {
            throw MalformedMediaException.create("Expected block size: " + (bitsPerFrame / 8) + "; got: " + actualBlockAlign, null);
        }
        int bytesPerSecond = header.sampleRate * (bitsPerFrame / 8);
        int bitsPerSecond = header.blockAlign * 8 * header.sampleRate;
        // About a tenth of a second, but never less than one frame: 44100 Hz stereo 16-bit gives
        // 176400 / 10 = 17640 bytes.
        this.blockSize = Math.max(bitsPerFrame / 8, bytesPerSecond / 10);
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.setMimeType(mimeType);
        builder.setAverageBitrate(bitsPerSecond);
        builder.setPeakBitrate(bitsPerSecond);
        builder.setMaxInputSize(this.blockSize);
        builder.setChannelCount(header.channelCount);
        builder.setSampleRate(header.sampleRate);
        builder.setEncoding(encoding);
        this.outputFormat = builder.build();
    }

    @Override // unnamed.SampleOutputWriter
    public final void reset(long timeUs) {
        this.position = timeUs;
        this.bufferFill = 0;
        this.blocksWritten = 0L;
    }

    @Override // unnamed.SampleOutputWriter
    public final void init(int dataStart, long dataEnd) {
        this.channel.setSeekMap(new BlockSeekMap(this.config, 1, dataStart, dataEnd));
        this.outputTrack.setFormat(this.outputFormat);
    }

    @Override // unnamed.SampleOutputWriter
    public final boolean sampleData(MediaInput input, long bytesLeft) throws IOException {
        long remaining = bytesLeft;
        // Fills toward one block; a read of -1 means the input ended, and the loop then stops as
        // if no bytes were left.
        while (remaining > 0 && this.bufferFill < this.blockSize) {
            int min = (int) Math.min(this.blockSize - this.bufferFill, remaining);
            int read = TrackOutputs.readSampleData(this.outputTrack, input, min, true);
            if (read == -1) {
                remaining = 0;
            } else {
                this.bufferFill += read;
                remaining -= read;
            }
        }
        // Only whole frames are committed; the bytes of a partial frame stay in bufferFill and are
        // passed as the trailing offset. The time is position plus frames written, scaled to
        // microseconds, so 44100 frames at 44100 Hz add 1000000 µs.
        int blocks = this.bufferFill / this.config.blockAlign;
        if (blocks > 0) {
            this.outputTrack.sampleMetadata(this.position + HandlerUtils.scale(this.blocksWritten, 1000000L, this.config.sampleRate), 1, blocks * this.config.blockAlign, this.bufferFill - (blocks * this.config.blockAlign), null);
            this.blocksWritten += blocks;
            this.bufferFill -= blocks * this.config.blockAlign;
        }
        // True once the requested bytes are used up or the input ran out; false means the block
        // filled first and more calls are needed.
        return remaining <= 0;
    }
}
