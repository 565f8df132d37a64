package app.safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A parcelable written in the safe-parcel layout: numbered fields inside one object header. */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
