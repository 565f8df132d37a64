/*
 * Accumulates the fields of a Kotlin metadata ProtoBuf$ValueParameter: mergeFrom copies each field
 * that a source reports as present and sets its bit in bitFields, u parses a message from a stream
 * and merges it, and buildPartial copies every held value into a new message with matching
 * presence bits. The bits are 0x1 flags, 0x2 name, 0x4 type, 0x8 typeId, 0x10 varargElementType
 * and 0x20 varargElementTypeId. clone and d both start from a buildPartial snapshot.
 */
package metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.metadata.t_2;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.x_2;
import kotlin.reflect.jvm.internal.impl.protobuf.y_2;

public final class ValueParameterBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.n_2
{
    /**
     * Presence mask: values are copied into the built message even when unset, so only these bits
     * tell set fields apart from leftover values.
     */
    public int bitFields;
    public int flags;
    public int name;
    public ProtoBuf$Type type;
    public int typeId;
    public ProtoBuf$Type varargElementType;
    public int varargElementTypeId;

    @Override
    public final Object clone()
    {
        // Both nested types start at the default instance, so the copy never holds null for a type
        // the snapshot lacks; mergeFrom then replaces them only where the snapshot reports a type.
        ValueParameterBuilder builder = new ValueParameterBuilder();
        builder.type = ProtoBuf$Type.getDefaultInstance();
        builder.varargElementType = ProtoBuf$Type.getDefaultInstance();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final y_2 d()
    {
        // Builds first and returns the message only if isInitialized holds; otherwise it throws
        // UninitializedMessageException carrying that message.
        ProtoBuf$ValueParameter parameter = buildPartial();
        if (parameter.isInitialized()) {
            return parameter;
        }
        throw new UninitializedMessageException(parameter);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.m_2 a(GeneratedMessageLite generatedMessageLite)
    {
        // Because of the cast, passing any other message type throws ClassCastException.
        mergeFrom((ProtoBuf$ValueParameter) generatedMessageLite);
        return this;
    }

    public final void mergeFrom(ProtoBuf$ValueParameter parameter)
    {
        // Merging the shared default instance returns at once, which skips every field check and
        // the handling of its unknownFields.
        if (parameter == ProtoBuf$ValueParameter.getDefaultInstance()) {
            return;
        }
        if (parameter.hasFlags()) {
            int flags = parameter.getFlags();
            this.bitFields |= 1;
            this.flags = flags;
        }
        if (parameter.hasName()) {
            int name = parameter.getName();
            this.bitFields |= 2;
            this.name = name;
        }
        if (parameter.hasType()) {
            ProtoBuf$Type type = parameter.getType();
            // The incoming type is taken as is when no type is marked present or the held one is
            // the default; otherwise a ProtoBuf$Type builder is created from the held type, given
            // the incoming one, and its result is stored.
            if ((this.bitFields & 4) != 4 || this.type == ProtoBuf$Type.getDefaultInstance()) {
                this.type = type;
            }
            else {
                t_2 typeBuilder = ProtoBuf$Type.newBuilder(this.type);
                typeBuilder.e(type);
                this.type = typeBuilder.c();
            }
            // The bit is set after the branch, because the branch reads bit 0x4 to choose between
            // replacing and building.
            this.bitFields |= 4;
        }
        if (parameter.hasTypeId()) {
            int typeId = parameter.getTypeId();
            this.bitFields |= 8;
            this.typeId = typeId;
        }
        if (parameter.hasVarargElementType()) {
            ProtoBuf$Type varargElementType = parameter.getVarargElementType();
            // Follows the same replace-or-build rule as type, keyed on bit 0x10.
            if ((this.bitFields & 0x10) != 0x10 || this.varargElementType == ProtoBuf$Type.getDefaultInstance()) {
                this.varargElementType = varargElementType;
            }
            else {
                t_2 varargBuilder = ProtoBuf$Type.newBuilder(this.varargElementType);
                varargBuilder.e(varargElementType);
                this.varargElementType = varargBuilder.c();
            }
            this.bitFields |= 16;
        }
        if (parameter.hasVarargElementTypeId()) {
            int varargElementTypeId = parameter.getVarargElementTypeId();
            this.bitFields |= 32;
            this.varargElementTypeId = varargElementTypeId;
        }
        this.b(parameter);
        this.a = this.a.e(parameter.unknownFields);
    }

    @Override
    public final x_2
    u(
        final kotlin.reflect.jvm.internal.impl.protobuf.f_2 input,
         final kotlin.reflect.jvm.internal.impl.protobuf.i_2 registry
    ) throws InvalidProtocolBufferException {
        ProtoBuf$ValueParameter unfinished = null;
        try {
            ProtoBuf$ValueParameter parsed = (ProtoBuf$ValueParameter) ProtoBuf$ValueParameter.PARSER.a(input, registry);
            mergeFrom(parsed);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // keep whatever was read before the failure
            unfinished = (ProtoBuf$ValueParameter) e.getUnfinishedMessage();
            throw e;
        } finally {
            // On success unfinished stays null, so nothing is merged twice; a failure whose
            // exception has no unfinished message merges nothing before the exception is rethrown.
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }

    public final ProtoBuf$ValueParameter buildPartial()
    {
        ProtoBuf$ValueParameter parameter = new ProtoBuf$ValueParameter(this, null);
        int bitFields = this.bitFields;
        // Example: after merging a message that has only name and typeId, bitFields is 0x2 | 0x8 =
        // 0x0A, so bitField0_ becomes 0x0A, while flags, type and the vararg fields still receive
        // whatever this builder holds.
        int bits = 0;
        if ((bitFields & 0x1) == 0x1) {
            bits = 0x0 | 0x1;
        }
        parameter.flags_ = this.flags;
        if ((bitFields & 0x2) == 0x2) {
            bits |= 0x2;
        }
        parameter.name_ = this.name;
        if ((bitFields & 0x4) == 0x4) {
            bits |= 0x4;
        }
        parameter.type_ = this.type;
        if ((bitFields & 0x8) == 0x8) {
            bits |= 0x8;
        }
        parameter.typeId_ = this.typeId;
        if ((bitFields & 0x10) == 0x10) {
            bits |= 0x10;
        }
        parameter.varargElementType_ = this.varargElementType;
        if ((bitFields & 0x20) == 0x20) {
            bits |= 0x20;
        }
        parameter.varargElementTypeId_ = this.varargElementTypeId;
        parameter.bitField0_ = bits;
        return parameter;
    }
}
