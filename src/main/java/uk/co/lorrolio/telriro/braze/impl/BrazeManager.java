/*
 * Gives access to the Braze instance for the stored Application and holds messaging state: a
 * listener, an initialized flag, an event flow and a message-list flow.
 */
package uk.co.lorrolio.telriro.braze.impl;

import android.app.Application;

import com.braze.Braze;
import com.google.android.gms.measurement.internal.A_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BrazeManager {
    public final Application application;

    public BrazeEventSubscriber listener;

    public boolean initialized;

    public final MutableSharedFlow events;
    public final MutableStateFlow messages;

    public BrazeManager(Application application, A_2 measurement) {
        this.application = application;
        // With no replay and no extra buffer, emit suspends until current subscribers take the
        // value, and a value emitted with no subscribers is dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.messages = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }

    public final Braze getBraze() {
        return Braze.Companion.getInstance(this.application);
    }
}
