package io.zalvivel.calsalor.ui.screens.upload

/** The price kind of a shared code: not chosen yet, free, or paid (with a price in points). */
enum class PriceType {
    DEFAULT,
    FREE,
    PAID
}
