/*
 * Function that casts its argument to ProfileEntity and returns its contact id; any other argument
 * type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount;

import kotlin.jvm.functions.Function1;

import app.profile.model.ProfileEntity;

public final class WrongAccountOnResumedAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ProfileEntity profileEntity = (ProfileEntity) obj;
        return profileEntity.getContactId();
    }
}
