/*
 * Casts its argument to UserEntity and returns Boolean.TRUE for any user or for null; an argument
 * of any other type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.domain.interactor.splash;

import kotlin.jvm.functions.Function1;

import app.profile.model.UserEntity;

public final class IsUserLoggedInFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        UserEntity user = (UserEntity) obj;
        return Boolean.TRUE;
    }
}
