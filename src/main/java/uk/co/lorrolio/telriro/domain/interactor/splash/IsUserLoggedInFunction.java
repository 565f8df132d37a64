package uk.co.lorrolio.telriro.domain.interactor.splash;

import functions.OneArgAction;

import app.profile.model.UserEntity;

public final class IsUserLoggedInFunction implements OneArgAction {
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to UserEntity, so any other non-null type throws
        // ClassCastException.
        return IsUserLoggedInInteractor$invoke$2.alwaysTrue((UserEntity) obj);
    }
}
