package uk.co.lorrolio.telriro.data.repository.locations

/** The nickname repository under the name the DI files build it by. */
typealias LocationNicknameRepository = LocationNickNameGatewayImpl
