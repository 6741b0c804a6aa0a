package model

/**
 * What the erase screen hands its result to; Java reads the ordinals, so the order stays.
 */
enum class GradientMode {
    PATTERN, BLEND, DRIP, NONE
}
