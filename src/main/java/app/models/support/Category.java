/*
 * Immutable pair of non-null name and icon strings with value equality. equals compares both
 * fields, hashCode combines them, and toString renders Category(name=…, icon=…).
 */
package app.models.support;

import app.core.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final String name;
    public final String icon;

    public Category(String name, String icon) {
        // Null for either argument is rejected here, which lets equals and hashCode dereference
        // both fields without checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, category.icon);
    }

    @Override
    public final int hashCode() {
        // For name "a" (hash 97) and icon "b" (hash 98), this gives 97*31 + 98 = 3105.
        return this.icon.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(name=");
        sb.append(this.name);
        sb.append(", icon=");
        return ToStringHelper.appendAndClose(sb, this.icon, ')');
    }
}
