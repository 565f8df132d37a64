/*
 * Holds one institution's id, logo URL, name and a nested list of Institution entries as an
 * immutable value. InstitutionsData carries a list of these as its query data.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;

public final class Institution2 {
    public final String id;
    public final String logoUrl;
    public final String name;
    public final ArrayList<Institution> institutions;

    public Institution2(String id, String logoUrl, String name, ArrayList<Institution> institutions) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.name = name;
        this.institutions = institutions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Institution2)) {
            return false;
        }

        Institution2 institution = (Institution2) obj;

        // Fields are compared by content in the order id, logoUrl, name, then the list. A null
        // field on this instance throws NullPointerException.
        if (!this.id.equals(institution.id)) {
            return false;
        }
        if (!this.logoUrl.equals(institution.logoUrl)) {
            return false;
        }
        if (!this.name.equals(institution.name)) {
            return false;
        }

        return this.institutions.equals(institution.institutions);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, passes that with logoUrl and then name into nested c_2.h
        // calls using 31, and adds the institutions list's hash last.
        return this.institutions.hashCode() + androidx.compose.animation.c_2.h(this.name, androidx.compose.animation.c_2.h(this.logoUrl, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with Institution rather than Institution2. The closing part is appended
        // through CommonUtils.appendListAndString.
        StringBuilder sb = new StringBuilder("Institution(id=");
        sb.append(this.id);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", institutions=");
        return CommonUtils.appendListAndString(")", sb, this.institutions);
    }
}
