package gateway

import uk.co.lorrolio.telriro.data.repository.locations.LocationNickNameGatewayImpl

/**
 * The nickname gateway SetLocationNicknameInteractor reads its [repository] from: the Apollo
 * nickname repository that runs the update mutation.
 */
class LocationNickNameGateway(val repository: LocationNickNameGatewayImpl)
