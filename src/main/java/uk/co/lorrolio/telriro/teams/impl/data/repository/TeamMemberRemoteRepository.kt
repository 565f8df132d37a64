package uk.co.lorrolio.telriro.teams.impl.data.repository

/** The contact removal repository under the name the DI root builds it by. */
internal typealias TeamMemberRemoteRepository = RemoveContactRepoImpl
