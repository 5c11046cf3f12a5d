/*
 * Holds the full image address of one carousel slide. The address is joined once, in the
 * constructor, from the domain, the folder path and the slide's image name.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;

/**
 * One slide of the introduction carousel: the full address of its image, built from
 * the server domain, the slides' folder path and the image file name.
 */
public class CarouselSlide {
    private final String fullImagePath;

    public CarouselSlide(UCGetHelpSlides.JSlide slide, String domain, String path) {
        // Reads slide.image here, so a null slide throws at construction.
        this.fullImagePath = join(domain, path, slide.image);
    }

    public String getFullImagePath() {
        return fullImagePath;
    }

    /** Joins the parts with exactly one slash between them; null parts are left out. */
    private static String join(String... parts) {
        // Example: ("host/", "/slides", "a.png") gives "host/slides/a.png", and ("host", "slides")
        // gives "host/slides". Only one leading slash is dropped, so "//x" after "host/" leaves
        // "host//x". If every part is null or empty, the result is an empty string.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Empty parts are skipped as well as null ones, and this is what keeps the charAt(0)
            // below from failing.
            if (part == null || part.isEmpty())
                continue;
            if (sb.length() > 0) {
                boolean endsWithSlash = sb.charAt(sb.length() - 1) == '/';
                boolean startsWithSlash = part.charAt(0) == '/';
                if (endsWithSlash && startsWithSlash)
                    part = part.substring(1);
                else if (!endsWithSlash && !startsWithSlash)
                    sb.append('/');
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
