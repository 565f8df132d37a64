/*
 * Accepts an intent only when it is non-null and carries both a data URI and an action; in every
 * other case accepts returns false.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl;

import android.content.Intent;

import app.security.IntentValidator;

public final class IntentDeepLinkFilter implements IntentValidator {

    @Override
    public boolean accepts(Intent intent) {
        return (intent == null || intent.getData() == null || intent.getAction() == null) ? false : true;
    }
}
