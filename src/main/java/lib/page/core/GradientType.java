package lib.page.core;

/**
 * Type represents the style of gradient to create
 */
public enum GradientType {
    /**
     * Only two styles exist, so a switch over this enum needs just these cases.
     */
    LINEAR,
    RADIAL,
}
