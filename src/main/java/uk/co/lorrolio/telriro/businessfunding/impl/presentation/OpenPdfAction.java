/*
 * When invoked as a no-argument function, opens the stored url as a PDF through a system chooser
 * started from the activity; a missing handler app is logged rather than thrown.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import logging2.Logger2;

public final class OpenPdfAction implements Function0 {
    public final BusinessFundingActivity activity;
    public final String url;

    public OpenPdfAction(String url, BusinessFundingActivity businessFundingActivity) {
        this.url = url;
        this.activity = businessFundingActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        int defaultValue = BusinessFundingActivity.DEFAULT_VALUE;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(this.url), "application/pdf");
        // setFlags replaces every flag already on the intent with this single value.
        intent.setFlags(1073741824);
        Intent createChooser = Intent.createChooser(intent, "Open Using");
        try {
            context.startActivity(createChooser);
            return Unit.INSTANCE;
        } catch (ActivityNotFoundException e) {
            Logger2.instance.error(e);
            return Unit.INSTANCE;
        }
    }
}
