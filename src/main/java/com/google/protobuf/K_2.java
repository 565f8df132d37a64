package com.google.protobuf;

/**
 * A marker its implementers (the empty enum verifiers and extension registry of app.protoenum,
 * app.protoenum2 and app.severity) take on without any member to implement.
 */
public interface K_2 {
}
