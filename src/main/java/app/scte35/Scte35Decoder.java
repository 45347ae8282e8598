/*
 * Parses one SCTE-35 splice information section from a byte buffer into a Metadata that holds the
 * decoded splice command, or into an empty Metadata when the command type is not handled. A header
 * pass with the bit reader yields the PTS adjustment, the command length and the command type. The
 * data reader then walks the command body for that type. Splice times are passed through a
 * timestamp adjuster that is kept between calls and rebuilt whenever the input buffer's offset
 * changes.
 */
package app.scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p5.c_2;
import p5.e_2;

import p6.c0_2;
import p6.v_2;
import p6.w_2;

/**
 * {@link e_2} for SCTE-35 payload data.
 */
public final class Scte35Decoder extends e_2 {

    /**
     * Both readers are created once and given each new buffer's bytes in b: dataReader for the
     * command body, bitReader for the header fields.
     */
    public final w_2 dataReader;
    public final v_2 bitReader;

    /**
     * Kept between calls so that consecutive buffers share one adjuster; it is null until the
     * first call and is replaced when inputBuffer.y stops matching its b.
     */
    public c0_2 timestampAdjuster;

    /** Creates a new SCTE-35 decoder. */
    public Scte35Decoder() {
        dataReader = new w_2();
        bitReader = new v_2();
    }

