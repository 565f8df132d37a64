package uk.co.lorrolio.telriro.braze.impl;

import android.app.Application;

import com.braze.Braze;
import com.google.android.gms.measurement.internal.A_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

/**
 * Holds the application and builds the events and messages flows once per instance. The messages
 * flow starts from an empty list.
 */
public final class BrazeManager {
    public final Application application;

    public BrazeEventSubscriber listener;

    public boolean initialized;

    public final P0 events;
    public final X0_2 messages;

    public BrazeManager(Application application, A_2 measurement) {
        this.application = application;
        this.events = m_2.b(0, 0, null, 7);
        this.messages = m_2.c(EmptyList.INSTANCE);
    }

    /**
     * Asks Braze for the instance tied to the stored application on every call, rather than
     * caching it.
     */
    public final Braze getBraze() {
        return Braze.Companion.getInstance(this.application);
    }
}
