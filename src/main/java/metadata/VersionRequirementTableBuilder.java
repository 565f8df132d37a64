/*
 * Accumulates the repeated requirement list of a Kotlin metadata ProtoBuf$VersionRequirementTable:
 * mergeFrom appends each source's entries, u parses a message from a stream and merges it, and
 * buildPartial hands the list to a new message. Bit 0x1 of bitField0 marks requirement as a
 * private ArrayList that this builder may change. While the bit is clear, the list may belong to a
 * source message or be unmodifiable, so it is copied before any append.
 */
package metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.x_2;
import kotlin.reflect.jvm.internal.impl.protobuf.y_2;
import kotlin.reflect.jvm.internal.impl.protobuf.z_2;

public final class VersionRequirementTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.m_2 implements z_2
{
    public int bitField0;
    public List requirement;

    @Override
    public final Object clone()
    {
        VersionRequirementTableBuilder versionRequirementTableBuilder = new VersionRequirementTableBuilder();
        // Starting from an empty list lets mergeFrom adopt the snapshot's list by reference
        // instead of copying it.
        versionRequirementTableBuilder.requirement = Collections.emptyList();
        versionRequirementTableBuilder.mergeFrom(this.buildPartial());
        return versionRequirementTableBuilder;
    }

    @Override
    public final y_2 d()
    {
        ProtoBuf$VersionRequirementTable table = this.buildPartial();
        if (table.isInitialized()) {
            return table;
        }
        throw new UninitializedMessageException(table);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.m_2 a(final GeneratedMessageLite generatedMessageLite) {
        this.mergeFrom((ProtoBuf$VersionRequirementTable) generatedMessageLite);
        return this;
    }

    @Override
    public final x_2
    u(
        final kotlin.reflect.jvm.internal.impl.protobuf.f_2 input,
        final kotlin.reflect.jvm.internal.impl.protobuf.i_2 registry
    ) throws InvalidProtocolBufferException {
        ProtoBuf$VersionRequirementTable unfinished = null;
        try {
            ProtoBuf$VersionRequirementTable parsed = (ProtoBuf$VersionRequirementTable) ProtoBuf$VersionRequirementTable.PARSER.a(input, registry);
            this.mergeFrom(parsed);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // keep whatever was read before the failure
            unfinished = (ProtoBuf$VersionRequirementTable) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Merges a partial table only when the catch block captured one.
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }
        }
    }

    public final void mergeFrom(final ProtoBuf$VersionRequirementTable versionRequirementTable) {
        if (versionRequirementTable == ProtoBuf$VersionRequirementTable.getDefaultInstance()) {
            return;
        }
        // An empty source list leaves both requirement and the bit untouched.
        if (!versionRequirementTable.requirement_.isEmpty()) {
            if (this.requirement.isEmpty()) {
                // The list is adopted by reference with the bit cleared, so the next non-empty
                // merge copies it before appending and the source's list is never changed.
                this.requirement = versionRequirementTable.requirement_;
                this.bitField0 &= 0xFFFFFFFE;
            }
            else {
                // Example: merging A with [r1] adopts A's list; merging B with [r2] then copies it
                // to a new [r1], appends to get [r1, r2] and sets bit 0x1.
                if ((this.bitField0 & 0x1) != 0x1) {
                    this.requirement = new ArrayList(this.requirement);
                    this.bitField0 |= 0x1;
                }
                this.requirement.addAll(versionRequirementTable.requirement_);
            }
        }
        this.a = this.a.e(versionRequirementTable.unknownFields);
    }

    public final ProtoBuf$VersionRequirementTable buildPartial() {
        ProtoBuf$VersionRequirementTable protoBuf$VersionRequirementTable = new ProtoBuf$VersionRequirementTable(this, null);
        if ((this.bitField0 & 0x1) == 0x1) {
            // Freezing the list and clearing the bit before the message takes it means a later
            // merge copies the list again, so appends never reach a built table.
            this.requirement = Collections.unmodifiableList(this.requirement);
            this.bitField0 &= 0xFFFFFFFE;
        }
        protoBuf$VersionRequirementTable.requirement_ = this.requirement;
        return protoBuf$VersionRequirementTable;
    }
}
