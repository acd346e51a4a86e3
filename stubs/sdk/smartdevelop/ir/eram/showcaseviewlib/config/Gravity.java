// Stands in for the showcase library's Gravity (com.github.mreram:showcaseview is not served): where
// a GuideView's message sits against its target.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    /** Centred on the target. */
    center
}
