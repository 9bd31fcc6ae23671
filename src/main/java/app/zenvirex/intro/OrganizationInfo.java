/*
 * Value type pairing an organization's required name with an optional icon Bitmap; equality and
 * hashing use both fields.
 */
package app.zenvirex.intro;

import android.graphics.Bitmap;

import parcel.ParcelChecks;

public final class OrganizationInfo
{
    public final String name;
    public final Bitmap icon;

    public OrganizationInfo(String name, Bitmap icon)
    {
        ParcelChecks.checkParameter("name", name);
        this.name = name;
        this.icon = icon;
    }

    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        if(!(other instanceof OrganizationInfo))
        {
            return false;
        }

        OrganizationInfo other_2 = (OrganizationInfo) other;

        return ParcelChecks.areEqual(this.name, other_2.name) && ParcelChecks.areEqual(this.icon, other_2.icon);
    }

    public int hashCode()
    {
        // The result is the name hash times 31 plus the icon's hash, or plus 0 when icon is null.
        // Two icon-less instances with equal names therefore hash alike.
        int hashCode_name = this.name.hashCode() * 31;

        return hashCode_name + (this.icon == null ? 0 : this.icon.hashCode());
    }

    public String toString()
    {
        return "OrganizationInfo(name=" + this.name + ", icon=" + this.icon + ")";
    }
}
