// Stands in for the showcase library's DismissType (com.github.mreram:showcaseview is not served):
// what dismisses a GuideView.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A tap anywhere on the screen. */
    anywhere
}
