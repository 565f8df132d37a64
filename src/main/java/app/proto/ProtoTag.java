/*
 * Carries a field's tag number and integer encoding as a Protobuf annotation value built in code,
 * so they can be passed wherever that annotation is read.
 */
package app.proto;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * A protobuf field descriptor: its tag number and how its integers are encoded.
 */
public final class ProtoTag implements Protobuf {
    private final int tag;
    private final Protobuf.IntEncoding intEncoding;

    public ProtoTag(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    /**
     * Reports Protobuf as its annotation type, as every annotation implementation must.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