    @Override
    public final Metadata b(c_2 inputBuffer, ByteBuffer buffer) {
        // The adjuster is recreated when its offset no longer matches the buffer's.
        c0_2 adjuster = timestampAdjuster;
        // A null adjuster counts as a mismatch, so the first call always creates one; the
        // adjuster's b is read under the adjuster's own lock.
        boolean offsetMatches = false;
        if (adjuster != null) {
            long offset;
            synchronized (adjuster) {
                offset = adjuster.b;
            }
            offsetMatches = inputBuffer.y == offset;
        }
        if (!offsetMatches) {
            timestampAdjuster = new c0_2(inputBuffer.u);
            // The new adjuster is built from inputBuffer.u and then given u minus y, so u of 1000
            // and y of 200 pass 800.
            timestampAdjuster.a(inputBuffer.u - inputBuffer.y);
        }
        // The backing array is read from index 0 up to the limit, so neither the buffer's position
        // nor an array offset affects what is decoded.
        byte[] data = buffer.array();
        int size = buffer.limit();
        dataReader.z(size, data);
        bitReader.j(size, data);
        bitReader.m(39);
        // The first value is shifted into bit 32 above the 32-bit second value, so values 1 and 10
        // give 4294967306.
        long ptsAdjustment = ((long) bitReader.g(1) << 32) | bitReader.g(32);
        bitReader.m(20);
        // The command length is used only by the private command case; the type selects the branch
        // below.
        int spliceCommandLength = bitReader.g(12);
        int spliceCommandType = bitReader.g(8);

        // Staying null for an unhandled type makes the method return an empty Metadata.
        SpliceCommand command = null;
        dataReader.C(14);
        // Command types: 0 null, 4 schedule, 5 insert, 6 time signal, 255 private.
        switch (spliceCommandType) {
            case 0:
                command = new SpliceNullCommand();
                break;
            case 4: {
                // A cancelled event keeps every default below, including an empty component list
                // and unset times.
                int spliceCount = dataReader.r();
                ArrayList<SpliceScheduleCommand.c_2> events = new ArrayList<>(spliceCount);
                for (int i = 0; i < spliceCount; i++) {
                    long spliceEventId = dataReader.s();
                    boolean spliceEventCancelIndicator = (dataReader.r() & 0x80) != 0;
                    ArrayList<SpliceScheduleCommand.b_2> componentSplices = new ArrayList<>();
                    boolean outOfNetworkIndicator = false;
                    boolean programSpliceFlag = false;
                    // -9223372036854775807L marks a time as unset, and that value stays in the
                    // event when the matching flag is clear.
                    long utcSpliceTime = -9223372036854775807L;
                    boolean autoReturn = false;
                    long breakDurationUs = -9223372036854775807L;
                    int uniqueProgramId = 0;
                    int availNum = 0;
                    int availsExpected = 0;
                    if (!spliceEventCancelIndicator) {
                        int flags = dataReader.r();
                        outOfNetworkIndicator = (flags & 0x80) != 0;
                        programSpliceFlag = (flags & 0x40) != 0;
                        boolean durationFlag = (flags & 0x20) != 0;
                        // The program splice and component splices exclude each other: with flag
                        // 0x40 a single UTC time is read, otherwise a count followed by tag and
                        // time pairs.
                        if (programSpliceFlag) {
                            utcSpliceTime = dataReader.s();
                        }
                        if (!programSpliceFlag) {
                            int componentCount = dataReader.r();
                            componentSplices = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = dataReader.r();
                                long componentUtcSpliceTime = dataReader.s();
                                componentSplices.add(new SpliceScheduleCommand.b_2(componentTag, componentUtcSpliceTime));
                            }
                        }
                        if (durationFlag) {
                            long firstByte = dataReader.r();
                            autoReturn = (firstByte & 0x80L) != 0L;
                            // The low bit of firstByte becomes bit 32 of a 90 kHz tick count, and
                            // multiplying by 1000 then dividing by 90 gives microseconds;
                            // 2,700,000 ticks become 30,000,000 us.
                            breakDurationUs = ((firstByte & 1L) << 32 | dataReader.s()) * 1000L / 90L;
                        }
                        uniqueProgramId = dataReader.w();
                        availNum = dataReader.r();
                        availsExpected = dataReader.r();
                    }
                    events.add(
                            new SpliceScheduleCommand.c_2(
                                    spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                                    programSpliceFlag, componentSplices, utcSpliceTime, autoReturn,
                                    breakDurationUs, uniqueProgramId, availNum, availsExpected));
                }
                command = new SpliceScheduleCommand(events);
                break;
            }
            case 5: {
                long spliceEventId = dataReader.s();
                boolean spliceEventCancelIndicator = (dataReader.r() & 0x80) != 0;
                // Defaults to an immutable empty list, which stays when the program splice flag is
                // set or the event is cancelled.
                List<SpliceInsertCommand.b_2> componentSplices = Collections.emptyList();
                boolean outOfNetworkIndicator = false;
                boolean programSpliceFlag = false;
                boolean spliceImmediateFlag = false;
                long programSplicePts = -9223372036854775807L;
                boolean autoReturn = false;
                long breakDurationUs = -9223372036854775807L;
                int uniqueProgramId = 0;
                int availNum = 0;
                int availsExpected = 0;
                if (!spliceEventCancelIndicator) {
                    int flags = dataReader.r();
                    outOfNetworkIndicator = (flags & 0x80) != 0;
                    programSpliceFlag = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    spliceImmediateFlag = (flags & 0x10) != 0;
                    // A splice-immediate event carries no program time, so programSplicePts stays
                    // unset unless the program flag is set and the immediate flag is clear.
                    if (programSpliceFlag && !spliceImmediateFlag) {
                        programSplicePts = TimeSignalCommand.a(ptsAdjustment, dataReader);
                    }
                    if (!programSpliceFlag) {
                        int componentCount = dataReader.r();
                        ArrayList<SpliceInsertCommand.b_2> components = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            int componentTag = dataReader.r();
                            long componentSplicePts;
                            // Under the immediate flag, no component time is read and it takes the
                            // unset value.
                            if (!spliceImmediateFlag) {
                                componentSplicePts = TimeSignalCommand.a(ptsAdjustment, dataReader);
                            } else {
                                componentSplicePts = -9223372036854775807L;
                            }
                            components.add(
                                    new SpliceInsertCommand.b_2(
                                            componentTag, componentSplicePts,
                                            timestampAdjuster.b(componentSplicePts)));
                        }
                        componentSplices = components;
                    }
                    if (durationFlag) {
                        long firstByte = dataReader.r();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // This decodes the duration in the same way as the schedule case.
                        breakDurationUs = ((firstByte & 1L) << 32 | dataReader.s()) * 1000L / 90L;
                    }
                    uniqueProgramId = dataReader.w();
                    availNum = dataReader.r();
                    availsExpected = dataReader.r();
                }
                command =
                        new SpliceInsertCommand(
                                spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                                programSpliceFlag, spliceImmediateFlag, programSplicePts,
                                timestampAdjuster.b(programSplicePts), componentSplices, autoReturn,
                                breakDurationUs, uniqueProgramId, availNum, availsExpected);
                break;
            }
            case 6: {
                // A time signal holds only the splice time and its adjusted value.
                long spliceTime = TimeSignalCommand.a(ptsAdjustment, dataReader);
                command = new TimeSignalCommand(spliceTime, timestampAdjuster.b(spliceTime));
                break;
            }
            case 255: {
                long identifier = dataReader.s();
                // The private bytes are the command length minus 4; a length of 20 leaves 16 bytes
                // after the identifier.
                int privateLength = spliceCommandLength - 4;
                byte[] privateBytes = new byte[privateLength];
                dataReader.b(privateBytes, 0, privateLength);
                // The private command keeps the raw ptsAdjustment rather than an adjusted time.
                command = new PrivateCommand(identifier, ptsAdjustment, privateBytes);
                break;
            }
            default:
                // Do nothing.
                break;
        }

        return command == null ? new Metadata() : new Metadata(command);
    }
}
