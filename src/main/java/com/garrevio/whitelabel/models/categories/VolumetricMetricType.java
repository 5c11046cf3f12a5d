/*
 * Maps a unit name from the response to a measurement unit for sold quantities, falling back to
 * none.
 */
package com.garrevio.whitelabel.models.categories;

public enum VolumetricMetricType
{
    none,
    each,
    kg,
    g,
    litre,
    ml;

    /**
     * Matching is exact and case-sensitive, so "KG", an unknown word or null all give none.
     */
    public static VolumetricMetricType fromString(String type)
    {
        VolumetricMetricType volumetricMetricType;
        if(type != null)
        {
            switch (type)
            {
                case "each":
                    volumetricMetricType = each;
                    break;
                case "kg":
                    volumetricMetricType = kg;
                    break;
                case "g":
                    volumetricMetricType = g;
                    break;
                case "litre":
                    volumetricMetricType = litre;
                    break;
                case "ml":
                    volumetricMetricType = ml;
                    break;
                // The "none" label shares the default branch, so it and every unmatched string map
                // to the same value.
                case "none":
                default:
                    volumetricMetricType = none;
                    break;
            }
        }
        else
        {
            volumetricMetricType = none;
        }

        return volumetricMetricType;
    }
}
