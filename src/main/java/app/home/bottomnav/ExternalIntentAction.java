/*
 * Runs one of three system intents for a stored target string when invoked, chosen by kind: a PDF
 * viewer chooser, the phone dialer, or a generic view of the string as a URI. Failures on the
 * dialer and link paths are logged and swallowed. The PDF path has no catch, so an exception there
 * reaches the caller.
 */
package app.home.bottomnav;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import logging2.Logger2;

import uk.co.lorrolio.telriro.R;

public final class ExternalIntentAction implements Function0<Object> {
    // 0: open a PDF, 1: dial a number, otherwise: open a link.
    public final int kind;
    public final String target;
    public final Context context;

    public ExternalIntentAction(int kind, Context context, String target) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Sets the URI and the MIME type in one call; the read grant that follows lets the
                // chosen viewer read the URI.
                intent.setDataAndType(Uri.parse(this.target), "application/pdf");
                // FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(1);
                Context context = this.context;
                // Wrapping in a chooser makes the system ask the user to pick an app, with the
                // title taken from a string resource.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.global_open_pdf_app_selector_title)));
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                Intent intent = new Intent("android.intent.action.DIAL");
                // The target is appended unchanged after tel:, so a target of 12345 becomes
                // tel:12345.
                intent.setData(Uri.parse("tel:" + this.target));
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2.instance.d(e);
                }
                return Unit.INSTANCE;
            }
            default: {
                String url = this.target;
                Context context = this.context;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Logger2.instance.d(e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
