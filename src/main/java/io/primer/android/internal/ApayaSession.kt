package io.primer.android.internal

data class ApayaSession(
    val redirectUrl: String,
    val token: String,
)
