package app.card2;

import app.account.DorvoNexDetails;
import app.account.Location;
import app.account.TradingAddress;
import app.dorvonex.data.DorvoNexEntity;

import kotlin.NoWhenBranchMatchedException;

import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus;
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus;
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus;

public final class DorvoNexMapper {
    public static final StatusMapperCompanion Companion = new StatusMapperCompanion();

    public static DorvoNexEntity toDorvoNex(DorvoNexDetails dorvoNexDetails) {
        // Null details are rejected here, so no entity is ever built from them.
        if (dorvoNexDetails == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Location location = dorvoNexDetails.getLocation();
        // The address stays null unless both the location and its trading address are present.
        String address = null;
        String id = location != null ? location.getLocationId() : null;
        // A missing location id becomes an empty string
        String locationId = id == null ? "" : id;
        // A missing location leaves the nickname null, while the id is turned into an empty
        // string.
        String nickname = location != null ? location.getNickname() : null;
        if (location != null) {
            TradingAddress tradingAddress = location.getTradingAddress();
            if (tradingAddress != null) {
                address = tradingAddress.getContactAddressFullDetails().getFormattedAddress();
            }
        }
        // The last five arguments are fixed as null, null, null, false, null. A null raw status
        // stays null after mapping, so with no location this yields locationId "", with nickname
        // and address both null.
        return new DorvoNexEntity(dorvoNexDetails.getTerminalId(), dorvoNexDetails.getSerialNumber(), locationId, nickname, address, dorvoNexDetails.getModelDescription(), dorvoNexDetails.getName(), toDorvoNexStatus(dorvoNexDetails.getStatus()), dorvoNexDetails.getModelId(), toCollectionStatus(dorvoNexDetails.getCollectionStatus()), null, null, null, false, null);
    }

    public static CollectionStatus toCollectionStatus(DorvoNexCollectionStatus dorvoNexCollectionStatus) {
        if (dorvoNexCollectionStatus == null) {
            return null;
        }
        switch (dorvoNexCollectionStatus) {
            case None:
                return CollectionStatus.NONE;
            case CollectionRequested:
                return CollectionStatus.COLLECTIONREQUESTED;
            case CollectionStarted:
                return CollectionStatus.COLLECTIONSTARTED;
            case Collected:
                return CollectionStatus.COLLECTED;
            // The enum's UNKNOWN__ constant maps to UNKNOWN rather than to null.
            case UNKNOWN__:
                return CollectionStatus.UNKNOWN;
            // Any constant not listed above throws here instead of mapping to null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static DorvoNexStatus toDorvoNexStatus(uk.co.lorrolio.telriro.data.type.DorvoNexStatus dorvoNexStatus) {
        if (dorvoNexStatus == null) {
            return null;
        }
        switch (dorvoNexStatus) {
            case PendingActivation:
                return DorvoNexStatus.PENDINGACTIVATION;
            case Active:
                return DorvoNexStatus.ACTIVE;
            case BlockRequested:
                return DorvoNexStatus.BLOCKREQUESTED;
            case Blocked:
                return DorvoNexStatus.BLOCKED;
            case UnblockRequested:
                return DorvoNexStatus.UNBLOCKREQUESTED;
            case Closed:
                return DorvoNexStatus.CLOSED;
            // Constants not listed above map to null rather than throwing, unlike in
            // toCollectionStatus.
            default:
                return null;
        }
    }
}
