package app.catalog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PaymentMenuItem {

    public static final ListCompanion Companion = new ListCompanion();
    /**
     * Built once at class load, holding one new instance of each listed item.
     */
    public static final List all = CollectionsKt.listOf(new PaymentMenuItem[]{
        new ClickedElementName(), new LanbeNiaArgs(), new DeeplinkMapper(),
        new GenerateDeeplinkInteractor(), new SpendingSettingsViewModel(), new ApplicationDetailsViewModel(),
        new NavigationHandler(), new DeeplinkValidator(), new AnimatedOtpContent(),
    });

    /**
     * Each item supplies its own label.
     */
    public abstract String label();
}
